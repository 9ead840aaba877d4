/*
 * Screen that lists returns in an Epoxy recycler with sticky headers. The host activity must
 * implement HomeView, which is told on each resume that this screen is shown. The ViewModel gets
 * the fragment as its view during onCreate. After the view is created, the recycler is wired to a
 * ReturnController, and the controller then receives a fixed list of order labels.
 */
package com.valdetec.customer.ui.returns

import android.content.Context
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.ShimmerEpoxyBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.ReturnController
import com.valdetec.customer.epoxy.callbacks.ActionMarker
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView

class ReturnsFragment:BaseFragment<ShimmerEpoxyBinding, ReturnsViewModel>(), ActionMarker {

    companion object Factory {
        /**
         * Arguments are set but empty. The fragment reads none.
         */
        fun newInstance(): ReturnsFragment {
            val args = Bundle()
            val fragment = ReturnsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_returns

    override fun getBindingVariable(): Int = BR.viewModel

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectReturns(this)
    }

    /**
     * Created with the fragment as its ActionMarker callback target, once per fragment instance.
     */
    private val controller = ReturnController(this)
    private var listener: HomeView?=null

    private fun populateOrders() {
        val returnsList = ArrayList<String>()
        // The range 0..10 is inclusive, so the list holds 11 labels, ORDER-0 to ORDER-10.
        for (pos in 0..10)
            returnsList.add("ORDER-$pos")

        controller.returnList = returnsList
    }

    private fun setupRecyclerView(){
        // The controller gets the activity as its context before it is attached to the recycler.
        controller.context = baseActivity
        val recycler: EpoxyRecyclerView = requireView().findViewById(R.id.rvReturnList)
        val linearLayoutManager = StickyHeaderLinearLayoutManager(baseActivity)
        recycler.layoutManager = linearLayoutManager
        recycler.setHasFixedSize(false)
        recycler.setController(controller)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host is not a HomeView, so later calls on listener can rely on the host
        // type.
        if(context is HomeView){
            listener = context
        }else{
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on viewModel being injected by this point, because the !! throws if it is null.
        viewModel!!.setView(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach, so onResume cannot call an activity that is no longer attached.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(5)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is wired first, then the list is assigned to the controller it uses.
        setupRecyclerView()
        populateOrders()
    }
}
