/*
 * Bottom-sheet fragment that loads one product's variations over GraphQL and shows them in an
 * Epoxy list. newInstance puts the id, language code and token into the arguments, and
 * onCreateView reads them back. onCreateView then sizes the list, attaches the shared controller
 * and starts the query. A successful response is handed to the controller, which renders it, and
 * failures are ignored. The dialog gets BottomSheetShowListener so it opens expanded.
 */
package com.valdetec.customer.ui.home.navigation

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.R
import com.valdetec.customer.ProductVariationQuery
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.epoxy.ProductVariationController
import com.valdetec.customer.epoxy.callbacks.RefreshCallbacks
import com.valdetec.customer.utils.ViewUtils2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.math.BigInteger

class ProductVariationBottomSheet: BottomSheetDialogFragment(),
    RefreshCallbacks {

    /**
     * Retry requests from the controller currently do nothing.
     */
    override fun onRetry() {
    }

    private var recyclerView: EpoxyRecyclerView? = null
    /**
     * The fragment passes itself as the controller's RefreshCallbacks.
     */
    val controller =
        ProductVariationController(this)

    private fun loadProductVariation(id: BigDecimal?, languageCode: String?) {
        // A null id, which happens when the fragment has no arguments, sends no request.
        if (id != null) {
            val query = ProductVariationQuery(
                id,
                languageCode ?: "en"
            )
            ApolloProvider.getApolloClient().query(query)
                .enqueue(object: ApolloCall.Callback<ProductVariationQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                    }
                    override fun onResponse(result: Response<ProductVariationQuery.Data>) {
                        // The list is only replaced when the response carries variation data, so
                        // an empty or errored response leaves the current list as it is.
                        result.data?.product_variations?.let { controller.productVariation = it }
                    }
                })
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.setLayoutManager(LinearLayoutManager(activity))
        recyclerView?.setHasFixedSize(false)
        recyclerView?.setController(controller)
    }

    /**
     * super.onCreateDialog builds the dialog with this theme.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateDialog, so the dialog and its window exist when the animation
        // style is set.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.bottom_sheet_category_product_variation_select, container, false)
        recyclerView = rootView.findViewById(R.id.rvProductVariation)
        // The height is fixed before the controller is attached, using ViewUtils2.calculateHeight
        // with 70 and the context.
        recyclerView?.layoutParams?.height = ViewUtils2.calculateHeight(70, context)

        var tvVariationHeading = rootView.findViewById<TextView>(R.id.tvVariationHeading)
        // The context is given to the controller before setupRecyclerView attaches it to the list.
        controller.context = context
        setupRecyclerView()
        // The id is stored as an Int and widened here, so an id of 42 becomes BigDecimal 42 for
        // the query.
        val productId = if (arguments != null) BigDecimal.valueOf(requireArguments().getInt("id").toLong()) else null
        val languageCode = if (arguments != null) requireArguments().getString("languageCode") else null
        // The token is read from the arguments but not used for the request
        val authToken = if (arguments != null) requireArguments().getString("authToken") else null
        loadProductVariation(productId, languageCode)
        return rootView
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The BigInteger id is narrowed to Int for the bundle, and onCreateView reads it back with
         * getInt.
         */
        fun newInstance(id: BigInteger, languageCode: String?, token: String?): ProductVariationBottomSheet {
            val fragment = ProductVariationBottomSheet()
            val args = Bundle()
            args.putInt("id",id.toInt())
            args.putString("languageCode",languageCode)
            args.putString("authToken",token)
            fragment.arguments = args
            return fragment
        }
    }
}
