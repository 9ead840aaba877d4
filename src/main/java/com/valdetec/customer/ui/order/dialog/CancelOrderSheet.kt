/*
 * Shows a bottom sheet where the user picks a reason and cancels an order. newInstance packs the
 * order id, texts and language into arguments, which onCreateView reads back while it disables the
 * button and shows the shimmer. onActivityCreated binds the shared reasons list to the recycler
 * and fetches the "cancel_reasons" setting through Apollo. A response enables the button and
 * refills the list for the current language. A click sends CancelOrderMutation with the adapter's
 * selected reason, shows a toast by result status and dismisses the sheet.
 */
package com.valdetec.customer.ui.order.dialog

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.valdetec.customer.CancelOrderMutation
import com.valdetec.customer.GetSettingsQuery
import com.valdetec.customer.R
import com.valdetec.customer.data.model.api.SettingsResponse as CancelReasonResponse
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.cart.addon.card.CardNumberAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson


class CancelOrderSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Every key written here is read back in onCreateView; languageModel goes in as a
         * Serializable, so its type must implement Serializable.
         */
        fun newInstance(cancelText:String,orderId: String,languageModel: LanguageModel?,languageCode: String?,authToken:String?): CancelOrderSheet {
            return CancelOrderSheet().apply {
                arguments = Bundle().apply {
                    putString("cancelText",cancelText)
                    putString("authToken",authToken)
                    putString("languageCode",languageCode)
                    putString("ORDER_ID",orderId)
                    // This uses the same key as the line above, so it replaces that entry; the
                    // value is still a String, so getString in onCreateView reads it back.
                    putSerializable("ORDER_ID",orderId)
                    putSerializable("LANGUAGE_MODEL",languageModel)
                }
            }
        }
    }

    /**
     * Set in onCreateView; when the argument is missing, toString on null yields the text "null".
     */
    private lateinit var orderId:String
    private lateinit var cancelOrderButton: TextView
    private var languageCode:String?=null

    private lateinit var reasonsRecycler: RecyclerView
    private lateinit var progressBar:ShimmerFrameLayout

    /**
     * Stays null until setupReasonsList runs, so the safe calls on it do nothing before then.
     */
    private var adapter: CardNumberAdapter?=null
    /**
     * Handed to the adapter in setupReasonsList, then cleared and refilled in place by the
     * settings response before the adapter is notified.
     */
    private val reasons=ArrayList<String>()
    private var languageModel:LanguageModel?=null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Runs after onCreateView, so reasonsRecycler is already set when setupReasonsList uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimation
        }
        setupReasonsList()

        // Every view change made in these callbacks goes through a main-looper post, as
        // setCancelEnabled does too.
        ApolloProvider.getApolloClient().query(GetSettingsQuery("cancel_reasons")).enqueue(object:ApolloCall.Callback<GetSettingsQuery.Data>(){
            override fun onFailure(e: ApolloException) {
                Log.i("settingsResponse","FAILED  "+e)
                // On failure the button stays disabled with the shimmer showing, and the request
                // is not retried.
                setCancelEnabled(false)

            }

            override fun onResponse(response: Response<GetSettingsQuery.Data>) {
                // The button is enabled before parsing, so a parse error still leaves it enabled
                // over an empty list.
                setCancelEnabled(true)
                try {

                    val gson = Gson()
                    // Serializes the generated query data back to JSON so Gson can map it onto the
                    // app's own settings model.
                    val s = response.data?.let { it.toJson() }
                    val json: CancelReasonResponse = gson.fromJson(s, CancelReasonResponse::class.java)
                    reasons.clear()
                    if(json.data !=null && json.data!!.settings!=null){
                        // Only the first setting entry is used; its value maps language codes to
                        // reason lists, e.g. languageCode "fr" takes value["fr"], and a missing
                        // key adds nothing because of orEmpty.
                        val value = json.data!!.settings!!.get(0)?.value
                        reasons.addAll(value?.get(languageCode ?: "en").orEmpty())
                    }

                    // The list is the sheet's view: it is told on the main thread, as the button is.
                    Handler(Looper.getMainLooper()).post { adapter?.notifyDataSetChanged() }

                }catch (e:Exception){
                    // Any parse error is only logged; the list keeps whatever the clear above
                    // left.
                    Log.i("whyItIsFailing",e.toString())

                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The shared listener expands the sheet fully once it appears.
        dialog.setOnShowListener(CancelSheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_order_cancel, container, false)

        reasonsRecycler = view.findViewById(R.id.rvProductOptions) as RecyclerView
        val description = view.findViewById(R.id.tvOptionPrice) as TextView
        cancelOrderButton = view.findViewById(R.id.tvCancelOrder) as TextView
        progressBar = view.findViewById(R.id.cancelShimmmer) as ShimmerFrameLayout
        val headName = view.findViewById(R.id.tvHeadingNameOptions) as TextView
        cancelOrderButton.setOnClickListener {
            cancelOrder()
        }

        // Keeps the button off, with the shimmer showing, until the reasons arrive.
        setCancelEnabled(false)


         orderId=arguments?.getString("ORDER_ID").toString()
         languageCode=arguments?.getString("languageCode")
         val authToken=arguments?.getString("authToken")
         languageModel = arguments?.getSerializable("LANGUAGE_MODEL") as LanguageModel

        headName.text=languageModel?.orderCancelHeading
        cancelOrderButton.text=languageModel?.orderCancelOrder

        // When there is no cancelText, null is set and the TextView shows no text.
        description.text=arguments?.getString("cancelText")?:null

        return view

    }

    /**
     * With no reason selected the click does nothing. A failed request is only logged and the
     * sheet stays open. A response with status 200 shows the success toast; any other status or
     * missing data shows the failure toast, and both then dismiss the sheet.
     */
    private fun cancelOrder(){
        val selectedReason=adapter?.getSelectedCardNumber()
        if(selectedReason!=null) {
            val reason = selectedReason
            // A null language code is sent as "en", as it is when reasons are picked.
            val cancelOrderMutation = CancelOrderMutation(orderId, reason, languageCode ?: "en")
            ApolloProvider.getApolloClient().mutate(cancelOrderMutation).enqueue(object:ApolloCall.Callback<CancelOrderMutation.CancelOrderData>(){
                override fun onFailure(e: ApolloException) {
                    Log.i("settingsResponse","FAILED  "+e)

                }

                override fun onResponse(response: Response<CancelOrderMutation.CancelOrderData>) {
                    val responseData = response.data
                    val data = responseData?.cancelOrder
                    // Run on UI thread
                    if (responseData != null && data != null && data.status == 200) {
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(context, "Order cancelled", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(context, "Order cannot be cancelled", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // On the main thread, and allowed after the host has saved its state in the background.
                    Handler(Looper.getMainLooper()).post { dismissAllowingStateLoss() }
                }
            })
        }
    }

    /**
     * Posting lets network callbacks call this; when the fragment has no context the color is
     * skipped, but the enabled state and the shimmer still change.
     */
    private fun setCancelEnabled(enable: Boolean) {
        Handler(Looper.getMainLooper()).post {
            cancelOrderButton.isEnabled = enable
            cancelOrderButton.isClickable = enable

            context?.let { ctx: Context ->
                cancelOrderButton.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        if (enable) R.color.red else R.color.gray
                    )
                )
            }
            // Show progress bar when enable==false, and hide when enable==true
            progressBar.visibility = if (enable) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupReasonsList() {
        // A vertical list of reasons, not reversed.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        reasonsRecycler.layoutManager = linearLayoutManager
        adapter = CardNumberAdapter(context, reasons)
        reasonsRecycler.adapter = adapter
    }



}
