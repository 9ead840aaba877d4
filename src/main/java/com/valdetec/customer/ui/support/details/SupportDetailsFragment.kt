/*
 * Shows the FAQ entries of one help category in an Epoxy list and lets each entry be expanded or
 * collapsed. newInstance stores the category id and name in the arguments, and onCreate uses them
 * to start the view model's load. The view model then calls back showDetail, which turns each help
 * entry into a ListState in the shared items list and hands that list to the controller.
 * onQuestionToggled changes one entry's enabled flag and sends the same list again. The host
 * activity must implement HomeView, or onAttach throws.
 */
package com.valdetec.customer.ui.support.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.GetFAQOfHelpCategoryQuery
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.ListState
import com.valdetec.customer.databinding.ShimmerRecyclerBinding2
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.SupportDetailsNewController
import com.valdetec.customer.epoxy.callbacks.ToggleCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.airbnb.epoxy.EpoxyRecyclerView

class SupportDetailsFragment : BaseFragment<ShimmerRecyclerBinding2, SupportDetailsViewModel>(), PaymentDetailView,
    ToggleCallbacks {
    /**
     * The getter reads view!!, so it only works between onCreateView and onDestroyView; any
     * earlier or later access throws.
     */
    private val rvSupportDetails: EpoxyRecyclerView get() = view!!.findViewById(R.id.rvSupportDetails)
    /**
     * The controller gets this fragment as its ToggleCallbacks, which is how taps come back to
     * onQuestionToggled.
     */
    private val controller = SupportDetailsNewController(this)
    private var listener: HomeView? = null

    // The same list is handed to the controller after every change, so positions from
    // onQuestionToggled index straight into it.
    private val items: ArrayList<ListState> = ArrayList()

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_support_details

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectSupportDetails(this)
    }

    private fun setupRecyclerView() {
        // The controller's context is set before the controller is attached to the list.
        controller.context = baseActivity

        rvSupportDetails.layoutManager = LinearLayoutManager(activity)
        rvSupportDetails.setHasFixedSize(true)
        rvSupportDetails.setController(controller)


    }

    override fun onBack() {
        listener?.onBackPressed()
    }

    override fun showDetail(data: GetFAQOfHelpCategoryQuery.Data?) {


        data?.let {
            // ListState fields are reused here: title holds the answer, tag the question, offset
            // the help id and limit the list index. For example, an id whose text is "12" gives
            // offset 12, and an id whose text is not an integer makes toInt throw
            // NumberFormatException.
            data.help?.forEachIndexed { index, help ->
                val listState = ListState()
                // The first entry starts with enabled false and every later one with true;
                // onQuestionToggled later overwrites enabled with the collapsed flag.
                listState.enabled = index != 0
                listState.title = help.answer
                listState.tag = help.question
                listState.offset = help.id.toString().toInt()
                listState.limit = index
                items.add(listState)
            }

        }

        // This runs even when data is null, so the controller still gets the current contents of
        // items.
        controller.setData(items)
    }


    override fun onQuestionToggled(collapsed: Boolean?, position: Int?) {
        collapsed?.let {
            // This only runs for a non-null collapsed flag; position!! throws on null, and the
            // position must lie inside items.
            items[position!!].enabled = collapsed
            controller.setData(items)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is registered before loadDetails so that the response callback has a view to
        // deliver to.
        viewModel!!.setView(this)
        arguments?.let {
            // getInt returns 0 when the key is missing; with no arguments at all, nothing is
            // loaded.
            val id = it.getInt(OPTIONS_ID)
            viewModel?.loadDetails(id)
        }

        // The category name from the arguments becomes the bound title, or null if it is absent.
        viewModel?.title?.set(arguments?.getString(OPTIONS_NAME))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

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
        listener?.onViewSelected(6)
    }

    companion object {
        private const val OPTIONS_ID = "OPTIONS_ID"
        private const val OPTIONS_NAME = "OPTIONS_NAME"

        fun newInstance(id: Int, name: String): SupportDetailsFragment {
            val fragment = SupportDetailsFragment()

            val args = Bundle()
            args.putInt(OPTIONS_ID, id)
            args.putString(OPTIONS_NAME, name)
            fragment.arguments = args

            return fragment
        }
    }
}
