/*
 * Shows the customer's wallet as a paged list with a total, and shows an empty-state child
 * fragment when the wallet has no entries. onCreate observes three streams from WalletViewModel:
 * the paged list goes to the adapter, the load status goes to the adapter's load state, and the
 * heading aggregate sets the total and drives the empty check. The observers are tied to the
 * fragment's lifecycle, so they deliver values only once it is started, after onViewCreated has
 * set dataContainer. The host must implement HomeView, or onAttach throws.
 */
package com.valdetec.customer.ui.wallet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.databinding.PageLayoutBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.callback.EmptyFragment
import com.valdetec.customer.ui.wallet.adapter2.WalletAdapter
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import androidx.recyclerview.widget.RecyclerView

class WalletFragment : BaseFragment<PageLayoutBinding, WalletViewModel>(), HeadingView {
    /**
     * Both view getters read view!!, so they only work while the fragment's view exists.
     */
    private val rvWallet: RecyclerView get() = view!!.findViewById(R.id.rvWallet)
    private val walletItems: LinearLayout get() = view!!.findViewById(R.id.walletItems)
    private lateinit var dataContainer: LinearLayout
    private val adapter: WalletAdapter = WalletAdapter()
    private var listener: HomeView? = null

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectWallet(this)
    }

    private fun setupRecyclerView() {
        rvWallet.layoutManager = LinearLayoutManager(baseActivity)
        rvWallet.setHasFixedSize(true)
        rvWallet.adapter = adapter
    }

    override fun onBack() {
        listener?.onBackPressed()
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
        viewModel!!.setView(this)


        viewModel?.pagedList?.observe(this) { pagedList -> adapter.submitList(pagedList) }

        viewModel?.state?.observe(this) { loadStatus: LoadStatus? ->
            if (!viewModel!!.isEmpty) {
                // Cached row views are dropped so that rows are created again after the load state
                // changes.
                rvWallet.recycledViewPool.clear()
                // A null status is passed on as DONE.
                adapter.setLoadState(loadStatus ?: LoadStatus.DONE)
            }
        }

        viewModel?.heading?.observe(this) {

            viewModel?.updateTotal(it)
            // A count of 0 hides the item area and puts EmptyFragment over the list.
            if (it.count == 0) {

                walletItems.visibility = View.GONE
                replaceFragment(EmptyFragment.newInstance(1))
            }

        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The fragment's class name serves both as its tag and as the back-stack name that the
        // lookups below use.
        val backStateName = fragment.javaClass.name

        // dataContainer is the view with id useVIewItemContainer, so both transactions below
        // target the same container.
        val containerId: Int = dataContainer.id

        val manager = childFragmentManager
        // A fragment is only added when none with this tag is already present in the child
        // manager.
        if (manager.findFragmentByTag(backStateName) == null) {
            manager.beginTransaction().add(containerId, fragment, backStateName).addToBackStack(null)
                .commit()
        }
        // The replace runs only when no back-stack entry with this name can be popped and no
        // fragment with the tag exists.
        if (!manager.popBackStackImmediate(backStateName, 0) &&
            manager.findFragmentByTag(backStateName) == null) {
            manager.beginTransaction()
               .replace(R.id.useVIewItemContainer, fragment, backStateName)
                .addToBackStack(backStateName)
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
        setLightStatusBar(false)
        // dataContainer must be assigned here before replaceFragment can run, because it is
        // lateinit.
        dataContainer = view.findViewById(R.id.useVIewItemContainer)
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

        fun newInstance(privacyPolicy: String): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            // The string is stored under the key "TYPE".
            args.putString("TYPE", privacyPolicy)
            fragment.arguments = args

            return fragment
        }
    }
}
