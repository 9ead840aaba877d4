/*
 * Shows the customer's orders in a sticky-header Epoxy list. The presenter loads past orders and
 * hands them to orderController through showPastOrders, while a GraphQL subscription built from
 * the session's selected language and nonActiveOrders feeds active orders into the same
 * controller. Each subscription response is turned into JSON, parsed with Gson into
 * OrdersResponse, and also asks the presenter to refresh. ordersCall holds the subscription so
 * onPause can cancel it, and onResume asks the presenter to retry. When the presenter reports no
 * orders or an empty page, an EmptyFragment placeholder is placed in a child fragment on the main
 * thread, and onOrdersShown removes it again.
 */
package com.valdetec.customer.ui.cart.items

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.ApolloSubscriptionCall
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.GetActiveOrdersSubscription
import com.valdetec.customer.R
import com.valdetec.customer.ViewIds
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.OrdersResponse
import com.valdetec.customer.databinding.ShimmerListBinding2
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.OrderController
import com.valdetec.customer.epoxy.callbacks.ProfileCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.callback.EmptyFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.google.gson.Gson

class OrdersFragment : BaseFragment<ShimmerListBinding2, OrderListPresenter>(), ItemListView, ProfileCallbacks {
    override fun getBindingVariable(): Int = BR.viewModel

    override fun showPastOrders(orders: List<OrdersResponse.Order>?) {
        // A null or empty list leaves the controller's existing pastOrders untouched instead of
        // clearing them.
        if (!orders.isNullOrEmpty()&& orders.size>0)
            orderController.pastOrders = orders
    }



    override fun showItemsError(e: Exception) {
    }

    /**
     * These row callbacks from orderController are forwarded to the hosting HomeView, and each one
     * does nothing once onDetach has cleared listener.
     */
    override fun onDismiss() {
        listener?.openDrawer()
    }

    override fun onRateOrder(alphaId: String) {
        listener?.showSnackbar(alphaId)
    }

    override fun onOpenOrderDetails(it: String, isActiveOrder: Boolean) {
        listener?.setExpanded(it, isActiveOrder)
    }

    override fun getLayoutId(): Int = R.layout.fragment_orders

    private lateinit var layoutManager: StickyHeaderLinearLayoutManager

    /**
     * Stays null when dataManager or its selectedLanguage is null, and in that case execute is
     * skipped by the safe call.
     */
    private var ordersCall: ApolloSubscriptionCall<GetActiveOrdersSubscription.Data>? =null

    private var listener: HomeView?=null

    /**
     * Created with this fragment as its callback target, so row events come back through the
     * ProfileCallbacks overrides; its context is set only later, in setupRecyclerView.
     */
    val orderController = OrderController(this)

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectOrders(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeView, and any other host throws during attach.
        if (context is HomeView) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel?.setView(this)
        Log.i("whatIsValueOf","-----=->${(this.arguments?.getString("ALPHA_ID").isNullOrEmpty())}----++--=>${this.arguments?.getString("ALPHA_ID")}")
      // A non-empty ALPHA_ID argument from newInstance opens that order's details as an active
      // order before the orders load. onAttach runs before onCreate, so listener is already set
      // when this call reaches the host.
      if (!this.arguments?.getString("ALPHA_ID").isNullOrEmpty())
          this.arguments?.getString("ALPHA_ID")?. let { onOpenOrderDetails(it,true) }

        this.viewModel?.loadOrders()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Cancelled on every pause. Nothing here reopens it until subscribeToActiveOrders runs again.
        ordersCall?.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }
    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(5)
        // This runs on every resume, including the first one right after onCreate has already
        // called loadOrders.
        viewModel?.onRetryClicked()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindings = getBinding()
        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
        setLightStatusBar(true)

        // layoutManager is lateinit and is created only here. setupRecyclerView and the scroll in
        // the subscription callback both need onViewCreated to have run first; a response that
        // arrives earlier throws inside onResponse's try and is only logged.
        layoutManager = StickyHeaderLinearLayoutManager(baseActivity)
        setupRecyclerView()
    }


    private fun setupRecyclerView() {
        orderController.context = baseActivity
        // requireView works because this is called from onViewCreated, after the layout has been
        // inflated.
        val recyclerView = requireView().findViewById<EpoxyRecyclerView>(ViewIds.recyclerList)
        recyclerView.layoutManager = layoutManager
        // The content size changes as order lists are swapped into the controller.
        recyclerView.setHasFixedSize(false)
        recyclerView.setController(orderController)
    }


    /**
     * nonActiveOrders from the session is wrapped with Input.optional, so a null value is passed
     * on as an optional input together with the language.
     */
    override fun subscribeToActiveOrders() {
        // the subscription is only opened once a language is known
        ordersCall =  viewModel?.dataManager?.run {
                    selectedLanguage?.let {
                        ApolloProvider.apolloClient.subscribe(GetActiveOrdersSubscription(Input.optional(nonActiveOrders),
                                it))

    }
}

    Log.d("ActiveOeders", "onResponse${viewModel?.dataManager?.selectedLanguage} NON ACTIVE ORDER--->${viewModel?.dataManager?.nonActiveOrders}")

        ordersCall?.execute(object: ApolloSubscriptionCall.Callback<GetActiveOrdersSubscription.Data>{
            override fun onCompleted() {
                Log.d("ActiveOeders", "onCompleted")
            }

            override fun onConnected() {
                Log.d("ActiveOeders", "onConnected")
            }

            override fun onTerminated() {
                Log.d("ActiveOeders", "onTerminated")
            }

            override fun onFailure(e: ApolloException) {
                Log.d("ActiveOeders", "onFailure--->"+e)
            }

            // Each pushed update first asks the presenter to refresh, then replaces activeOrders
            // with the decoded list and scrolls the list.
            override fun onResponse(response: Response<GetActiveOrdersSubscription.Data>) {
                viewModel?.requestRefresh()
                Log.d("ActiveOeders", "onResponse${response.data?.run { this.toJson()}}")
                try {
                    // The generated data is written to JSON and read again with Gson, so
                    // OrdersResponse's field names or annotations must match the subscription's
                    // JSON keys.
                    val ordersResponse = Gson().fromJson(response.data?.run {
                        this.toJson()
                    }, OrdersResponse::class.java) as OrdersResponse
                    val orders = ordersResponse.data?.orders
                    // A null orders list throws here. The catch below only logs it, so the
                    // previous activeOrders stay in place.
                    orderController.activeOrders = orders!!
                    scrollToPositionOnInsert(0, layoutManager, orderController)
                } catch (e: Exception) {
                    Log.d("ActiveOeders", "onFailure--->$e")
                }
            }

        })
    }



    /**
     * The fragment's class name serves as its tag, so each placeholder class is placed at most
     * once. The outer try covers only creating the Handler and posting to it. Inside the runnable,
     * an IllegalStateException from the transactions, such as a commit after the state is saved,
     * is caught and dropped.
     */
    private fun showFragment(h: Fragment) {
        try {
            Log.i("someExceptionISIS",h.toString())

            Handler(Looper.getMainLooper()).post(Runnable {
                kotlin.run {
                    try {
                        val tag = h.javaClass.name
                        val fm = childFragmentManager
                        val ft = fm.beginTransaction()
                        val fl = view?.findViewById<ConstraintLayout>(ViewIds.contentLayout)
                        // Without the ViewIds.contentLayout container, or with a fragment of this tag already
                        // placed, the first placement is skipped, but the rest of the transaction still runs.
                        if (fl != null && fm.findFragmentByTag(tag) == null)
                            ft.add(fl.id, h, tag)
                        ft.addToBackStack(null)
                        ft.commit()
                        // fall back to the order container when the fragment is not on the back stack yet
                        if (!fm.popBackStackImmediate(tag, 0)) {
                            if (fm.findFragmentByTag(tag) == null) {
                                val itemFragmentTransaction = fm.beginTransaction()
                                // This uses R.id.orderContainer rather than the contentLayout view
                                // and records the entry under tag, so a later call's
                                // popBackStackImmediate can find it.
                                itemFragmentTransaction.replace(R.id.orderContainer, h, tag)
                                itemFragmentTransaction.addToBackStack(tag)
                                itemFragmentTransaction.commit()
                            }
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
            })
        }catch (ex: Exception) {
            Log.i("someExceptionISIS",ex.toString())
        }
    }

    /**
     * Posting here, and posting again inside showFragment, means the transaction runs two
     * main-looper turns later. This path builds the EmptyFragment with 3, and showEmptyPage uses
     * 4.
     */
    override fun onNoOrders() {
        Log.i("whatIsNlanvlOrder","blankOrder")

        Handler(Looper.getMainLooper()).post(Runnable {
            showFragment(EmptyFragment.newInstance(3))
        })

    }
    override fun showEmptyPage() {
        Handler(Looper.getMainLooper()).post(Runnable {
            showFragment(EmptyFragment.newInstance(4))
        })
    }

    /**
     * A drop in active orders triggers a full reload through the presenter.
     */
    override fun onActiveOrdersDecreased() {
        viewModel?.loadOrders()
    }

    override fun onOrdersShown() {
        Handler(Looper.getMainLooper()).post(Runnable {
            val fm = childFragmentManager // access the fragmentmanager
            // The lookup uses EmptyFragment's class name, which is the tag showFragment uses. The
            // EmptyFragment constructed here only supplies that class.
            val fragment = fm.findFragmentByTag(EmptyFragment()::class.java.name)

            if (fragment != null) {
                val ft = fm.beginTransaction()
                ft.remove(fragment)
                ft.commit() // remove the placeholder fragment
            }
        })
    }

    /**
     * After the strings are stored, a model rebuild is requested so the row texts pick them up.
     */
    override fun setLanguageFile(languageFile: AppStrings?) {
        orderController.languageModel = languageFile
        orderController.requestModelBuild()

    }

    companion object Factory {

        /**
         * s is stored under ALPHA_ID even when it is null, and onCreate acts only on a non-empty
         * value.
         */
        fun newInstance(s: String?) : OrdersFragment{

            return OrdersFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("ALPHA_ID",s)
                    }
                }
        }

    }
}
