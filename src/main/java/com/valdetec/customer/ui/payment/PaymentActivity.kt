/*
 * Hosts the payment flow: fragments are swapped in R.id.paymentContainer, starting with
 * SummaryFragment, and fragments reach the activity through the CheckoutView and PaymentCallback
 * methods. Placing an order replaces the summary with PaymentStatusFragment. The Thawani card page
 * runs in ThawaniNetActivity, and its boolean result is passed to whichever
 * FragmentRefreshListener registered through setRefreshListener. Leaving the flow goes to
 * HomeContainerActivity with a clickAction extra, and backToHome decides whether back does the
 * same or pops fragments.
 */
package com.valdetec.customer.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.PaymentMethodsResponse as PaymentMethodResponse
import com.valdetec.customer.databinding.ShimmerConstraintBinding
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.payment.checkout.CheckoutView
import com.valdetec.customer.ui.payment.checkout2.PaymentStatusFragment
import com.valdetec.customer.ui.payment.summary.SummaryFragment
import com.valdetec.customer.ui.payment.thawani_payment.ThawaniNetActivity

class PaymentActivity : BaseActivity<ShimmerConstraintBinding, PaymentScreen>(), PaymentCallback,
    CheckoutView {

    /**
     * Request code that onActivityResult matches to tell the Thawani result apart from any other
     * activity result.
     */
    private val thawaniRequestCode = 3456
    /**
     * Set through setBackToHome; while true, back leaves the payment flow for home instead of popping
     * fragments.
     */
    private var backToHome = false
    /**
     * Receives the Thawani payment status; while it is null the result is dropped.
     */
    private var refreshListener: FragmentRefreshListener? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment
    }


    override fun setLanguageFile(languageFile: AppStrings?) {
        // This screen does not use the language strings itself.
    }


    /**
     * Goes through showFragment, so if a PaymentStatusFragment entry is already on the back stack,
     * the stack is popped back to it and this new instance and its arguments are not used.
     */
    override fun submitPayment(
        shipppingMethodCode: String,
        deliveryMethod: PaymentMethodResponse.DeliverySlot,
        total: PaymentMethodResponse.TotalAmount
    ) {
        showFragment(
            PaymentStatusFragment.newInstance(
                shipppingMethodCode = shipppingMethodCode,
                deliveryMethod = deliveryMethod,
                total = total
            )
        )
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectPayment(this)
    }

    override fun openReferScreen() {
        val intent = Intent(this, HomeContainerActivity::class.java)
        // The clickAction extra is a deep-link string that HomeContainerActivity reads to pick the
        // screen to show.
        intent.putExtra(
            "clickAction",
            "valdetec://refer"
        )
        startActivity(intent)
        finish()
    }

    /**
     * The payment page opens in ThawaniNetActivity, and the outcome comes back in onActivityResult
     * under thawaniRequestCode.
     */
    override fun openThawaniPayment(paymentUrl: String) {
        val intent = Intent(this, ThawaniNetActivity::class.java)
        intent.putExtra("thawaniUrl", paymentUrl)

        startActivityForResult(intent, thawaniRequestCode)
    }

    override fun closePayment() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == thawaniRequestCode) {
            // A result with no data intent gives null, and the listener is not called; an intent
            // without the extra gives false.
            val status = data?.getBooleanExtra("PAYMENT_METHOD_THAWANI_STATUS", false)
            status?.let { refreshListener?.onRefresh(it) }
        }
    }

    override fun openHome(clickAction: String?) {
        val intent = Intent(this, HomeContainerActivity::class.java)
        if (!clickAction.isNullOrEmpty())
            intent.putExtra("clickAction", clickAction)
        // CLEAR_TASK together with NEW_TASK removes this activity and everything under it, so home
        // becomes the task root; a null or empty clickAction is not added.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        if (backToHome) {
            val intent = Intent(this, HomeContainerActivity::class.java)
            intent.putExtra("clickAction", "valdetec://home")
            startActivity(intent)
            finish()
        } else {
            // With only SummaryFragment on the stack (count 1), popping would leave an empty
            // container, so the activity finishes instead.
            if (supportFragmentManager.backStackEntryCount != 1) {
                super.onBackPressed()
            } else {
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
        binding?.let {
        }
        setStatusBarColor(ContextCompat.getColor(baseContext, R.color.white))
        setLightStatusBar(this, true)
        // Only on first creation; a recreated activity keeps its restored back stack and does not
        // stack a second SummaryFragment.
        if (savedInstanceState == null) {
            showFragment(SummaryFragment.newInstance())
        }
    }

    fun setRefreshListener(fragmentRefreshListener: FragmentRefreshListener?) {
        refreshListener = fragmentRefreshListener
    }


    /**
     * Uses the fragment's class name as tag and back-stack name, so each fragment class has at
     * most one entry. popBackStackImmediate(tag, 0) pops the entries above a matching entry but
     * keeps that entry, and returns true if one was found. Example: Summary then Status on the
     * stack; showFragment(SummaryFragment) pops Status and shows the existing Summary. The
     * findFragmentByTag check stops a second add when the fragment exists without a back-stack
     * entry.
     */
    private fun showFragment(fragment: androidx.fragment.app.Fragment) {
        val tag = fragment::class.java.name
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.popBackStackImmediate(tag, 0)
            && fragmentManager.findFragmentByTag(tag) == null
        ) {
            val transaction = fragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                replace(
                    R.id.paymentContainer,
                    fragment,
                    tag
                )
                addToBackStack(tag)
            }
            transaction.commit()
        }
    }

    /**
     * Implemented by fragments that need the Thawani outcome; status is true only when
     * ThawaniNetActivity returned the extra set to true.
     */
    interface FragmentRefreshListener {
        fun onRefresh(status: Boolean)
    }

    /**
     * Forwards to PaymentScreen.loadingState, which the layout binds through BR.viewModel.
     */
    override fun setLoading(loading: Boolean) {
        viewModel?.setLoadingState(loading)
    }

    override fun setBackToHome(backToHome: Boolean) {
        this.backToHome = backToHome
    }
}
