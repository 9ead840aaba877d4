/*
 * Shows one order's details in an Epoxy list by filling an OrderDetailsController with data pushed
 * through the AddonView methods. In onCreate the fragment registers itself with its presenter
 * through setView. onViewCreated reads ORDER_ID from the arguments and asks the presenter to
 * fetchOrder. Each onResume opens an Apollo subscription that parses every push into an
 * OrderListResponse and hands its first order to bindSubscription; onPause cancels that
 * subscription. The OrderCallbacks methods, invoked from controller rows, open chat, rating, price
 * breakdown and cancel flows, all keyed by the same orderId.
 */
package com.valdetec.customer.ui.cart.addon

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.valdetec.customer.BR
import com.valdetec.customer.GetActiveOrderQuery
import com.valdetec.customer.R
import com.valdetec.customer.data.model.api.OrderDetails
import com.valdetec.customer.data.model.api.OrderListResponse
import com.valdetec.customer.data.model.api.OrderDetailResponse.OrderTotals as TotalLine
import com.valdetec.customer.data.model.api.CartResponse.TotalLine as RateBreakdown
import com.valdetec.customer.databinding.HomeCardBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.OrderDetailsController
import com.valdetec.customer.epoxy.callbacks.OrderCallbacks
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.order.dialog.CancelOrderSheet
import com.valdetec.customer.ui.order.dialog.PriceBreakupSheet
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.utils.ErrorType
import com.google.gson.Gson
import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.ArrayList

/**
 * orderId is lateinit and set in onViewCreated, so every callback and onResume that reads it must
 * run after the view has been created.
 */
class OrderDetailsFragment : BaseFragment<HomeCardBinding, SubscriptionPresenter>(), AddonView, OrderCallbacks {
    /**
     * Looked up on every access instead of cached; view!! throws when there is no view, before
     * onCreateView or after onDestroyView.
     */
    private val rvOrderDetails: EpoxyRecyclerView get() = view!!.findViewById(R.id.rvOrderDetails)
    private val mainLayout: MotionLayout get() = view!!.findViewById(R.id.mainLayout)

    /**
     * Created with the fragment as its OrderCallbacks; the fields assigned in showOrderDetails are
     * the data it renders.
     */
    val controller = OrderDetailsController(this)
    private lateinit var orderId: String
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept so onPause can cancel it; onResume replaces it with a new call each time.
     */
    private var subscription: ApolloSubscriptionCall<GetActiveOrderQuery.ActiveOrdersData>? = null
    private var listener: HomeView? = null
    private var languageModel: AppStrings? = null

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_orders_details

    override fun navigateBack() {
        listener?.onBackPressed()
    }

    /**
     * isPaid picks the data shape: true fills totals with an extra payment line, metadata, OTP,
     * status and ratings, while false fills only notes, item count and items from the list-style
     * fields.
     */
    override fun showOrderDetails(data: OrderDetails, isPaid: Boolean) {

        // Posting to the main looper lets showOrderDetails be called from a non-UI thread.
        Handler(Looper.getMainLooper()).post {
            // Tints the status bar with the order status colour at alpha 60 out of 255; the
            // literal fallback is used when the status or its colour is null.
            setStatusBarColor(
                androidx.core.graphics.ColorUtils.setAlphaComponent(
                    Color.parseColor(data.orderStatus?.color ?: "#ffffff"),
                    60
                )
            )

        }

        Handler(Looper.getMainLooper()).post {

                controller.orderDetailsFrom = data.from
                controller.orderDetailsTo = data.to

                val list: MutableList<TotalLine> = data.totals

                Log.i("whatIsHrerer", "------>${isPaid}  ----> " + data?.ratings?.deliveryRating + " --->  ${data.orderStatus?.id}")

                val orderDetailsValues = TotalLine()


                if (isPaid) {

                    // When paid is true the title is orderPaid, otherwise orderNeedToPay; either
                    // falls back to the English literal if the language model or the entry is
                    // null.
                    val title = if (data.paid as Boolean) {
                        controller.languageModel?.orderPaid ?: "Paid"
                    } else {
                        controller.languageModel?.orderNeedToPay ?: "Need To Pay"
                    }

                    // The payment line has an empty breakup, is marked free, is enabled only when
                    // paid, and shows "0.000" when amount or its formatted text is missing.
                    orderDetailsValues.apply {
                        this.title = title
                        this.free = true
                        this.breakup = arrayListOf()
                        this.enabled = data.paid as Boolean
                        this.formatted = data.amount?.formatted ?: "0.000"
                    }

                    controller.orderNote = data?.to?.notes
                    // Appended after the existing totals, so the payment line is the last price
                    // row.
                    list.add(orderDetailsValues)

                    data.metaData?.let {

                        // Any exception while reading metadata is logged and swallowed, so the
                        // rest of the binding still runs; null attachments become an empty list.
                        try {
                            Log.i("whatIsJererereT", "${it.totalItems}")
                            controller.orderTotals = it.totalItems
                            controller.orderAttachment = (
                                it.attachments ?: emptyList()
                            )

                            Log.i("whatIsJererere", "---<${it.attachments.size}")


                        } catch (e: Exception) {
                            Log.i("whatIsJererereE", "$e")
                        }


                    }

                    controller.orderDetailsDummmyData = data.itemDetails
                    controller.orderOtp = data.otp
                    controller.orderStatus = data.orderStatus
                    controller.ratings = data.ratings
                    // A status id of 17 with no ratings yet triggers the rating prompt, and it
                    // does so on every call that meets this condition.
                    if (data.orderStatus?.id == 17 && data.ratings == null){
                        onRateOrder()
                    }

                    // Assigned after the payment line is added, so the controller receives the
                    // full list.
                    controller.orderDetailsDummmyPriceData = list

                } else {

                    // This branch leaves price rows, OTP, status and ratings untouched, so their
                    // earlier values on the controller stay in place.
                    controller.orderNote = data.notes
                    controller.orderTotals = data.totalItems
                    controller.orderDetailsDummmyData = data.itemsAll
                }

            // Runs 500 ms after the binding is posted, then scrolls to the top and returns the
            // MotionLayout to its start state; any exception here is dropped.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    scrollToPositionOnInsert(0 ,layoutManager,controller)
                    rvOrderDetails.scrollToPosition(0)
                    mainLayout.transitionToStart()
                }
                catch (e: Exception){}

            }, 500)
        }
    }

    /**
     * Identifies the user by id, copies profile fields onto the chat user, then opens
     * conversations filtered to the order tag; an identifyUser failure shows a toast but the flow
     * continues.
     */
    override fun openOrderChat() {
        try {
            Freshchat.getInstance(baseActivity)
                .identifyUser(viewModel?.dataManager?.currentUserId.toString(), null)
        } catch (e: MethodNotAllowedException) {
            Toast.makeText(baseActivity, "error$e", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }



        val loggedInUser: FreshchatUser = Freshchat.getInstance(baseActivity).getUser()

        loggedInUser.firstName = viewModel?.dataManager?.currentUserFirstName
        loggedInUser.lastName = viewModel?.dataManager?.currentUserLastName
        loggedInUser.email = viewModel?.dataManager?.currentUserEmail
        loggedInUser.setPhone(
            viewModel?.dataManager?.countryPhoneCode,
            viewModel?.dataManager?.currentUserPhoneNumber
        )

        try {
            Freshchat.getInstance(baseActivity).user = loggedInUser
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }


        val tags: MutableList<String> = ArrayList()
        tags.add("order")

        // The label is the orderId string from the language model followed by orderId; a null
        // language model puts the text "null" in its place.
        val filteredConvOptions = ConversationOptions()
            .filterByTags(
                tags,
                "${languageModel?.orderId} $orderId"
            )

        Freshchat.setConversationBannerMessage(baseActivity , "${languageModel?.searchFound}  " + orderId)

        Freshchat.showConversations(baseActivity , filteredConvOptions)


    }

    /**
     * Posting to the main looper makes this usable from any thread, including the subscription's
     * onFailure callback.
     */
    override fun showOrderError(e: ErrorType) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                baseActivity,
                ErrorType.companion.getErrorMessage(languageModel, e), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Stored on both the fragment and the controller: the fragment uses it for chat, error and
     * cancel texts, and the controller reads its copy for row labels.
     */
    override fun setLanguageFile(languageFile: AppStrings) {
        languageModel = languageFile
        controller.languageModel = languageFile
    }

    /**
     * Does nothing after onDetach, since the listener is null by then.
     */
    override fun onRateOrder() {
        listener?.showSnackbar(orderId)
    }

    override fun onOpenPriceBreakdown() {
        val rateBreakdown = RateBreakdown()
        val addon = PriceBreakupSheet.newInstance(rateBreakdown)
        activity?.supportFragmentManager?.let { addon.show(it, "rate_break_down") }
    }

    override fun showCancelOrderSheet(cancelText: String) {

        // The sheet receives the order id, language data and auth token from the data manager; it
        // is shown only while the fragment has an activity.
        val addon = CancelOrderSheet.newInstance(
            cancelText,
            orderId,
            languageModel,
            viewModel?.dataManager?.selectedLanguage,
            viewModel?.dataManager?.headerAuthToken
        )
        activity?.supportFragmentManager?.let { addon.show(it, "cancel_order_popup") }
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectOrderDetails(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeView; any other host throws at attach time.
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view and gives the controller the activity
        // context.
        viewModel?.setView(this)
        controller.mContext = baseActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener turns later navigateBack, onRateOrder and resume calls into
        // no-ops.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so that pushes only arrive while the fragment is in the foreground.
        subscription?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which view is selected and then reopens the order subscription.
        listener?.onViewSelected(6)
        subscribeToOrderChanges()
    }

    private fun subscribeToOrderChanges() {
        // The language comes from a nullable toString, so a missing selection is sent as the text
        // "null".
        subscription = ApolloProvider.getApolloClient().subscribe(
            GetActiveOrderQuery(
                orderId,
                viewModel?.dataManager?.selectedLanguage.toString()
            )
        )

        Log.i("whatIshere", "prderId--->${orderId}  ")
        subscription?.execute(object : ApolloSubscriptionCall.Callback<GetActiveOrderQuery.ActiveOrdersData> {

            override fun onCompleted() {
                Log.d("ActiveOrderChange", "onCompleted")
            }

            override fun onConnected() {
                Log.d("ActiveOrderChange", "onConnected")
            }

            override fun onTerminated() {
                Log.d("ActiveOrderChange", "onTerminated")
            }

            override fun onFailure(e: ApolloException) {
                Log.d("ActiveOrderChange", "onFailure--->$e")
                // Every subscription failure shows the same generic unknown-error toast.
                showOrderError(ErrorType.OTHER_UNKNOWN_ERROR)
            }

            override fun onResponse(response: Response<GetActiveOrderQuery.ActiveOrdersData>) {

                Log.d("ActiveOrderChange", "onResponse" + response.data?.toJson())
                // Gson returns null for a null JSON string, so a response with no data is
                // skipped here.
                val res =
                    Gson().fromJson(response.data?.toJson(), OrderListResponse::class.java) ?: return

                // Only the first order is used; an empty or missing list gives null.
                val orderDetails = res.data?.orders?.firstOrNull()


                // May pass null when the response holds no orders.
                viewModel?.bindSubscription(orderDetails, true)


                Log.d("ActiveOrderChangeErr" , "orderStatus--->${orderDetails?.orderStatus?.id}")

            }
        })


    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout setup comes first, and the layoutManager must exist before setupRecyclerView uses
        // it.
        getBinding()
        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
        setLightStatusBar(true)
        layoutManager = LinearLayoutManager(baseActivity)
        setupRecyclerView()
        // toString on a missing argument yields the text "null", so orderId is never left
        // uninitialised here.
        orderId = arguments?.getString("ORDER_ID", null).toString()

        val isActiveOrder = arguments?.getBoolean("IS_ACTIVE_ORDER", true)!!
        (viewModel)?.fetchOrder(orderId.trim())


        // Only onTransitionCompleted acts; the other three overrides just log.
        mainLayout.addTransitionListener(object : MotionLayout.TransitionListener{

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float,
            ) {
                Log.i("onTransitionChange", "  onTransitionTrigger     p1-->${p1}" + "  p2--->${p2}" + "   p3->${p3}")

            }

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
                Log.i("onTransitionChange", "onTransitionStarted   p1-->${p1}" + "  p2--->${p2}" + "  ")

            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
                Log.i("onTransitionChange", "onTransitionChange   p1-->${p1}" + "  p2--->${p2}" + "   p3->${p3}")

            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                // Passes true when the layout has settled at its start state (progress 0) and
                // false otherwise.
                viewModel?.updateScheduleLabel(p0?.progress == 0F)
                Log.i("onTransitionChangeTT", "onTransitionCompleted    p1-->${p1} ${p0?.progress}")

            }
        })





    }

    private fun setupRecyclerView() {
        // The manager is assigned before the controller is attached to the list.
        rvOrderDetails.layoutManager = layoutManager
        rvOrderDetails.setHasFixedSize(false)
        rvOrderDetails.setController(controller)
    }

    companion object {
        /**
         * Packs the two argument keys that onViewCreated reads back.
         */
        fun newInstance(orderId: String, isActiveOrder: Boolean): OrderDetailsFragment {
            val bundle = Bundle()
            bundle.putString("ORDER_ID", orderId)
            bundle.putBoolean("IS_ACTIVE_ORDER", isActiveOrder)
            val fragment = OrderDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
