/*
 * Renders one cart line in an Epoxy list. bind fills the holder's views from product and
 * languageModel, and wires the AddToCart widget so that quantity changes are written back to
 * product and reported through onQuantityChange. The product image loads in two stages: a
 * placeholder drawable is built on the io scheduler, then on the main thread ProductImageLoader
 * has Glide load the Cloudinary URL over it. That subscription is held in disposables, which
 * unbind clears. product, context, languageModel and onQuantityChange are lateinit, so each must
 * be set before bind runs.
 */
package com.valdetec.customer.epoxy.models.my_cart

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valdetec.customer.R
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.ViewBoundModel
import com.valdetec.customer.ui.custom.AddToCart
import com.valdetec.customer.utils.ViewUtils as FoodTypeUtils
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.GlideUtils
import java.util.concurrent.Callable

abstract class CartProductModel : com.airbnb.epoxy.EpoxyModelWithHolder<CartProductModel.ViewHolder>() {

    lateinit var product: CartItem
    lateinit var context: Context
    /**
     * One CompositeDisposable per model instance; clear() in unbind disposes pending placeholder
     * work but keeps the container usable for the next bind.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    lateinit var languageModel: AppStrings
    val onClickListener: View.OnClickListener? = null
    /**
     * Passed to AddToCart.setLoading on each bind, so a change only shows once the model is bound
     * again.
     */
    var loading = false
    /**
     * Receives the same product instance after the plus or minus button has overwritten its
     * quantity.
     */
    lateinit var onQuantityChange:((cartItems: CartItem) -> Unit)

    /**
     * Kept on the model and reused; bind sets dpr, crop, width and aspect ratio on it each time
     * before attaching it to the URL request.
     */
    private val transformationBuilder: com.cloudinary.Transformation<com.cloudinary.Transformation<*>> =
        com.cloudinary.Transformation()

    /**
     * Cross-fade factory handed to Glide's transition in ProductImageLoader; with cross-fade
     * enabled the placeholder fades out as the image fades in.
     */
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().apply {
        setCrossFadeEnabled(true)

    }.build()

    override fun bind(holder: CartProductModel.ViewHolder) {

        // 10 dp in pixels; used below only as input to ViewUtils2.toRadius for the Cloudinary
        // width.
        val radius = ViewUtils2.dpToPx(10, context)


        holder.addToCart.apply {
            setStoreClosed(false)
            // The widget's value is stored on product before the callback fires, so the listener
            // sees the updated item.
            setOnAddListner(object : AddToCart.OnAddListener {
                override fun onAdd(value: Int) {
                    product?.quantity = value
                    onQuantityChange.invoke(product)
                    Log.i("whatIsTriggerAnd", "QTY--->" + value)
                }
            })

            // A minimum above 1 shows a hint, e.g. minQuantity 3 gives productMinOrder followed by
            // " 3"; a minimum of 0 or 1 hides it. A null minQuantity throws at the !!.
            if (product?.minQuantity!! > 1) {
                holder.minQty.visibility = View.VISIBLE
                holder.minQty.text =
                    languageModel.productMinOrder + " " + "" + product?.minQuantity
            } else {
                holder.minQty.visibility = View.GONE
            }

            // Limits, quantity, button text and loading state are set on every bind because Epoxy
            // may hand this widget over from another row.
            setQuantityLimits(product?.minQuantity!!, product?.maxQuantity!!)
            addToCartText = languageModel.paymentPlacingOrder
            setQuantity(product?.quantity!!)
            setAddToCartText(languageModel.paymentPlacingOrder)
            setLoading(this@CartProductModel.loading)

            setOnSubtractListner(object : AddToCart.OnSubtractListener {
                override fun onSubtract(value: Int) {
                    product?.quantity = value
                    onQuantityChange.invoke(product)
                    Log.i("whatsHerererere", "QTY IS-----" + value)
                }
            })


            setOnItemRemove(object : AddToCart.OnItemRemoveListener {
                override fun onItemRemove() {
                    Toast.makeText(this@CartProductModel.context, "Remove Item", Toast.LENGTH_SHORT).show()
                }
            })

        }

        holder.productName.text = product?.name
        // Both views start hidden and are only shown again by a matching attribute below, so a
        // recycled row does not keep the previous item's icons.
        holder.productContain.visibility = View.GONE
        holder.productPrescription.visibility = View.GONE
        // A null description becomes the text "null" here, but the check below then hides the
        // view.
        holder.productUnit.text = product?.description.toString()
        if (product?.description != null) {
            holder.productUnit.visibility = View.VISIBLE
        } else {
            holder.productUnit.visibility = View.GONE
        }
        holder.prpductDeals.text = product?.deal.toString()
        // Deals show only when the text is non-null and non-empty.
        if (!product?.deal.isNullOrEmpty()) {
            holder.prpductDeals.visibility = View.VISIBLE
        } else {
            holder.prpductDeals.visibility = View.GONE
        }
        // Keys are trimmed before matching. For "prescription", the label shows when the value's
        // text is "true" in any letter case. For "veg", the value is parsed as an Int and mapped
        // to an icon, and non-numeric text throws NumberFormatException. Other keys are ignored.
        product?.attributes?.forEach {

            when (it.key.toString().trim()) {
                "prescription" -> {
                    holder.productPrescription?.visibility =
                        if (it.value.toString().toBoolean()) View.VISIBLE else View.GONE
                }
                "veg" -> {
                    val foodTypeIconResource = FoodTypeUtils.getFoodTypeIcon(it.value.toString().toInt())
                    holder.productContain.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            context!!,
                            foodTypeIconResource
                        )
                    )
                    holder.productContain.visibility = View.VISIBLE
                }
            }
        }

        // An unavailable item puts the widget in remove mode, shows the timeslot notice and tints
        // the row light_red; an available item gets white and no notice.
        holder.addToCart.setItemRemove(!product.isAvailable)
        holder.textUnderAddToCart.text= languageModel.cartTimeslotNotAvailable
        if (product.isAvailable) {
            holder.textUnderAddToCart.visibility = View.GONE
        } else {
            holder.textUnderAddToCart.visibility = View.VISIBLE
        }
        holder.addToCart.setAddToCartText(languageModel.paymentPlacingOrder)

        holder.addToCart.setMaxReachedErrorText(languageModel.productCategoryAll)

        holder.productBackground.setBackgroundColor(
      androidx.core.content.ContextCompat.getColor(
        context,
        if (product.isAvailable) R.color.white else R.color.light_red
      )
    )

        // With price present, productPrice shows originalPrice and the struck-through view shows
        // price; with no price, only originalPrice appears.
        if (product?.price != null) {
            holder.productPrice.text =product?.originalPrice.toString()
            holder.productPriceCrossed.text = product?.price.toString()
            holder.productPriceCrossed.visibility = View.VISIBLE
        } else {
            holder.productPrice.text = product?.originalPrice.toString()
            holder.productPriceCrossed.visibility = View.GONE
        }

        // The strike-through flag is OR'd into the existing flags, so repeated binds keep it set
        // and leave the other paint flags as they were.
        holder.productPriceCrossed.paintFlags =
            holder.productPriceCrossed.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // dpr follows screen density so Cloudinary scales the image for the device; crop "fill"
        // with aspect ratio 1:1 gives a square.
        transformationBuilder.dpr(ViewUtils2.getScreenDensity(context))
        transformationBuilder.crop("fill")
        transformationBuilder.width(ViewUtils2.toRadius(radius))
        transformationBuilder.aspectRatio("1:1")

        // The public id comes from product.note; the URL string itself is only generated later, in
        // ProductImageLoader.
        val request = com.cloudinary.android.MediaManager.get().url()
        request.publicId(product?.note)
        request.transformation(transformationBuilder)



        // The placeholder is built off the main thread, then the product image is loaded over it
        disposables.add(
            io.reactivex.Single.fromCallable(Callable { GlideUtils.createPlaceholder(context!!, 100, 100, 8) }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    ProductImageLoader(holder, request,this),
                    ImageErrorIgnorer
                )
        )

    }

    /**
     * Clearing here drops a placeholder that has not arrived yet, so no Glide load starts into a
     * holder that has been rebound to another item.
     */
    override fun unbind(holder: CartProductModel.ViewHolder) {
        super.unbind(holder)
        disposables.clear()
    }

    /**
     * Receives the drawable built off the main thread and loads request.generate() into productImage,
     * passing that drawable to the load.
     */
    class ProductImageLoader(
        private val holder: ViewHolder,
        private val request: com.cloudinary.Url,
        private val model: CartProductModel
    ) : io.reactivex.functions.Consumer<Drawable> {

        /**
         * Runs on the main thread because of the observeOn in bind. The same drawable serves as
         * placeholder and error image, so a failed load leaves the generated placeholder showing.
         * CenterCrop runs before RoundedCorners of 8 dp, so the cropped image is what gets its
         * corners rounded.
         */
        override fun accept(drawable: Drawable) {
            com.bumptech.glide.Glide.with(holder.productImage)
                .load(request.generate())
                .also { it.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(model.requestOptions)) }
                .placeholder(drawable)
                .error(drawable)
                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(ViewUtils2.toPx(8))))
                .into(holder.productImage)

        }
    }

     /**
      * Passed as onError, so a failure in createPlaceholder is handled here instead of reaching
      * RxJava's global error handler; no image load starts in that case.
      */
     object ImageErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        // Placeholder failures are deliberately ignored
        override fun accept(error: Throwable) {
        }
    }

    /**
     * Each property resolves its view by id through bindViewById, which ViewBoundModel provides.
     */
    class ViewHolder : ViewBoundModel() {
        val productImage by bindViewById<ImageView>(R.id.ivFoodProductImage)
        val addToCart by bindViewById<AddToCart>(R.id.addToCartFoodItem)
        val productContain by bindViewById<ImageView>(R.id.ivFoodProductContain)
        val productName by bindViewById<TextView>(R.id.tvFoodProductName)
        val productPrice by bindViewById<TextView>(R.id.tvFoodProductPrice)
        val productPriceCrossed by bindViewById<TextView>(R.id.tvFoodProductPriceCrossed)
        val productUnit by bindViewById<TextView>(R.id.tvFoodProductUnit)
        val productCustomizableText by bindViewById<TextView>(R.id.tvFoodProductCustamizableText)
        val prpductDeals by bindViewById<TextView>(R.id.tvDeals)
        val productPrescription by bindViewById<TextView>(R.id.tvPrescription)
        val textUnderAddToCart by bindViewById<TextView>(R.id.tvTextUnderAddToCart)
        val productBackground by bindViewById<ConstraintLayout>(R.id.clProductBackground)
        val minQty by bindViewById<TextView>(R.id.tvMinQty)
    }
}
