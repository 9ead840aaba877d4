/*
 * Holds the data binding adapters for this app as JvmStatic methods on an object, so layout
 * attributes such as "trailingText" or "debounceClick" call into them. Most adapters forward a
 * value to a custom view or set a plain View property, and several skip null values so the view
 * keeps its previous state. "trailingText" with the "textWatcher" event forms a two-way binding:
 * the watcher notifies the binding, the binding reads getFieldText, and bindFieldText ignores
 * writes that match the current text. The image adapters build Cloudinary URLs from one shared
 * Transformation and load them with Glide using one shared cross-fade factory. For store images, a
 * placeholder is first built on an IO thread, and that task is tracked in cornerHelper.
 */
package com.valdetec.customer.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.custom.ExpandSideMenu
import com.valdetec.customer.ui.custom.RatingStoreView
import com.valdetec.customer.ui.custom.StoreTypeSearchView
import com.valdetec.customer.ui.custom.UserDetailsOptionView
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField
import com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.MainScope

object BindingUtils {

    /**
     * Cross-fade factory with crossFadeEnabled true, built once in init and reused by every Glide
     * load here.
     */
    private val requestOptions: DrawableCrossFadeFactory
    /**
     * A single Transformation shared by loadCloudinaryImage and bindStoreImage, and changed in
     * place by their apply blocks.
     */
    private val transformation = Transformation<Transformation<*>>()




    init {
        Cloudinary("cloudinary://@your-cloud-name")
        requestOptions =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }
    @JvmStatic
    @BindingAdapter("trailingText")
    fun bindFieldText(editTextWithVoiceInput: CustomLoginFormField, text: String?) {
        // Writing only when the text differs stops the two-way binding from looping. A write would
        // fire the watcher, which would read the text back and write it again.
        if (text != editTextWithVoiceInput.text.toString()) {
            editTextWithVoiceInput.text = text
       }
    }
    @JvmStatic
    @InverseBindingAdapter(attribute = "trailingText", event = "textWatcher")
    fun getFieldText(editTextWithVoiceInput: CustomLoginFormField): String {
        return editTextWithVoiceInput.text
    }
    @JvmStatic
    @BindingAdapter("trailingHint")
    fun bindFieldHintText(editTextWithVoiceInput: CustomLoginFormField, text: String?) {
        // Same guard as bindFieldText, so an equal hint is not set again.
        if (text != editTextWithVoiceInput.hintText.toString()) {
            editTextWithVoiceInput.hintText = text
        }
    }
    @JvmStatic
    @BindingAdapter("preTextValue_2")
    fun bindPreText(view: CustomLoginFormField, text: String?) {
        view.setPreTextValue(text)
    }

    @JvmStatic
    @BindingAdapter("searchText")
    fun bindSearchText(
        optionsView: StoreTypeSearchView,
        text: String?
    ) {
        // Bindings run before the language file has set the value.
        if (text != null) optionsView.setText(text)
    }
    @JvmStatic
    @BindingAdapter("searchFragmentHint")
    fun bindStoreSearchHint(optionsView: StoreTypeSearchView, text: String?) {
        optionsView.setSearchHint(text)
    }

    @JvmStatic
    @BindingAdapter("searchHint")
    fun bindSearchHint(optionsView: StoreTypeSearchView, text: String?) {
        optionsView.setSearchHint(text)
    }

    @JvmStatic
    @BindingAdapter("optionHeading")
    fun bindUserOptionHeading(optionsView: UserDetailsOptionView, text: String?) {
        optionsView.setOptionHeading(text)
    }
    @JvmStatic
    @BindingAdapter("expandOptionHeading")
    fun bindExpandHeading(optionsView: ExpandSideMenu, text: String?) {
        optionsView.setOptionHeading(text)
    }
    /**
     * A null text is ignored, so the view keeps the on-text it already had; bindOffText does the
     * same for the off-text.
     */
    @JvmStatic
    @BindingAdapter( "whenHeadingIsON")
    fun bindOnText(optionsView: UserDetailsOptionView, text: String?) {
        text?.let {
            optionsView.setOnText(it)
        }
    }
    @JvmStatic
    @BindingAdapter("whenHeadingIsOFF")
    fun bindOffText(optionsView: UserDetailsOptionView, text: String?) {
        text?.let {
            optionsView.setOffText(it)
        }
    }

    @JvmStatic
    @BindingAdapter("openOption")
    fun bindOptionState(view: UserDetailsOptionView, open: Boolean) {
        view.rotateArrow(open)
    }
    @JvmStatic
    @BindingAdapter("starRating")
    fun bindStarRating(ratingView: RatingStoreView, rating: Float) {
        ratingView.setStarRating(rating)
    }
    @JvmStatic
    @BindingAdapter("expandPrefixText")
    fun bindPrefixText(
        view: CustomLoginFormField,
        prefix: String?,
    ) {
        view.setPreTextValue(prefix)
    }
    /**
     * The regex is passed as given, including null, and the view receives the max length before
     * the min length.
     */
    @JvmStatic
    @BindingAdapter("fieldValidation")
    fun bindValidation(
        view: CustomLoginFormField,
        regex: String?,
        minLength: Int,
        maxLength: Int
    ) {
        view.setValidationRegex(regex)
        view.setMaxTextLength(maxLength)
        view.setMintextLength(minLength)
    }

    @JvmStatic
    @BindingAdapter("debounceClick")
    fun bindDebouncedClick(
        view: View,
        onClickListener: View.OnClickListener
    ) {
        // Each binding builds a new MainScope and wrapper with debounce's 300 ms default. A first
        // click runs at once, and a second click within 300 ms is dropped.
        val debouncedListener = debounce<View>(coroutineScope = MainScope()) { onClickListener.onClick(it) }
        view.setOnClickListener(debouncedListener)
    }
    @JvmStatic
    @BindingAdapter("drawableResource")
    fun bindImageResource(
        imageView: ImageView,
        resource: Int
    ) {
        imageView.setImageResource(resource)
    }
    @JvmStatic
    @BindingAdapter("customBackground")
    fun bindBackgroundColor(
        view: View,
        color: Int
    ) {
        view.setBackgroundColor(color)
    }
    /**
     * With two attributes, data binding by default uses this adapter only when both are set on the
     * view.
     */
    @JvmStatic
    @BindingAdapter("roundedBackground", "rippleColor")
    fun bindRoundedBackground(view: View, color: Int, rippleColor: Int) {
        // The first attempt reads both values as colour resource IDs through
        // ContextCompat.getColor. The 8 passed to createRippleDrawable is the same for every view.
        try {
            view.background = DrawableUtils.instance.createRippleDrawable(
                ContextCompat.getColor(view.context, color),
                ContextCompat.getColor(view.context, rippleColor),
                8
            )
        }catch (e: Exception){
            // The values may already be colours rather than colour resources
            try {
                // The fallback uses the two ints directly as colour values. If this also throws,
                // both errors are only logged and the background stays as it was.
                view.background = DrawableUtils.instance.createRippleDrawable(
                    color,
                    rippleColor,
                    8
                )
            }catch (e: Exception){
                Log.i("someErrorInBindingUtlIn", e.toString())
            }
            Log.i("someErrorInBindingUtl", e.toString())
        }
    }

    @JvmStatic
    @BindingAdapter("borderWithColor")
    fun bindBorderColor(
        view: View,
        color: Int
    ) {
        // The view's background must already be a GradientDrawable. It gets a 5-pixel white stroke
        // and is then filled with the given colour.
        val gd = view.background as GradientDrawable
        gd.setStroke(5, Color.WHITE)
        gd.setColor(color)

    }

    @JvmStatic
    @BindingAdapter("imageTint_2")
    fun bindImageTint(
        view: View,
        color: Int
    ) {
        // The cast runs before the try, so only failures of the tint itself, such as a missing
        // drawable, are logged.
        val imageView = view as ImageView
        try {
            // SRC_IN replaces the drawable's colours with the given colour while keeping its
            // alpha, so the shape stays and only the colour changes.
            imageView.drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }catch (e: Exception){
            Log.i("whatIstheError", e.toString())
        }

    }
    @JvmStatic
    @BindingAdapter("backgroundTintWithColor")
    fun bindBackgroundTint(
        view: View,
        color: Int
    ) {
        try {
            view.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }catch (e: Exception){
            Log.i("whatIstheError", e.toString())
        }

    }
    @JvmStatic
    @BindingAdapter("setImageResourceWithCloudinary")
    fun loadCloudinaryImage(imageView: ImageView?, placeholder: String?) {
        val context = imageView!!.context
        // A null or empty public id loads nothing and leaves the ImageView unchanged.
        if (placeholder != null && placeholder.isNotEmpty()) {
            // apply changes the shared transformation itself, setting dpr from the screen width
            // and fit cropping before the URL is generated.
            val resizedTransformation = transformation.apply {
                dpr(ViewUtils2.screenWidth(context))
                crop("fit")
            }
            val urlGen = MediaManager.get().url()
            urlGen.publicId(placeholder)
            urlGen.transformation(resizedTransformation)
            val url: String = urlGen.generate().toString()
            Glide.with(imageView)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("replacementFieldRegex")
    fun bindNameFieldRegex(
        editTextWithVoiceInput: CustomLoginFormField,
        regex: String?
    ) {
        regex?.let {
            editTextWithVoiceInput.setNameFieldRegex(it)
        }

    }


    @JvmStatic
    @BindingAdapter("underline")
    fun bindUnderline(textView: TextView, underline: Boolean?) {
        // Only an explicit false removes the flag. Null counts as true, so underline=null adds the
        // underline, and other paint flags are kept in both cases.
        textView.paintFlags =
                if (underline != false) textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                else textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @JvmStatic
    @BindingAdapter("storeImage_2", "imageIdForTransform")
    fun bindStoreImage(imageView: ImageView?, image: String?, imageId: String?) {
        val context = imageView!!.context
        // A 20 dp radius is converted to pixels. It sets the placeholder size and, through
        // formatRadius, the requested image width.
        val radius = ViewUtils2.dpToPx(20, context)
        image?.let {
            val resizedTransformation = transformation.apply {
                dpr(ViewUtils2.screenWidth(context))
                crop("fit")
                width(ViewUtils2.formatRadius(radius))
                // A null imageId is passed as an empty aspect ratio rather than skipping the call.
                aspectRatio(imageId ?: "")
            }
            val urlGen = MediaManager.get().url()
            urlGen.publicId(image)
            urlGen.transformation(resizedTransformation)
            val url: String = urlGen.generate().toString()
            Log.i("whatIsTheStoreImage", url)
            // Build the placeholder off the main thread, then load the image with it
            lateinit var task: Disposable
            task =
                Single.fromCallable(Callable {
                    GlideUtils.createPlaceholderDrawable(
                        context,
                        radius,
                        radius,
                        8
                    )
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { cornerHelper.delete(task) }
                    .subscribe(Consumer<Drawable> { drawable ->
                        Glide
                            .with(context)
                            .load(url)
                            .placeholder(drawable)
                            .error(drawable)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ViewUtils2.toPixels(8))))
                            .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                            .into(imageView)
                    }, IgnoreErrorConsumer)
            // Tracking the subscription keeps a reference to each pending placeholder task until
            // doFinally removes it.
            cornerHelper.add(task)
        }
    }
    @JvmStatic
    @BindingAdapter("setDrawableImage")
    fun bindImageDrawable(
        view: ImageView,
        placeholder: Drawable?
    ) {
        view.setImageDrawable(placeholder)
    }
    /**
     * Both attributes must be set for this adapter to run. A null AppStrings skips setData
     * entirely, so the view keeps its earlier state.
     */
    @JvmStatic
    @BindingAdapter("isLocationOn", "myLocation")
    fun bindLocationState(
        locationSearchGPSONOFFView: LocationSearchGPSONOFFView,
        color: AppStrings?,
        isGPSon: Boolean
    ) {
        color?.let {
            locationSearchGPSONOFFView.setData(it, isGPSon)
        }
    }
    @JvmStatic
    @BindingAdapter("visibilitySetter")
    fun bindVisibility(layout: View, isShow: Boolean) {
        Log.i("whatISthViewStatus", "viewId--" + layout.id + "  and whats the value " + isShow)
        if (isShow) {
            layout.visibility = View.VISIBLE
        } else {
            // GONE is used instead of INVISIBLE, so a hidden view also gives up its space in the
            // layout.
            layout.visibility = View.GONE
        }
    }

    /**
     * Shows the view's activated state (its state-list drawables and colours) while active is true.
     */
    @JvmStatic
    @BindingAdapter("activeState")
    fun bindActiveState(view: View, active: Boolean) {
        view.isActivated = active
    }

    @JvmStatic
    @BindingAdapter("textWatcher")
    fun bindTextWatcher(
        editTextWithVoiceInput: CustomLoginFormField,
        listener: InverseBindingListener
    ) {
        // Every afterTextChanged calls listener.onChange, which makes the binding read the text
        // through getFieldText.
        editTextWithVoiceInput.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener.onChange()
            }
        })
    }

    @JvmStatic
    @BindingAdapter("lottiePlay")
    fun bindLottiePlaying(lottieAnimationView: LottieAnimationView, isPlaying: Boolean) {
        if (isPlaying) {
            lottieAnimationView.speed = 1f
            lottieAnimationView.playAnimation()
        } else {
            // Stopping resets progress to 0 before cancelling, so a stopped animation shows its
            // first frame.
            lottieAnimationView.progress = 0.0f
            lottieAnimationView.cancelAnimation()
        }
    }

    @JvmStatic
    @BindingAdapter("startAnimation")
    fun bindAnimationEnabled(view: View, isEnabled: Boolean) {
        val status = view.animation

        val context = view.context
        // Checking view.animation keeps a running animation from being restarted on rebinding.
        // Disabling cancels it and clears it so a later enable can start a fresh one.
        if (isEnabled && status == null) {
            view.startAnimation(loadSlideAnimation(context))
        } else if (!isEnabled && status != null) {
            status.cancel()
            view.animation = null
        }
    }


    /**
     * The CompositeDisposable lives as long as this object, which is for the whole process, and
     * holds only the placeholder tasks from bindStoreImage.
     */
    private val cornerHelper = CompositeDisposable()

    /**
     * Passing this as the error handler stops RxJava from sending a failed placeholder task to its
     * global error handler.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * The animation that is returned is loaded from R.anim.translate_left_to_right with the given
     * context.
     */
    private fun loadSlideAnimation(context: Context): Animation {
        val animation: Animation = TranslateAnimation(0f, 400f, 0f, 0f)
        animation.duration = 5000

        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE


        return AnimationUtils.loadAnimation(context, R.anim.translate_left_to_right)
    }



}
