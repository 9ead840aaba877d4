/*
 * Shows one FAQ entry: the question comes from a ListState's tag and the answer from its title,
 * and the row takes a click listener. Collapsing hides the answer and turns the arrow to 0
 * degrees; expanding shows it and turns the arrow to 180.
 */
package com.valdetec.customer.epoxy.models

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds
import com.valdetec.customer.checkout.model.ListState

class QuestionAnswerEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Target angle of the last arrow animation: 0 when collapsed, 180 when expanded.
     */
    var rotationAngle = 0f
    init {
        this.isNestedScrollingEnabled = false
    }
    fun setCollpased(collpased:Boolean){
        if(collpased){
            findViewById<TextView>(ViewIds.tvAnswer).visibility=View.GONE
            rotationAngle = 0f
        }
        else{
            findViewById<TextView>(ViewIds.tvAnswer).visibility=View.VISIBLE
            rotationAngle = 180f
        }
        // Only the end value is given, so the arrow turns from its current rotation over 500 ms.
        // Binding again in the same state animates from that angle to itself.
        val animation = ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.arrow), "rotation", rotationAngle)
        animation.duration = 500
        animation.start()
    }

    fun setQuestionAnswer(questionAnswer: ListState?){
        findViewById<TextView>(ViewIds.tvQuestion).text=questionAnswer?.tag
        findViewById<TextView>(ViewIds.tvAnswer).text=questionAnswer?.title
    }
    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

}
