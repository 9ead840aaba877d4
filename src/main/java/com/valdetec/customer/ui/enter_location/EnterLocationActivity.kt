/*
 * Lets the user pick an address by panning a Google map, with a searchable overlay fragment and
 * saved addresses as other ways to choose one. onCreate reads the AddressFlow page type and the
 * intent flags, onMapReady picks the starting camera position from them, and each time the camera
 * stops the map centre goes to the presenter for an address lookup. Device location goes through
 * permission request code 1, the location-settings dialog on request code 100 and a fused
 * last-location read, with defaultLatLng as the fallback at each failed step. Shared fields such
 * as googleMap, defaultLocationUsed and mainHandler link these callbacks, and until onMapReady
 * sets googleMap, camera calls made with !! throw and those made with ?. do nothing.
 */
package com.valdetec.customer.ui.enter_location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.valdetec.customer.BR
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.LocationBinding
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.enter_location.autocomplete.LocationSearchListener
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.utils.AddressFlow
import com.valdetec.customer.utils.ViewUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class EnterLocationActivity : BaseActivity<LocationBinding, EnterLocationPresenter>(),
    EnterLocationView, OnMapReadyCallback, LocationSearchListener {
    /**
     * Holds the self-reposting retry that reruns requestLocationUpdates every retryDelay ms after
     * the settings dialog is accepted. It can be read from outside but is only set here, and
     * onDestroy removes it from mainHandler.
     */
    var pendingRunnable: Runnable? = null
        private set
    /**
     * True while a missing last location should keep the searching state instead of falling back
     * to defaultLatLng. Cleared as soon as a real location arrives.
     */
    private var defaultLocationUsed = false
    /**
     * Copied from the checkoutAddress extra into the presenter's fromCheckoutAddress in onCreate.
     */
    private var checkoutAddress = false
    /**
     * Same object as binding, stored in onCreate; the !! uses below assume onCreate has already
     * run.
     */
    private var locationBinding: LocationBinding? = null
    /**
     * Address passed in through the selectedAddressData extra, or null when none is passed. It
     * drives both the edit-flow starting position in onMapLoaded and the form prefill in
     * setupCategories.
     */
    private var selectedAddress: AddressModel? = null

    /**
     * Set in onCreate from the intent before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageType: AddressFlow
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_enter_location

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectEnterLocation(this)
    }

    /**
     * Closes the search overlay, then fetches only the place ID and coordinates and centres the
     * map on them at zoom 17. That camera move ends in onCameraIdle, which asks the presenter for
     * the address at that spot. Failures go to PlaceFailureListener.
     */
    override fun onPlaceSelected(placeId: String?) {
        popPlaceFragment()
        val client: PlacesClient = Places.createClient(this)
        viewModel?.setSearching(true)
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.LAT_LNG
        )
        // A null placeId becomes the text "null" here rather than being rejected.
        val request = FetchPlaceRequest.newInstance(placeId.toString(), placeFields)
        client.fetchPlace(request).addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse> {
            override fun onSuccess(response: FetchPlaceResponse) {
                val place = response.place
                Log.i("YES_HERE_SOMETHG", "Place found: ${place.latLng}")
                // LAT_LNG is in placeFields, so the coordinates are expected in the response; the
                // !! throws if they are absent.
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(place.latLng!!.latitude, place.latLng!!.longitude), 17f))
            }
        }).addOnFailureListener(PlaceFailureListener)
    }

    @SuppressLint("SetTextI18n")
    override fun showAddressType(languageFile: AppStrings) {
       // Category buttons are built only when the addOrEditAddress extra was true; other flows
       // show no address-type choice.
       if(addOrEditAddress)
        {
            setupCategories(languageFile)
        }
    }



    /**
     * Builds Home, Office and Others buttons from the localized strings, with the fixed keys
     * "home", "office" and "others" as the values the presenter stores. Picking a button writes
     * its key to addressType and turns the custom label on only for "others"; for example, tapping
     * Office sets addressType to "office" and the custom label to false. When an address was
     * passed in, the presenter then loads it into the form.
     */
    private fun setupCategories(languageFile: AppStrings?) {


        // A null languageFile gives null button titles, but the keys stay fixed.
        val homeItem = CustomHorizotalScrollView.HorizontalItem(languageFile?.home, "home")
        val officeItem = CustomHorizotalScrollView.HorizontalItem(languageFile?.office, "office")
        val othersItem = CustomHorizotalScrollView.HorizontalItem(languageFile?.others, "others")
        val items = ArrayList<CustomHorizotalScrollView.HorizontalItem>()
       items.add(homeItem)
        items.add(officeItem)
        items.add(othersItem)

        locationBinding!!.toolbar.horizontalScroll.setColor(resources.getColor(R.color.colorSecondary))
        locationBinding!!.toolbar.horizontalScroll.populateButtons(
            items,
            true
        )
        locationBinding!!.toolbar.horizontalScroll.setListener(object :
            CustomHorizotalScrollView.OnCategorySelectedListener {
            override fun onSelected(name: String, index: Int) {
                viewModel?.setCustomLabelSelected(name == "others")
                Log.i("whatIsHerere", "-->" + name)
                viewModel?.addressType = name
            }

        })
        // Copied to a local so the smart cast to non-null holds across the call, which a mutable
        // property would not allow.
        val address = selectedAddress
        if(address!=null)
        {
            viewModel?.loadSelectedAddress(address,languageFile)
        }



    }

    /**
     * If lat or lng is null, moveCameraTo centres on defaultLatLng instead.
     */
    override fun onLatLngPicked(lat: Double?, lng: Double?) {
        popPlaceFragment()
        moveCameraTo(lat, lng)
    }

    /**
     * Delegates to onBackPressed: a store-home launch closes the screen, and otherwise the overlay
     * is removed.
     */
    override fun onClearClicked() {
        onBackPressed()

    }

    /**
     * Opens the system app-details settings page for this package.
     */
    override fun onAppSettingsClicked() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun showMapLoading() {
        // Reads the permission state again rather than relying on the cached flag.
        locationPermissionGranted = ViewUtils.hasLocationPermission(this)
        // Drops every pending task on mainHandler, which also stops the settings-accepted retry
        // loop.
        mainHandler.removeCallbacksAndMessages(null)
        // With this set, a null last location keeps the searching state instead of jumping to
        // defaultLatLng.
        defaultLocationUsed = true

        requestLocationUpdates()


    }

    override fun showToast(message: String) {
        // Posting through runOnUiThread lets this be called from any thread.
        runOnUiThread{
            Toast.makeText(
                this.baseContext,
                message,
                Toast.LENGTH_SHORT
            ).show()

        }

    }

    /**
     * Does nothing while the binding is not yet set.
     */
    override fun preselectAddressType(addressType: String?) {
        Log.i("whatISPreselected", addressType.toString())
        locationBinding?.toolbar?.horizontalScroll?.setPreselectedCategory(addressType)


    }


    /**
     * Closes the overlay, then runs the same permission, settings and last-location chain that is
     * used at start-up.
     */
    override fun onCurrentLocationClicked() {
        popPlaceFragment()
        requestLocationUpdates()
    }

    override fun onSavedAddressSelected(address: MyAddressesQuery.Address2?) {
        Log.e(
            "YES_HERE_SOMETHG",
            "openFromStoreHome $openFromStoreHome message $address  sleecte-->${selectedAddress?.location.toString()}"
        )
        // When opened from the store home screen, the choice goes straight to the presenter and
        // the screen closes without moving the map.
        if (openFromStoreHome) {
            viewModel?.applyAddressItem(address)
            finish()

            return
        }
        popPlaceFragment()

        try {
            // The value from parseLatitude goes in as moveCameraTo's lat argument and
            // parseLongitude's as lng. A null address becomes the string "null", which makes the
            // parse throw and falls through to the saved coordinates.
            moveCameraTo(
                (parseLatitude(address?.location.toString())),
                parseLongitude(address?.location.toString())
            )
        } catch (e: java.lang.Exception) {
            Log.e(
                "YES_HERE_SOMETHG",
                "openFromStoreHome $e"
            )
            // A location that is missing or cannot be parsed falls back to the coordinates kept by
            // dataManager.
            moveCameraToSavedCoordinates()
        }


    }

    // Reads a value from the "coordinates" part of a location's string form
    companion object CoordinateParser {

        /**
         * Takes the text after the first "coordinates", removes braces, colons, equals signs,
         * brackets and quotes, splits on commas and returns the second number. For example,
         * "{coordinates=[58.4, 23.5]}" becomes "58.4, 23.5" and gives 23.5. Input without
         * "coordinates", or with fewer than two values, throws, and the callers catch that.
         */
        fun parseLatitude(input: String): Double {
            val min =
                input.split("coordinates")[1].replace("}", "").replace("{", "").replace(":", "")
                    .replace("=", "").replace("[", "")
                    .replace("]", "").replace("\"", "").split(",")[1].toDouble()
            return min
        }


         /**
          * Same cleanup as parseLatitude but returns the first number, e.g. "{coordinates=[58.4,
          * 23.5]}" gives 58.4.
          */
         fun parseLongitude(input: String): Double {
             Log.i("coordinatedsss", input)
             var min_ = input.split("coordinates")[1].replace("}", "").replace("{", "").replace(":", "")
                 .replace("=", "").replace("[", "")
                 .replace("]", "").replace("\"", "")
             Log.i("coordinatedsss", min_)
             // Keeps only the text before the first comma.
             min_ = min_.split(",")[0]
                 return min_.toDouble()
        }
    }
    /**
     * Removes the search overlay at once with commitNow, so code later in the same call sees it
     * gone. When no fragment carries the tag, it falls back to the default back behaviour, which
     * can close the screen.
     */
    private fun popPlaceFragment() {

        val fragmentManager = supportFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentByTag("PlaceEnterLocationFragmennt")
        if (fragment == null) {
            super.onBackPressed()
            return
        }

        val ft = fragmentManager.beginTransaction()
        ft.disallowAddToBackStack()
        ft.remove(fragment)
        ft.commitNow()
    }

    /**
     * Null until onMapReady runs.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Created in onCreate; onPlaceSelected creates its own client for each lookup.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Assigned at the end of onCreate; fetchLastLocation dereferences it with !!.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Last fix received; it is read back only for the camera move right after it is set.
     */
    private var currentLocation: Location? = null
    /**
     * Timer that shows the form again 5000 ms after the camera stops. It is replaced on every stop
     * and cleared when a move starts.
     */
    private var pendingHandler: Handler? = null
    /**
     * Fallback camera target, used whenever no device, saved or selected location is available.
     */
    private val defaultLatLng = LatLng(23.596605805118887, 58.41351809813807)

    /**
     * Cached permission state, refreshed in onCreate, in showMapLoading and when a request is
     * granted; requestLocationUpdates branches on it.
     */
    private var locationPermissionGranted = false
    /**
     * Set from the openFromStoreHome extra; it makes back presses and saved-address picks close
     * the screen.
     */
    private var openFromStoreHome = false
    private var addOrEditAddress = false
    /**
     * Main-thread handler that runs the retry loop. Calling removeCallbacksAndMessages(null) on it
     * clears every posted task, not only the retry.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between attempts in the loop that starts after the settings dialog is accepted.
     */
    val retryDelay = 5000 // 5 seconds


    /**
     * Reads the fused provider's cached last location and does not request a new fix. Either fine
     * or coarse permission is enough; with neither, it returns without touching the map. The
     * listener is tied to this activity, so it is dropped if the activity stops before the result
     * arrives.
     */
    private fun fetchLastLocation() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }



        val lastLocation = locationClient!!.lastLocation
        lastLocation.addOnSuccessListener(this, object : OnSuccessListener<Location> {
            override fun onSuccess(loc: Location?) {
                if (loc != null) {
                    // A location is returned; proceed with using it
                    defaultLocationUsed = false
                    viewModel?.setSearching(false)


                    // Stops the settings retry loop now that a position exists.
                    mainHandler.removeCallbacksAndMessages(null)
                    currentLocation = loc

                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(

                            LatLng(
                                currentLocation?.latitude ?: 0.0,
                                currentLocation?.longitude ?: 0.0
                            ), 17f
                        )
                    )
                } else {
                    // Set by showMapLoading and after the settings dialog is accepted. While it
                    // is true, a null result keeps searching and
                    // waits for the next retry.
                    if (defaultLocationUsed) {
                        viewModel?.setSearching(true)
                        return
                    } else {
                        defaultLocationUsed = false
                        Log.d("MapsActivity", "Current location is null. Using defaults.")
                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                defaultLatLng,
                                17f

                            )
                        )

                    }

                }


            }

        })
    }

    /**
     * Centres at zoom 17 on the given point, or on defaultLatLng when either coordinate is null;
     * for example, (23.5, null) lands on defaultLatLng.
     */
    private fun moveCameraTo(lat: Double?, lng: Double?) {
        Log.i("whatIsHereInsideSp", lat.toString() + " " + lng)
        if (lat != null && lng != null) {
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 17f))
        } else {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    defaultLatLng,
                    17f
                )
            )
        }

    }

    /**
     * Uses the last location stored by dataManager and needs both viewModel and googleMap to be
     * set.
     */
    private fun moveCameraToSavedCoordinates() {
        val latDouble = viewModel!!.dataManager.getSavedLocationLat()
        val lngDouble = viewModel!!.dataManager.getSavedLocationLng()
        googleMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latDouble, lngDouble),
                17f
            )
        )

    }
    /**
     * Store-home launches close at once. Otherwise the overlay is removed, or, when none is open,
     * the normal back action runs.
     */
    override fun onBackPressed() {

        if (openFromStoreHome) {
            finish()
            return
        }
        popPlaceFragment()

    }

    /**
     * pageType and openFromStoreHome must be read from the intent before showPlaceFragment runs,
     * because it passes both to the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.setView(this)


        locationBinding = binding
        // Tapping the title reopens the search overlay.
        locationBinding?.titleText?.setOnClickListener {
            showPlaceFragment()


        }
        setLightStatusBar(this, true)

        setStatusBarColor(resources.getColor(R.color.white))
        // Expects the layout to contain a SupportMapFragment with id map, and the !! throws
        // otherwise. onMapReady arrives later through the callback.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        locationPermissionGranted = ViewUtils.hasLocationPermission(this)
        viewModel?.resetSearchState()


        val extras = intent.extras
        // The flow arrives as an AddressFlow ordinal under the class-name key. A missing extra
        // reads as -1, becomes null and makes the !! throw; an ordinal out of range throws from
        // values().
        pageType = intent.getIntExtra(AddressFlow::class.java.name, -1).takeUnless { it == -1 }
            ?.let { AddressFlow.values()[it] }!!
        viewModel?.setPageType(pageType)
        selectedAddress = intent.getSerializableExtra("selectedAddressData") as AddressModel?
        if (null != extras) {
            // Each flag defaults to false when its key is absent, and all three stay false when
            // there are no extras at all.
            openFromStoreHome = extras.getBoolean("openFromStoreHome", false)
            checkoutAddress = extras.getBoolean("checkoutAddress", false)
            viewModel?.fromCheckoutAddress = checkoutAddress
            addOrEditAddress = extras.getBoolean("addOrEditAddress", false)

        }

        // The search overlay opens at start for the direct-suggestion flow, and for the
        // first-address flow when permission is missing, where onMapLoaded would otherwise show
        // defaultLatLng.
        if (pageType == AddressFlow.DIRECTLY_OPEN_AUTO_SUGGESTION) {
            showPlaceFragment()
        }else if (pageType == AddressFlow.FIRST_ADDRESS_SELECTION && !locationPermissionGranted)
        {

                showPlaceFragment()

        }

        val animExpand =
            AnimationUtils.loadAnimation(this, R.anim.expand_and_fade)
        locationBinding!!.imageView.startAnimation(animExpand)


        placesClient = Places.createClient(this)

        locationClient = LocationServices.getFusedLocationProviderClient(this)


    }


    /**
     * Adds a new EnterLocationFragment over baseContainer under the tag that popPlaceFragment and
     * removePlaceFragment look up. It stays off the back stack, so back presses go through
     * onBackPressed here. commit is asynchronous, so the fragment exists only after the
     * transaction runs.
     */
    private fun showPlaceFragment() {


        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()

        ft.disallowAddToBackStack()
        val fragment: Fragment = EnterLocationFragment.newInstance(openFromStoreHome, pageType)
        ft.add(
            R.id.baseContainer,
            fragment,
            "PlaceEnterLocationFragmennt"
        )
        ft.commit()
    }


    /**
     * Stores the map, then sets three listeners: map-loaded picks the starting position,
     * camera-idle looks up the address under the centre, and camera-move-started hides the form.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap!!.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {

            // Picks the starting position by pageType. Edit and direct-save flows use the selected
            // address, or the saved coordinates if there is none or it cannot be parsed. Other
            // flows use the device location or defaultLatLng.
            override fun onMapLoaded() {
                if (this@EnterLocationActivity.pageType == AddressFlow.EDIT_ADDRESS || this@EnterLocationActivity.pageType == AddressFlow.SAVE_ADDRESS_DIRECTLY) {
                    if (selectedAddress != null) {

                        try {
                            moveCameraTo(
                                (parseLatitude(this@EnterLocationActivity.selectedAddress?.location.toString())),
                                parseLongitude(this@EnterLocationActivity.selectedAddress?.location.toString())
                            )
                        } catch (e: java.lang.Exception) {
                            Log.e("YES_HERE_SOMETHG", "onMapLoaded $e")
                            moveCameraToSavedCoordinates()
                        }
                    } else {
                        moveCameraToSavedCoordinates()


                    }


                } else {
                    if (locationPermissionGranted) {
                        requestLocationUpdates()
                    } else {
                        this@EnterLocationActivity.googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                defaultLatLng,
                                17f
                            )
                        )
                    }

                }


            }


        })

        this.googleMap!!.uiSettings.setMyLocationButtonEnabled(false)

        this.googleMap!!.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this,
                R.raw.style_json
            )
        )
        viewModel!!.setFormVisible(true)
        this.googleMap!!.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {

            // Each stop restarts the 5000 ms timer that shows the form again and asks the
            // presenter to resolve the camera target; for example, a pan that stops at (10.0,
            // 20.0) passes those two values to fetchAddress.
            override fun onCameraIdle() {
                if (pendingHandler != null) pendingHandler?.removeCallbacksAndMessages(null)
                pendingHandler = Handler(Looper.getMainLooper())
                pendingHandler?.postDelayed({ viewModel!!.setFormVisible(true) }, 5000)
                val lat = this@EnterLocationActivity.googleMap!!.cameraPosition.target.latitude
                val lng = this@EnterLocationActivity.googleMap!!.cameraPosition.target.longitude
                viewModel?.fetchAddress(this@EnterLocationActivity.baseContext, lat, lng)

            }
        })
        this.googleMap?.setOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
            // Every move, by gesture or by code, hides the form and cancels the pending re-show,
            // so the form stays hidden until the camera settles again. The reason is not used.
            override fun onCameraMoveStarted(reason: Int) {
                if (pendingHandler != null) pendingHandler?.removeCallbacksAndMessages(null)
                viewModel!!.setFormVisible(false)
                viewModel?.resetSearchState()


            }
        })
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Subscribes to no updates. With permission it hands off to checkLocationSettings, which ends
     * in a single last-location read; without it, it shows defaultLatLng and asks for fine
     * location under request code 1. Calls made before the map is ready return without effect.
     */
    private fun requestLocationUpdates() {

        if (googleMap == null) return
        if (locationPermissionGranted) {
            checkLocationSettings()
        } else {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    defaultLatLng,
                    17f
                )
            )
            requestPermissionsCompat(
                arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }

    }

    /**
     * Unlike popPlaceFragment, this commits asynchronously and does nothing when no overlay is
     * open.
     */
    private fun removePlaceFragment() {

        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag("PlaceEnterLocationFragmennt")
        fragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }

    }

    /**
     * Code 1 matches the requestPermissionsCompat call above. Fine location is checked again
     * before going on; a grant closes the overlay and restarts the location chain. A denial or an
     * empty result centres on defaultLatLng.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {


                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted and now can proceed
                    if (androidx.core.content.ContextCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationPermissionGranted = true
                        removePlaceFragment()
                        requestLocationUpdates()
                    }
                } else {
                    // permission denied, proceed to default

                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            defaultLatLng,
                            17f
                        )
                    )
                }


            }

            else -> Log.i("MapsActivity", "REQ-$requestCode")
        }
    }
    /**
     * Request code 100 is the settings dialog started by checkLocationSettings. On OK, it sets the
     * searching state, tries at once and then every retryDelay ms; on cancel, it tries the last
     * location once. Request code 202 with OK also reads the last location, and other codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {

                    defaultLocationUsed = true
                    requestLocationUpdates()
                    viewModel?.setSearching(true)

                    // The runnable reposts itself after each attempt. The chain ends when
                    // fetchLastLocation or showMapLoading clears mainHandler, or when onDestroy
                    // removes it.
                    pendingRunnable = Runnable {
                        requestLocationUpdates()
                        mainHandler.postDelayed(pendingRunnable!!, retryDelay.toLong())
                    }
                    mainHandler.postDelayed(pendingRunnable!!, retryDelay.toLong())
                }

                Activity.RESULT_CANCELED -> fetchLastLocation()
            }
            202 -> when (resultCode) {

                Activity.RESULT_OK -> fetchLastLocation()
            }
        }
    }

    /**
     * Removes the retry so it does not keep running after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
     pendingRunnable?.let { mainHandler.removeCallbacks(it) }

    }
    /**
     * With the GPS provider on, it goes straight to the last-location read. Otherwise it shows
     * defaultLatLng and asks the settings client whether the request can be met; when the answer
     * needs user action, it opens the system dialog under request code 100, which onActivityResult
     * handles. A successful check only logs. The toast appears at once, before the check
     * completes, and any exception falls back to defaultLatLng.
     */
    @SuppressLint("SetTextI18n", "MissingPermission", "QueryPermissionsNeeded")
    private fun checkLocationSettings() {

        try {
            if (locationPermissionGranted) {
                val locationManager =
                    this.getSystemService(LOCATION_SERVICE) as LocationManager

                // Check if GPS is enabled
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    fetchLastLocation()  // your current/last loc fetch
                } else {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            defaultLatLng,
                            17f
                        )
                    )
                    val locationRequest = LocationRequest.create()
                    locationRequest.setPriority(100)
                    val builder = LocationSettingsRequest.Builder()
                    builder.addLocationRequest(locationRequest)
                    val locationSettingsRequest = builder.build()
                    val settingsClient = LocationServices.getSettingsClient(baseContext)
                    val task: Task<LocationSettingsResponse> =
                        settingsClient.checkLocationSettings(locationSettingsRequest)
                    task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {


                        override fun onComplete(task: Task<LocationSettingsResponse>) {
                            val response: LocationSettingsResponse
                            try {
                                response = task.getResult(
                                    ApiException::class.java
                                )
                                Log.i("WhtasithereriirO", response.locationSettingsStates.toString())

                            } catch (e: ApiException) {
                                // Other status codes are dropped, and the map stays at
                                // defaultLatLng.
                                if (e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                                    try {
                                        (e as ResolvableApiException).startResolutionForResult(
                                            this@EnterLocationActivity,
                                            100
                                        ) // Start the settings dialog
                                    } catch (sendEx: IntentSender.SendIntentException) {
                                        Log.i("Whtasithereriir", sendEx.toString())

                                    } catch (clsCst: ClassCastException) {
                                        Log.i("WhtasithereriirCCCA", clsCst.toString())

                                    }
                                }
                            }
                        }


                    })
                    Toast.makeText(
                        this,
                        "Please turn on Location for better experience",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }catch (e:Exception)
        {  googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                defaultLatLng,
                17f
            )
        )
            Log.e(
                "Exception: %s", e.message!!
            )
        }

    }

    override fun onPause() {
        super.onPause()

    }
    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * Returns RESULT_OK with an empty intent on success and RESULT_CANCELED otherwise, then
     * closes.
     */
    override fun finishWithResult(success: Boolean) {
        val returnIntent = Intent()
        val resultCode = if (success) RESULT_OK else RESULT_CANCELED
        setResult(resultCode, returnIntent)
        finish()
    }

    /**
     * Starts the home screen in a cleared task, which removes this screen and everything below it
     * from back navigation.
     */
    override fun showSaveSuccess() {
        val intent = Intent(this, HomeContainerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

}
