/*
 * Shared listener object that ProductCollectionListController attaches to the default store footer
 * model, which it adds when there are no store footers.
 */
package com.valdetec.customer.epoxy

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.epoxy.models.EpoxyStoreFooter
import com.valdetec.customer.epoxy.models.StoreFooterModel

object DefaultStoreFooterClickListener :
  OnModelClickListener<StoreFooterModel, EpoxyStoreFooter> {
  override fun onClick(
    model: StoreFooterModel?,
    view: EpoxyStoreFooter?,
    clickedView: View?,
    position: Int
  ) {
  }

}
