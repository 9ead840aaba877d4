/*
 * Lists the user's saved addresses in a paged RecyclerView and offers an edit or delete popup for
 * each one. Navigation goes to the host HomeView. onCreate observes two LiveData streams from
 * MyAddressViewModel: each new page list goes to the adapter, and load states are shown only once
 * the list has items. Opening the popup records selectedAddress, which the later menu click reads.
 * The language file is cached from the view model for the menu titles. A refresh from the host
 * activity reaches the view model's retryLoad through a weak reference.
 */
package com.valdetec.customer.ui.address2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.valdetec.customer.BR
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.CardListBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.address.list.adapter.AddressActionListener
import com.valdetec.customer.ui.address.list.adapter.AddressAdapter
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.utils.WrapContentLinearLayoutManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class MyAddressFragment : BaseFragment<CardListBinding, MyAddressViewModel>(),
    AddressListActions, AddressActionListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Looks the view up on every access and needs a live view, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val rvMyAddress: RecyclerView get() = view!!.findViewById(R.id.rvMyAddress)

    private var listener: HomeView? = null
    private var adapter = AddressAdapter(this)
    /**
     * Set when a popup opens and read when one of its items is chosen.
     */
    private var selectedAddress: MyAddressesQuery.Address2? = null
    /**
     * Stays null until the view model forwards a language file, so menu titles have no language
     * text before then.
     */
    private var languageFile: AppStrings? = null

    companion object {
        fun newInstance(privacyPolicy: String): MyAddressFragment {
            val args = Bundle()
            // The value is stored under the "TYPE" key of the arguments bundle.
            args.putString("TYPE", privacyPolicy)
            val fragment = MyAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_address
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectMyAddress(this)
    }

    override fun onBack() {
        listener?.onBackPressed()
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // A null file never replaces a cached one, so the last good strings stay in use.
        languageFile?.let {
            this.languageFile = languageFile
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context as HomeView
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.setView(this)

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel?.pagedAddresses?.observe(this, object : Observer<PagedList<MyAddressesQuery.Address2>> {
            override fun onChanged(addresses: PagedList<MyAddressesQuery.Address2>) {
                Log.i("rewardPointsSetHere","incoming size---> "+addresses.size)
                adapter.submitList(addresses)
            }
        })

        viewModel?.networkState?.observe(this,object : Observer<LoadStatus> {

            override fun onChanged(state: LoadStatus) {
                    // Load states are dropped while the list is empty or not yet delivered. A null
                    // state falls back to DONE.
                    if (!viewModel?.isListEmpty()!!) {
                        adapter.setState(state ?: LoadStatus.DONE)
                    }
            }
        })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Primary colour with a dark status bar, which means light icons.
        setStatusBarColor(ContextCompat.getColor(getBaseActivity(), R.color.colorPrimary))
        setLightStatusBar(false)
        setupRecyclerView()

            // The activity keeps the listener, but the listener holds this fragment only weakly.
            // Once the fragment is collected, a refresh does nothing. A host of another activity
            // type throws on the cast.
            val activity = activity as HomeContainerActivity?
            val fragmentRef = WeakReference(this)
            activity?.setFragmentRefreshListener(object :
                HomeContainerActivity.FragmentRefreshListener {
                override fun onFragmentRefresh() {
                    fragmentRef.get()?.viewModel?.retryLoad()
                }
            })
    }

    private fun setupRecyclerView() {
        rvMyAddress.layoutManager = WrapContentLinearLayoutManager(getBaseActivity())
        // Changes in adapter content do not resize the RecyclerView itself.
        rvMyAddress.setHasFixedSize(true)

        rvMyAddress.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onItemMenuClick(
        ivAddressEdit: ImageView,
        addressData: MyAddressesQuery.Address2
    ) {
        selectedAddress = addressData
        // The popup is anchored to the tapped icon. END gravity is only applied on API 23 and up.
        val popup = PopupMenu(getBaseActivity(), ivAddressEdit)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.address_actions, popup.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.gravity = Gravity.END
        }

        val menu = popup.menu

        // The address_actions menu must list edit first and delete second for these titles to land
        // on the right items.
        menu.getItem(0).title = languageFile?.cartAddressEdit
        menu.getItem(1).title = languageFile?.cartAddressDelete


        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true when the click is handled and false for any other item, so the popup can
        // pass it on.
        return when (item.itemId) {
            R.id.edit -> {
                listener?.showCategory(selectedAddress)
                true
            }
            R.id.delete -> {
                // The selected address id must be a decimal integer string; for example, id "42"
                // deletes address 42.
                viewModel?.deleteAddress(Integer.parseInt(selectedAddress?.id.toString()))
                true
            }

            else -> false
        }
    }

    override fun onAddAddress() {
        // The add address button sends the host to showWelcome.
        listener?.showWelcome()
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(6)
    }

}
