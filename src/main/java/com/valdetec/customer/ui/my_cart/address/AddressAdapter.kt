/*
 * Binds a list of addresses to item_address_selection rows, showing each address's type, its
 * composed address text and whether it can be delivered to. Deliverable addresses appear in blue
 * with the found icon and the delivering string; the others appear in red with the not-deliverable
 * icon. A row tap reaches CartItemCallback.onItemSelected only for deliverable addresses, while
 * the edit icon reports to onItemViewClicked. A null context leaves icons empty and colours
 * unchanged.
 */
package com.valdetec.customer.ui.my_cart.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.my_cart.callbacks.CartItemCallback
import java.util.Locale

class AddressAdapter(
    private val context: Context?,
    itemList: MutableList<MyAddressesQuery.Address2>,
    private val languageModel: AppStrings,
    private val mListner: CartItemCallback
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * Readable from outside, but only the adapter can reassign it; getItemCount and binding both
     * read this list.
     */
    var items: MutableList<MyAddressesQuery.Address2> = itemList
        private set

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val addressTypeView = itemView.findViewById<TextView>(R.id.tvAddressType)
        val fullAddressView = itemView.findViewById<TextView>(R.id.tvFullAddress)
        val editIcon = itemView.findViewById<ImageView>(R.id.ivAddressEdit)
        val deliverableStatusIcon = itemView.findViewById<ImageView>(R.id.ivAddressDeliverableStatus)
        val deliverableStatusText = itemView.findViewById<TextView>(R.id.tvAddressDeliverableStatusText)
        override fun onClick(view: View) {
            // Only deliverable addresses can be selected
            if (items[adapterPosition].deliverable!!) {
                mListner.onItemSelected(items[adapterPosition])
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val addressModel = items[position]
        // Example: "HOME" is lowercased to "home" and then capitalized to "Home".
        holder.addressTypeView.text = addressModel.address_type?.lowercase(Locale.getDefault())
            ?.capitalize()
        // Empty or null unit and landmark are dropped together with their separators. Example:
        // unit "4B", no landmark and full_address "12 Main St" give "4B, 12 Main St".
        holder.fullAddressView.text = (if (!addressModel.unit.isNullOrEmpty())
            addressModel.unit + ", " else "") +
                (if (!addressModel.landmark.isNullOrEmpty()) addressModel.landmark + ", " else "") +
                addressModel.full_address
        // The listener is set again on each bind, so a recycled row reports its current address
        // rather than the one it showed before.
        holder.editIcon.setOnClickListener { view: View ->
            mListner.onItemViewClicked(
                holder.editIcon,
                addressModel
            )
        }
        holder.deliverableStatusIcon
            .setImageDrawable(if (addressModel.deliverable!!) context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_found
                )
            } else context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_not_deliverable
                )
            })
        // The text is always set, but the colour is set only when a context exists.
        if (addressModel.deliverable!!) {
            holder.deliverableStatusText.text = languageModel.cartAddressDelivering
            if (context != null) {
                holder.deliverableStatusText.setTextColor(ContextCompat.getColor(context, R.color.blue))
            }
        } else {
            holder.deliverableStatusText.text = languageModel.cartAddressNotDelivering
            if (context != null) {
                holder.deliverableStatusText.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
        // The address type takes the same blue or red as the status text; this step is skipped
        // when context is null.
        context?.let {
            ContextCompat.getColor(
                it,
                if (addressModel.deliverable!!)
                    R.color.blue else R.color.red
            )
        }?.let {
            holder.addressTypeView.setTextColor(
                it
            ) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout params resolve.
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address_selection, parent, false)
        return AddressViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
