/*
 * Wraps the shared attachment view as an Epoxy cart row. It hands an attachment model to bind and
 * passes the enlarge and remove listeners straight to the parent view.
 */
package com.valdetec.customer.epoxy.models.my_cart

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.valdetec.customer.model.ui.MyCartAttachmentModel
import com.valdetec.customer.ui.custom.AttachedView

class CartAttachedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AttachedView(context, attrs) {

    init {
        isNestedScrollingEnabled = false
    }

    @ModelProp
    fun setAttachementModel(cartModel: MyCartAttachmentModel?) {
        // A null model skips bind, so the view keeps whatever it showed before.
        if (cartModel != null) {
            this.bind(cartModel)
        }
    }

    override fun setOnImageEnlarge(onAddListner: AttachedView.OnImageEnlargeListener) {
        super.setOnImageEnlarge(onAddListner)

    }

    override fun setOnImageRemove(onAddListner: AttachedView.OnImageRemoveListener) {
        super.setOnImageRemove(onAddListner)

    }
}
