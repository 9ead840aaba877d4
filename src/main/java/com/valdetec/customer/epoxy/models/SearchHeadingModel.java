/*
 * An abstract Epoxy heading row whose holder finds its TextView through a delegate, and whose bind
 * writes only the title into that view.
 */
package com.valdetec.customer.epoxy.models;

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

public abstract class SearchHeadingModel extends EpoxyModelWithHolder<SearchHeadingModel.SearchHeadingHolder> {

    public String title;

    public Function0<Unit> clickListener;

    @Override
    public void bind(SearchHeadingHolder holder) {
        holder.getTitleView().setText(title);
    }

    public static final class SearchHeadingHolder extends ViewBoundModel {

        /**
         * bindViewById returns a delegate. getTitleView reads it with viewProperties[0] as the
         * property key, so that array entry must describe titleView.
         */
        private final ReadOnlyProperty titleView = this.bindViewById(R.id.tvSearchHeading);

        public final TextView getTitleView() {
            return (TextView) titleView.getValue(this, viewProperties[0]);
        }

        static final KProperty[] viewProperties = new KProperty[] {Reflection.property1(new PropertyReference1Impl(SearchHeadingHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0))};
    }
}
