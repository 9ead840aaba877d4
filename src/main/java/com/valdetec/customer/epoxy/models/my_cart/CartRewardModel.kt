/*
 * Draws the cart's reward-points row in one of three states: a sign-in prompt for logged-out
 * users, a redeem or remove entry when points are available or already applied, and a red
 * no-rewards notice otherwise. The init block injects the session store from the application
 * component before bind runs. The controller sets the attributes, and bind turns them into texts,
 * visibility and click handlers on the holder. The redeem button flips a local applied flag and
 * reports the points through onRewardChanged, where 0 means removal.
 */
package com.valdetec.customer.epoxy.models.my_cart

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.utils.DrawableUtils
import javax.inject.Inject

/**
 * The context's applicationContext must be an MvvmApp, or the cast in init throws
 * ClassCastException.
 */
abstract class CartRewardModel (private val context: Context) : EpoxyModelWithHolder<CartRedeemHolder>() {

    /**
     * Access user's session information.
     */
    @Inject
    @JvmField
    var userSession: PreferenceStore? = null

    @EpoxyAttribute
    var rewardEligible: Boolean = false

    @EpoxyAttribute
    var maxRewardPoints = 0

    @EpoxyAttribute
    var appliedRewardPoints = 0

    @EpoxyAttribute
    lateinit var rewardAppliedWorth: String

    @EpoxyAttribute
    lateinit var languageModel: AppStrings

    @EpoxyAttribute
    lateinit var rewardWorth: String

    @EpoxyAttribute
    lateinit var onRewardClick: () -> Unit

    @EpoxyAttribute
    lateinit var onRewardSelected: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onRewardChanged: (Int) -> Unit

    /**
     * bind sets this to true when appliedRewardPoints is above 0 but never clears it; only the
     * redeem button handler sets it back to false.
     */
    private var rewardApplied=false

    init {
        (context.applicationContext as MvvmApp).appComponent.injectCartModel(this)
    }

    override fun bind(holder: CartRedeemHolder) {
        holder.errorButton.text=languageModel.cartNotLoggedInHeading
        holder.rewardHeading.text=languageModel.cartReward
        val backgroundColor:Int
        val rippleColor:Int
        // A null userSession makes the comparison false, so the logged-in branch is taken.
        if(userSession?.getLoggedInMode() == Session.LoginMode.LOGGED_IN_MODE_LOGGED_OUT.code) {
            holder.rewardApplyUnit.visibility=View.GONE
            holder.errorButton.visibility=View.VISIBLE
            holder.rewardSubHeading.text=languageModel.cartRewardNotLogin
            holder.errorButton.setOnClickListener {
                onRewardClick()
            }
            backgroundColor=ContextCompat.getColor(context, R.color.colorPrimary)
            rippleColor=ContextCompat.getColor(context, R.color.colorPrimaryDark)
            holder.errorButton.background= DrawableUtils.instance.createRippleDrawable(backgroundColor, rippleColor, 8)
            return
        } else {
            holder.rewardApplyUnit.visibility=View.VISIBLE
            holder.errorButton.visibility=View.GONE
            // The entry shows when either count is positive. For example, maxRewardPoints 0 with
            // appliedRewardPoints 50 still shows the remove state with 50 filled in.
            if(maxRewardPoints>0 || appliedRewardPoints>0) {
                if(appliedRewardPoints>0)
                    rewardApplied=true
                // The input stays locked while points are applied, so the field keeps showing the
                // applied amount.
                holder.redeemEnterArea.setFeldEnabled(!rewardApplied)
                if(rewardApplied) {
                    holder.rewardSubHeading.text=String.format(languageModel.cartRewardApplied,appliedRewardPoints, rewardAppliedWorth, maxRewardPoints)
                    holder.redeemButton.text=languageModel.cartRewardRemove
                    holder.redeemEnterArea.text=appliedRewardPoints.toString()
                } else {
                    holder.rewardSubHeading.text=String.format(languageModel.cartRewardMaxUpto,maxRewardPoints, rewardWorth)
                    holder.redeemButton.text=languageModel.cartRewardRedeem
                }
                holder.redeemButton.setOnClickListener {
                    var points=0
                    try {
                        // Empty or non-numeric input leaves points at 0. When nothing is applied
                        // yet, that leads to the error toast below.
                        points=holder.redeemEnterArea.text.toString().toInt()
                    } catch (ex:Exception) {}
                    // The limit is checked only when applying. With maxRewardPoints 100 and 150
                    // entered, a toast naming 100 shows and nothing is sent.
                    if(points>maxRewardPoints && !rewardApplied) {
                        Toast.makeText(context,String.format(languageModel.cartRewardError,maxRewardPoints), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if(!rewardApplied) {
                        if(points>0) {
                            onRewardChanged(points)
                            holder.redeemButton.text = languageModel.cartRewardRemove
                            rewardApplied=!rewardApplied
                        } else {
                            Toast.makeText(context,String.format(languageModel.cartRewardError,maxRewardPoints), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Removal is sent to the callback as 0 points.
                        onRewardChanged(0)
                        holder.redeemButton.text = languageModel.cartRewardRedeem
                        rewardApplied=!rewardApplied
                    }
                    // Locks or unlocks the field again after the toggle so it matches the new
                    // state.
                    holder.redeemEnterArea.setFeldEnabled(!rewardApplied)

                }
                return
            } else {
                holder.rewardApplyUnit.visibility=View.GONE
                holder.errorButton.visibility=View.VISIBLE
                // Both colours are red, so the ripple shows no visible contrast on this notice.
                backgroundColor=ContextCompat.getColor(context, R.color.red)
                rippleColor=ContextCompat.getColor(context, R.color.red)
                holder.errorButton.background= DrawableUtils.instance.createRippleDrawable(backgroundColor, rippleColor, 8)
                holder.rewardSubHeading.text=languageModel.cartNoRewardBody
                holder.errorButton.text=languageModel.cartNoRewardHeading
                return
            }
        }
    }
}
