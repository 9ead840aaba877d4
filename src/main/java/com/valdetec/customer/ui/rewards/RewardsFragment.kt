/*
 * Shows a customer's rewards as a paged list in a WalletAdapter, with a heading driven by
 * RewardsViewModel's LiveData. In onCreate the fragment registers itself as the view model's view
 * and subscribes to the paged list, the load state and the summary aggregate. onViewCreated wires
 * the RecyclerView and the container used for child fragments. When the aggregate reports a count
 * of zero, the item block is hidden and an EmptyFragment is added as a child. The host activity
 * must implement HomeView, which receives back presses and resume notifications.
 */
package com.valdetec.customer.ui.rewards

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.databinding.FragmentRewardsBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.callback.EmptyFragment
import com.valdetec.customer.ui.wallet.adapter.WalletAdapter
import androidx.recyclerview.widget.RecyclerView

class RewardsFragment : BaseFragment<FragmentRewardsBinding, RewardsViewModel>(), WalletCallback {
    /**
     * Looked up through view!! on every access, so reading it before the view exists or after
     * onDestroyView throws.
     */
    private val rvRewards: RecyclerView get() = view!!.findViewById(R.id.rvRewards)
    private val rewardItems: LinearLayout get() = view!!.findViewById(R.id.rewardItems)

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectRewards(this)
    }


    override fun onBack() {
        listener?.onBackPressed()
    }

    /**
     * Assigned in onViewCreated. showFragment reads it and is reached only from an observer, and
     * observers deliver only once the fragment is started, which is after onViewCreated.
     */
    private lateinit var dataContainer: LinearLayout
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rewards
    }


    /**
     * Host activity is set in onAttach and cleared in onDetach, so calls made through it do
     * nothing outside that window.
     */
    private var listener: HomeView? = null


    /**
     * One adapter per fragment instance. It outlives view recreation and is attached again to each
     * new RecyclerView in onViewCreated.
     */
    private val rewardsAdapter: WalletAdapter =
        WalletAdapter()


    companion object {
        // Stores the given string in the arguments under the key "TYPE".
        fun newInstance(privacyPolicy: String): RewardsFragment {
            val fragment =
                RewardsFragment()
            val args = Bundle()
            args.putString("TYPE", privacyPolicy)
            fragment.arguments = args
            return fragment
        }
    }


    private fun showFragment(fragment: Fragment) {
        // The class name serves as the tag, so any fragment of the same class is found by
        // findFragmentByTag whichever instance it is.
        val tag: String = fragment.javaClass.name
        val manager: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        if (manager.findFragmentByTag(tag) == null) {
            transaction.add(dataContainer.getId(), fragment, tag)
            transaction.addToBackStack(null)
            transaction.commit()
        }



        // Tries to pop back to an entry named by the tag. A replace into the item container with
        // that tag follows only when nothing was popped and no fragment carries the tag.
        val fragmentPopped = manager.popBackStackImmediate(tag, 0)
        if (!fragmentPopped && manager.findFragmentByTag(tag) == null) {

            val ft: FragmentTransaction = manager.beginTransaction()
            ft.replace(R.id.useVIewItemContainer, fragment, tag)
            ft.addToBackStack(tag)
            ft.commit()
        }
    }


    private fun initState() {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            // Fails at attach time when the host does not implement HomeView, instead of later on
            // a null listener.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any observer fires, because goBack in the view model routes through this
        // view.
        viewModel!!.setView(this)

        // Each new PagedList from the view model replaces the adapter's contents.
        viewModel?.pagedList?.observe(this, Observer {
            rewardsAdapter.submitList(it)
        })
        viewModel?.stateLiveData?.observe(this, Observer {
            // Load state reaches the adapter only once the list holds items. A null state is
            // passed as DONE.
            if (viewModel?.isListEmpty!!.not()) {
                rewardsAdapter.setState(it ?: LoadStatus.DONE)
            }
        })

        viewModel?.headingLiveData?.observe(this, Observer {
            // Heading fields are refreshed for every aggregate, including one with a count of
            // zero.
            viewModel?.updateHeading(it)

            // no rewards yet: hide the list and show the empty view instead
            if (it.count == 0) {
                rewardItems.visibility = View.GONE
                showFragment(EmptyFragment.newInstance(2))
            }
        })
        initState()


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
        // Reports this screen to the host on every resume, including returns from the back stack.
        listener?.onViewSelected(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val binding: FragmentRewardsBinding = getBinding()

        setStatusBarColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.colorPrimary
            )
        )
        setLightStatusBar(false)




        // Runs for each new view, and each time the same adapter instance is reattached.
        rvRewards.setLayoutManager(LinearLayoutManager(baseActivity))
        rvRewards.setHasFixedSize(true)

        rvRewards.adapter = rewardsAdapter

        // Container for child fragments such as the empty view. It is the same id that
        // showFragment replaces into.
        dataContainer = view.findViewById(R.id.useVIewItemContainer)


    }

}
