/*
 * Describes one full-width separator line for an Epoxy list, holding its padding and optional
 * height and applying them to the view in bind. Properties and setX calls share the same setters,
 * and the validate calls in handlePreBind and handlePostBind catch changes made after addTo.
 */
package com.valdetec.customer.epoxy.models.common

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.valdetec.customer.utils.geometry.Padding

/**
 * Model for a CommonSeperatorLineEpoxy built in code. The attributes can be set as properties
 * (inside apply) or through the chained setX calls; every change goes through onMutation. An unset
 * height gives the view's default height.
 */
open class CommonSeperatorLineModel : EpoxyModel<CommonSeperatorLineEpoxy>(),
    GeneratedModel<CommonSeperatorLineEpoxy> {

    var idText: CharSequence? = null
        /**
         * Changing the id skips onMutation and only forwards the value to super.id.
         */
        @JvmName("assignIdText") set(value) {
            field = value
            super.id(value)
        }

    var linePadding: Padding? = null
        @JvmName("assignLinePadding") set(value) {
            onMutation()
            field = value
        }

    var height: Int? = null
        @JvmName("assignHeight") set(value) {
            onMutation()
            field = value
        }

    /**
     * Goes through the property setter, so the chained call and the property form behave alike.
     */
    fun setIdText(idText: CharSequence?): CommonSeperatorLineModel {
        this.idText = idText
        return this
    }

    fun setLinePadding(linePadding: Padding?): CommonSeperatorLineModel {
        this.linePadding = linePadding
        return this
    }

    fun setHeight(height: Int?): CommonSeperatorLineModel {
        this.height = height
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Called after super.addTo so the validate checks in handlePreBind and handlePostBind have
        // the model recorded.
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): CommonSeperatorLineEpoxy {
        return CommonSeperatorLineEpoxy(parent.context)
    }

    override fun bind(view: CommonSeperatorLineEpoxy) {
        // Padding is set on every bind, null included.
        super.bind(view)
        view.setLinePadding(linePadding)
        // For height 8 the view gets setHeight(8); for null it gets setDefaultHeight.
        height?.let { view.setHeight(it) } ?: view.setDefaultHeight()
    }

    /**
     * Takes every span, so in a 2-span grid the line fills the whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun handlePreBind(holder: EpoxyViewHolder, view: CommonSeperatorLineEpoxy, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: CommonSeperatorLineEpoxy, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommonSeperatorLineModel) return false
        if (!super.equals(other)) return false
        // Padding is compared with its own equals, height by value.
        return linePadding == other.linePadding && height == other.height
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (linePadding?.hashCode() ?: 0)
        // A null height and a height of 0 both add 0 here; equals still tells them apart.
        result = 31 * result + (height ?: 0)
        return result
    }

    override fun toString(): String =
        "CommonSeperatorLineModel_{linePadding=$linePadding, height=$height}" + super.toString()
}

