/*
 * Shows a bottom sheet where the user picks a delivery method, then a day, then a time slot, and
 * hands the result to the hosting CartView. onCreateView reads the arguments that newInstance
 * wrote and requests the store's delivery methods. Picking a method requests that method's days,
 * and picking a day fills the slot list. Both network responses are parsed through Gson and
 * applied to views only inside a post to the main looper. The isDaySelected flag is shared across
 * these steps: each new method pick or day load clears it, so submit stays inert until a day is
 * chosen again.
 */
package com.valdetec.customer.ui.my_cart.attachment

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdetec.customer.GetDeliveryMethodsMutation
import com.valdetec.customer.GetTimeSlotsMutation
import com.valdetec.customer.R
import com.valdetec.customer.data.model.api.CartResponse as CartChangeResponse
import com.valdetec.customer.data.model.api.DeliveryMethodsResponse as DeliveryMethodResponse
import com.valdetec.customer.data.model.api.TimeSlotsResponse as TimeSlotResponse
import com.valdetec.customer.checkout.model.LabelHolder
import com.valdetec.customer.checkout.model.SelectedTimeSlot
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.my_cart.timeslot.TimeSlotAdapter
import com.valdetec.customer.ui.my_cart.callbacks.CartView
import com.valdetec.customer.utils.DeliveryType as DeliveryMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * The host is held as listener from onAttach until onDetach. A submit made after detach reaches no
 * one.
 */
class TimeslotSelectionSheet : BottomSheetDialogFragment() {

    private lateinit var timeSlotRecyclerView: RecyclerView
    private lateinit var horizontalScrollView: CustomHorizotalScrollView
    private lateinit var timeSlotAdapter: TimeSlotAdapter
    /**
     * Holds the days from the latest time-slot response. Each day button's id is an index into
     * this list.
     */
    private var timeSlots: List<TimeSlotResponse.TimeslotDay?>? = null
    /**
     * Assigned only by the method-button listener, so it is unset until the user taps a method.
     */
    private lateinit var selectedMethod: DeliveryMethodResponse.DeliveryMethod
    /**
     * Assigned only by the day-button listener. Submit reads it for the heading text.
     */
    private lateinit var timeslotSelectHeading: LabelHolder
    private lateinit var timeslotSelect: CustomHorizotalScrollView
    /**
     * Starts from the DELIVERY_MODE argument. It is replaced only when the picked method's mode is
     * one of the three strings matched below.
     */
    private lateinit var deliveryMode: DeliveryMode
    /**
     * When this is null, fetchTimeSlots sends no request, so no day buttons ever appear.
     */
    private var userSelectedLocation: String? = null
    /**
     * The cart's current method. Its methodId decides which method button is preselected.
     */
    private lateinit var cartDeliveryMethod: CartChangeResponse.DeliveryMethod
    private var listener: CartView? = null
    private var languageModel: LanguageModel? = null
    /**
     * True only after a day tap that came later than the most recent method pick or day load.
     */
    private var isDaySelected = false

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the window animation can be applied to its window.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val submitTimeSlot = view.findViewById<TextView>(R.id.updateTimeSlot)
        // languageModel is read from arguments in onCreateView, which runs before this method, so
        // these labels see its value. A null model leaves them empty.
        submitTimeSlot.text = languageModel?.cartTimeslotSubmit
        val tvSelectTime = view.findViewById<TextView>(R.id.tvSelectTime)
        tvSelectTime.text = languageModel?.cartTimeslotSelectTime
        val tvTimeHeading = view.findViewById<TextView>(R.id.tvDeliveryAndTime)
        tvTimeHeading.text = languageModel?.cartTimeslotSubmitTime
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement CartView. Any other host makes attach throw.
        if (context is CartView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet fully as soon as it is shown.
        dialog.setOnShowListener(DialogShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.bottom_sheet_timeslot_selection, container, false)
        timeslotSelect = view.findViewById(R.id.timeSlotSelect)
        timeSlotRecyclerView = view.findViewById(R.id.rvTimeSlotSelect)
        horizontalScrollView = view.findViewById(R.id.customScrollViewTimeSlot)
        val submitTimeSlotBtn = view.findViewById<TextView>(R.id.updateTimeSlot)
        val storeName = view.findViewById<TextView>(R.id.tvStoreName)
        // Expects arguments built by newInstance. The key strings read here must match the ones
        // written there.
        val isLeftClick = arguments?.getBoolean("IS_LEFT_BUTTON_CLICK", false) as Boolean
        // This is null only when arguments is null. A missing key gives 0, and the fetch below
        // still runs with that value.
        val storeId = arguments?.getInt("STORE_ID", 0)
        userSelectedLocation = arguments?.getString("USER_SELECTED_LOCATION", null)
        val store_name = arguments?.getString("STORE_NAME", "")
        val auth_token = arguments?.getString("authToken", "")
        storeName.text = store_name
        // These are non-null casts, so both keys must be present in arguments.
        deliveryMode = arguments?.get("DELIVERY_MODE") as DeliveryMode
        cartDeliveryMethod = arguments?.get("CARD_DELIVERY_METHOD_DATA") as CartChangeResponse.DeliveryMethod
        // A null languageModel passed to newInstance leaves this null.
        languageModel = arguments?.getSerializable("LANGUAGE_MODEL") as LanguageModel?
        // Reads selectedMethod, timeslotSelectHeading and timeSlotAdapter, which are set only
        // after the user picks a method and then a day. Tapping submit before both picks does
        // nothing.
        submitTimeSlotBtn.setOnClickListener {
            if (!isDaySelected) return@setOnClickListener
            dismiss()
            listener?.onTimeSlotSelected(
                SelectedTimeSlot(
                    selectedMethod.code,
                    timeslotSelectHeading.text,
                    timeSlotAdapter.selectedTimeSlot.displayTimeslot,
                    deliveryMode,
                    isLeftClick
                )
            )
        }
        if (storeId != null) {
            fetchDeliveryMethods(storeId)
        }
        return view
    }

    /**
     * Keeps storeId so that a later method pick can request time slots for the same store.
     */
    private inner class DeliveryMethodCallback(val storeId: Int) :
        ApolloCall.Callback<GetDeliveryMethodsMutation.Data>() {
        /**
         * A failed request leaves the method row without buttons.
         */
        override fun onFailure(e: ApolloException) {
        }

        override fun onResponse(response: Response<GetDeliveryMethodsMutation.Data>) {
            val jsonString = response.data?.let { it.toJson() }
            // Converts Apollo data to JSON and back into DeliveryMethodResponse. When the data is
            // null, Gson returns null, so slots is null and no buttons are built.
            val fromJSONObject = Gson().fromJson(response.data?.let { it.toJson() },
                DeliveryMethodResponse::class.java)
            val horizontalItems = ArrayList<CustomHorizotalScrollView.HorizontalItem>()
            val slots = fromJSONObject?.data?.deliveryMethodsQuery?.data?.deliveryMethods
            // Maps each method id to its method so the button listener can turn a clicked id
            // string back into the object.
            val deliveryMethodsMap =
                hashMapOf<Int, DeliveryMethodResponse.DeliveryMethod>()
            slots?.forEach { category ->
                val name = category.name
                horizontalItems.add(
                    CustomHorizotalScrollView.HorizontalItem(
                        name,
                        category.id.toString()
                    )
                )
                // If two methods share an id, both get buttons, but the map keeps only the later
                // one.
                deliveryMethodsMap.put(category.id, category)
            }
            val handler = Handler(Looper.getMainLooper())
            // Views are changed only inside this post to the main looper.
            handler.post {
                horizontalScrollView.populateButtons(horizontalItems, true)
                // Calls setPreselectedCategory once per method. It passes the method's id when it
                // matches the cart's methodId, and "0" otherwise.
                slots?.forEach { category ->
                    horizontalScrollView.setPreselectedCategory(
                        if (category.id == cartDeliveryMethod.methodId) {
                            category.id.toString()
                        } else {
                            "0"
                        }
                    )
                }
                // Set a listener for button clicks.
                horizontalScrollView.setListener { id, position ->
                    selectedMethod = deliveryMethodsMap.get(id.toInt())!!
                    Log.i("whatISSELECTEDC", selectedMethod.mode.toString())
                    // For example, mode "pick_and_drop" sets PICKUP_DROPOFF. Any unmatched mode
                    // leaves deliveryMode unchanged.
                    when (selectedMethod.mode) {
                        "pickup" -> deliveryMode = DeliveryMode.PICKUP
                        "pick_and_drop" -> deliveryMode = DeliveryMode.PICKUP_DROPOFF
                        "delivery" -> deliveryMode = DeliveryMode.DELIVERY
                    }
                    fetchTimeSlots(selectedMethod.code, storeId)
                    // Clears the flag and the slot list so that a day from the old method cannot
                    // be submitted.
                    isDaySelected = false
                    timeSlotRecyclerView.adapter = null
                }
            }
        }
    }

    private fun fetchDeliveryMethods(storeId: Int) {
        val mutation =
            GetDeliveryMethodsMutation(storeId = storeId, lnCode = Locale.getDefault().language)
        ApolloProvider.apolloClient.mutate(mutation).enqueue(DeliveryMethodCallback(storeId))
    }

    private fun fetchTimeSlots(code: String, storeId: Int) {
        // With no location, nothing is requested and the day row keeps its previous buttons.
        userSelectedLocation?.let { userSelectedLocation ->
            val mutation = GetTimeSlotsMutation(
                storeId = storeId, location = userSelectedLocation,
                shippingCode = code
            )
            ApolloProvider.apolloClient.mutate(mutation)
                .enqueue(object : ApolloCall.Callback<GetTimeSlotsMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                    }

                    override fun onResponse(response: Response<GetTimeSlotsMutation.Data>) {
                        val jsonString = response.data?.let { it.toJson() }
                        val fromJSONObject = Gson().fromJson(response.data?.let { it.toJson() },
                            TimeSlotResponse::class.java)
                        val fetchedSlots = fromJSONObject?.data?.timeSlots?.data?.timeslots
                        val horizontalItems = ArrayList<CustomHorizotalScrollView.HorizontalItem>()
                        // Each button id is the day's list index. Button ids therefore line up
                        // with positions in fetchedSlots, which becomes timeSlots.
                        fetchedSlots?.forEachIndexed { index, timeslotDay ->
                            val mFormat: SimpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            // Every day entry must be non-null with a yyyy-MM-dd date. The dd
                            // format then turns it into its two-digit day of month for the button
                            // label.
                            val mDate = mFormat.parse(timeslotDay!!.date)
                            val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
                            mDate?.let {
                                horizontalItems.add(
                                    CustomHorizotalScrollView.HorizontalItem(
                                        timeslotDay.shortName, dateFormat.format(mDate), index.toString()
                                    )
                                )
                            }
                        }
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            // Swaps in the new days together with the new buttons on the main
                            // thread, so a clicked index always refers to the current list.
                            timeSlots = fetchedSlots
                            isDaySelected = false
                            // Clears the previous day's slots and requires a new day pick.
                            timeSlotRecyclerView.adapter = null
                            timeslotSelect.populateButtons(horizontalItems, true)

                            // Set a listener for button clicks.
                            timeslotSelect.setListener { index, position ->
                                val selectedOne = timeSlots?.get(index.toInt())
                                timeslotSelectHeading = LabelHolder(
                                    selectedOne?.day,
                                    selectedOne?.date,
                                    selectedOne?.shortName
                                )
                                setupTimeSlotList(selectedOne)
                                // Set after the adapter exists, because submit reads
                                // timeSlotAdapter once this flag is true.
                                isDaySelected = true
                            }
                        }
                    }
                })
        }
    }

    /**
     * Builds a new layout manager and adapter on each day pick. Submit reads the chosen slot from
     * this adapter's selectedTimeSlot.
     */
    private fun setupTimeSlotList(timeslot: TimeSlotResponse.TimeslotDay?) {
        timeSlotRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        timeSlotAdapter = TimeSlotAdapter(activity, timeslot?.timeslots)
        timeSlotRecyclerView.adapter = timeSlotAdapter
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * A single stateless object serves the show listener of every sheet instance.
     */
    private object DialogShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            val layout: FrameLayout? =
                (di as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            // Requires the dialog to contain the design_bottom_sheet view. All three behavior
            // lookups resolve from this same layout.
            val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(layout!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            val sheetBehavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(layout)
            // With skipCollapsed set and hideable on, dragging the expanded sheet down hides it
            // instead of stopping at the peek height.
            sheetBehavior.setSkipCollapsed(true)
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(layout)
            bottomSheetBehavior.setHideable(true)
        }
    }

    companion object {
        /**
         * This is the way to build the sheet. onCreateView casts DELIVERY_MODE and
         * CARD_DELIVERY_METHOD_DATA as non-null, so they must be supplied, and userSelectedLatLong
         * is stored under USER_SELECTED_LOCATION.
         */
        fun newInstance(
            isLeftButtonClick: Boolean,
            storeId: Int,
            storeName: String?,
            deliveryMode: DeliveryMode,
            userSelectedLatLong: String,
            deliveryMethod: CartChangeResponse.DeliveryMethod,
            languageModel: LanguageModel?,
            authToken: String?
        ): TimeslotSelectionSheet {
            val args = Bundle()
            val fragment = TimeslotSelectionSheet()
            args.apply {
                putBoolean("IS_LEFT_BUTTON_CLICK", isLeftButtonClick)
                putSerializable("DELIVERY_MODE", deliveryMode)
                putSerializable("LANGUAGE_MODEL", languageModel)
                // Stored as a Serializable Int. The bundle holds an Integer, so getInt in
                // onCreateView reads it back.
                putSerializable("STORE_ID", storeId)
                putSerializable("USER_SELECTED_LOCATION", userSelectedLatLong)
                putString("STORE_NAME", storeName)
                putString("authToken", authToken)
                putSerializable("CARD_DELIVERY_METHOD_DATA", deliveryMethod)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
