/*
 * Backs a screen where the user picks a map point and fills in an address, keeping the form in
 * observable fields for data binding. fetchAddress reverse-geocodes a point off the main thread,
 * then asks the server whether that point is deliverable, and writes either the found address or
 * an error text into the bound fields. setPageType must run before handleNextAction, which reads
 * the stored flow to pick one step: move to the second add phase, validate and insert a new
 * address, validate and update an existing one, or save the point to search history. Toast texts
 * and validation patterns come from the AppStrings handed to onLanguageLoaded, and every outcome
 * reaches the screen through the nullable view.
 */
package com.valdetec.customer.ui.enter_location

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.InsertAddressMutation
import com.valdetec.customer.IsInDeliveryZoneQuery
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.UpdateAddressMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.checkout.model.LocationInfo
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.ItemSnapshot
import com.valdetec.customer.data.model.api.AddAddressResponse
import com.valdetec.customer.v1.AddressSetInput
import com.valdetec.customer.v1.IsDeliverableArgs
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.AddressFlow
import com.valdetec.customer.utils.ViewUtils as CommonUtils
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Every call to view goes through a safe call, so results that arrive after the view is gone are
 * dropped rather than failing.
 */
class EnterLocationPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<EnterLocationView?>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {
    /**
     * The code compares this against "others", which switches naming and validation to
     * customLabel; null or any other value is sent as the address name itself.
     */
    var addressType: String? = null
    private var languageFile: AppStrings? = null
    val addressLine = ObservableField<String?>()
    /**
     * fetchAddress sets this before geocoding starts, and the delivery query, submitAddress,
     * saveAddress and saveAddressHistory read it later; it stays null until the first
     * fetchAddress.
     */
    private var longitude: Double? = null
    var fromCheckoutAddress = false
    private var latitude: Double? = null
    val customLabel = ObservableField<String?>()
    /**
     * Must be set through setPageType before handleNextAction runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPageType: AddressFlow
    /**
     * Assigned only when loadSelectedAddress gets a non-null address; saveAddress reads it, so the
     * edit flow needs that call first.
     */
    private lateinit var selectedAddress: AddressModel
    /**
     * Filled from the geocoded address in fetchAddress and sent with inserted addresses; stays
     * empty if no address was found.
     */
    private var postalCode = ""
    val labelTitle = ObservableField<String?>()
    val isSearching = ObservableField<Boolean?>()
    val isLocationVisible: ObservableField<Boolean?> = ObservableField<Boolean?>(false)
    val isFormVisible: ObservableField<Boolean?> = ObservableField<Boolean?>()
    val subLocality = ObservableField<String?>()
    val isSaveButtonVisible: ObservableField<Boolean?> = ObservableField<Boolean?>(false)
    val primaryAddress: ObservableField<String?> = ObservableField<String?>()
    val secondaryAddress: ObservableField<String?> = ObservableField<String?>()
    val labelCity: ObservableField<String?> = ObservableField<String?>()
    val labelStreet: ObservableField<String?> = ObservableField<String?>()
    val labelPin: ObservableField<String?> = ObservableField<String?>()
    val labelCountry: ObservableField<String?> = ObservableField<String?>()
    val labelHome: ObservableField<String?> = ObservableField<String?>()
    val labelOther: ObservableField<String?> = ObservableField<String?>()
    val labelFavorite: ObservableField<String?> = ObservableField<String?>()
    val isCustomLabelSelected = ObservableField<Boolean?>(false)

    /**
     * Registers this presenter so that onLanguageLoaded receives the strings used for labels,
     * toasts and validation patterns.
     */
    init {
        setLanguageCallback(this)
    }

    /**
     * Returns false at the first field whose text fails its pattern from languageFile, showing
     * that field's toast first. The order is label (only for "others"), then primaryAddress, then
     * secondaryAddress. Where the toast text is missing, the elvis returns false before any toast
     * is shown, so the user sees nothing; only the label check has a fallback text.
     */
    private fun validateAddressFields(): Boolean {
        if (!addressType.equals("others")) {
            if (!CommonUtils.matchesRegex(
                    primaryAddress.get(),
                    languageFile?.validationFirstName
                )
            ) {
                // If view is null the argument is never evaluated, and the next line still returns
                // false.
                view?.showToast(
                    languageFile?.getMapToastFlat() ?: return false
                )
                return false
            }
            if (!CommonUtils.matchesRegex(
                    secondaryAddress.get(),
                    languageFile?.validationStreet
                )
            ) {
                view?.showToast(
                    languageFile?.getMapToastLandmark() ?: return false
                )
                return false
            }
        } else {
            if (!CommonUtils.matchesRegex(
                    customLabel.get(),
                    languageFile?.validationLabel
                )
            ) {
                view?.showToast(
                    languageFile?.getMapToastOthersText() ?: "Please add label"
                )
                return false
            }
            if (!CommonUtils.matchesRegex(
                    primaryAddress.get(),
                    languageFile?.validationFirstName
                )
            ) {
                view?.showToast(
                    languageFile?.getMapToastFlat() ?: return false
                )
                return false
            }
            if (!CommonUtils.matchesRegex(
                    secondaryAddress.get(),
                    languageFile?.validationStreet
                )
            ) {
                view?.showToast(
                    languageFile?.getMapToastLandmark() ?: return false
                )
                return false
            }
        }
        return true
    }

    private fun submitAddress() {
        val myLonLat = "$longitude,$latitude"
        // GeoJSON point, coordinates as [longitude, latitude]
        val coordinates = ArrayList<Double?>()
        coordinates.add(longitude)
        coordinates.add(latitude)
        // The point goes to the mutation as a map; saveAddress sends the same shape as a JSON text
        // instead.
        val point = HashMap<String, Any>()
        point["type"] = "Point"
        point["coordinates"] = coordinates
        // For "others" the custom label is lowercased and then capitalised, so "MY FLAT" becomes
        // "My flat"; other types are sent as they are. The arguments are positional, so their
        // order must match InsertAddressMutation's constructor.
        ApolloProvider.getApolloClient().mutate(
            InsertAddressMutation(
                dataManager.deviceId,
                fromCheckoutAddress,
                dataManager.currentUserPhoneNumber.toString(),
                if (addressType.equals("others")) customLabel.get().toString()
                    .lowercase(Locale.getDefault()).capitalize() else addressType.toString(),
                addressLine.get().toString(),
                secondaryAddress.get().toString(),
                point,
                primaryAddress.get().toString(),
                postalCode,
                dataManager.selectedLanguage
            )
        ).enqueue(object :
            ApolloCall.Callback<InsertAddressMutation.Data>() {
            override fun onResponse(dataResponse: Response<InsertAddressMutation.Data>) {
                val gson = Gson()
                // Any GraphQL error closes the screen with a false result.
                if (dataResponse.hasErrors()) {
                    dataResponse.errors.toString().contains("JWTExpired")
                    view?.finishWithResult(false)
                } else if (dataResponse.data?.addAddress?.status == 200) {
                    val data: AddAddressResponse = gson.fromJson(
                        dataResponse.data?.let { it.toJson() },
                        AddAddressResponse::class.java
                    )

                    // Caches this as the current address, with the same field layout as
                    // applyAddressItem: city holds the type or the raw custom label (not the
                    // capitalised form sent above), state holds the full address line, and street
                    // holds the new address id.
                    val locationInfo = LocationInfo().also {
                        it.city =
                            (if (addressType.equals("others")) customLabel.get() else addressType).toString()
                        it.state = addressLine.get().toString()
                        it.latitude = latitude
                        it.longitude = longitude
                        it.street =
                            data.data?.addAddress?.data?.insertAddress?.returning?.get(0)?.id?.toString()
                    }
                    dataManager.saveAddress(locationInfo)

                    view?.finishWithResult(true)
                } else if (dataResponse.data?.addAddress?.status == 13579) {
                    view?.showToast((languageFile?.locationInvalidAddress ?: "Invalid Address!!"))
                }
            }

            // Network or parsing failures close the screen with a false result, the same as
            // GraphQL errors.
            override fun onFailure(apiError: ApolloException) {
                view?.finishWithResult(false)
            }
        })
    }

    /**
     * Returns the first of up to five matches. It returns null when the geocoder throws, returns
     * null or returns an empty list; every such failure is caught and logged here, so callers only
     * ever see null.
     */
    private fun geocode(context: Context, mylat: Double, mylon: Double): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: MutableList<Address?>?
        var address: Address? = null

        try {
            addresses = geocoder.getFromLocation(mylat, mylon, 5)

            address = addresses!![0]
        } catch (e: Exception) {
            Log.i("whatIsHereInAddress", e.toString())
            e.printStackTrace()
        }
        return address

    }

    /**
     * Clears the cached address and stores the trimmed locality, the address line and the
     * coordinates as the selected location, then appends the same values to search history.
     * Trimming with it <= ' ' also strips control characters, not just spaces.
     */
    private fun saveAddressHistory() {
        dataManager.saveAddress(null)
        dataManager.selectedLocationHeading = subLocality.get()?.trim { it <= ' ' }
        dataManager.selectedLocationLong = addressLine.get()?.trim { it <= ' ' }
        dataManager.setSavedLocationLat(latitude.toString())
        dataManager.setSavedLocationLng(longitude.toString())

        val addressHistoryModel = ItemSnapshot()
        addressHistoryModel.title = subLocality.get()?.trim { it <= ' ' }
        addressHistoryModel.subtitle = addressLine.get()?.trim { it <= ' ' }
        addressHistoryModel.latitude = latitude
        addressHistoryModel.longitude = longitude

        addHistory(addressHistoryModel)
    }

    /**
     * Updates selectedAddress on the server. Fields passed as Input.absent are left out of the
     * request. The point goes as a JSON text with longitude before latitude, so longitude 77.5 and
     * latitude 12.9 give coordinates [     77.5,12.9   ].
     */
    private fun saveAddress() {
        val myLonLat = "$longitude,$latitude"
        Log.i("whatIsSaving", myLonLat)

        val updateAddressInput = AddressSetInput(
            Input.optional(
                if (addressType.equals("others")) customLabel.get().toString()
                    .lowercase(Locale.getDefault()).capitalize() else addressType.toString()
            ),
            Input.absent(),
            Input.optional(dataManager.currentUserPhoneNumber),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.optional(addressLine.get()),
            Input.absent(),
            Input.optional(secondaryAddress.get()),
            Input.optional("{  \"type\": \"Point\", \"coordinates\": [     $myLonLat   ] }"),
            Input.optional(primaryAddress.get()),
            Input.absent(),
            Input.optional("2065")
        )

        ApolloProvider.getApolloClient().mutate(
            UpdateAddressMutation(selectedAddress.addressId.toString().toFloat().toInt(),
                updateAddressInput)
        ).enqueue(object :
            ApolloCall.Callback<UpdateAddressMutation.Data>() {
            override fun onResponse(dataResponse: Response<UpdateAddressMutation.Data>) {
                if (dataResponse.hasErrors()) {
                    dataResponse.errors.toString().contains("JWTExpired")
                    view?.finishWithResult(false)
                } else {
                    // On success the screen closes with true and the cached address is cleared.
                    view?.finishWithResult(true)
                    dataManager.saveAddress(null)
                }
            }

            override fun onFailure(apiError: ApolloException) {
                view?.finishWithResult(false)
            }
        })
    }

    /**
     * Writes the entry on the IO scheduler and logs the outcome on the main thread through the two
     * listener objects; the subscription is held in compositeDisposable along with this
     * presenter's other work.
     */
    fun addHistory(addressHistoryModel: ItemSnapshot) {
        compositeDisposable.add(
            dataManager.saveAddressSearch(addressHistoryModel)
                .subscribeOn(schedulerProvider.ioDispatcher)
                .observeOn(schedulerProvider.mainDispatcher).subscribe(AddedFileSuccessListener,
                    AddedFileErrorListener
                )
        )
    }

    /**
     * Caches a chosen saved address in the same layout that submitAddress writes, and
     * EnterLocationActivity's parsers split the location text into coordinates. With a null item
     * every text field becomes "null", since toString on a null value returns that text.
     */
    fun applyAddressItem(it: MyAddressesQuery.Address2?) {
        val eventData = LocationInfo()
        eventData.city = it?.address_type.toString()
        eventData.state = it?.full_address.toString()
        eventData.latitude = EnterLocationActivity.parseLatitude(it?.location.toString())
        eventData.longitude = EnterLocationActivity.parseLongitude(it?.location.toString())
        eventData.street = it?.id.toString()
        dataManager.saveAddress(eventData)
    }

    fun setSearching(isSelected: Boolean) {
        isSearching.set(isSelected)
    }

    /**
     * Stores the flow for handleNextAction. The save button is shown for edit, the second add
     * phase and direct save, hidden for the first add phase, and left unchanged for any other
     * flow.
     */
    fun setPageType(addOrEditAddress: AddressFlow) {
        this.currentPageType = addOrEditAddress
        when (addOrEditAddress) {
            AddressFlow.EDIT_ADDRESS, AddressFlow.ADD_ADDRESS_PHASE_2, AddressFlow.SAVE_ADDRESS_DIRECTLY -> isSaveButtonVisible.set(
                true
            )

            AddressFlow.ADD_ADDRESS_PHASE_1 -> isSaveButtonVisible.set(false)
            else -> {}
        }
    }

    /**
     * Resets the form from the given address, and null fields become empty. The type is matched
     * after trimming and lowercasing, so " Office" selects office. Any other value, null included,
     * selects others and copies the raw type into customLabel. A null address leaves
     * selectedAddress unassigned.
     */
    fun loadSelectedAddress(selectedAddressData: AddressModel?, languageFile: AppStrings?) {
        if (selectedAddressData != null) {
            selectedAddress = selectedAddressData
        }
        primaryAddress.set(selectedAddressData?.unit ?: "")
        secondaryAddress.set(selectedAddressData?.landmark ?: "")
        isCustomLabelSelected.set(false)
        var chosenType = "home"
        if (selectedAddressData?.addressType?.trim()?.lowercase(Locale.ENGLISH) == "home") {
            chosenType = "home"
        } else if (selectedAddressData?.addressType?.trim()?.lowercase(Locale.ENGLISH) == "office") {
            chosenType = "office"
        } else {
            isCustomLabelSelected.set(true)
            chosenType = "others"
            customLabel.set(selectedAddressData?.addressType)
        }

        view?.preselectAddressType(chosenType)
    }

    /**
     * Stores the coordinates first so every later step uses them, then reverse-geocodes off the
     * main thread and, back on the main thread, asks the server whether the point is deliverable.
     * The query reads the stored fields, so if a second call arrives before the first geocode
     * finishes, the first query uses the newer point.
     */
    fun fetchAddress(context: Context, lat: Double, lon: Double) {
        latitude = lat
        longitude = lon
        compositeDisposable.add(
            Single.fromCallable(
                Callable<Address?> {
                    geocode(
                        context,
                        lat,
                        lon
                    )
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.functions.Consumer<Address?> {

                    @Throws(Exception::class)
                    override fun accept(resultObject: Address?) {
                        ApolloProvider.getApolloClient().query(
                            IsInDeliveryZoneQuery(
                                IsDeliverableArgs(
                                    Input.optional(latitude),
                                    Input.optional(longitude)
                                )
                            )
                        ).enqueue(object :
                            ApolloCall.Callback<IsInDeliveryZoneQuery.Data>() {
                            override fun onResponse(response: Response<IsInDeliveryZoneQuery.Data>) {
                                // Fills the form from the geocoded address; any exception while
                                // reading it hides the location and leaves the earlier address
                                // text in place.
                                if (resultObject != null) {
                                    isSearching.set(false)
                                    isLocationVisible.set(true)
                                    try {
                                        try {
                                            postalCode = resultObject.postalCode.toString()
                                        } catch (e: Exception) {
                                            postalCode = ""
                                            Log.i("pincodeError", e.toString())
                                        }
                                        // The heading comes from subLocality, else from
                                        // subAdminArea, else from a part taken out of the first
                                        // address line.
                                        val mFeatureName: String =
                                            if (resultObject.subLocality != null) {
                                                resultObject.subLocality
                                            } else if (resultObject.subAdminArea != null) {
                                                resultObject.subAdminArea
                                            } else {
                                                CommonUtils.extractAddressPart(resultObject.getAddressLine(0))
                                            }
                                        val finalAddressLine: String =
                                            CommonUtils.removeUnnamedRoad(resultObject.getAddressLine(0))
                                        addressLine.set(finalAddressLine)
                                        subLocality.set(mFeatureName)
                                    } catch (e: Exception) {
                                        isSearching.set(false)
                                        isLocationVisible.set(false)
                                        Log.i("rev_geo_mFeatureName", e.toString())
                                    }
                                } else {
                                    isSearching.set(false)
                                    isLocationVisible.set(false)
                                    addressLine.set(languageFile?.locationOn ?: "Could not find address")
                                }

                                // a missing or false delivery flag means the location is not serviced
                                try {
                                    // A null anywhere in the chain, an empty list or a false flag
                                    // all throw here. The catch then overrides whatever the block
                                    // above set, so the not-serviced message wins over a found
                                    // address.
                                    check(response.data?.isDeliverableList?.get(0)?.isDeliverable!!)
                                } catch (e: Exception) {
                                    isSearching.set(false)
                                    isLocationVisible.set(false)
                                    addressLine.set(languageFile?.orderHelp ?: "Sorry, we don't service your location")
                                }

                            }

                            // A failed delivery query is handled like a failed geocode: searching
                            // stops, the location is hidden and the not-found text is shown.
                            override fun onFailure(e: ApolloException) {
                                isSearching.set(false)
                                isLocationVisible.set(false)
                                addressLine.set(languageFile?.locationOn ?: "Could not find address")
                            }
                        })
                    }


                }, object : io.reactivex.functions.Consumer<Throwable> {

                    // This also runs when geocoding yields no address. RxJava 2 does not accept
                    // null from fromCallable, so a null from geocode arrives here as a
                    // NullPointerException and no delivery query is sent.
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        isSearching.set(false)
                        isLocationVisible.set(false)
                        addressLine.set(languageFile?.locationOn ?: "Could not find address")
                    }
                })
        )
    }

    /**
     * Puts the screen back into the searching state; the results of fetchAddress clear isSearching
     * later.
     */
    fun resetSearchState() {
        isLocationVisible.set(false)
        isSearching.set(true)
    }

    fun setCustomLabelSelected(value: Boolean) {
        isCustomLabelSelected.set(value)
    }

    fun setFormVisible(value: Boolean) {
        isFormVisible.set(value)
    }

    fun notifyAddressSaved() {
        view?.showMapLoading()
    }

    fun closeScreen() {
        view?.closeScreen()
    }

    /**
     * Dispatches on the stored flow. The first add phase only moves to the second, which shows the
     * save button, without validating or saving. The second add phase and direct save both
     * validate and then insert, while edit validates and then updates. Every other flow skips
     * validation and stores the point as the selected location and in history. It then shows
     * success for FIRST_ADDRESS_SELECTION and closes with true for the rest.
     */
    fun handleNextAction() {
        when (currentPageType) {
            AddressFlow.EDIT_ADDRESS -> if (validateAddressFields()) {
                saveAddress()
            }

            AddressFlow.ADD_ADDRESS_PHASE_1 ->
                setPageType(AddressFlow.ADD_ADDRESS_PHASE_2)

            AddressFlow.ADD_ADDRESS_PHASE_2, AddressFlow.SAVE_ADDRESS_DIRECTLY -> if (validateAddressFields()) {
                submitAddress()
            }

            else -> {
                saveAddressHistory()
                if (currentPageType == AddressFlow.FIRST_ADDRESS_SELECTION) {
                    view?.showSaveSuccess()
                } else {
                    view?.finishWithResult(true)
                }
            }
        }
    }

    /**
     * Keeps the strings for validation and toasts, fills each label field from its AppStrings
     * entry, then passes the strings to showAddressType.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile

        labelTitle.set(languageFile?.locationLocating)
        labelStreet.set(languageFile?.cartSaveAddress)
        labelPin.set(languageFile?.confirmLocation)
        labelCity.set(languageFile?.locationChange)
        labelCountry.set(languageFile?.mapAdjust)

        labelHome.set(languageFile?.locationHouseNoHint)
        labelOther.set(languageFile?.locationLandmarkHint)
        labelFavorite.set(languageFile?.locationAddLabel)

        view?.showAddressType(languageFile)
    }
}
