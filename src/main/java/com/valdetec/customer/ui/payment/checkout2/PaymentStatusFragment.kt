/*
 * Shows the result of an order payment. onViewCreated reads the shipping method code, delivery
 * slot and total from the arguments, submits the payment once and starts an idle Lottie animation.
 * The presenter reports back through the ConfirmView methods. showResult swaps in an outcome
 * animation, and when that animation ends its listener fills in the status text, colours and
 * dotted banner. Navigation is handed to the host activity, captured as a CheckoutView in onAttach
 * and cleared in onDetach. A PaymentActivity refresh maps a boolean outcome to a status and reruns
 * showResult with the last stored order message.
 */
package com.valdetec.customer.ui.payment.checkout2

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.CreateOrderResponse.OrderMessage
import com.valdetec.customer.data.model.api.PaymentMethodsResponse as PaymentMethodResponse
import com.valdetec.customer.databinding.PaymentDetailBaseBinding
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.payment.PaymentActivity
import com.valdetec.customer.ui.payment.checkout.CheckoutView
import com.valdetec.customer.utils.ErrorType

class PaymentStatusFragment : BaseFragment<PaymentDetailBaseBinding, CheckoutPresenter>(), ConfirmView {

    /**
     * Set only by openPaymentPage and handed to showResult when the activity triggers a refresh;
     * it stays null until then.
     */
    private var transactionMessage: OrderMessage? = null
    private var callback: CheckoutView?=null
    /**
     * Holds the base binding from onViewCreated; while it is still null, every safe call through
     * it is skipped.
     */
    private var statusBinding: PaymentDetailBaseBinding? = null
    /**
     * Filled by setLanguageFile; while it is null, each text read from it through a safe call
     * becomes null.
     */
    private var language: AppStrings? =null
    /**
     * Assigned from the arguments in onViewCreated. Reading it earlier, for example through
     * logPurchaseEvent, throws UninitializedPropertyAccessException.
     */
    private lateinit var total: PaymentMethodResponse.TotalAmount

    companion object Factory {
        /**
         * Packs the arguments under the same keys that onViewCreated reads back. The two response
         * objects go in as Serializable, so the key strings must match exactly on both sides.
         */
        fun newInstance(
            shipppingMethodCode: String,
            deliveryMethod: PaymentMethodResponse.DeliverySlot,
            total: PaymentMethodResponse.TotalAmount
        ): PaymentStatusFragment {
            val fragment = PaymentStatusFragment()
            val bundle = Bundle()
            bundle.putString("SHIPPINFG_METHOD_CODE", shipppingMethodCode)
            bundle.putSerializable("DELIVERY_METHOD", deliveryMethod)
            bundle.putSerializable("PAYMENT_TOTAL", total)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showResult(status: Int, message: OrderMessage?) {
        // Posting to the main looper lets the presenter call this from any thread. The view is
        // looked up only when the post runs, and if there is no view by then, return@post skips
        // the whole update.
        Handler(Looper.getMainLooper()).post {
            callback?.setBackToHome(true)
            val animationView = view?.findViewById<LottieAnimationView>(R.id.animationView) ?: return@post
            val successAnimationListener = object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation:", "cancel")

                }

                // On success the label is shown and the banner takes the order message text. Its
                // colour comes from message.type, and Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse. The motion layout then
                // runs to its end state.
                override fun onAnimationEnd(animation: Animator) {
                    viewModel?.translatedText?.set(language?.paymentOrderSuccessful)
                    statusBinding?.labelView?.visibility = View.VISIBLE
                    statusBinding?.dottedView?.setDottedText(message?.text)
                    message?.type?.let { statusBinding?.dottedView?.applyBackground(Color.parseColor(it)) }
                    viewModel?.colorValue?.set(ContextCompat.getColor(baseActivity, R.color.green))
                    viewModel?.buttonEnabled?.set(true)
                    view!!.findViewById<MotionLayout>(R.id.motionLayout).transitionToEnd()
                    viewModel?.loadingVisible?.set(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation:", "repeat")
                }

                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation:", "start")
                }
            }

            val failureAnimationListener = object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation:", "cancel")

                }

                // Shared by statuses 2 and 4: the red failure text, the money-return note on a
                // light green banner and a hidden note view.
                override fun onAnimationEnd(animation: Animator) {
                    Log.e("Animation:", "end")
                    viewModel?.translatedText?.set(language?.paymentOrderFailed)
                    viewModel?.colorValue?.set(ContextCompat.getColor(baseActivity, R.color.red))
                    statusBinding?.dottedView?.setDottedText(language?.paymentOrderMoneyReturn)
                    statusBinding?.dottedView?.applyBackground(ContextCompat.getColor(baseActivity, R.color.light_green))
                    view!!.findViewById<MotionLayout>(R.id.motionLayout).transitionToEnd()
                    viewModel?.loadingVisible?.set(true)
                    statusBinding?.noteView?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation:", "repeat")
                }

                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation:", "start")
                }
            }

            val pendingAnimationListener = object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation:", "cancel")

                }

                // Uses the same banner text and background as the failure path, but with the
                // pending text and yellow.
                override fun onAnimationEnd(animation: Animator) {
                    Log.e("Animation:", "end")
                    viewModel?.translatedText?.set(language?.paymentPeniding)
                    viewModel?.colorValue?.set(ContextCompat.getColor(baseActivity, R.color.yellow))
                    statusBinding?.dottedView?.setDottedText(language?.paymentOrderMoneyReturn)
                    statusBinding?.dottedView?.applyBackground(ContextCompat.getColor(baseActivity, R.color.light_green))
                    view!!.findViewById<MotionLayout>(R.id.motionLayout).transitionToEnd()
                    viewModel?.loadingVisible?.set(true)
                    statusBinding?.noteView?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation:", "repeat")
                }

                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation:", "start")
                }
            }

            // A status outside 1 to 4 matches no branch, so the animation keeps playing whatever
            // it had, and only setBackToHome(true) has taken effect.
            when (status) {
                // success
                1 -> {
                    // Only the success path clears the local cart.
                    viewModel?.clearLocalCart()
                    animationView.removeAllAnimatorListeners()
                    animationView.cancelAnimation()
                    animationView.setAnimation(R.raw.process_success)
                    // Purchase analytics are logged only on status 1, before the success segment
                    // starts playing.
                    logPurchaseEvent(status)
                    // Each outcome plays frames 60 to 120 of its file once, since repeatCount is
                    // 0. The idle state set up in onViewCreated uses frames 0 to 30 of the success
                    // file.
                    animationView.setMaxFrame(120)
                    animationView.setMinFrame(60)
                    animationView.repeatCount = 0
                    animationView.playAnimation()
                    // The listener is added after play starts; listeners from earlier showResult
                    // calls are removed before the animation is replaced.
                    animationView.addAnimatorListener(successAnimationListener)
                }
                // failed
                2 -> {
                    animationView.removeAllAnimatorListeners()
                    animationView.cancelAnimation()
                    animationView.setAnimation(R.raw.process_failed)
                    animationView.setMaxFrame(120)
                    animationView.setMinFrame(60)
                    animationView.repeatCount = 0
                    animationView.playAnimation()

                    // The label is hidden as soon as the failure animation starts, whereas the
                    // success path reveals it only when its animation ends.
                    statusBinding?.labelView?.visibility = View.GONE
                    animationView.addAnimatorListener(failureAnimationListener)
                }
                // error, shown like a failure
                4 -> {
                    animationView.removeAllAnimatorListeners()
                    animationView.cancelAnimation()
                    animationView.setAnimation(R.raw.process_failed)
                    animationView.setMaxFrame(120)
                    animationView.setMinFrame(60)
                    animationView.repeatCount = 0
                    animationView.playAnimation()

                    statusBinding?.labelView?.visibility = View.GONE
                    animationView.addAnimatorListener(failureAnimationListener)
                }
                // pending
                3 -> {
                    animationView.removeAllAnimatorListeners()
                    animationView.cancelAnimation()
                    animationView.setAnimation(R.raw.process_pending)
                    animationView.setMaxFrame(120)
                    animationView.setMinFrame(60)
                    animationView.repeatCount = 0;
                    animationView.playAnimation()

                    // Pending hides both the note and the label up front; its end listener hides
                    // the note again.
                    statusBinding?.noteView?.visibility = View.GONE
                    statusBinding?.labelView?.visibility = View.GONE
                    animationView.addAnimatorListener(pendingAnimationListener)
                }
            }
        }
    }

    override fun showError(e: ErrorType) {
        Handler(Looper.getMainLooper()).post {
            // The text is picked from the language strings by error type, and language may still
            // be null at this point.
            val text = ErrorType.companion.getErrorMessage(language, e)
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(activity, text, duration)
            toast.show()
        }

    }

    override fun setLanguageFile(languageFile: AppStrings?) {
        language = languageFile
        // Replaces the banner text with the language's paymentDontBack string. If the view is not
        // created yet, statusBinding is null and nothing is shown.
        statusBinding?.dottedView?.setDottedText(languageFile?.paymentDontBack)

    }


    override fun openOrders() {
        // Passes an orders route string to openHome, whereas goHome passes null.
        callback?.openHome("shopapp://orders")
    }

    // data binding variable id
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_payment_status

    override fun openPaymentPage(
        values: String?,
        thawaniOnlineTransactionCode: String,
        message: OrderMessage
    ) {
        // Stored so that a later refresh can pass this message to showResult, whose success banner
        // shows its text and type colour.
        transactionMessage = message
        callback?.openThawaniPayment(values)
    }

    override fun goHome() {
        callback?.openHome(null)
    }


    override fun openReferScreen() {
        callback?.openReferScreen()

    }

    override fun closePayment() {
        callback?.closePayment()
    }

    //Logs the purchase to the analytics and fb event loggers
    fun logPurchaseEvent(orderStatus: Int) {
        //analytics
        val bundlePurchaseOnline = Bundle()
        // The currency comes from the presenter's dataManager. The "value" entry is added only
        // when total.amount is non-null.
        bundlePurchaseOnline.putString("currency",viewModel?.dataManager?.currencyCode)
        total.amount?.let { bundlePurchaseOnline.putDouble("value", it.toDouble()) }
        analytics.logEvent("purchase", bundlePurchaseOnline)

        //fb
        val params = Bundle()
        params.putInt("fb_payment_info_available", 1)
        params.putString("fb_currency", viewModel?.dataManager?.currencyCode)
        // The mobile purchase event is sent only when amount is non-null, and it carries the
        // amount as its value.
        total.amount?.let { appEventLogger.logEvent( "fb_mobile_purchase", it.toDouble(), params) }
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectPaymentStatus(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CheckoutView; any other host makes attach fail with a
        // RuntimeException.
        if (context is CheckoutView) {
            callback = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view in onCreate, which comes before
        // onViewCreated submits the payment. The presenter's callbacks therefore already have a
        // target.
        viewModel?.setView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callback makes later navigation calls such as goHome or closePayment do
        // nothing.
        callback = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in its own nullable field so the callbacks and listeners can reach the views
        // through safe calls.
        statusBinding = binding

        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        // The idle state uses frames 0 to 30 of the success file with RESTART mode, until
        // showResult replaces the animation.
        animationView.setAnimation(R.raw.process_success)
        animationView.setMaxFrame(30)
        animationView.setMinFrame(0)
        animationView.repeatMode = LottieDrawable.RESTART

        val shippingMethodCode = arguments?.getString("SHIPPINFG_METHOD_CODE")
        // Both casts are to non-null types, so a missing DELIVERY_METHOD or PAYMENT_TOTAL argument
        // throws here.
        val deliveryMethod = arguments?.getSerializable("DELIVERY_METHOD") as PaymentMethodResponse.DeliverySlot
        total = arguments?.getSerializable("PAYMENT_TOTAL") as PaymentMethodResponse.TotalAmount
        viewModel?.applyDeliveryMethod(deliveryMethod)
        // Payment is submitted only when a shipping method code was passed, and not again when a
        // recreated activity restores this page.
        if (shippingMethodCode != null && savedInstanceState == null) viewModel?.submitPayment(shippingMethodCode)
        statusBinding?.dottedView?.setStyle(1)
        // Initial banner background, shown until an outcome listener applies its own colour.
        statusBinding?.dottedView?.applyBackground(Color.parseColor("#F5D7D7"))

        (activity as PaymentActivity)
            .setRefreshListener(object : PaymentActivity.FragmentRefreshListener {
                // Each refresh updates the presenter's outcome before redrawing the result.
                override fun onRefresh(paymentOutcome: Boolean) {
                    viewModel?.setPaymentOutcome(paymentOutcome)
                    // A refresh only reports true or false, so it maps to success (1) or failed
                    // (2). transactionMessage stays null until openPaymentPage has run.
                    val status = if (paymentOutcome) 1 else 2
                    showResult(status, transactionMessage)
                }
            })
    }


}
