/*
 * Shows one of several empty-state or no-connection screens, picked by an integer passed in
 * arguments under EMPTY_SCREEN_NAME. newInstance stores the integer, and onViewCreated reads it,
 * hands it to the view model and picks a white or primary status bar. The host activity must
 * implement ViewCallback. It is captured in onAttach and cleared in onDetach. The host is told to
 * proceed when the button finds a network, and is told selection 6 on resume for most screens.
 */
package com.valdetec.customer.ui.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.CardGuidelineBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.utils.DrawableUtils

class NoInternetFragment : BaseFragment<CardGuidelineBinding, NoInternetViewModel>(),ActionCallback {

    private var listener: ViewCallback? = null
    /**
     * Stays 0 until onViewCreated reads the arguments. A value of 0 falls into both else branches,
     * so it gets the primary status bar and the selection call in onResume.
     */
    private var emptyScreenName: Int = 0

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_no_internet
    }
    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectNoInternet(this)
    }

    /**
     * Reached from the view model's onButtonClicked. With a network, the host continues through
     * onViewReady. Without one, only a short toast appears and the host is not notified.
     */
    override fun onAction() {
        if (isNetworkAvailable()){
            if (listener != null) {
                listener?.onViewReady()
            }
        }else{
            Toast.makeText(activity,"Please connect to internet and try again",Toast.LENGTH_SHORT).show()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a ViewCallback fails at once with a RuntimeException, so every
        // later listener call can rely on the host contract.
        if (context is ViewCallback) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's ActionCallback, so that button clicks arrive
        // at onAction.
        viewModel?.setView(this)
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
        // screens 4 and 3 leave the host's selection unchanged
        when (emptyScreenName) {
            4, 3 -> {
            }
            else -> listener?.onViewSelected(6)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // A missing key yields 0, which matches no specific screen.
            emptyScreenName = arguments!!.getInt("EMPTY_SCREEN_NAME", 0)
        }
        // The view model later picks the texts, image and button label from this value in
        // onLanguageLoaded.
        viewModel?.setScreenName(emptyScreenName)
        val text = view.findViewById<TextView>(R.id.btnStartShopping)
        text.background = DrawableUtils.instance.createRippleDrawable(ContextCompat.getColor(view.context, R.color.colorSecondary),
                ContextCompat.getColor(view.context, R.color.colorSecondaryDark), 8)

        // Screens 3, 4, 6, 7 and 8 get a white bar with dark icons. Any other value, for example
        // 1, gets colorPrimary with light icons.
        when(emptyScreenName){
            4, 3, 6, 8, 7 ->{
                setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
                setLightStatusBar(true)
            }
            else ->{
                setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
                setLightStatusBar(false)
            }
        }

    }

    companion object {
        fun newInstance(screenName: Int): NoInternetFragment {
            val fragment = NoInternetFragment()
            val args = Bundle()
            args.putInt("EMPTY_SCREEN_NAME", screenName)
            fragment.arguments = args
            return fragment
        }
    }
}
