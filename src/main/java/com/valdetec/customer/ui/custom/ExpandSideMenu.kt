/*
 * Expandable settings row: a UserDetailsOptionView header above a RadioGroup that starts hidden. A
 * tap on the header flips the expanded state, notifies the listener, rotates the header arrow and
 * shows or hides the group. Any change of radio selection also reaches the same onExpandClick
 * callback. Text and image setters pass straight through to the header view.
 */
package com.valdetec.customer.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.R

open class ExpandSideMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var listener: OnExpandClickListener? = null
    /**
     * Starts false to match the RadioGroup being set to GONE in init. The header click handler
     * keeps the two in step.
     */
    private var expanded = false
    private var optionView: UserDetailsOptionView
    private var radioGroup: RadioGroup

    init {

        context.obtainStyledAttributes(attrs, R.styleable.UserDetailsOptionExpandView, 0, 0).apply {


            recycle()
        }
        // Get inflater to use defined layout
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_options_expand_settings, this, true)

        optionView = findViewById(R.id.userDetailsOptionView)
        radioGroup = findViewById(R.id.rgExpandSelectOptions)

        // Every selection change reports through onExpandClick, with no information about which
        // option was checked. Exceptions thrown by the listener are logged rather than passed on.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            try{
                listener?.onExpandClick()
            }catch (e:Exception){
                Log.i("someErrorHerereL", e.toString())
            }

        }

        radioGroup.setVisibility(View.GONE)
        optionView.setOnAddListner(object : UserDetailsOptionView.ClickListener {
            override fun onOptionClick() {
                // The listener is notified after the flip, so it sees the new state through the
                // view, and before the arrow and visibility update.
                expanded = !expanded
                listener?.onExpandClick()
                optionView.rotateArrow(expanded)
                radioGroup.setVisibility(if (expanded) View.VISIBLE else View.GONE)
            }
        })
    }
    fun setClickListner(onAddListner: OnExpandClickListener?) {
        this.listener = onAddListner
    }
    fun setOnChangeListner(onAddListner: OnChangeListener?) {}

    fun setSideMenuImage(imageUrl: String?) {
        optionView.setSideMenuOptionImage(imageUrl)
    }

    fun setOptionHeading(optionHeadingValue: String?) {
        optionView.setOptionHeading(optionHeadingValue)
    }

    fun setOnText(onText:String){
        optionView.setOnText(onText)
    }

    fun setOffText(offText:String){
        optionView.setOffText(offText)
    }

    interface OnChangeListener {

    }

    interface OnExpandClickListener {
        fun onExpandClick()
    }
}
