/*
 * Runs a coupon check as soon as the dialog's view is created. In onCreateView it injects
 * AddToCartPresenter through a Dagger component and binds it into the layout. It then registers
 * itself as the presenter's view, reads the coupon and store id from its arguments and asks the
 * presenter to apply the coupon. The presenter answers through CartStateListener: setCouponFailed
 * recolours the icon and button, and returnToCart passes the code to the host CartView and closes
 * the dialog. Arguments must come from newInstance, because onCreateView force-unwraps them.
 */
package com.valdetec.customer.ui.my_cart.addtocart

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.databinding.CartItemBinding4
import com.valdetec.customer.di.component.DaggerDialogComponent
import com.valdetec.customer.di.component.DialogComponent
import com.valdetec.customer.di.factory.FragmentViewModelModule2
import com.valdetec.customer.ui.base.BaseDialogFragment
import com.valdetec.customer.ui.my_cart.callbacks.CartView
import com.valdetec.customer.utils.DrawableUtils
import javax.inject.Inject

class CouponDialog : BaseDialogFragment(),
    CartStateListener {

    private var cartListener: CartView? = null

    lateinit var binding: CartItemBinding4

    private lateinit var couponCode: String

    private var storeId: Int = 0

    @Inject
    @JvmField
    var viewModel: AddToCartPresenter? = null

    /**
     * Builds a component from MvvmApp's app component plus a module wrapping this dialog.
     * onCreateView calls it to fill viewModel.
     */
    private fun createComponent(): DialogComponent {
        return DaggerDialogComponent.builder()
            .coreComponent((baseActivity.applicationContext as MvvmApp).appComponent)
            .appModule(FragmentViewModelModule2(this))
            .build()
    }

    private fun injectComponent(cartComponent: DialogComponent) {
        cartComponent.injectCouponDialog(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CartView, otherwise attaching throws. The reference is
        // dropped again in onDetach.
        if (context is CartView) {
            cartListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_coupon, container, false)
        val view = binding.root
        // Injection has to run before setCartViewModel, or the layout would be bound to a null
        // presenter.
        injectComponent(createComponent())
        binding.setCartViewModel(viewModel)
        // The view is registered before applyCoupon so the presenter's reply can reach
        // setCouponFailed and returnToCart on this dialog.
        viewModel?.view = this
        Log.i("whatIsCOminigHere", "----->>" + arguments!!.getString("coupon"))
        // The string template turns a null argument into the text "null", so couponCode is always
        // a non-null string once set.
        couponCode = "${arguments!!.getString("coupon")}"
        // getInt gives 0 when the key is absent.
        storeId = arguments!!.getInt("STORE_ID")
        // Runs on every view creation, so the coupon is applied again if the view is recreated.
        viewModel?.applyCoupon(storeId, couponCode)

        return view
    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, "CouponDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        cartListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("whatIsCOminigHere", "ted----->>" + arguments!!.getString("coupon"))
    }

    /**
     * When the coupon failed, the icon tint and ripple use red; otherwise they use colorPrimary.
     * Both are skipped while no context is attached.
     */
    override fun setCouponFailed(failed: Boolean) {
        // AddToCartPresenter answers on Apollo's callback thread: the views are touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity?.runOnUiThread { setCouponFailed(failed) }
            return
        }
        context?.also {
            binding.iconImage.setColorFilter(
                ContextCompat.getColor(
                    it,
                    if (failed) R.color.red else R.color.colorPrimary
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
        context?.also {
            binding.quantityText.background = DrawableUtils.instance.createRippleDrawable(
                ContextCompat.getColor(it, if (failed) R.color.red else R.color.colorPrimary),
                ContextCompat.getColor(it, if (failed) R.color.redDark else R.color.colorPrimaryDark),
                8
            )
        }
    }

    /**
     * couponCode is only set in onCreateView, so this must not be reached before the view exists.
     */
    override fun returnToCart() {
        // After onDetach the listener is null, and the dialog is then only dismissed.
        cartListener?.onCouponDialogDone(couponCode)
        dismiss()
    }

    companion object Factory {

        /**
         * Writes the "coupon" and "STORE_ID" keys that onCreateView reads back. A null coupon is
         * stored as given.
         */
        fun newInstance(coupon: String?, storeId: Int): CouponDialog {
            val args = Bundle()
            args.putString("coupon", coupon)
            args.putInt("STORE_ID", storeId)
            val fragment = CouponDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
