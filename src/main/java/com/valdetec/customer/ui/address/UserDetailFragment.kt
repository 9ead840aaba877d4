package com.valdetec.customer.ui.address

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetMenuQuery
import com.valdetec.customer.R
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.GroupListBinding
import com.valdetec.customer.epoxy.UserDetailController
import com.valdetec.customer.epoxy.callbacks.TextCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.base2.CouponDialog
import com.valdetec.customer.ui.custom.UserDetailsOptionView
import com.valdetec.customer.ui.home.events.CouponDialogFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.profile.ProfileFragment

/**
 * The account page and side menu. Menu rows and options hand their click_action to the host;
 * the logout row opens the logout prompt, and an expired session opens the session-expired
 * dialog. Both dialogs call [refresh] on their confirm.
 */
class UserDetailFragment : BaseFragment<GroupListBinding, UserDetailPresenter>(),
    AddressListView, Refreshable, TextCallbacks {

    private var listener: HomeView? = null
    private val controller = UserDetailController(this)
    // The menu as loaded, to fill the options again when the page comes back from the back stack.
    private var menu: GetMenuQuery.Data? = null

    companion object {
        /**
         * With signout set, the logout prompt opens as soon as the page shows.
         */
        fun newInstance(signout: Boolean = false): UserDetailFragment {
            val fragment = UserDetailFragment()
            val args = Bundle()
            args.putBoolean("signout", signout)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_details
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectUserDetail(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeView, or attaching throws.
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement HomeView")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
        viewModel?.loadMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.context = baseActivity
        controller.isLoggedIn = viewModel?.isLoggedIn()
        view.findViewById<EpoxyRecyclerView>(R.id.rvSideMenu).setController(controller)
        menu?.let { showMenu(it) }
        if (arguments?.getBoolean("signout") == true) {
            arguments?.remove("signout")
            if (viewModel?.isLoggedIn() == true) showLogoutPrompt()
        }
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(5)
        viewModel?.updateUser()
        controller.isLoggedIn = viewModel?.isLoggedIn()
        viewModel?.refreshTokenIfExpired()
    }

    private fun showLogoutPrompt() {
        CouponDialog.create().show(childFragmentManager)
    }

    /**
     * A menu row or option. Rows that need a logged-in user open login instead.
     */
    override fun onMenuItemClick(text: String?, eligible: Boolean?) {
        if (text == "valdetec://signout") {
            showLogoutPrompt()
        } else if (eligible == true && viewModel?.isLoggedIn() != true) {
            listener?.closeDrawer()
        } else {
            listener?.openClickAction(text)
        }
    }

    /**
     * The logout prompt's confirm logs out; the session-expired dialog's login opens login (the
     * session is already cleared by then).
     */
    override fun refresh() {
        if (viewModel?.isLoggedIn() == true) {
            viewModel?.logout()
            controller.isLoggedIn = false
        } else {
            listener?.closeDrawer()
        }
    }

    override fun setLanguageFile(appStrings: AppStrings?) {
        activity?.runOnUiThread { controller.languageFile = appStrings }
    }

    override fun showMenu(data: GetMenuQuery.Data?) {
        menu = data
        activity?.runOnUiThread {
            controller.verticalMenu = data?.appMenuVertical ?: emptyList()
            val options = view?.findViewById<LinearLayout>(R.id.llOptionsSettings) ?: return@runOnUiThread
            options.removeAllViews()
            data?.appMenuHorizontal?.forEach { item ->
                val option = UserDetailsOptionView(options.context, null)
                option.setOptionHeading(item.name)
                option.setSideMenuOptionImage(item.icon)
                option.setOnAddListner(object : UserDetailsOptionView.ClickListener {
                    override fun onOptionClick() {
                        onMenuItemClick(item.click_action, item.login_required)
                    }
                })
                options.addView(option, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    /**
     * The user's heading: the profile.
     */
    override fun openProfile() {
        parentFragmentManager.beginTransaction().replace(R.id.baseContainer, ProfileFragment.create())
            .addToBackStack(ProfileFragment::class.java.name).commit()
    }

    /**
     * The login heading's button.
     */
    override fun onLoginHeadingClicked() {
        listener?.closeDrawer()
    }

    /**
     * The session ran out.
     */
    override fun onSessionExpired() {
        activity?.runOnUiThread {
            controller.isLoggedIn = false
            CouponDialogFragment.newInstance().showDialog(childFragmentManager)
        }
    }
}
