/*
 * Holds typed references to the views of a grouped list screen, including two included item
 * layouts and a shimmer loading placeholder, plus a slot for the presenter that a concrete
 * subclass binds to those views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.address.UserDetailPresenter;

public abstract class GroupListBinding extends ViewDataBinding {

    @NonNull
    public final Group group;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final BaseItemBinding2 includedLayoutFirst;
    @NonNull
    public final ItemTextBinding includedLayoutSecond;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Presenter that a concrete subclass reads when binding; it is null until a subclass assigns
     * it.
     */
    protected UserDetailPresenter viewModel;

    /**
     * Passes the component, root and count of observed fields to the base class, then stores the
     * group, the two linear layouts (layout becomes layoutFirst, itemLayoutTextIcon becomes
     * layoutSecond), both included bindings, the text view and the shimmer layout.
     */
    protected GroupListBinding(Object bindingComponent, View root, int localFieldCount, @NonNull Group group, @NonNull LinearLayout layout, @NonNull LinearLayout itemLayoutTextIcon, @NonNull BaseItemBinding2 includedLayoutFirst, @NonNull ItemTextBinding includedLayoutSecond, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View viewCategoryShimmer, @NonNull View viewCategoryShimmerSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.layoutFirst = layout;
        this.layoutSecond = itemLayoutTextIcon;
        this.includedLayoutFirst = includedLayoutFirst;
        this.includedLayoutSecond = includedLayoutSecond;
        this.textView = textView;
        this.shimmerLayout = shimmerLayout;
    }

}
