/*
 * Gives typed access to a product card layout paired with a subscription presenter: one image view
 * and five text views, plus a slot for the presenter that a concrete subclass binds.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final TextView textViewFifth;
    /**
     * Presenter that a concrete subclass reads when binding; it is null until assigned.
     */
    protected SubscriptionPresenter viewModel;

    /**
     * Field names do not follow argument names. imageView takes increment, textViewFirst takes
     * textLabel, textViewSecond takes textViewFourth and textViewFourth takes textViewFirst1,
     * while only textViewThird and textViewFifth match, so callers must keep the declared argument
     * order.
     */
    protected ProductCardBinding(Object bindingComponent, View root, int localFieldCount, @NonNull CardView cardProductContainer, @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout containerQuantity, @NonNull ImageView decrement, @NonNull ImageView imageView, @NonNull ImageView increment, @NonNull TextView textViewFirst, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView rewardTitle, @NonNull TextView textLabel, @NonNull TextView textViewFourth, @NonNull TextView textViewThird, @NonNull TextView textViewFirst1, @NonNull TextView textViewSecond, @NonNull TextView textViewFifth) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = increment;
        this.textViewFirst = textLabel;
        this.textViewSecond = textViewFourth;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFirst1;
        this.textViewFifth = textViewFifth;
    }

}
