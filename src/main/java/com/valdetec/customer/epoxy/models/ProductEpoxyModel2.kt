/*
 * Binds one CartItem product to a FoodItemHolder, which is a view holder, and also loads the
 * product image. bind first sets the text and visibility of each view from the product's fields.
 * It then connects the AddToCart control so that every add or subtract writes the new count into
 * product.quantity before calling a callback. Finally it builds a Cloudinary URL and makes a
 * placeholder on an IO thread, then lets ImageLoadConsumer start Glide on the main thread. That
 * image work is held in disposables, which unbind clears. The init block fills the size and
 * cross-fade fields and injects dataManager, which the price check reads.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Transformation
import com.cloudinary.Url
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk
import com.valdetec.customer.ui.custom.AddToCart
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils
import com.valdetec.customer.utils.ViewUtils2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigInteger
import java.util.Locale
import javax.inject.Inject

abstract class ProductEpoxyModel2(
    private val productClickListener: ((CartItem) -> Unit)?,
    private val productIdClickListener: ((BigInteger) -> Unit)?,
    private val context: Context
) : EpoxyModelWithHolder<FoodItemHolder>() {

    val viewClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    lateinit var product: CartItem
    /**
     * Its status drives the closed-store state of the add-to-cart control, where true means open.
     */
    @EpoxyAttribute lateinit var storeData: Stores_by_pk
    @EpoxyAttribute lateinit var languageModel: AppStrings
    /**
     * Used only for products whose taxable is false; products with taxable true go to
     * productClickListener instead.
     */
    @EpoxyAttribute lateinit var addToCartListner: (CartItem) -> Unit
    @EpoxyAttribute lateinit var onQuantityChange: (CartItem) -> Unit
    /**
     * Holds the pending placeholder work of the current bind, so unbind can cancel it for a
     * recycled holder.
     */
    private val disposables = CompositeDisposable()
    private val imageWidth: Int
    private val imageHeight: Int
    private val glideOptions: DrawableCrossFadeFactory
    /**
     * Filled by injectModel in init. It stays null if injection does not set it, so every read
     * uses safe calls.
     */
    @Inject  var dataManager: PreferenceStore? = null
    /**
     * A single Transformation kept by the model and set again on each bind, so the same values are
     * reapplied to it every time.
     */
    private val cloudinaryParams: Transformation<out Transformation<*>>



    override fun bind(holder: FoodItemHolder) {


        holder.productDescription.text = product.description
        // The description is hidden when it is null, empty, or the literal text "null".
        if(product.description!=null) {
            val tempProductDescription = product.description as String
            if (tempProductDescription.isEmpty() || tempProductDescription == "null") {
                holder.productDescription.visibility = View.GONE
            }
            else {
                holder.productDescription.visibility = View.VISIBLE
            }
        }else{
            holder.productDescription.visibility = View.GONE
        }
        Log.i("whstSSSimAm","-----> ${product.description}")


        holder.productName.text=product.name
        holder.productUnit.text =  product.promotion.toString()
        holder.addToCart.setAddToCartText(languageModel.paymentPlacingOrder)
        val icon = ViewUtils.getFoodTypeIcon(Integer.parseInt(product.stock.toString()))
        // The elvis binds tighter than !=, so a null stock counts as -1 and the icon shows unless
        // stock is exactly 0.
        if (product.stock?:-1 !=0) {
            holder.productContain.visibility =View.VISIBLE
            holder.productContain.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    icon
                )
            )

        }else
        {
            holder.productContain. visibility =View.GONE

        }
        // The same flag also decides which listener onAddToCart calls. The !! throws if taxable is
        // null.
        if (product.taxable!!) {
            holder.productCustomizableText.visibility = View.VISIBLE
        }
        else
        {
            holder.productCustomizableText.visibility = View.GONE
        }

        if (product.promotion!=null) {
            holder.productUnit. visibility =View.VISIBLE
        }
        else
        {
            holder.productUnit. visibility =View.GONE
        }

        val extra = product.extra

        // The text is set even when extra is null, but the branch below hides the view in that
        // case.
        holder.prpductDeals.text =extra.toString()
        if(extra!=null) {
            holder.prpductDeals. visibility =View.VISIBLE
        }
        else
        {
            holder.prpductDeals. visibility =View.GONE
        }

        // Example: a minQuantity of 3 shows the productMinOrder string followed by " 3". A value
        // of 0 or 1 hides the label.
        if (product.minQuantity > 1) {
            holder.minQty.visibility = View.VISIBLE
            holder.minQty.text =languageModel.productMinOrder + " " + product.minQuantity
        }
        else{
            holder.minQty. visibility =View.GONE

        }


        holder.addToCart.setQuantity(product.quantity)
        holder.addToCart.setAddToCartText(languageModel.paymentPlacingOrder)
        holder.addToCart.setMaxReachedErrorText(languageModel.productMaxReached)
        // The control's quantity, limits and closed state are reset on each bind because holders
        // are reused between products.
        holder.addToCart.setQuantityLimits(product.minQuantity,  product.maxQuantity)
        holder.addToCart.setStoreClosed(! storeData.status)

        // Each quantity callback writes the new count into the shared product before notifying, so
        // receivers see the updated item.
        holder.addToCart.setOnAddListner(object : AddToCart.OnAddListener {
            override fun onAdd(i: Int) {
                product.quantity = i
                onQuantityChange.invoke(product)
            }
        })

        holder.addToCart.setOnAddToCart(object : AddToCart.OnAddToCartListener {
            override fun onAddToCart(i: Int) {
                product.quantity = i
                if (product.taxable!!) {
                    productClickListener?.invoke(product)
                } else {
                    addToCartListner.invoke(product)
                }
            }
        })

        holder.addToCart.setOnSubtractListner(object : AddToCart.OnSubtractListener {
            override fun onSubtract(i: Int) {
                product.quantity = i
                onQuantityChange.invoke(product)
            }
        })

        holder.productUnit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The sequence goes through its string form to build the BigInteger.
                productIdClickListener?.invoke(BigInteger(product.sequence.toString()))
            }
        })


        // The strike-through flag is ORed into the existing paint flags, so it is added to the
        // flags already set.
        holder.productPriceCrossed.setPaintFlags(holder.productPriceCrossed.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        Log.i("whatIstheThingsHere","spPrice===>${product.originalPrice?.toString()?.lowercase(Locale.getDefault())?.trim().toString()}    datamanger==>${dataManager?.currencySymbol?.lowercase(Locale.getDefault())?.trim()?.toString()}  andComp--->${product.originalPrice?.toString()?.toLowerCase(Locale.getDefault())?.trim().toString()!=dataManager?.currencySymbol?.lowercase(Locale.getDefault())?.trim()?.toString()}")

        // The crossed-out price is shown only when the original price differs from the stored value.
        if (product.originalPrice != null && product.originalPrice.toString().length > 0 && product.originalPrice.toString().toLowerCase(Locale.getDefault()).trim().toString()!=dataManager?.currencySymbol?.lowercase(Locale.getDefault())?.trim()?.toString() ) {
            // With a crossed price, the main price shows barcode and the crossed one shows sku.
            // Without it, sku is the only price.
            holder.productPrice.setText(product.barcode.toString())
            holder.productPriceCrossed.setText(product.sku.toString())
            holder.productPriceCrossed.visibility =View.VISIBLE

        } else {
            holder.productPrice.text = product.sku.toString()
            holder.productPriceCrossed.visibility =View.GONE

        }

        cloudinaryParams.dpr(ViewUtils2.getScreenDensity(context))
        cloudinaryParams.crop("fill")
        cloudinaryParams.width(100)
        cloudinaryParams.aspectRatio("1:1")
        val request: Url = MediaManager.get().url()
        // A null note gives an empty public id.
        request.publicId(if (product.note != null) product.note else "")
        request.transformation(cloudinaryParams)
        val transformedUrl = request.generate()
        // The placeholder is built off the main thread, then the image is loaded with it.
        disposables.add(
            Flowable.fromCallable {
                PlaceholderCache.GlideUtils.createPlaceholder(
                    context,
                    imageWidth,
                    imageHeight,
                    8
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ImageLoadConsumer(
                        holder,
                        transformedUrl,
                        this
                    ), ErrorIgnoringConsumer.IGNORE_ERROR
                )
        )

    }

    override fun unbind(holder: FoodItemHolder) {
        super.unbind(holder)
        // clear() disposes pending work but leaves the CompositeDisposable usable for the next
        // bind, unlike dispose().
        disposables.clear()
    }

     /**
      * Runs on the main thread with the finished placeholder. It uses that placeholder for both
      * the loading and error states, then center-crops the image with 8dp rounded corners.
      */
     class ImageLoadConsumer(private val holder: FoodItemHolder, private val imageUrl: String, private val model: ProductEpoxyModel2
    ) :
        io.reactivex.functions.Consumer<Drawable?> {
        override fun accept(placeholder: Drawable?) {
            Glide.with(holder.productImage)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade(model.glideOptions))
                .placeholder(placeholder).error(placeholder).apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(ViewUtils2.dpToPx(8)))
                ).into(holder.productImage)
        }
    }

     /**
      * Swallows any error from placeholder creation. In that case the image load never starts for
      * that bind.
      */
     class ErrorIgnoringConsumer : io.reactivex.functions.Consumer<Throwable?> {
        override fun accept(throwable: Throwable?) {
        }

        companion object {
            val IGNORE_ERROR = ErrorIgnoringConsumer()
        }
    }

    init {
        // With cross-fade on, the placeholder fades out as the image fades in rather than staying
        // drawn under it.
        val builder = DrawableCrossFadeFactory.Builder()
        builder.setCrossFadeEnabled(true)
        glideOptions = builder.build()
        imageWidth = ViewUtils2.calculateItemSize(10, context)
        // The image area is square, so the height copies the width.
        imageHeight = imageWidth
        // The cast requires the application to be an MvvmApp; with any other application class it
        // throws ClassCastException.
        cloudinaryParams = Transformation<Transformation<*>>()
        (context.applicationContext as MvvmApp).appComponent.injectModel(this)
    }
}
