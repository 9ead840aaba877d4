/*
 * A bottom sheet that asks the user to confirm clearing the cart. On view creation it injects
 * ClearCartViewModel through CartComponent and binds it as the layout's item, which supplies the
 * title and button texts. A tap on titleView only closes the sheet. A tap on priceView closes it
 * and then tells the host CartView to clear the cart. The host reference is set in onAttach and
 * cleared in onDetach.
 */
package com.valdetec.customer.ui.my_cart.binding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.databinding.CartItemBaseBinding
import com.valdetec.customer.component.CartComponent
import com.valdetec.customer.component.DaggerCartComponent
import com.valdetec.customer.di.factory.CartViewModelModule
import com.valdetec.customer.ui.base.BaseBottomSheetDialog
import com.valdetec.customer.ui.my_cart.callbacks.CartView
import com.valdetec.customer.utils.DrawableUtils
import javax.inject.Inject

class ClearCartBottomSheet : BaseBottomSheetDialog() {

    @Inject
    @JvmField
    var viewModel: ClearCartViewModel? = null

    private var cartListener: CartView? = null

    lateinit var binding: CartItemBaseBinding

    private fun createComponent(): CartComponent {
        // The application context comes from the base class's listener and is cast to MvvmApp to
        // reach the app component.
        return DaggerCartComponent.builder()
            .appComponent((listener?.applicationContext as MvvmApp).appComponent)
            .cartModule(CartViewModelModule(this))
            .build()
    }

    private fun injectComponent(cartComponent: CartComponent) {
        cartComponent.injectCartDialog(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartView) {
            cartListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_clear_cart, container, false)
        val view = binding.root
        injectComponent(createComponent())
        // The view model must be injected before this line, since the layout reads its labels from
        // it.
        binding.setItem(viewModel)

        binding.titleView.setOnClickListener {
            dismiss()
        }

        // The confirmation goes only to the CartView captured in onAttach. With no listener, the
        // tap just closes the sheet.
        binding.priceView.setOnClickListener {
            dismiss()
            cartListener?.onClearCartConfirmed()
        }

        // Uses the same ripple helper as the coupon dialog, with the secondary colour pair and 8
        // as the last argument.
        binding.priceView.background = DrawableUtils.instance.createRippleDrawable(
            ContextCompat.getColor(view.context, R.color.colorSecondary),
            ContextCompat.getColor(view.context, R.color.colorSecondaryDark),
            8)

        return view
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Goes through the base class's showSafely under the tag "DELETE_CART_POP_UP".
        super.showSafely(fragmentManager, "DELETE_CART_POP_UP")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        cartListener = null
    }

    companion object Factory {

        /**
         * The bundle stays empty because the sheet reads no arguments.
         */
        fun newInstance(): ClearCartBottomSheet {
            val args = Bundle()
            val fragment = ClearCartBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
