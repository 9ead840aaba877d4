/*
 * One stateless object shared as the click listener of every footer row built from footer data.
 * Its onClick ignores all of its nullable arguments, so none of them need to be checked.
 */
package com.valdetec.customer.epoxy

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.epoxy.models.EpoxyStoreFooter
import com.valdetec.customer.epoxy.models.StoreFooterModel

internal object StoreFooterClickListener : OnModelClickListener<StoreFooterModel, EpoxyStoreFooter>{
    override fun onClick(
        model: StoreFooterModel?,
        parentView: EpoxyStoreFooter?,
        view: View?,
        position: Int
    ) {
        // Footer items don't react to clicks
    }

}
