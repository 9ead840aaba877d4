/*
 * Shared listener object that the controller sets on each per-store footer model it builds from
 * storeFooter.
 */
package com.valdetec.customer.epoxy

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.epoxy.models.EpoxyStoreFooter
import com.valdetec.customer.epoxy.models.StoreFooterModel

object StoreFooterClickListener : OnModelClickListener<StoreFooterModel, EpoxyStoreFooter> {
  override fun onClick(
    model: StoreFooterModel?,
    view: EpoxyStoreFooter?,
    clickedView: View?,
    position: Int
  ) {
  }

}
