/*
 * Fluent builder for a product-option model: it takes the option group data, selection type and
 * id, currency, a Context, previously saved selections and a callback that receives an Integer and
 * a FilterState. Every setter returns the builder so calls can be chained.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.GetProductOptionQuery;
import com.valdetec.customer.checkout.model.FilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ProductOptionsModelBuilder {
    ProductOptionsModelBuilder setSelectionType(int rating);

    ProductOptionsModelBuilder setTitle(CharSequence title);

    ProductOptionsModelBuilder setProductOptions(GetProductOptionQuery.ProductOption productOptions);

    ProductOptionsModelBuilder setSelectionId(int priority);

    ProductOptionsModelBuilder setCurrency(String currency);

    ProductOptionsModelBuilder setContext(Context context);

    ProductOptionsModelBuilder setSelectedOptions(FilterState selectedOptions);

    ProductOptionsModelBuilder setOnTotalValueChanged(Function2<? super Integer, ? super FilterState, Unit> totalValueOfSelected);
}
