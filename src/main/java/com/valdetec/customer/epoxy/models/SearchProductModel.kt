/*
 * Binds one CartItem to a FoodItemHolder, filling in text, prices, visibility and the AddToCart
 * quantity control, then loads a Cloudinary-hosted product image with Glide. The lateinit fields
 * searProduct, languageModel, addToCartListner and onQuantityChange must all be set before bind
 * runs, or bind throws. Quantity events from AddToCart write the new count back into searProduct
 * before the matching listener gets the item. For the image, a placeholder drawable is built on an
 * io thread and then handed to ImageLoadConsumer on the main thread, which starts the Glide
 * request. Each bind adds that subscription to compositeDisposable, and unbind clears it so a slow
 * placeholder cannot start a load into a holder that has been recycled.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.ui.custom.AddToCart
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils
import com.valdetec.customer.utils.ViewUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.math.BigInteger

/**
 * Product model for epoxy recycler
 */
@EpoxyModelClass(layout = R.layout.food_list_item)
abstract class SearchProductModel(private val bigIntegerCallback: ((BigInteger) -> Unit)?,
                                  private val context: Context) : EpoxyModelWithHolder<FoodItemHolder>() {
    /**
     * Read by bind and changed by it: the quantity callbacks overwrite searProduct.quantity before
     * passing the same object on.
     */
    lateinit var searProduct:CartItem
    lateinit var languageModel: AppStrings

    /**
     * Called with the updated item; addToCartListner is used for the add-to-cart action, and
     * onQuantityChange for both increment and decrement.
     */
    lateinit var addToCartListner: (CartItem) -> Unit
    lateinit var onQuantityChange: (CartItem) -> Unit
    /**
     * DoNotHash leaves this listener out of Epoxy's model diffing, so swapping in a new listener
     * alone does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null
    private val compositeDisposable = CompositeDisposable()
    @JvmField
    @EpoxyAttribute
    var currencyConfig : PreferenceStore? = null
    /**
     * Thirty dp converted to pixels; previewSize reuses the same value, and both are passed to the
     * placeholder builder.
     */
    private val imageSize = ViewUtils2.dpToPx(30,context)
    private val previewSize = imageSize
    private val cloudinaryConfig = Cloudinary("cloudinary://@your-cloud-name")
    /**
     * Cross-fade factory with cross-fading enabled; ImageLoadConsumer reads it through the model
     * for the Glide transition.
     */
    private val imageOptions = DrawableCrossFadeFactory.Builder().apply { setCrossFadeEnabled(true) }.build()
    /**
     * A single Transformation kept for the life of the model; every bind sets its dpr, crop, width
     * and aspect ratio again before the URL is generated.
     */
    private val transformations: Transformation<*> = Transformation<Transformation<*>>()

    /**
     * Error handler for the placeholder Single: it ignores failures, so if the placeholder cannot
     * be built, no Glide request is made for that bind.
     */
    class NoOpErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) { // No-Op
        }
    }

    /**
     * Loads the product image into productImage, with the prepared placeholder drawable supplied
     * to the request.
     */
    class ImageLoadConsumer(val holder: FoodItemHolder, private val imageUrl:String, private val model: SearchProductModel) :
        Consumer<Drawable> {
        /**
         * The same placeholder drawable is used both while loading and if the load fails.
         */
        @Throws(Exception::class)
        override fun accept(drawable: Drawable) {
            Glide.with(holder.productImage)
                    .load(imageUrl)
                    .placeholder(drawable)
                    .error(drawable)
                    .transition(DrawableTransitionOptions.withCrossFade(model.imageOptions))
                    .into(holder.productImage)
        }
    }

    /**
     * Casts the application context to MvvmApp, so this model can only be created inside that
     * application class.
     */
    init {
        (context.applicationContext as MvvmApp).appComponent.injectStoreModel(this)
    }

    override fun bind(holder: FoodItemHolder) {
        // Bind the view with data
        holder.productDescription.text = searProduct.description
        // Hides the description when it is null, empty or the literal text "null", even though its
        // text is set in all cases.
        if (searProduct.description != null && !searProduct.description.isNullOrEmpty() && searProduct.description!="null"){
            holder.productDescription.visibility = View.VISIBLE
        }else{
            holder.productDescription.visibility = View.GONE
        }
        holder.productName.text = searProduct.name
        holder.productUnit.text = "${searProduct.promotion}"
        Log.i("whatIsTheFoodType","is  "  +  ViewUtils.getFoodTypeIcon(searProduct.stock.toString().toInt()))
        // Shows the customizable label only when taxable is true; a null taxable throws here.
        if (searProduct.taxable!!) holder.productCustomizableText.visibility = View.VISIBLE else holder.productCustomizableText.visibility = View.GONE
        if (searProduct.promotion!= null){
            holder.productUnit.visibility = View.VISIBLE
        }else{
            holder.productUnit.visibility = View.GONE
        }
        val extra = searProduct.extra
        holder.prpductDeals.text = "$extra"
        if (extra!=null){
            holder.prpductDeals.visibility = View.VISIBLE
        }else{
            holder.prpductDeals.visibility = View.GONE
        }
        // The minimum-order line appears only above one; for example, a minQuantity of 3 shows
        // productMinOrder followed by " 3".
        if (searProduct.minQuantity > 1) {
            holder.minQty.visibility = View.VISIBLE
            holder.minQty.text = languageModel.productMinOrder + " " +searProduct.minQuantity
        } else {
            holder.minQty.visibility = View.GONE
        }
        holder.addToCart.setQuantity(searProduct.quantity)
        holder.addToCart.setAddToCartText(languageModel.paymentPlacingOrder)
        holder.addToCart.setQuantityLimits(searProduct.minQuantity,searProduct.maxQuantity)
        // Store-closed is always set to false here, and all three quantity listeners are
        // registered again on every bind, each capturing this model's searProduct.
        holder.addToCart.setStoreClosed( false);
        holder.addToCart.setOnAddListner(object :AddToCart.OnAddListener{
            override fun onAdd(i: Int) {
                searProduct.quantity = (i)
                onQuantityChange(searProduct)
            }

        })
        holder.addToCart.setOnAddToCart(object : AddToCart.OnAddToCartListener{
            override fun onAddToCart(i: Int) {
                searProduct.quantity = (i)
                addToCartListner(searProduct)
                searProduct.taxable!!
            }

        })
        holder.addToCart.setOnSubtractListner(object : AddToCart.OnSubtractListener{
            override fun onSubtract(i: Int) {
                searProduct.quantity = (i)
                onQuantityChange(searProduct)
            }

        })
        // ORs the strike-through flag into the existing flags, so binding the same view repeatedly
        // leaves it set only once.
        holder.productPriceCrossed.paintFlags = holder.productPriceCrossed.getPaintFlags()  or Paint.STRIKE_THRU_TEXT_FLAG
        // When originalPrice is present, the main price shows originalPrice and the struck-through
        // line shows price. Otherwise only price is shown and the crossed line is hidden.
        if (searProduct.originalPrice !=null){
            holder.productPrice.text = String.format(context.getString(R.string.price_formatted), currencyConfig?.currencySymbol, "${searProduct.originalPrice}")
            holder.productPriceCrossed.text = String.format(context.getString(R.string.price_formatted), currencyConfig?.currencySymbol, "${searProduct.price}")
            holder.productPriceCrossed.visibility = View.VISIBLE
        }else{
            holder.productPrice.text = String.format(context.getString(R.string.price_formatted),currencyConfig?.currencySymbol,"${searProduct.price}")
            holder.productPriceCrossed.visibility = View.GONE
        }

        // Bind the image
        transformations.dpr(ViewUtils2.getDensity(context))
        transformations.crop("fit")
        transformations.width(ViewUtils2.getImageSize(imageSize))
        transformations.aspectRatio("1:1")
        // MediaManager must already be initialised for get() to return; the note field serves as
        // the Cloudinary public id.
        val urlBuilder = MediaManager.get().url()
        urlBuilder.publicId(searProduct.note)
        urlBuilder.transformation(transformations)
        val imageUrl = urlBuilder.generate().toString()
        // Work is done in this order: the placeholder is built off the main thread, then delivered
        // on the main thread, and only then does the Glide load start with it.
        compositeDisposable.add(
                io.reactivex.Single.fromCallable<Drawable> {
                    PlaceholderCache.GlideUtils.createPlaceholder(
                            context,
                            imageSize,
                            previewSize,
                            8
                    )
                }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(ImageLoadConsumer(holder, imageUrl, this), NoOpErrorConsumer()))
    }

    /**
     * Clearing disposes any pending placeholder subscription, so its callback never reaches a
     * holder that Epoxy has already passed to another model.
     */
    override fun unbind(holder: FoodItemHolder) {
        super.unbind(holder)
        compositeDisposable.clear()
    }

}
