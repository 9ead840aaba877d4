/*
 * Shows the payment methods for checkout in an Epoxy list run by PaymentMethodController, and
 * takes the order-placing tap from it through PromoCallbacks. PaymentViewModel feeds it through
 * SummaryView with the delivery slot, the total and the method list, and it keeps the slot and the
 * total. onPlaceOrder sends the chosen code with these two to the host CheckoutView. The host must
 * implement CheckoutView, or onAttach throws.
 */
package com.valdetec.customer.ui.payment.summary

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.ViewIds
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.PaymentMethodsResponse as PaymentMethodResponse
import com.valdetec.customer.databinding.PaymentMethodsBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.PaymentMethodController
import com.valdetec.customer.epoxy.callbacks.PromoCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.payment.checkout.CheckoutView
import com.valdetec.customer.utils.ErrorType

class SummaryFragment : BaseFragment<PaymentMethodsBinding, PaymentViewModel>(),
    SummaryView, PromoCallbacks {

    private var languageFile: AppStrings? = null
    /**
     * Set in onAttach and cleared in onDetach; while it is null, navigation and order calls do
     * nothing.
     */
    private var listener: CheckoutView? = null
    /**
     * The controller is given this fragment as its callbacks, so its onPlaceOrder calls arrive
     * here.
     */
    private val paymentMethodController = PaymentMethodController(
        this
    )

    /**
     * Assigned only when showSummary gets a non-null total; onPlaceOrder before that does
     * nothing.
     */
    private lateinit var currentTotalAmount: PaymentMethodResponse.TotalAmount
    /**
     * Null until setDeliverySlot gets a slot; while it is null, onPlaceOrder returns.
     */
    private var deliveryMethod: PaymentMethodResponse.DeliverySlot? = null

    override fun getBindingVariable(): Int = BR.viewModel

      override fun getLayoutId(): Int {
        return R.layout.fragment_payment_method
    }

    companion object PaymentMethodFragmentFactory {
        fun newInstance(): SummaryFragment {
            val fragment = SummaryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectSummary(this)
    }

    override fun navigateBack() {
        listener?.onBackPressed()
    }

    override fun showError(errorType: ErrorType) {
        // Posting to the main looper shows the toast on the main thread whatever thread reported
        // the error; the text comes from the stored languageFile.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                activity, ErrorType.companion.getErrorMessage(
                    languageFile,
                    errorType
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showPaymentMethods(paymentMethodsResponseList: List<PaymentMethodResponse.PaymentMethod>) {
        // The first method is preselected; example: codes ["card", "cash"] select "card". An empty
        // list keeps the earlier selection but still replaces the list.
        if (paymentMethodsResponseList.isNotEmpty()) {
            val paymentMethodCode: String =
                paymentMethodsResponseList[0].code
            paymentMethodController.slectedPaymentGateway = paymentMethodCode
        }
        paymentMethodController.paymentMethod =
            paymentMethodsResponseList

        // Passes true to the host's setLoading, which in PaymentActivity sets
        // PaymentScreen.loadingState.
        listener?.setLoading(true)
    }

    override fun showSummary(total: PaymentMethodResponse.TotalAmount?) {
        total?.let {
            currentTotalAmount = it
        }
    }

    override fun setLanguageFile(languageFile: AppStrings?) {
        this.languageFile = languageFile
        paymentMethodController.languageModel = this.languageFile
    }


    override fun onPlaceOrder(paymentMethodCode: String) {
        // Both checks must pass before the host is called: no delivery slot or no total means no
        // order.
        val delivery = deliveryMethod ?: return
        if (!::currentTotalAmount.isInitialized) return
        listener?.submitPayment(
            paymentMethodCode, delivery, currentTotalAmount
        )
    }

    override fun setDeliverySlot(delivery: PaymentMethodResponse.DeliverySlot?) {
        deliveryMethod = delivery
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckoutView) {
            // The type check above makes this cast succeed, so the host is kept as CheckoutView.
            listener = context as CheckoutView
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
        // The controller gets the host activity as context; this runs in onCreate, before
        // setupRecyclerView attaches it.
        paymentMethodController.context = baseActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            setupRecyclerView()
    }

    /**
     * Looks up the same list view three times to give it a sticky-header layout manager and
     * variable size, then attaches the controller, whose list and language are set by the view
     * callbacks above.
     */
    private fun setupRecyclerView() {
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvPaymentSupport)
            .setLayoutManager(StickyHeaderLinearLayoutManager(baseActivity))
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvPaymentSupport).setHasFixedSize(false)
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvPaymentSupport).setController(paymentMethodController)

    }
}
