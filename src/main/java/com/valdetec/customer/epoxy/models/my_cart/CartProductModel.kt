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
import com.bumptech.glide.load.r.d.y
import com.valdetec.customer.R
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.ViewBoundModel
import com.valdetec.customer.ui.custom.AddToCart
import com.valdetec.customer.utils.ViewUtils as FoodTypeUtils
import com.valdetec.customer.utils.ViewUtils
import com.valdetec.customer.utils.GlideUtils
import java.util.concurrent.Callable

abstract class CartProductModel : com.airbnb.epoxy.v<CartProductModel.ViewHolder>() {

    lateinit var product: CartItem
    lateinit var context: Context
    private val disposables = h.d.j.a()
    lateinit var languageModel: AppStrings
    val onClickListener: View.OnClickListener? = null
    var loading = false
    lateinit var onQuantityChange:((cartItems: CartItem) -> Unit)

    private val transformationBuilder: f.e.g_2<f.e.g_2<*>> =
        f.e.g_2()

    private val requestOptions: com.bumptech.glide.q.m.a = com.bumptech.glide.q.m.a.a_2().apply {
        b(true)

    }.a()

    override fun G(holder: CartProductModel.ViewHolder) {

        val radius = ViewUtils.dpToPx(10, context)


        holder.addToCart.apply {
            setStoreEnabled(false)
            setOnAddListner(object : AddToCart.OnAddListener {
                override fun onAdd(value: Int) {
                    // The new quantity is written into the same CartItem that is then passed on.
                    // onQuantityChange is lateinit, so it must be assigned before the first tap.
                    product?.quantity = value
                    onQuantityChange.invoke(product)
                    Log.i("whatIsTriggerAnd", "QTY--->" + value)
                }
            })

            // The minimum-order label appears only for a minimum above 1. A null minQuantity or
            // maxQuantity throws NullPointerException here or in setQuantityLimits.
            if (product?.minQuantity!! > 1) {
                holder.minQty.visibility = View.VISIBLE
                holder.minQty.text =
                    languageModel.productMinOrder + " " + "" + product?.minQuantity
            } else {
                holder.minQty.visibility = View.GONE
            }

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
        // Hidden on every bind and shown again only when a "veg" attribute is present, so a reused
        // view does not keep an icon from an earlier item.
        holder.productContain.visibility = View.GONE
        // A null description becomes the text "null", but the view is hidden below in that case.
        holder.productUnit.text = product?.description.toString()
        if (product?.description != null) {
            holder.productUnit.visibility = View.VISIBLE
        } else {
            holder.productUnit.visibility = View.GONE
        }
        holder.prpductDeals.text = product?.deal.toString()
        // Deals show only when the text is neither null nor empty.
        if (!product?.deal.isNullOrEmpty()) {
            holder.prpductDeals.visibility = View.VISIBLE
        } else {
            holder.prpductDeals.visibility = View.GONE
        }
        product?.attributes?.forEach {

            // Keys are trimmed before matching, and keys other than these two are ignored.
            when (it.key.toString().trim()) {
                "prescription" -> {
                    // Only "true" in any letter case shows the prescription label; any other value
                    // hides it.
                    holder.productPrescription?.visibility =
                        if (it.value.toString().toBoolean()) View.VISIBLE else View.GONE
                }
                "veg" -> {
                    // The value must parse as an Int, or toInt throws NumberFormatException.
                    val foodTypeIconResource = FoodTypeUtils.getFoodTypeIcon(it.value.toString().toInt())
                    holder.productContain.setImageDrawable(
                        androidx.core.content.a.f(
                            context!!,
                            foodTypeIconResource
                        )
                    )
                    holder.productContain.visibility = View.VISIBLE
                }
            }
        }

        // An unavailable item gets the remove option, the not-available notice and a light red
        // background.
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
      androidx.core.content.a.d(
        context,
        if (product.isAvailable) R.color.white else R.color.light_red
      )
    )

        // With a price present, originalPrice is the main text and price is shown struck through
        // beside it.
        if (product?.price != null) {
            holder.productPrice.text =product?.originalPrice.toString()
            holder.productPriceCrossed.text = product?.price.toString()
            holder.productPriceCrossed.visibility = View.VISIBLE
        } else {
            holder.productPrice.text = product?.originalPrice.toString()
            holder.productPriceCrossed.visibility = View.GONE
        }

        // OR-ing keeps the other paint flags, and repeated binds leave the result unchanged.
        holder.productPriceCrossed.paintFlags =
            holder.productPriceCrossed.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The builder is a field of the model, so each bind writes these values onto the same
        // instance.
        transformationBuilder.d(ViewUtils.getScreenDensity(context))
        transformationBuilder.c("fill")
        transformationBuilder.x(ViewUtils.toImageRadius(radius))
        transformationBuilder.a("1:1")

        val request = com.cloudinary.android.l_2.e().q()
        request.f(product?.note)
        request.j(transformationBuilder)



        // The placeholder is built off the main thread, then the product image is loaded over it
        disposables.b(
            h.d.f_2.c(Callable { GlideUtils.createPlaceholder(context!!, 100, 100, 8) }).g(h.d.p.a.b())
                .d(h.d.i.c.a.a()).e(
                    ProductImageLoader(holder, request,this),
                    ImageErrorIgnorer
                )
        )

    }

    /**
     * Receives the drawable built off the main thread and loads request.d() into productImage,
     * passing that drawable to the load.
     */
    class ProductImageLoader(
        private val holder: ViewHolder,
        private val request: f.e.i_2,
        private val model: CartProductModel
    ) : h.d.l.c<Drawable> {

        override fun a(drawable: Drawable) {
            com.bumptech.glide.b.v(holder.productImage)
                .s(request.d())
                .also { it.N0(com.bumptech.glide.load.r.f.c.i(model.requestOptions)) }
                .b0(drawable)
                .k(drawable)
                .c(com.bumptech.glide.q.h_2().q0(com.bumptech.glide.load.r.d.i_2(), y(ViewUtils.toPx(8))))
                .E0(holder.productImage)

        }
    }

     object ImageErrorIgnorer : h.d.l.c<Throwable> {
        // Placeholder failures are deliberately ignored
        override fun a(error: Throwable) {
        }
    }

    class ViewHolder : ViewBoundModel() {
        val productImage by bindView<ImageView>(R.id.ivFoodProductImage)
        val addToCart by bindView<AddToCart>(R.id.addToCartFoodItem)
        val productContain by bindView<ImageView>(R.id.ivFoodProductContain)
        val productName by bindView<TextView>(R.id.tvFoodProductName)
        val productPrice by bindView<TextView>(R.id.tvFoodProductPrice)
        val productPriceCrossed by bindView<TextView>(R.id.tvFoodProductPriceCrossed)
        val productUnit by bindView<TextView>(R.id.tvFoodProductUnit)
        val productCustomizableText by bindView<TextView>(R.id.tvFoodProductCustamizableText)
        val prpductDeals by bindView<TextView>(R.id.tvDeals)
        val productPrescription by bindView<TextView>(R.id.tvPrescription)
        val textUnderAddToCart by bindView<TextView>(R.id.tvTextUnderAddToCart)
        val productBackground by bindView<ConstraintLayout>(R.id.clProductBackground)
        val minQty by bindView<TextView>(R.id.tvMinQty)
    }
}
