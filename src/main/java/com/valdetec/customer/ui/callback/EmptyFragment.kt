/*
 * Shows a placeholder screen whose texts, image and action depend on an integer screen type passed
 * as an argument, and forwards its button actions to the host activity. The type is read in
 * onViewCreated and handed to EmptyViewModel. It also sets the status-bar colour and decides
 * whether onResume reports a selected view. The view model calls back through ScreenActions, and
 * each callback reaches the HomeView host that onAttach requires.
 */
package com.valdetec.customer.ui.callback

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.FragmentEmptyUserDataBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.utils.DrawableUtils

class EmptyFragment : BaseFragment<FragmentEmptyUserDataBinding, EmptyViewModel>(), ScreenActions {
    /**
     * Reads the fragment's root view with !!, so it may only be used while a view exists, as it is
     * in onViewCreated.
     */
    private val btnStartShopping: View get() = view!!.findViewById(R.id.btnStartShopping)

    private var listener: HomeView? = null
    private var screenType: Int = 0

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty_user_data
    }

    override fun onShopNow() {
        listener?.closeDrawer()
    }

    override fun onRetry() {
        listener?.showRetry()
    }

    override fun onRefresh() {
        listener?.reloadContent()
    }

    /**
     * Type 6 maps here from the view model, so its button press triggers nothing in this fragment.
     */
    override fun onNoAction() {

    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectEmpty(this)
    }

    /**
     * Throws unless the hosting context implements HomeView, so every listener call goes to the
     * activity; onDetach clears it, so callbacks after detach do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's ScreenActions target, which
        // dispatchScreenAction calls.
        viewModel?.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // Types 3 and 4 skip reporting view 6 to the host; screenType is already set here because
        // onViewCreated runs before onResume.
        if (screenType != 4 && screenType != 3)
            listener?.onViewSelected(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Falls back to 0 when the argument is missing; newInstance is what stores it.
            screenType = getInt("EMPTY_SCREEN_NAME", 0)
        }
        viewModel?.setScreenName(screenType)
        btnStartShopping.background = DrawableUtils.instance.createRippleDrawable(ContextCompat.getColor(view.context, R.color.colorSecondary), ContextCompat.getColor(view.context, R.color.colorSecondaryDark), 8)
        // Types 3, 4, 6, 7 and 8 get a white bar with dark icons; every other type, including 0,
        // gets the primary colour with light icons.
        if (screenType == 4 || screenType == 3 || screenType == 6
                || screenType == 8 || screenType == 7) {
            setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
            setLightStatusBar(true)
        } else {
            setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
            setLightStatusBar(false)
        }
    }

    companion object {
        fun newInstance(screenType: Int): EmptyFragment {
            val emptyFragment = EmptyFragment()
            emptyFragment.arguments = Bundle().apply {
                putInt("EMPTY_SCREEN_NAME", screenType)
            }
            return emptyFragment
        }
    }
}
