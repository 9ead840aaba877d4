/*
 * A fragment that shows either the privacy policy or the terms page inside a host activity, which
 * must implement HomeView. The TYPE argument is passed to PrivacyViewModel in onViewCreated, and
 * the view model loads the page content once its language strings arrive. goBack in the view model
 * comes back through onNavigate to the host's back press. Each resume reports index 6 to the host.
 */
package com.valdetec.customer.ui.deeplink

import android.content.Context
import android.os.Bundle
import android.view.View
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.FragmentPrivacyAndTermsBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView

class PrivacyFragment: BaseFragment<FragmentPrivacyAndTermsBinding, PrivacyViewModel>(), NavCallback {

    private var homeListener: HomeView? = null


    // data-binding variable id
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_and_terms
    }

    /**
     * This injection is what sets viewModel, which onCreate dereferences with !!.
     */
    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectPrivacy(this)
    }


    override fun onNavigate() {
        homeListener?.onBackPressed()
    }

    /**
     * Any host activity that is not a HomeView makes attachment fail with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            homeListener = context
        } else {
            throw RuntimeException("$context must implement HomeFragmentCommunication")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the fragment as the NavCallback here lets the view model's goBack reach
        // onNavigate.
        viewModel!!.setView(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDetach() {
        super.onDetach()
        // Without this reset, a resume or back navigation after detach would still reach the old
        // activity.
        homeListener = null
    }

    override fun onResume() {
        super.onResume()
        if (homeListener != null) {
            homeListener!!.onViewSelected(6)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without create() has no arguments, so the type passed is null, which
        // the view model treats as the terms page.
        viewModel?.setPolicyType(arguments?.getString("TYPE"))

    }


    companion object Factory {
        /**
         * "PRIVACY_POLICY" selects the privacy page, and any other string selects the terms page.
         */
        fun create(privacyPolicy: String): PrivacyFragment {
            val fragment = PrivacyFragment()
            val args = Bundle()
            args.putString("TYPE", privacyPolicy)
            fragment.arguments = args
            return fragment
        }
    }


}
