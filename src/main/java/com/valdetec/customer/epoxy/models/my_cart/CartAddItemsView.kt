/*
 * Turns the shared prescription add view into an Epoxy cart row. Epoxy passes in the add listener
 * and an optional visibility flag, and the row does not scroll on its own.
 */
package com.valdetec.customer.epoxy.models.my_cart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.valdetec.customer.ui.custom.PrescriptionAddView

class CartAddItemsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : PrescriptionAddView(context, attrs) {

    override fun setOnImageAdd(onAddListner: PrescriptionAddView.OnImageAddListener) {
        super.setOnImageAdd(onAddListner)

    }

    init {
        isNestedScrollingEnabled = false
    }

    @ModelProp
    fun setVisibilityOfAddItems(isVisible : Boolean?)
    {
        // A null flag keeps the current visibility. False uses GONE, so the hidden row takes no
        // space.
        if (isVisible != null) {
            visibility = if(isVisible)
                View.VISIBLE
            else
                View.GONE
        }

    }
}
