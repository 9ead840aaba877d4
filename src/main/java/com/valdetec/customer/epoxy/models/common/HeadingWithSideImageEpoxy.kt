/*
 * A ConstraintLayout row with a label image at its start and heading text after it; setters style
 * the text and fill the image. setLabelImage(url) first clears earlier work, then builds a
 * Cloudinary URL from the given public id. It makes a placeholder on the io scheduler and, back on
 * the main thread, starts a Glide load with that placeholder. pendingUrl and disposables tie this
 * to the window lifecycle. Detaching cancels a placeholder job that has not finished, and
 * reattaching restarts it from pendingUrl.
 */
package com.valdetec.customer.epoxy.models.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cloudinary.android.MediaManager
import com.valdetec.customer.ViewIds
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.geometry.Padding
import com.cloudinary.Transformation
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

class HeadingWithSideImageEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)  {
    /**
     * Holds at most the one placeholder job started by the latest setLabelImage(url). It is
     * cleared on each new call and on detach, so an old result never reaches Glide.
     */
    private val disposables= io.reactivex.disposables.CompositeDisposable()
    /**
     * Set by each setLabelImage(url) and cleared once the Glide load starts. A url that is still
     * set here when the view is reattached is loaded again.
     */
    private var pendingUrl:String?=null

    /**
     * 10 is converted to pixels by getPixelSize. The width equals the height, so the placeholder
     * is square.
     */
    private val labelHeight:Int=ViewUtils2.getPixelSize(10,context)
    private  val labelWidth:Int=labelHeight


    /**
     * Built once in init and reused by every Glide request this view makes.
     */
    private val imageOptions:com.bumptech.glide.request.transition.DrawableCrossFadeFactory
    /**
     * One shared object; each setLabelImage(url) sets dpr, crop and width on it again before
     * generating a URL.
     */
    val transformation= Transformation<Transformation<*>>()

    init{

        isNestedScrollingEnabled=false
        View.inflate(context, com.valdetec.customer.R.layout.view_heading_with_side_image, this)

        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
        val option=com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()

        // With cross-fade on, the placeholder fades out while the loaded image fades in.
        option.setCrossFadeEnabled(true)

        imageOptions =option.build()

        // Built without a layout (the model's buildView), so the label image and text found below
        // are added here: the image at the start, the text after it.
        addView(ImageView(context).apply { id = ViewIds.ivLableImage }, LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply { startToStart = LayoutParams.PARENT_ID; topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID })
        // Width 0 with start and end constraints makes the text fill the space between the image
        // and the parent's end.
        addView(TextView(context).apply { id = ViewIds.tvBannerText }, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = ViewIds.ivLableImage; endToEnd = LayoutParams.PARENT_ID; topToTop = LayoutParams.PARENT_ID })
    }





    /**
     * A null resource hides the image. A non-null one sets the drawable but does not set VISIBLE,
     * so an image hidden by an earlier null call stays hidden.
     */
    fun setLabelImage(@DrawableRes drawable:Int?){
        drawable?.run{
            findViewById<ImageView>(ViewIds.ivLableImage).setImageDrawable(resources.getDrawable(this,null))
        }?:run{
            findViewById<ImageView>(ViewIds.ivLableImage).visibility=GONE
        }

    }

    fun setLabelImage(url:String?){
        // Disposes any earlier placeholder job, so its callback cannot load an older URL into the
        // image.
        disposables.clear()
        pendingUrl=url
        url?.let{
            findViewById<ImageView>(ViewIds.ivLableImage).visibility=VISIBLE

            // Device density, fill crop and a width scaled from labelHeight all become part of the
            // generated URL.
            transformation.dpr(ViewUtils2.getDensity(context))
            transformation.crop("fill")
            transformation.width(ViewUtils2.scaleSize(labelHeight))


            Log.i("whatIstheImage","====>${url}")
            // The url argument is used as a Cloudinary public id, not as a full address.
            val generatedurl = MediaManager.get()
                .url().publicId(it).transformation(transformation).generate().toString()
            Log.i("whatIstheImageGen","---->${generatedurl}")

            // The placeholder is built off the main thread, and Glide is called on the main
            // thread. The same drawable is used both as the placeholder and as the error image.
            disposables.add(
                Single.fromCallable(Callable{PlaceholderCache.helper.placeholderDrawable(context,labelHeight,labelWidth,8)})
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        Consumer<android.graphics.drawable.Drawable>{
                        // Marks the load as handed to Glide, so a later reattach does not start it
                        // again.
                        pendingUrl=null
                        val request = com.bumptech.glide.Glide.with(findViewById<ImageView>(ViewIds.ivLableImage))
                            .load(generatedurl)
                        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(imageOptions))
                        request
                            .placeholder(it)
                            .error(it)
                            .apply(
                                RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),RoundedCorners(
                                    ViewUtils2.dpToPx(8)))
                            )
                            .into(findViewById<ImageView>(ViewIds.ivLableImage))
                    },ErrorLogger)
            )
        }?: run{
            // A null url hides the image; pendingUrl has already been set to null above.
            findViewById<ImageView>(ViewIds.ivLableImage).visibility=GONE
        }

    }



    fun setMaxWidth(width: Int?){
        width?.run{
            findViewById<ImageView>(ViewIds.ivLableImage).maxWidth=this
        }
    }

    /**
     * An overload that takes a Padding in dp and pads only the heading text, not this layout.
     */
    fun setPadding(padding: Padding?){
        padding?.run{
            findViewById<TextView>(ViewIds.tvBannerText).setPadding(ViewUtils2.dpToPx(this.left),
                ViewUtils2.dpToPx(this.top),
                ViewUtils2.dpToPx(this.right),
                ViewUtils2.dpToPx(this.bottom)
            )
        }
    }

    fun setText(text:String?){
        findViewById<TextView>(ViewIds.tvBannerText).text=text
    }

    /**
     * The size is read in sp, so it follows the user's font-scale setting; null keeps the current
     * size.
     */
    fun setTextSize(textsize:Int?){
        textsize?.run{
            findViewById<TextView>(ViewIds.tvBannerText).setTextSize(TypedValue.COMPLEX_UNIT_SP,textsize.toFloat())
        }
    }

    fun setTextTypeface(typeface: Typeface?){
        typeface?.run{
            findViewById<TextView>(ViewIds.tvBannerText).typeface=this
        }
    }

    fun setItemClickListener(clickListener: View.OnClickListener?){
        Log.i("someThingHereInCLikc","listnerernerne")
        this.setOnClickListener(clickListener)
    }

    /**
     * Restarts a label load whose placeholder job was cancelled by a detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingUrl?.let { setLabelImage(it) }
    }

    /**
     * Disposes a placeholder job that has not finished but keeps pendingUrl, so the next attach
     * can retry it.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The error consumer for the placeholder job. It logs the failure, so the error does not fall
     * through to RxJava's global error handler.
     */
    object ErrorLogger:Consumer<Throwable>{
        override fun accept(throwable: Throwable?) {
            Log.i("whatIstheImageGen","---->${throwable}")
        }

    }

}
