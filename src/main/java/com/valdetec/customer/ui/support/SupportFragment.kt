/*
 * Shows the help screen, an Epoxy list that SupportController builds from FAQ categories and help
 * actions. onCreate makes this fragment the view model's view and starts the FAQ query. The result
 * comes back through showHelpCategories and the language strings through setLanguageFile, and both
 * are stored on the controller. onViewCreated attaches the controller to rvSupport. Item clicks
 * come back through LoginCallbacks and are forwarded to the HomeView host, which onAttach
 * requires.
 */
package com.valdetec.customer.ui.support

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetHelpCategoriesQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.ShimmerRecyclerBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.SupportController
import com.valdetec.customer.epoxy.callbacks.LoginCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView

class SupportFragment : BaseFragment<ShimmerRecyclerBinding, SupportViewModel>(), PaymentView,LoginCallbacks {

    companion object Factory {
        fun newInstance(): SupportFragment {
            val args = Bundle()
            val myFragment = SupportFragment()
            myFragment.arguments = args
            return myFragment
        }
    }

    //Private Variables
    private var listener: HomeView? = null
    /**
     * Created once per fragment instance with this fragment as its click callbacks, and reused
     * when the view is recreated.
     */
    private val supportController = SupportController(this)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_support

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectSupport(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onBack() {
        listener?.onBackPressed()

    }

    /**
     * Loading starts in onCreate, not in onViewCreated, so it runs once per fragment instance and
     * not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set before loadFaqs, so the result can reach showHelpCategories.
        viewModel!!.view = this
        viewModel?.loadFaqs()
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
        // Reports the same navigation index 6 as the share-and-earn screen.
        listener?.onViewSelected(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The controller gets its context before it is attached to the list.
        supportController.context=baseActivity
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSupport).apply {
            layoutManager = LinearLayoutManager(activity)
            // The list is not marked fixed-size, because its contents change once categories and
            // strings arrive.
            setHasFixedSize(false)
            setController(supportController)
        }
    }

    override fun showHelpCategories(data: GetHelpCategoriesQuery.Data?) {
        // Throws a NullPointerException when data or its faqHelpCategories is null;
        // actionHelpCategories is assigned as it is.
        supportController.faqHelpCategory = data?.faqHelpCategories!!
        supportController.actionHelpCategory = data.actionHelpCategories
    }

    override fun setLanguageFile(languageFile: AppStrings?) {
        supportController.languageModel = languageFile
    }

    override fun onHelpActionClick(action: String) {
        // Passes the action name to the host with false as the second argument.
        listener?.setChecked(action,false)
    }

    override fun onFaqCategoryClick(faqCategory: GetHelpCategoriesQuery.FaqHelpCategory) {
        // The id goes through toString and parseInt, so an id of 12 becomes 12 and a non-numeric
        // id throws NumberFormatException.
        listener?.showTabTitle(Integer.parseInt(faqCategory.id.toString()),faqCategory.name)
    }

}
