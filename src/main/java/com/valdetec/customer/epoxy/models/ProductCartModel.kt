/*
 * Binds one product row of an Epoxy list by filling a FoodItemHolder from a CartItem: texts and
 * icons, the price pair, the AddToCart quantity widget and a Cloudinary image loaded with Glide.
 * The caller must set product, laguageModel, addToCartListner and onQuantityChange before bind,
 * since they are lateinit and bind reads them all. Bind starts two RxJava chains: a lookup in the
 * local source that sets cartQuantity and the widget, and a placeholder build that leads to the
 * Glide load. Both go into bindDisposables, which unbind clears. Widget taps write the count into
 * product and pass it to onQuantityChange or addToCartListner.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.data.local.db.LocalDataSource
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.CartItem as ProductItem
import com.valdetec.customer.ui.custom.AddToCart
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import java.math.BigInteger
import java.util.concurrent.Callable

/**
 * The applicationContext of the given context must be an MvvmApp, or the cast in init throws
 * ClassCastException when the model is built.
 */
abstract class ProductCartModel(private val onProductClick: (BigInteger) -> Unit, private val onDetailClick: (BigInteger) -> Unit, private val context: Context) : com.airbnb.epoxy.EpoxyModelWithHolder<FoodItemHolder>() {

    lateinit var product : CartItem

    lateinit var  laguageModel : AppStrings

    @JvmField
    var schedulerProvider : DispatcherProvider? = null

    @JvmField
    var dataManager : Session? = null

    /**
     * Left false, the AddToCart widget is marked closed, because bind passes the negation to
     * setStoreClosed.
     */
    var storeEnabled : Boolean = false

    var onClickListener : View.OnClickListener? = null


    /**
     * Handed to product.clearCount when the add-to-cart button fires.
     */
    var quantity : Int = 0

    lateinit var addToCartListner : (CartItem) -> Unit

    lateinit var onQuantityChange : (CartItem) -> Unit

    /**
     * Last quantity read from the local source, or 0 after an error; bind shows it at once, so a
     * rebound row briefly shows the earlier value until the lookup answers.
     */
    private  var  cartQuantity : Int = 0

    /**
     * One transformation is kept and reused across binds; each bind sets the same dpr, crop, width
     * and ratio on it again.
     */
    private val imageTransformation = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()
    /**
     * Thirty dp in pixels, used for both placeholder dimensions and, converted back to dp, as the
     * requested image width.
     */
    private val thumbnailSize = ViewUtils2.dpToPx(
        30,
        context
    )
    private val imageSizePx = thumbnailSize
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory
    /**
     * Holds this bind's subscriptions so unbind can drop them before the holder is reused.
     */
    private val bindDisposables = io.reactivex.disposables.CompositeDisposable()

    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")

        val builder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        // With cross-fade on, the placeholder fades out while the loaded image fades in, instead
        // of the image simply being drawn over it.
        builder.setCrossFadeEnabled(true)
        requestOptions = builder.build()
        ((context.applicationContext) as MvvmApp).appComponent.injectBindingModel(this)

    }

    override fun bind(holder: FoodItemHolder) {

        holder.productDescription.text = product.description
        // The description is written but always hidden.
        holder.productDescription.visibility = View.GONE
        holder.productName.text = product.name
        holder.productUnit.text = "${product.promotion}"

        /*ADD TO CART TEXT*/
        holder.addToCart.setAddToCartText(laguageModel.paymentPlacingOrder)
        holder.addToCart.setMaxReachedErrorText(laguageModel.productCategoryAll)

        var foodTypeIcon = ViewUtils.getFoodTypeIcon(
                "${product.stock}".toInt()
        )
        // The icon is looked up before this check, but it is shown only when stock is nonzero.
        if (product.stock != 0 ) {
            holder.productContain.visibility = View.VISIBLE
            holder.productContain.setImageDrawable(ContextCompat.getDrawable(context, foodTypeIcon))
        } else {
            holder.productContain.visibility = View.GONE
        }
        // The !! throws NullPointerException if taxable is null.
        if (product.taxable!!) {
            holder.productCustomizableText.visibility = View.VISIBLE
            holder.productUnit.setText(
                    PlaceholderCache.helper.spanImage(
                            "${product.promotion}" + "    ",
                            ContextCompat.getDrawable(context, R.drawable.ic_category_dropdown)
                    )
            )
            // A tap on the unit text opens details, with sequence passed through its string form
            // into a BigInteger.
            holder.productUnit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onDetailClick(BigInteger("${product.sequence}"))
                }
            })

        } else {
            holder.productCustomizableText.visibility = View.GONE
            holder.productUnit.text = "${product.promotion}"
            // Holders are recycled, so the listener from a taxable product must be removed here,
            // or a tap would open the wrong product.
            holder.productUnit.setOnClickListener(null)
        }
        // A null promotion has already been written as the text "null", so the view is hidden here
        // rather than left blank.
        if (product.promotion != null) {
            holder.productUnit.visibility = View.VISIBLE
        } else {
            holder.productUnit.visibility = View.GONE
        }
        var Deals = product.extra
        holder.prpductDeals.text = "${Deals}"
        // Same pattern as promotion: the text is set first, then the view is hidden when extra is
        // null.
        if (Deals != null) {
            holder.prpductDeals.visibility = View.VISIBLE
        } else {
            holder.prpductDeals.visibility = View.GONE
        }
        (dataManager as? LocalDataSource)?.let { source ->
            source.getProductById("${product.sequence}")
                    ?.subscribeOn(schedulerProvider?.io())
                    ?.observeOn(schedulerProvider?.ui())
                    ?.subscribe(
                            QuantityUpdateConsumer(
                                    holder,
                                    this
                            ),
                            QuantityErrorConsumer(holder, this)
                    )
                    ?.let { bindDisposables.add(it) }
        }
        // This uses cartQuantity from an earlier bind or 0, since the lookup above is
        // asynchronous.
        holder.addToCart.setQuantity(cartQuantity)
        holder.addToCart.setAddToCartText(laguageModel.paymentPlacingOrder)
        // For example, minQuantity 3 shows "<productMinOrder> 3"; a minimum of 0 or 1 hides the
        // label.
        if (product.minQuantity > 1) {
            holder.minQty.visibility = View.VISIBLE
            holder.minQty.text = "${laguageModel.productMinOrder} ${product.minQuantity}"
        } else {
            holder.minQty.visibility = View.GONE
        }
        Log.i("isStoreEnabled","IS STORE ENABLED---->"+storeEnabled)
        holder.addToCart.setStoreClosed(!storeEnabled)

        holder.addToCart.setQuantityLimits(product.minQuantity, product.maxQuantity)
        holder.addToCart.setOnAddListner(object : AddToCart.OnAddListener {
            // Add and subtract both store the new count on product before onQuantityChange runs,
            // so the callback sees the updated item.
            override fun onAdd(count: Int) {
                product.setQuantity(count)
                onQuantityChange(product)
            }
        })

        holder.addToCart.setOnAddToCart(object : AddToCart.OnAddToCartListener {
            // Add-to-cart differs from the add and subtract buttons: it also calls clearCount with
            // quantity, then hands product to addToCartListner.
            override fun onAddToCart(count: Int) {
                product.setQuantity(count)
                product.clearCount(quantity)

                addToCartListner(product)
            }
        })

        holder.addToCart.setOnSubtractListner(object : AddToCart.OnSubtractListener {
            override fun onSubtract(count: Int) {
                product.setQuantity(count)
                onQuantityChange(product)
            }
        })

        // OR-ing the flag again on every bind is harmless, since setting a set bit changes
        // nothing.
        holder.productPriceCrossed.setPaintFlags(holder.productPriceCrossed.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        Log.i("whatIstheThingsHere","spPrice===>" + "${product.originalPrice}".toLowerCase()
            .trim() + "    datamanger==>" + (dataManager as? PreferenceStore)?.currencySymbol?.toLowerCase()?.trim() + "  andComp--->" + ("${product.originalPrice}".toLowerCase()
            .trim() != (dataManager as? PreferenceStore)?.currencySymbol?.toLowerCase()?.trim()))

        // Two prices show only when originalPrice is non-null, non-empty and not equal to the
        // currency symbol after trimming and lowercasing. Originalprice "$" with symbol "$" takes
        // the else branch. If dataManager is not a PreferenceStore, the right side is null, so any
        // non-empty value passes.
        if (product.originalPrice != null && "${product.originalPrice}".isNotEmpty() && "${product.originalPrice}".toLowerCase()
                .trim() != (dataManager as? PreferenceStore)?.currencySymbol?.toLowerCase()?.trim()
        ) {
            // In that case originalPrice goes in the main price view and price goes in the
            // crossed-out view.
            holder.productPrice.setText("${product.originalPrice}")
            holder.productPriceCrossed.setText("${product.price}")
            holder.productPriceCrossed.visibility = View.VISIBLE
        } else {
            holder.productPrice.setText("${product.price}")
            holder.productPriceCrossed.visibility = View.GONE
        }

//calculating image size
        imageTransformation.dpr(
                ViewUtils2.screenWidth(context)
        )
        // The crop is "fit" with a 1:1 ratio, and Glide then applies CenterCrop to the result.
        imageTransformation.crop(
                "fit"
        )
        imageTransformation.width(ViewUtils2.pxToDp(thumbnailSize))
        imageTransformation.aspectRatio("1:1")
        // If any Cloudinary step below throws, the exception is dropped and the empty string
        // reaches Glide as the URL.
        var imageUrl = ""
        try {
            val cloudinaryUrl = com.cloudinary.android.MediaManager.get().url()
            // The product's note field is used as the Cloudinary public id.
            cloudinaryUrl.publicId(product.note)
            cloudinaryUrl.transformation(imageTransformation)
            imageUrl = cloudinaryUrl.generate().toString()
        } catch (ignored: Exception) {
        }
        Log.i("imageUrlsis", imageUrl)
            // The placeholder is built inside a Callable, so it is created on the scheduler given
            // to subscribeOn and delivered through observeOn to ImageLoadConsumer.
            bindDisposables.add(io.reactivex.Single.fromCallable(Callable<Drawable> {
                PlaceholderCache.helper.placeholderDrawable(
                        context,
                    thumbnailSize, imageSizePx, 8)
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ImageLoadConsumer( holder,imageUrl,
                            this),
                            IgnoreErrorConsumer)
            )
    }

    /**
     * Clearing rather than disposing keeps the composite usable for the next bind. Stopping
     * pending chains here keeps results from an old bind from writing into a holder that now shows
     * another product.
     */
    override fun unbind(holder: FoodItemHolder) {
        bindDisposables.clear()
        super.unbind(holder)
    }


    /**
     * Runs on the ui scheduler and copies the stored quantity into both the model and the widget.
     */
    internal class QuantityUpdateConsumer(itemHolder: FoodItemHolder, model: ProductCartModel
    ) : io.reactivex.functions.Consumer<ProductItem> {
        private val holder = itemHolder
        private val productCartModel = model

        override fun accept(productItem: ProductItem) {
            productCartModel.cartQuantity = productItem.quantity
            holder.addToCart.setQuantity(productCartModel.cartQuantity)
            Log.i("whatIsCountHererere","productName->${productCartModel.product.name} qty_> ${productCartModel.cartQuantity} ")
        }
    }
    /**
     * A failed lookup sets the quantity to 0 and shows it, so the widget never keeps a value from
     * another product.
     */
    internal class QuantityErrorConsumer( itemHolder: FoodItemHolder, model: ProductCartModel) : io.reactivex.functions.Consumer<Throwable> {
        private val holder = itemHolder
        private val productCartModel = model
        override fun accept( throwable: Throwable) {
            productCartModel.cartQuantity = 0
            Log.i("whatIsCountHererere", "$throwable")
            holder.addToCart.setQuantity(productCartModel.cartQuantity)
        }
    }

    /**
     * Receives the placeholder on the main thread and starts the Glide load of imageUrl, using it
     * for both the placeholder and error slots.
     */
    internal class ImageLoadConsumer(itemHolder: FoodItemHolder, private val imageUrl: String, model: ProductCartModel
    ) : io.reactivex.functions.Consumer<Drawable> {
        private val holder = itemHolder
        private val productCartModel = model
        override fun accept(placeholderDrawable: Drawable?) {
            var richDrawableRequest = com.bumptech.glide.Glide
                .with(holder.productImage)
                .load(imageUrl)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(productCartModel.requestOptions))
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped square.
            richDrawableRequest = richDrawableRequest
                .apply(
                    com.bumptech.glide.request.RequestOptions()
                        .transform(
                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.dpToPxSystem(8))
                        )
                )
            richDrawableRequest.into(holder.productImage)
        }
    }

    /**
     * Passing a no-op error consumer keeps a failed placeholder build from reaching RxJava's
     * global error handler as an unhandled error.
     */
    internal object IgnoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            // ignore
        }
    }
}
