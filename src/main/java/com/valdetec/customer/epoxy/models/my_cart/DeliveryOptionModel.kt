/*
 * Epoxy model for the cart's delivery timeslot row. It fills a two-button toggle and a method
 * label from one CartResponse.DeliveryMethod, with text from AppStrings. bind picks a DeliveryType
 * from the method's mode string and stores it in deliveryMode. Both the toggle listener and
 * ButtonClickListener later pass that value to couponAppliedListener, together with which side is
 * chosen. Construction injects dependencies through the application's component, so it needs an
 * MvvmApp application.
 */
package com.valdetec.customer.epoxy.models.my_cart

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.CartResponse
import com.valdetec.customer.ui.custom.TimeSlotToggleView
import com.valdetec.customer.utils.DeliveryType
import com.valdetec.customer.utils.DrawablePosition
import com.valdetec.customer.utils.DrawableUtils
import javax.inject.Inject

@EpoxyModelClass(layout = R.layout.view_delivery_timeslot)
abstract class DeliveryOptionModel(private val context: Context) :
    EpoxyModelWithHolder<DeliveryTimeslotHolder>() {

    init {
        val cloudinary = com.cloudinary.Cloudinary("cloudinary://@YOUR_CLOUD_NAME")
        val factoryBuilder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        factoryBuilder.setCrossFadeEnabled(true)
        factoryBuilder.build()
        (context.applicationContext as MvvmApp).getAppComponent().injectCartItem(this)
    }

    @Inject
    lateinit var cartRepository: Session

    @EpoxyAttribute
    lateinit var languageFile: AppStrings

    /**
     * Only compared with 1 in bind: a value above 1 gives the label a drop-down arrow.
     */
    @EpoxyAttribute
    var count: Int = 0

    @EpoxyAttribute
    lateinit var firstDeliveryMethodData: CartResponse.DeliveryMethod

    @EpoxyAttribute
    lateinit var couponAppliedListener: (addOnItem: Boolean, deliveryMode: DeliveryType) -> Unit

    /**
     * bind overwrites this for the modes delivery, pickup and pick_and_drop. For any other mode
     * the supplied value stays, and that is what the listeners report.
     */
    @EpoxyAttribute
    lateinit var deliveryMode: DeliveryType

    val isSelected: Boolean
        get() = selected

    private var selected = false

    override fun bind(holder: DeliveryTimeslotHolder) {

        // Compound drawables come in left, top, right, bottom order. With a count of 0 or 1, index
        // 2 is set to null, which clears an arrow left over from a recycled view.
        if (count > 1) {
            DrawableUtils.instance.setCompoundDrawableIcon(holder.deliveryMethodView,
                R.drawable.ic_arrow_down,
                Color.parseColor("#3D4160"),
                DrawablePosition.RIGHT)
        } else {
            val drawables = holder.deliveryMethodView.compoundDrawables
            holder.deliveryMethodView.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3])
        }

        // With no formatted charge, the method is shown as unavailable and both toggle buttons are
        // disabled. The label's click listener is removed so a reused view cannot fire an earlier
        // callback.
        if (firstDeliveryMethodData.deliveryChargeFormatted.isNullOrEmpty()) {
            holder.toggleView2.setButtonsEnabled(false, false, languageFile.cartTimeslotNotAvailable)
            holder.deliveryMethodView.text = languageFile.cartTimeslotNotAvailable
            holder.deliveryMethodView.setOnClickListener(null)
            Log.i("isAnyhtingHEreIS","inside !=null--->")
        }
        else
        {
            holder.toggleView2.setButtonsEnabled(true, true, languageFile.cartTimeslotNotAvailable)
            holder.deliveryMethodView.text = "${firstDeliveryMethodData.name} - ${firstDeliveryMethodData.deliveryChargeFormatted}"
            // asapSelected must be non-null here or the !! throws. It chooses the toggle side
            // shown first.
            holder.toggleView2.setSelectionState(
                firstDeliveryMethodData.asapSelected!!,
                false
            )


            // Example: mode "pickup" sets PICKUP. If no dropoff timeslot is present, the right
            // button then shows the later and select texts.
            if (firstDeliveryMethodData.mode == "delivery") {
                deliveryMode = DeliveryType.DELIVERY

                // asap must be non-null. When it is false, the left button keeps the ASAP title
                // with an unavailable note and is disabled.
                if (firstDeliveryMethodData.asap!!) {
                    holder.toggleView2.setLeftText(languageFile.cartTimeslotAsap,
                        firstDeliveryMethodData.asapDescription)
                } else {
                    holder.toggleView2.setLeftText(languageFile.cartTimeslotAsap,
                        languageFile.cartTimeslotUnavailable)
                    holder.toggleView2.setLeftEnabled(false)
                }

                if (firstDeliveryMethodData.dropoffTimeslot.isNullOrEmpty()) {
                    holder.toggleView2.setRightText(languageFile.cartTimeslotLater,
                        "Please select time")
                } else {
                    holder.toggleView2.setRightText(firstDeliveryMethodData.dropoffDayFormatted,
                        firstDeliveryMethodData.dropoffTimeslot)
                }

            }
            else if (firstDeliveryMethodData.mode == "pickup") {
                deliveryMode = DeliveryType.PICKUP

                if (firstDeliveryMethodData.asap!!) {
                    holder.toggleView2.setLeftText(languageFile.cartTimeslotAsap,
                        firstDeliveryMethodData.asapDescription)
                } else {
                    holder.toggleView2.setLeftText(languageFile.cartTimeslotAsap,
                        languageFile.cartTimeslotUnavailable)
                    holder.toggleView2.setLeftEnabled(false)
                }

                if (firstDeliveryMethodData.dropoffTimeslot.isNullOrEmpty()) {
                    holder.toggleView2.setRightText(languageFile.cartTimeslotLater,
                        languageFile.cartTimeslotSelect)
                } else {
                    holder.toggleView2.setRightText(firstDeliveryMethodData.dropoffDayFormatted,
                        firstDeliveryMethodData.dropoffTimeslot)
                }
            }
            else if(firstDeliveryMethodData.mode == "pick_and_drop")
            {
                deliveryMode = DeliveryType.PICKUP_DROPOFF

                // Pick-and-drop has no ASAP choice. The left button is the pickup slot and the
                // right button the dropoff slot, and each shows a select prompt until its timeslot
                // string is present.
                if (firstDeliveryMethodData.pickupTimeslot.isNullOrEmpty()) {
                    holder.toggleView2.setLeftText(languageFile.cartTimeslotPickip,
                        languageFile.cartTimeslotSelectPickip)
                } else {
                    holder.toggleView2.setLeftText(firstDeliveryMethodData.pickupDayFormatted,
                        firstDeliveryMethodData.pickupTimeslot)
                }


                if (firstDeliveryMethodData.dropoffTimeslot.isNullOrEmpty()) {
                    holder.toggleView2.setRightText(languageFile.cartTimeslotDropoff,
                        languageFile.cartTimeslotSelectDropoff)
                } else {
                    holder.toggleView2.setRightText(firstDeliveryMethodData.dropoffDayFormatted,
                        firstDeliveryMethodData.dropoffTimeslot)
                }

            }


            // deliveryMode is read when the user toggles, not at bind time, so the listener
            // reports the mode from the latest bind.
            holder.toggleView2.setOnToggleListener(object :
                TimeSlotToggleView.OnToggleListener {
                override fun onToggle(isLeftSelected: Boolean) {
                    couponAppliedListener.invoke(isLeftSelected, deliveryMode)
                }
            })


            // Tapping the label reports the toggle's current side again, using the same callback
            // as a toggle.
            holder.deliveryMethodView.setOnClickListener(ButtonClickListener(holder = holder,
                model = this))


        }


    }

    /**
     * Click handler for the method label. It keeps the holder and model it was created with, and
     * on each click reads the toggle state and the model's mode.
     */
    class ButtonClickListener(
        private val holder: DeliveryTimeslotHolder,
        private val model: DeliveryOptionModel,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            model.couponAppliedListener.invoke(holder.toggleView2.isLeftButtonClicked, model.deliveryMode)
        }
    }


}
