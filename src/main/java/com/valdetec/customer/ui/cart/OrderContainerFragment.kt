/*
 * Hosts the orders area of the home screen: a horizontal tab strip whose selected tab swaps a
 * child fragment into orderContainer. Localized strings arrive from the view model through
 * setLanguageFile, which stores them and rebuilds the tabs. onResume and the activity's refresh
 * listener also rebuild them. Each rebuild adds one "orders" tab and checks it, so the listener
 * opens OrdersFragment with the ALPHA_ID given to newInstance. The host must implement HomeView,
 * and the activity is cast to HomeContainerActivity.
 */
package com.valdetec.customer.ui.cart

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.HorizontalScrollBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.cart.items.OrdersFragment
import com.valdetec.customer.ui.returns.ReturnsFragment
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation2.HomeView

class OrderContainerFragment : BaseFragment<HorizontalScrollBinding,OrderContainerLanguageListener>(),CartItemsCallback {
    override fun setLanguageFile(languageFile: AppStrings?) {
        // A null file keeps the strings stored earlier, but the tabs are rebuilt anyway, so a
        // label can be null if nothing has loaded yet.
        if (languageFile!=null) {
            this.languageFile = languageFile
        }
        loadTabs()
    }

    /**
     * Assigned in onViewCreated and cleared in onDestroyView. While it is null, loadTabs builds
     * the item list but touches no view.
     */
    private var scrollBinding: HorizontalScrollBinding? = null
    private var languageFile:AppStrings?=null
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_container
    }

    private var listener: HomeView? = null


    /**
     * Uses the child's class name as both the back-stack name and the tag. It first tries to pop
     * back to an entry with that name. If that works, the earlier instance is shown again and
     * childFragment is dropped. Otherwise it replaces the container and pushes onto the back
     * stack, unless a fragment with that tag already exists or state is saved. Any exception
     * thrown here is caught and ignored.
     */
    private fun addChildFragment(childFragment: Fragment) {
        try{
            val fragmentName = childFragment.javaClass.name
            val manager = childFragmentManager
            // After state is saved, popping is skipped and the expression counts as false. The add
            // path then also refuses to commit because of the isStateSaved check.
            if (!(if (!manager.isStateSaved) manager.popBackStackImmediate(fragmentName, 0) else false)) {
                if (manager.findFragmentByTag(fragmentName) == null) {
                    if (!manager.isStateSaved) {
                        val transaction = manager.beginTransaction()
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        transaction.replace(R.id.orderContainer, childFragment, fragmentName)
                        transaction.addToBackStack(fragmentName)
                        transaction.commit()
                    }
                }
            }
        }catch (e:Exception){}
    }

    private fun loadTabs(){
        val horizontalItems = ArrayList<CustomHorizotalScrollView.HorizontalItem>()
        // The second argument is the key that onSelected switches on. The label comes from
        // languageFile and is null until strings load.
        horizontalItems.add(CustomHorizotalScrollView.HorizontalItem(languageFile?.ordersOrderTabHeading,"orders"))

        scrollBinding?.scrollView?.setListener(object :CustomHorizotalScrollView.OnCategorySelectedListener{
            override fun onSelected(selectedItem: String?, position: Int) {
                when(selectedItem){
                    "orders"->{
                        // ALPHA_ID may be null and is passed through unchanged.
                        val f: Fragment = OrdersFragment.newInstance(arguments?.getString("ALPHA_ID"))
                        addChildFragment(f)
                    }
                    "returns"->{
                        val f: Fragment = ReturnsFragment.newInstance()
                        addChildFragment(f)
                    }
                }
            }
        })
        // The first tab is checked here, which reports it to the listener set above.
        scrollBinding?.scrollView?.populateButtons(horizontalItems,true)
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectOrderContainer(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Reports selection 5 to the host, then rebuilds the tabs. This re-checks orders and,
        // through addChildFragment, either pops back to the existing OrdersFragment or adds a new
        // one.
        listener?.onViewSelected(5)
        loadTabs()

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollBinding = getBinding()

        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
        setLightStatusBar(true)

        (activity as HomeContainerActivity).setFragmentRefreshListener(object : HomeContainerActivity.FragmentRefreshListener {
            // Called when the activity signals a refresh. Rebuilding the tabs re-selects orders in
            // the same way as onResume.
            override fun onFragmentRefresh() {
                Log.i("onActivityResult", "HRE ON REFRESH")
                loadTabs()
            }
        })
    }

    companion object {
        /**
         * alphaId may be null. It is stored under ALPHA_ID for the orders tab to read.
         */
        fun newInstance(alphaId:String?): OrderContainerFragment {
            val fragment = OrderContainerFragment()
            val args = Bundle()
            args.putString("ALPHA_ID", alphaId)
            fragment.arguments = args
            return fragment
        }
    }
}
