/*
 * Loads a product's option groups over GraphQL and shows them in a sticky-header Epoxy list inside
 * a fully expanded bottom sheet. It also keeps a running item total and hands the chosen options
 * back to the parent as JSON. newInstance packs the id, currency symbol and language code into
 * arguments, and onCreateView reads them, wires the views and starts the fetch. The response fills
 * the header and base price and gives the product to ProductOptionsController. Selection callbacks
 * from the controller update selectedOptions, which drives the total, the validation state pushed
 * back to the controller, and the payload built when the add button is pressed.
 */
package com.valdetec.customer.ui.home.navigation

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.valdetec.customer.GetProductOptionQuery
import com.valdetec.customer.R
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.checkout.model.FilterState
import com.valdetec.customer.epoxy.ProductOptionsController
import com.valdetec.customer.epoxy.callbacks.QuantityCallbacks
import com.valdetec.customer.ui.home.banner.HomeBannerView
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment
import com.valdetec.customer.utils.ViewUtils
import com.valdetec.customer.utils.ViewUtils2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONArray
import org.json.JSONObject

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale

open class ProductOptionsSheet : BottomSheetDialogFragment(),
    QuantityCallbacks {
    /**
     * Set only when the parent is a StoreDetailsFragment, so that class must also implement
     * HomeBannerView for the cast in onAttach to succeed.
     */
    private var parentListener: HomeBannerView? = null

    private var optionsContainer: ConstraintLayout? = null
    private var shimmer: ShimmerFrameLayout? = null

    private var currencySymbol: String? = null
    private var languageCode: String? = null

    // Views
    private var optionsList: EpoxyRecyclerView? = null
    var headingView: TextView? = null
    var totalView: TextView? = null
    var priceView: TextView? = null
    var crossedPriceView: TextView? = null
    var typeIcon: ImageView? = null
    private var addItemButton: LinearLayout? = null

    private lateinit var layoutManager: StickyHeaderLinearLayoutManager
    /**
     * Replaced by the special or regular price once options load. Until then, totals add selected
     * amounts to 0.
     */
    private var basePrice: Float? = 0f

    // Controllers
    var optionsController: ProductOptionsController = ProductOptionsController(this)
    /**
     * Keyed by option group, with at most one FilterState per group. A later selection for the
     * same group replaces the earlier one.
     */
    var selectedOptions = hashMapOf<Int, FilterState>()

    /**
     * Adds the rating of every selected FilterState to basePrice and prints it with three decimals
     * in the default locale. For example, a base of 10.5 with selections of 1.25 and 0.5 shows
     * "Item Total " plus the symbol and 12.250.
     */
    private fun updateTotalText() {
        var count = 0f
        selectedOptions.forEach { (_, data) ->
            count += data.rating
        }
        var valueNotNull = basePrice?.plus(count)

        totalView?.text = "Item Total " + currencySymbol + String.format(
            Locale.getDefault(),
            "%.3f",
            valueNotNull
        )
    }

    /**
     * Returns the first FilterState whose enabled flag is false, in the HashMap's iteration order
     * rather than by group number. It returns null when every selection is enabled or the map is
     * empty.
     */
    private fun findFirstUnmet(list: HashMap<Int, FilterState>): FilterState? {
        list.forEach { (_, model) ->
            if (!model.enabled) {
                return model
            }
        }
        return null
    }

    /**
     * API callbacks can arrive off the main thread, so view changes and the cancel are posted to
     * the UI thread. If the activity is already gone, nothing runs.
     */
    private fun closeOnLoadError() {
        activity?.runOnUiThread {
            shimmer?.visibility = View.GONE
            context?.let { Toast.makeText(it, "Could not load options", Toast.LENGTH_SHORT).show() }
            dialog?.cancel()
        }
    }


    // region DATA
    private fun fetchOptions(productId: BigDecimal?) {
        Log.i("whatIsTheProducId", productId.toString())
        // Throws if productId is null, which happens when the fragment has no arguments. A missing
        // language code falls back to "en".
        ApolloProvider.apolloClient.query(GetProductOptionQuery(productId!!, languageCode ?: "en"))
            .enqueue(object :
                ApolloCall.Callback<GetProductOptionQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    // On failure the sheet is cancelled and the user is told the options did not load.
                    closeOnLoadError()
                }

                override fun onResponse(response: Response<GetProductOptionQuery.Data>) {
                    // An empty product list or missing data is treated like a network failure. The
                    // return leaves onResponse before any view is touched.
                    val appOptions = response.data?.products?.firstOrNull()
                        ?: run { closeOnLoadError(); return }

                    activity?.runOnUiThread {
                        optionsContainer?.visibility = View.VISIBLE
                        shimmer?.visibility = View.GONE
                        headingView?.text = appOptions.name
                        // veg is converted through its string form, so a value that does not read
                        // as an integer throws NumberFormatException. An icon id of 0 hides the
                        // icon but keeps its space.
                        var iconicInt = ViewUtils.getFoodTypeIcon(appOptions.veg.toString().toInt())
                        if (iconicInt != 0) {
                            typeIcon?.visibility = View.VISIBLE
                            typeIcon?.setImageDrawable(
                                context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        iconicInt
                                    )
                                }
                            )
                        } else typeIcon?.visibility = View.INVISIBLE
                        // With a special price, that price becomes the base and the regular price
                        // is shown in the crossed view. Otherwise the crossed view is removed.
                        // Here the total shows the raw price, not the three-decimal format used by
                        // updateTotalText.
                        if (appOptions.specialPrice != null) {
                            basePrice =
                                appOptions.specialPrice.toString().toFloat()
                            totalView?.text =
                                "Item Total " + currencySymbol + appOptions.specialPrice
                            priceView?.text = currencySymbol + appOptions.specialPrice.toString()
                            crossedPriceView?.text = currencySymbol + appOptions.price.toString()
                            crossedPriceView?.visibility = View.VISIBLE

                        } else {
                            basePrice = appOptions.price.toString().toFloat()
                            totalView?.text = "Item Total " + currencySymbol + appOptions.price
                            priceView?.text = currencySymbol + appOptions.price
                            crossedPriceView?.visibility = View.GONE
                        }
                    }
                    // This assignment runs on the callback's thread, outside the runOnUiThread
                    // block above.
                    optionsController.storeProductOptions = appOptions
                }
            })
    }

    private fun setupRecycler() {
        optionsList?.layoutManager = layoutManager
        optionsList?.setHasFixedSize(false)
        optionsList?.setController(optionsController)
    }

    override fun onOptionSelectionChanged(
        query: Int?,
        data: FilterState?
    ) {
        // Throws NullPointerException when the controller reports a null group.
        selectOption(query!!, data)
    }

    /**
     * A null filter leaves selectedOptions unchanged but still revalidates and refreshes the
     * total. Here validation is set false, whereas the add-button handler sets it true.
     */
    open fun selectOption(group: Int, filter: FilterState?) {
        filter?.apply {
            selectedOptions[group] = this
        }
        val unmetCriteria: FilterState? = findFirstUnmet(selectedOptions)
        optionsController.apply {
            validation = false
            alreadySelected = selectedOptions
            error = unmetCriteria
        }
        updateTotalText()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is StoreDetailsFragment) {
            // The precheck is on StoreDetailsFragment, but the cast is to HomeBannerView. Any
            // other parent throws at attach time.
            parentListener = parentFragment as HomeBannerView
        } else throw RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener")
    }

    /**
     * Back press or outside tap lands here, not dismiss(), so the parent hears onDrawerClosed only
     * when the user abandons the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentListener?.onDrawerClosed()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).let { sheetDialog ->
            sheetDialog.setOnShowListener(ShowListener.instance)
            sheetDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.bottom_sheet_food_store_customize, container,
            false
        )

        optionsList = view.findViewById(R.id.rvProductOptions)

        headingView = view.findViewById(R.id.tvHeadingNameOptions)
        priceView = view.findViewById(R.id.tvOptionPrice)
        crossedPriceView = view.findViewById(R.id.tvOptionsPriceCrossed)
        typeIcon = view.findViewById(R.id.ivFoodType)
        shimmer = view.findViewById(R.id.optionsShimmer)
        optionsContainer = view.findViewById(R.id.clOptionsContainer)
        totalView = view.findViewById(R.id.tvTotalAmount)
        addItemButton = view.findViewById(R.id.llAddItem)
        // The options container stays hidden while the shimmer shows, until fetchOptions gets a
        // product.
        optionsContainer?.visibility = View.GONE
        val context = context
        // SNAP_TO_START scrolls the target row to the top of the list, not just into view.
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        addItemButton?.setOnClickListener {
            // If any selection is still unmet, the list scrolls to the position held in that
            // FilterState's count instead of submitting. Otherwise each group becomes an object
            // such as {"value":["x","y"],"group":3}. The sheet is dismissed before the parent
            // receives the array.
            var unmetCriteria: FilterState? = findFirstUnmet(selectedOptions)
            if (unmetCriteria != null) {
                smoothScroller.targetPosition = unmetCriteria.count
                layoutManager.startSmoothScroll(smoothScroller)
            } else {
                var array = JSONArray()
                selectedOptions.forEach { (group, tags) ->
                    val obj = JSONObject()
                    obj.put("value", JSONArray(tags.tags))
                    obj.put("group", group)
                    array.put(obj)
                }
                dismiss()
                parentListener?.onOptionsSelected(array)
            }
            // This runs on both branches, so after a failed press the controller gets validation
            // true together with the unmet entry.
            optionsController.apply {
                validation = true
                alreadySelected = selectedOptions
                error = unmetCriteria
            }
            Log.i(
                "WhatIsCriteriaNotMeet",
                "IS ALL CRTERIA MET " + unmetCriteria?.count
            )
        }
        Log.i(
            "screenSizeHeight75",
            ViewUtils2.dpToPx(50, context).toString()
        )
        Log.i(
            "screenSizeHeight75D",
            ViewUtils2.pxToDp(
                ViewUtils2.dpToPx(50, context)
            ).toString()
        )
        Log.i(
            "screenSizeHeight75P",
            ViewUtils2.pxToSp(
                ViewUtils2.dpToPx(50, context)
            ).toString()
        )
        optionsController.context = context
        // The layout manager must exist before setupRecycler uses it and before any add-button
        // press. Without a context, the !! throws here.
        layoutManager = context?.let { StickyHeaderLinearLayoutManager(it) }!!
        setupRecycler()
        // getInt returns 0 when the key is absent, so only missing arguments as a whole yield a
        // null id.
        val productId = arguments?.getInt("id")?.toBigDecimal()
        currencySymbol = arguments?.getString("currencySymbol")
        languageCode = arguments?.getString("languageCode")
        var authToken = arguments?.getString("authToken")
        optionsController.cashSymbol = currencySymbol
        fetchOptions(productId)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    /**
     * Forces the sheet fully open when shown and skips the collapsed state, so a downward drag
     * hides it in one step. The !! throws if the dialog has no design_bottom_sheet view.
     */
    private class ShowListener private constructor() :
        DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true)
            BottomSheetBehavior.from(bottomSheet).setHideable(true)
        }

        companion object {
            val instance = ShowListener()
        }
    }

    companion object {
        /**
         * The BigInteger id is stored with toInt, which keeps only its low 32 bits. Ids must
         * therefore fit in an Int to reach fetchOptions unchanged.
         */
        fun newInstance(id: BigInteger, currencySymbol: String?, languageCode: String?, authToken: String?): ProductOptionsSheet {
            val fragment = ProductOptionsSheet()
            val bundle = Bundle()
            bundle.putInt("id", id.toInt())
            bundle.putString("currencySymbol", currencySymbol)
            bundle.putString("languageCode", languageCode)
            bundle.putString("authToken", authToken)
            fragment.arguments = bundle
            return fragment
        }
    }
}
