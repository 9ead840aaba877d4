/*
 * Receives a placeholder drawable and starts a Glide load of the image URL into the holder's image
 * view. The same placeholder is used while loading and on error. The result is center-cropped,
 * given 8dp rounded corners and cross-faded in using the model's shared factory.
 */
package com.valdetec.customer.epoxy.models

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.valdetec.customer.utils.systemDpToPx
import io.reactivex.functions.Consumer

class StoreImageCallback(
    private val holder: StoreListViewHolder,
    private val image: String,
    private val model: StoreListItemModel,
) : Consumer<Drawable> {
    override fun accept(placeholder: Drawable) {
        val drawable = Glide.with(model.context).load(image)
            .placeholder(placeholder).error(placeholder)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(systemDpToPx(8))
                )
            )
        // The transition has to be configured before into, because into starts the request.
        drawable.transition(DrawableTransitionOptions.withCrossFade(model.crossFadeFactory))
        drawable.into(holder.storeListImage)

    }
}
