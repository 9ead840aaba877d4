/*
 * The coupon entry screen, hosted by an activity that implements CartView. BaseFragment inflates
 * fragment_coupon and binds CouponViewModel under BR.viewModel. onCreate registers this fragment
 * as the view model's view, so submit, close and language events come back here. A submitted code
 * hides the keyboard, goes to the host and is shown in a toast. Closing calls the host's
 * onBackPressed.
 */
package com.valdetec.customer.ui.my_cart.coupon_fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.ViewIds
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.LoginFormBinding5
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField
import com.valdetec.customer.ui.my_cart.callbacks.CartView

class CouponFragment : BaseFragment<LoginFormBinding5, CouponViewModel>(), CartPresenterView {

    private var cartListener: CartView? = null

    private var binding: LoginFormBinding5? = null

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectCoupon(this)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return com.valdetec.customer.R.layout.fragment_coupon
    }

    override fun closeCouponScreen() {
        cartListener?.onBackPressed()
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
        // Relies on injection through setupComponent having filled viewModel by the time
        // super.onCreate returns. The !! throws otherwise.
        viewModel!!.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        cartListener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the keyboard is toggled again whenever the screen comes back.
        toggleKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read after super.onViewCreated, when BaseFragment has already inflated
        // the layout.
        binding = getBinding()
        binding?.loginFormField?.requestInputFocus()
    }

    override fun setLanguageFile(languageFile: AppStrings?) {
        // Posting to the main looper moves the view update onto the UI thread and after the
        // current work. requireView throws if the view is gone by the time this runs.
        android.os.Handler(Looper.getMainLooper()).post(Runnable {
            val view = requireView().findViewById<CustomLoginFormField>(ViewIds.loginFormField)
            view.setApplyText(languageFile?.getApply())
        })

    }

    override fun onCouponSubmitted(value: String) {
        hideKeyboard()
        cartListener?.onCouponCodeEntered(value)
        // The toast shows the entered code itself.
        Toast.makeText(baseActivity, value, Toast.LENGTH_SHORT).show()
    }

    companion object Factory {

        fun newInstance(): CouponFragment {
            val args = Bundle()
            val fragment = CouponFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
