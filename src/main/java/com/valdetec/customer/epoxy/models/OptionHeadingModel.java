/*
 * Binds a heading row that shows a title and an instruction text, runs a click action from the
 * title, and can flash its background once. bind reads title and optionInstruction, which callers
 * must set first. It installs a click handler that fetches the listener only when the title is
 * tapped. The nested holder exposes the three views through delegates created by bindViewById,
 * each read with its matching KProperty.
 */
package com.valdetec.customer.epoxy.models;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class OptionHeadingModel extends EpoxyModelWithHolder<OptionHeadingModel.OptionHeadingHolder> {

    /**
     * Must be set before bind, which throws UninitializedPropertyAccessException when this field
     * or optionInstruction is null.
     */
    public String title;

    public String optionInstruction;

    /**
     * May still be null at bind time; a null listener fails only when the title is clicked,
     * through getListener.
     */
    public Function0<Unit> listener;

    private boolean shouldAnimate;


    @Override
    public void bind(OptionHeadingHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        TextView titleView = holder.getTitleView();
        String title = this.title;
        if (title == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        titleView.setText(title);
        TextView bodyView = holder.getBodyView();
        String optionInstruction = this.optionInstruction;
        if (optionInstruction == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("optionInstruction");
            throw null;
        }
        bodyView.setText(optionInstruction);
        holder.getTitleView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                getListener().invoke();
            }
        });
        // shouldAnimate is not cleared here, so while it stays true every bind replays the flash.
        if (shouldAnimate) {
            // ObjectAnimator drives the container's backgroundColor setter, and ArgbEvaluator
            // blends the ints as colours rather than counting between them. One repeat in REVERSE
            // mode plays white, red, white over 1000 ms, then the same path backwards, about 2000
            // ms in total.
            ObjectAnimator anim = ObjectAnimator.ofInt(holder.getContainer(), "backgroundColor",
                    Color.WHITE, Color.RED, Color.WHITE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(anim, "anim");
            anim.setDuration(1000);
            anim.setEvaluator(new ArgbEvaluator());
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.setRepeatCount(1);
            anim.start();
        }
    }

    public final Function0<Unit> getListener() {
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            return listener;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    public final boolean getShouldAnimate() {
        return shouldAnimate;
    }

    public final void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public static final class OptionHeadingHolder extends ViewBoundModel {

        /**
         * Indexes 0, 1 and 2 map to titleView, bodyView and container, and must match the index
         * each getter passes.
         */
        static final KProperty[] properties = {Reflection.property1(
                new PropertyReference1Impl(OptionHeadingHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)),
                Reflection.property1(
                        new PropertyReference1Impl(OptionHeadingHolder.class, "bodyView", "getBodyView()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(OptionHeadingHolder.class, "container", "getContainer()Lcom/valdetec/customer/epoxy/models/LabelFoodCategory;", 0))
        };
        private final ReadOnlyProperty titleView = bindViewById(R.id.tvOptionHeading);
        private final ReadOnlyProperty bodyView = bindViewById(R.id.tvOptionSubHeading);
        private final ReadOnlyProperty container = bindViewById(R.id.container);

        public final TextView getBodyView() {
            return (TextView) bodyView.getValue(this, properties[1]);
        }

        public final LabelFoodCategory getContainer() {
            return (LabelFoodCategory) container.getValue(this, properties[2]);
        }

        public final TextView getTitleView() {
            return (TextView) titleView.getValue(this, properties[0]);
        }
    }

}
