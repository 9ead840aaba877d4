/*
 * Hosts the rating form for one order, identified by the alpha id passed through newInstance. The
 * presenter drives the flow: once its language strings load, it calls loadOrderHeader, which asks
 * for the order's details. That answer reports through setDeliveryOrder whether the delivery
 * fields belong in the submission. submitRatingForm reads the widgets from the stored binding,
 * hands the values to the presenter's submitRatings, and then asks the host to finish its refresh.
 */
package com.valdetec.customer.ui.cart.selection

import android.content.Context
import android.os.Bundle
import android.view.View
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.RatingShimmerBinding
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import org.json.JSONObject

class RateFeedbackFragment : BaseFragment<RatingShimmerBinding, RateFeedbackPresenter>(), CardSelectionView {

    private var listener: HomeView? = null
    private var ratingBinding: RatingShimmerBinding? = null
    /**
     * Set in onCreate only when the argument exists. Without it, reading alphaId in
     * loadOrderHeader or submitRatingForm throws.
     */
    private lateinit var alphaId: String
    /**
     * Stays false until the presenter reports a delivery order through setDeliveryOrder. A submit
     * before that leaves out the delivery fields.
     */
    private var isDelivery:Boolean = false
    companion object Factory {
        fun newInstance(alphaId:String): RateFeedbackFragment {
            return RateFeedbackFragment().apply {
                arguments = Bundle().apply {
                    // The key is spelled AlPHA_ID and must match the read in onCreate exactly; it
                    // is not the ALPHA_ID key that OrdersFragment uses.
                    putString("AlPHA_ID", alphaId)
                }
            }
        }
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_rate_and_feedback

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectRateFeedback(this)
    }

    override fun navigateBack() {
        listener?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must already be injected when onCreate runs, or this throws.
        this.viewModel!!.setView(this)
        arguments?.getString("AlPHA_ID")?.let {alphaId = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }
    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(6)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ratingBinding = getBinding()

    }


    override fun submitRatingForm() {
        // delivery ratings are only sent for delivery orders
        val orderRatings = HashMap<String, Any?>().apply {
            // Before onViewCreated, ratingBinding is null and these values are stored as null.
            put("order_review", ratingBinding?.passwordField?.text?.toString())
            // RatingBar.rating is a Float, so the map mixes String review texts with Float
            // ratings.
            put("order_rating", ratingBinding?.secondRatingBar?.rating)
            if(isDelivery) {
                put("delivery_review", ratingBinding?.emailField?.text?.toString())
                put("delivery_rating", ratingBinding?.ratingBar?.rating)
            }
        }

        JSONObject().apply {
            put("alpha_id", alphaId)
            put("ratings", orderRatings)
        }
        // The map is sent to the presenter unchanged. finishRefresh is called right away, without
        // waiting for the mutation result.
        viewModel?.submitRatings(alphaId, orderRatings)
        listener?.finishRefresh()
    }

    /**
     * The presenter calls this once its strings are stored, so the details query starts only after
     * the header prefix is available.
     */
    override fun loadOrderHeader(languageFile:AppStrings?) {
        viewModel?.loadOrderDetails(alphaId)
    }


    override fun setDeliveryOrder(flag: Boolean) {
        isDelivery = flag
    }

}
