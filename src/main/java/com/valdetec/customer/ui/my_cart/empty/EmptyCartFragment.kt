/*
 * Shows the empty-cart screen and passes its browse action up to the hosting activity. newInstance
 * stores a screen type in the arguments, and onViewCreated copies it into the presenter. onCreate
 * makes this fragment the presenter's view. When the presenter calls onRefresh, the fragment
 * forwards it to the activity's CartView on the main thread.
 */
package com.valdetec.customer.ui.my_cart.empty

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.CartSummaryBaseBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.my_cart.callbacks.CartView

class EmptyCartFragment : BaseFragment<CartSummaryBaseBinding, EmptyCartPresenter>(),
    CartRefresher {

    companion object {
        fun newInstance(screenName: Int) = EmptyCartFragment().apply {
            arguments = Bundle().apply {
                // onViewCreated reads this key back, with a default of 0 when it is missing.
                putInt("EMPTY_SCREEN_NAME", screenName)
            }
        }
    }

    private var listener: CartView? = null


    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_empty_cart
    override fun setupComponent(buildComponent: AppInjector) =
        buildComponent.injectEmptyCart(this)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CartView; any other host makes attaching throw, which stops the
        // fragment from being shown.
        when (context) {
            is CartView -> listener = context
            else -> throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the presenter's onBrowseStoreClicked reach onRefresh. This throws if viewModel is
        // still null at this point.
        viewModel!!.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a refresh posted after detaching does not call into the old activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
        if (arguments != null) {
            // A value of 0 matches neither case in the presenter, so no title, description or
            // image is chosen for it.
            viewModel?.screenType = arguments?.getInt("EMPTY_SCREEN_NAME", 0)
        }
        val btnBrowseStore: TextView = view.findViewById(R.id.btnBrowseStore)
    }

    override fun onRefresh() {
        // Posting to the main looper runs onBrowseStores on the main thread. The listener is read
        // when the task runs, so it does nothing after onDetach.
        Handler(Looper.getMainLooper())
            .post(object : Runnable {
                override fun run() {
                    listener?.onBrowseStores()
                }
            })
    }


}
