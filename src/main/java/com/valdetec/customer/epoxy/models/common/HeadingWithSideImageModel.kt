/*
 * Describes one full-width heading row with an optional side image for an Epoxy list. Each
 * attribute is a property whose setter calls onMutation, and bind hands all six to
 * HeadingWithSideImageEpoxy on every bind, so the view's own setters decide what a null means.
 * addTo records the model so handlePreBind and handlePostBind can catch changes made after adding.
 */
package com.valdetec.customer.epoxy.models.common

import android.graphics.Typeface
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.valdetec.customer.utils.geometry.Padding

/**
 * Model for a HeadingWithSideImageEpoxy built in code: a heading text with an optional image at its
 * side. The attributes can be set as properties (inside apply) or through the chained setX calls;
 * every change goes through onMutation. Unset attributes leave the view as it is, except the side
 * image, which is hidden when labelImageText is null.
 */
class HeadingWithSideImageModel : EpoxyModel<HeadingWithSideImageEpoxy>(),
    GeneratedModel<HeadingWithSideImageEpoxy> {

    var idText: CharSequence? = null
        /**
         * Only forwards the value to super.id; no onMutation call here.
         */
        @JvmName("assignIdText") set(value) {
            field = value
            super.id(value)
        }

    var text: String? = null
        @JvmName("assignText") set(value) {
            onMutation()
            field = value
        }

    var padding: Padding? = null
        @JvmName("assignPadding") set(value) {
            onMutation()
            field = value
        }

    var textSize: Int? = null
        @JvmName("assignTextSize") set(value) {
            onMutation()
            field = value
        }

    var textTypeface: Typeface? = null
        @JvmName("assignTextTypeface") set(value) {
            onMutation()
            field = value
        }

    /** In pixels. */
    var maxWidth: Int? = null
        /**
         * Has no chained setX, so it is set only as a property.
         */
        @JvmName("assignMaxWidth") set(value) {
            onMutation()
            field = value
        }

    /** Image id of the side image. */
    var labelImageText: String? = null
        /**
         * Like maxWidth, set only as a property; bind passes it to setLabelImage.
         */
        @JvmName("assignLabelImageText") set(value) {
            onMutation()
            field = value
        }

    fun setIdText(idText: CharSequence?): HeadingWithSideImageModel {
        this.idText = idText
        return this
    }

    /**
     * Each chained setter goes through its property, so onMutation runs either way.
     */
    fun setText(text: String?): HeadingWithSideImageModel {
        this.text = text
        return this
    }

    fun setPadding(padding: Padding?): HeadingWithSideImageModel {
        this.padding = padding
        return this
    }

    fun setTextSize(textSize: Int?): HeadingWithSideImageModel {
        this.textSize = textSize
        return this
    }

    fun setTextTypeface(textTypeface: Typeface?): HeadingWithSideImageModel {
        this.textTypeface = textTypeface
        return this
    }

    override fun addTo(controller: EpoxyController) {
        // super.addTo runs first so the model is in the controller before addWithDebugValidation
        // records it.
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int {
        // Views come from buildView, so there is no layout id to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): HeadingWithSideImageEpoxy {
        return HeadingWithSideImageEpoxy(parent.context)
    }

    override fun bind(view: HeadingWithSideImageEpoxy) {
        super.bind(view)
        // Every value is passed even when null, so a recycled view is given this row's state, not
        // the last one's.
        view.setText(text)
        view.setPadding(padding)
        view.setTextSize(textSize)
        view.setTextTypeface(textTypeface)
        view.setMaxWidth(maxWidth)
        view.setLabelImage(labelImageText)
    }

    /**
     * Takes every span, so the heading fills a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun handlePreBind(holder: EpoxyViewHolder, view: HeadingWithSideImageEpoxy, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: HeadingWithSideImageEpoxy, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeadingWithSideImageModel) return false
        if (!super.equals(other)) return false
        // All six attributes take part, textTypeface included, so a change to any of them makes
        // the models differ.
        return text == other.text && padding == other.padding && textSize == other.textSize &&
            textTypeface == other.textTypeface && maxWidth == other.maxWidth &&
            labelImageText == other.labelImageText
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        // textSize and maxWidth are added as raw numbers; for textSize 14 this step adds 14, and
        // null adds 0.
        result = 31 * result + (textSize ?: 0)
        result = 31 * result + (textTypeface?.hashCode() ?: 0)
        result = 31 * result + (maxWidth ?: 0)
        result = 31 * result + (labelImageText?.hashCode() ?: 0)
        return result
    }

    /**
     * textTypeface is left out of this text though equals compares it.
     */
    override fun toString(): String =
        "HeadingWithSideImageModel_{text=$text, padding=$padding, textSize=$textSize, maxWidth=$maxWidth, labelImageText=$labelImageText}" +
            super.toString()
}
