/*
 * Compound view for the cart coupon row. It inflates its own layout, keeps the last coupon passed
 * to applyCoupon, and restyles the text, the icon tint and the trailing icon to match that coupon.
 * A tap anywhere on the row goes to the add listener. A tap on the trailing icon goes to the
 * remove listener only while the kept coupon is applied, and the row then redraws itself as not
 * applied. All visible text comes from the language strings, so setLanguageFile must run before
 * applyCoupon.
 */
package com.valdetec.customer.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.models.my_cart.CouponModel
import com.valdetec.customer.utils.ViewUtils2

open class CouponApplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var applyListener: OnAddListener? = null
    private var removeListener: OnRemoveListener? = null
    private var languageModel: AppStrings? = null
    /**
     * Holds the last non-null coupon given to applyCoupon. The arrow click reads it to decide
     * whether removal applies.
     */
    private var appliedCoupon:CouponModel?=null
    private val padding: Int
    val coupontext : TextView
    val couponImage : ImageView
    val couponArrow : ImageView

    init {
        padding = ViewUtils2.dpToPx(10, context)
        // Cloudinary client for the image cloud; the instance is not kept
        com.cloudinary.Cloudinary("cloudinary://@YOUR_CLOUD_NAME")

        // Cross-fade factory builder for Glide; the built factory is not kept
        val crossFadeBuilder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        crossFadeBuilder.setCrossFadeEnabled(true)
        crossFadeBuilder.build()

        context.obtainStyledAttributes(attrs, R.styleable.CouponApplyView, 0, 0).apply {

            recycle()
        }

        // Get inflater to use defined layout
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_coupon_apply, this, true)

        // These ids must exist in view_coupon_apply. The layout is inflated into this view just
        // above, so lookups on this view find them.
        coupontext = findViewById(R.id.tvCouponText)
        couponImage = findViewById(R.id.ivCouponImage)
        couponArrow = findViewById(R.id.ivArrow)

        // Acts only while a coupon is applied: it tells the remove listener, then redraws as not
        // applied with an empty coupon.
        couponArrow.setOnClickListener{
            appliedCoupon?.takeIf { it.isCouponApplied }?.let {
                removeListener?.onRemove()
                applyCoupon(CouponModel("",false))
            }
        }
        // A tap on the row itself reports add, whatever coupon state is shown.
        this.setOnClickListener {
            applyListener?.onAdd()
        }
    }

    fun setOnAddListner(onAddListner:OnAddListener?){
        this.applyListener = onAddListner
    }

    fun setOnCouponremove(onAddListner:OnRemoveListener?){
        this.removeListener = onAddListner
    }

    /**
     * Read at draw time by applyCoupon. If it is still null, the applied text ends with the
     * literal "null" and the not-applied text is empty.
     */
    fun setLanguageFile(languageModel:AppStrings){
        this.languageModel = languageModel
    }

    /*
    * Shows the coupon as applied (green, close icon) or as not applied (arrow icon).
    * */
    fun applyCoupon(couponModel: CouponModel?){
        // A null argument changes neither the kept coupon nor the views.
        couponModel?.let {
            appliedCoupon = it
            if(it.isCouponApplied){
                // For example, couponText "SAVE10" shows "SAVE10" followed by a space and the
                // couponApplied string.
                coupontext.text = "${it.couponText} ${languageModel?.couponApplied}"
                coupontext.setTextColor(ContextCompat.getColor(context,R.color.green))
                couponImage.setColorFilter(ContextCompat.getColor(context,R.color.green), PorterDuff.Mode.SRC_IN)
                // The close icon marks the arrow as the remove control. The arrow click handler
                // checks isCouponApplied, not the icon.
                couponArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_search_close))
            }else{
                coupontext.text = languageModel?.cartApplyCoupon
                coupontext.setTextColor(ContextCompat.getColor(context,R.color.textPrimary))
                couponImage.setColorFilter(ContextCompat.getColor(context,R.color.black), PorterDuff.Mode.SRC_IN)
                couponArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_arrow_right))
            }
        }
    }

    interface OnAddListener {
        fun onAdd()
    }

    interface OnRemoveListener {
        fun onRemove()
    }
}
