/*
 * A text view whose setName simply replaces its displayed text.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class NameTextView(context: Context) : AppCompatTextView(context) {

  fun setName(name: CharSequence) {
    text = name
  }
}
