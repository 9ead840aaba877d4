/*
 * Turns one search result product into a CartItem for later pages. Id, veg and minimum quantity
 * are parsed as ints, so a null or non-numeric value throws and fails the stream. A null maximum
 * quantity becomes Integer.MAX_VALUE, while "7" becomes 7.
 */
package com.valdetec.customer.ui.home.search2;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.model.ui.CartItem;

import kotlin.jvm.internal.Intrinsics;

final class ProductItemMapper<T, R> implements io.reactivex.functions.Function<GetProductSearchQuery.Product, CartItem> {
    public static final ProductItemMapper INSTANCE = new ProductItemMapper();

    @Override
    public final CartItem apply(GetProductSearchQuery.Product it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartItem(Integer.parseInt(it.getId().toString()), Boolean.TRUE, String.valueOf(it.getName()), String.valueOf(it.getDescription()), it.getPrice(), it.getSpecial_price(), it.getDiscount(), Integer.parseInt(it.getVeg().toString()), Boolean.FALSE, it.getUnit(),it.getMax_quantity() != null ? Integer.parseInt(it.getMax_quantity().toString()): Integer.MAX_VALUE, Integer.parseInt(it.getMin_quantity().toString()), 0, String.valueOf(it.getImage()));
    }
}
