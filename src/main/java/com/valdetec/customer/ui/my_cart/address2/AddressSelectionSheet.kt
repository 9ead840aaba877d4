/*
 * Shows the user's saved addresses for a store in a bottom sheet and lets them pick one, add one,
 * or edit or delete one. newInstance packs the arguments, onCreateView reads them and binds the
 * adapter over the addresses list, and onResume clears the adapter and runs the GraphQL query
 * whose results are appended on the main thread. Tapping a row's action view stores
 * selectedAddress and opens a popup, and onMenuItemClick then acts on that stored address. Picking
 * a row dismisses the sheet and hands the address to the host, which must implement CartView or
 * onAttach throws.
 */
package com.valdetec.customer.ui.my_cart.address2

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdetec.customer.DeleteAddressMutation
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.checkout.model.LocationInfo
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.ui.base.BaseBottomSheetDialog as BaseBottomSheetFragment
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.ui.my_cart.address.AddressAdapter
import com.valdetec.customer.ui.my_cart.callbacks.CartItemCallback
import com.valdetec.customer.ui.my_cart.callbacks.CartView
import com.valdetec.customer.utils.AddressFlow
import com.valdetec.customer.utils.ViewUtils2


import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class AddressSelectionSheet : BaseBottomSheetFragment(), CartItemCallback,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Host callback, bound in onAttach and cleared in onDetach; every use is a safe call, so
     * events after detach are dropped.
     */
    private var cartListener: CartView? = null
    /**
     * Backing list handed to the adapter; loadAddresses appends to it rather than replacing it.
     */
    private val addresses: MutableList<MyAddressesQuery.Address2> = mutableListOf()
    private lateinit var addressSelection: RecyclerView
    private lateinit var rewardAdapter: AddressAdapter
    /**
     * Written by onItemViewClicked before the popup opens and read later by the edit and delete
     * menu actions.
     */
    private var selectedAddress: MyAddressesQuery.Address2? = null
    /**
     * Read from the arguments; deleteAddress compares it against the address being removed.
     */
    private var addressModel: LocationInfo? = null
    private lateinit var languageModel: LanguageModel


    companion object {

        /**
         * The bundle keys written here must match the keys read back in onCreateView and onResume.
         */
        fun newInstance(
            storeId: Int, addressModel: LocationInfo?,
            languageModel: LanguageModel,
            authToken: String
        ) = AddressSelectionSheet().apply {
            arguments = Bundle().apply {
                putInt("storeId", storeId)
                putString("authToken", authToken)
                putSerializable("addressModel", addressModel)
                putSerializable("languageModel", languageModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_address_selection, container, false)

        addressSelection = view.findViewById(R.id.rvMyAddress)
        val tvAddAddress = view.findViewById<TextView>(R.id.tvAddAddress)

        // Opens the add-address flow, passing the flow step as its enum ordinal under the enum
        // class name as the key.
        tvAddAddress.setOnClickListener {
            val i = Intent(activity, EnterLocationActivity::class.java)
            i.putExtra(AddressFlow::class.java.name, AddressFlow.ADD_ADDRESS_PHASE_1.ordinal)
            i.putExtra("addOrEditAddress", true)
            i.putExtra("checkoutAddress", true)
            startActivity(i)
        }

        addressModel = arguments?.get("addressModel") as LocationInfo?
        arguments?.getString("authToken")
        languageModel = arguments?.getSerializable("languageModel") as LanguageModel


        // The height is only adjusted when the list already has layout params; ViewUtils2 converts
        // the value 60 for this context.
        addressSelection.layoutParams?.also {
            it.height = ViewUtils2.toPixelHeight(60, context)

        }


        // This must run here, since onResume uses the lateinit rewardAdapter and runs after
        // onCreateView.
        setupAddressList()

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartView) {
            cartListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        cartListener = null
    }

    /**
     * Returns true only for the edit and delete ids, so any other item is reported as unhandled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var result = false

        when (item.itemId) {
            R.id.edit -> {


                startEditAddress()
                result = true

            }

            R.id.delete -> {
                deleteAddress(selectedAddress)
                result = true
            }
        }


        return result
    }

    /**
     * Runs every time the sheet returns to the foreground, for example after EnterLocationActivity
     * closes, so the list is emptied and then refetched.
     */
    override fun onResume() {
        super.onResume()
        rewardAdapter.items.clear()
        rewardAdapter.notifyDataSetChanged()
        loadAddresses(arguments?.getInt("storeId"))

    }

    /**
     * Observable.just with no scheduler emits on the calling thread. The address passes through
     * AddressMapFunction to become an AddressModel, which is sent to the edit flow.
     */
    private fun startEditAddress() {
        Observable.just<MyAddressesQuery.Address2>(selectedAddress)
            .flatMap(AddressMapFunction)
            .subscribe {
                val i = Intent(activity, EnterLocationActivity::class.java)
                i.putExtra("addOrEditAddress", true)
                i.putExtra("selectedAddressData", it)
                i.putExtra(
                    AddressFlow::class.java.name,
                    AddressFlow.EDIT_ADDRESS.ordinal
                )
                startActivity(i)
            }

    }

    /**
     * The labels depend on languageModel, which onCreateView has already loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvAddAddress).text =
            languageModel.userAddressNewAddressButton
        view.findViewById<TextView>(R.id.textView58).text =
            languageModel.locationSavedAddress
        view.findViewById<TextView>(R.id.tvRateUsHeading).text =
            languageModel.cartAddressHeading
    }

    /**
     * A null id skips the query. Both callbacks post to the main looper because the views may only
     * be touched on that thread.
     */
    private fun loadAddresses(id: Int?) {
        id?.let { nonNullId ->

            ApolloProvider.getApolloClient()
                .query(MyAddressesQuery(nonNullId))
                .enqueue(object :
                    ApolloCall.Callback<MyAddressesQuery.Data>() {
                    override fun onFailure(error: ApolloException) {
                        // Failures are reported with the exception's message
                        Handler(Looper.getMainLooper()).post {
                            // By the time the failure arrives the fragment may be detached, and
                            // then no toast is shown.
                            context?.let {
                                Toast.makeText(it, error.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onResponse(response: Response<MyAddressesQuery.Data>) {
                        Handler(Looper.getMainLooper()).post {

                            response.data?.let { data ->
                                data.address?.let {
                                    addresses.addAll(it)
                                }
                            }

                            // The adapter is notified even when the response has no data, which
                            // leaves the list as it was.
                            rewardAdapter.notifyDataSetChanged()

                        }
                    }
                })

        }
    }

    private fun setupAddressList() {

        addressSelection.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // This sheet is passed as the CartItemCallback, so row taps come back to onItemSelected
        // and onItemViewClicked.
        rewardAdapter = AddressAdapter(activity, addresses, languageModel, this)
        addressSelection.adapter = rewardAdapter

    }


    /**
     * The sheet is dismissed first and the chosen address is then forwarded to the host.
     */
    override fun onItemSelected(address: MyAddressesQuery.Address2) {
        dismiss()
        cartListener?.onAddressSelected(address)
    }

    override fun onItemViewClicked(editAddress: View, address: MyAddressesQuery.Address2) {
        selectedAddress = address

        // The menu items are retitled by position, so entry 0 must be edit and entry 1 must be
        // delete in address_actions.
        val popup: PopupMenu = PopupMenu(activity, editAddress)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.address_actions, popup.menu)
        val menu: Menu = popup.menu
        val editMenuItem: MenuItem = menu.getItem(0)
        editMenuItem.title = languageModel.cartAddressEdit

        val deleteMenuItem: MenuItem = menu.getItem(1)
        deleteMenuItem.title = languageModel.cartAddressDelete

        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= 23) {
            popup.gravity = Gravity.END
        }

        popup.setOnMenuItemClickListener(this)

        popup.show()
    }


    /**
     * Used by flatMap to turn one address into a one-item stream of its AddressModel.
     */
    private object AddressMapFunction :
        Function<MyAddressesQuery.Address2, ObservableSource<out AddressModel>> {
        override fun apply(t: MyAddressesQuery.Address2): ObservableSource<out AddressModel> =
            Observable.just(t)
                .map(AddressToModelFunction)

    }

    private object AddressToModelFunction :
        Function<MyAddressesQuery.Address2, AddressModel> {
        /**
         * Copies the fields into AddressModel by position, with the numeric id turned into a
         * string.
         */
        override fun apply(t: MyAddressesQuery.Address2): AddressModel =
            AddressModel(
                t.address_type,
                t.id.toString(),
                t.landmark,
                t.location,
                t.unit,
                t.zip,
                t.address_city,
                t.customer_id,
                t.full_address
            )

    }

    /**
     * The host may be notified before the mutation is sent. The row is removed only after a reply
     * arrives with no GraphQL errors.
     */
    private fun deleteAddress(address: MyAddressesQuery.Address2?) {

        addressModel?.let { addModel ->

            val inProgressId = address?.id.toString()

            // When the id being deleted matches addressModel's street, the host is told to
            // onSavedAddressDeleted before the request goes out.
            if (addModel.street.toString() == inProgressId) {

                cartListener?.onSavedAddressDeleted()
            }
        }

        // The mutation id is the address id, converted to a string and parsed back to Int.
        ApolloProvider.getApolloClient()
            .mutate(
                (DeleteAddressMutation(
                    address?.id.toString().toInt()
                ))
            )
            .enqueue(object :
                ApolloCall.Callback<DeleteAddressMutation.DeleteAddressData>() {
                override fun onFailure(error: ApolloException) {
                    // Failures are ignored
                }

                override fun onResponse(response: Response<DeleteAddressMutation.DeleteAddressData>) {
                    Handler(Looper.getMainLooper()).post {

                        // A reply that carries GraphQL errors leaves the row in place, just as a
                        // transport failure does.
                        if (!response.hasErrors()) {
                            rewardAdapter.items.remove(address)
                            rewardAdapter.notifyDataSetChanged()
                        }

                    }
                }
            })


    }


}
