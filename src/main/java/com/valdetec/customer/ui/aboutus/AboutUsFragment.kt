/*
 * Shows an about page whose content and labels come from AboutUsViewModel, and passes back, terms
 * and privacy actions on to the host screen as a HomeView. The host must implement HomeView when
 * the fragment attaches. It is held only until detach, so later callbacks do nothing. In onCreate
 * the fragment registers itself with the view model before the page content is requested. Expand
 * and collapse events change the shared items list, and the whole list is then given back to the
 * epoxy controller.
 */
package com.valdetec.customer.ui.aboutus

import android.content.Context
import android.os.Bundle
import android.view.View
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.ListState
import com.valdetec.customer.databinding.ShimmerHeaderBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.SupportDetailsNewController
import com.valdetec.customer.epoxy.callbacks.ToggleCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView

class AboutUsFragment : BaseFragment<ShimmerHeaderBinding, AboutUsViewModel>(), SelectionListener, ToggleCallbacks {

    /**
     * The host activity, which is set in onAttach and cleared in onDetach, so every call through
     * it uses a safe call.
     */
    private var listener: HomeView? = null
    private var supportController = SupportDetailsNewController(this)
    /**
     * Backing list for supportController; toggles change entries here and then pass the complete
     * list again.
     */
    private val items = java.util.ArrayList<ListState>()

    companion object {
        fun newInstance(): AboutUsFragment {
            val args = Bundle()
            val fragment = AboutUsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Asks the host to switch its title to the terms key; the host decides what that shows.
     */
    override fun openTerms() {
        listener?.setTitle("TERMS_AND_CONDITION")
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectAboutUs(this)
    }

    override fun onBack() {
        listener?.onBackPressed()
    }

    override fun openPrivacyPolicy() {
        listener?.setTitle("PRIVACY_POLICY")
    }

    /**
     * A null collapsed flag is ignored. Otherwise position must be non-null and inside items, the
     * flag is stored on that item, and the full list is given to the controller again.
     */
    override fun onQuestionToggled(collapsed: Boolean?, position: Int?) {
        if (collapsed != null) {
            items[position!!].isEnabled = collapsed
            supportController.setData(items)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a HomeView fails fast here rather than failing silently later.
        if (context is HomeView) {
            listener = context as HomeView
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setView must run first so the view model's click handlers can reach this fragment.
        viewModel!!.setView(this)
        viewModel?.fetchVersion()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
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
            // Reports this screen as the selected one to the host each time it comes back to the
            // foreground.
            listener?.onViewSelected(6)
    }


}
