/*
 * Converts one GraphQL product from a loadAfter page into a UI CartItem, parsing numeric fields
 * from their string form and deriving flags. A null required field or a number that cannot be
 * parsed throws, which fails the mapping of the whole page.
 */
package com.valdetec.customer.ui.home.collection.paging;

import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.model.ui.CartItem;

import io.reactivex.functions.Function;

import java.util.Objects;

final class AfterProductItemMapper implements Function<GetGroceryCategoryProductsQuery.Product, CartItem> {
    public static final AfterProductItemMapper INSTANCE = new AfterProductItemMapper();

    AfterProductItemMapper() {
    }

    @Override
    public final CartItem apply(GetGroceryCategoryProductsQuery.Product product) {
        Integer productId = Integer.parseInt(product.getId().toString());
        Boolean available = Boolean.TRUE;
        // String.valueOf turns a null name, description or image into the text "null" instead of
        // throwing.
        String name = String.valueOf(product.getName());
        String description = String.valueOf(product.getDescription());
        String priceFormatted = product.getPrice_formatted();
        String specialPriceFormatted = product.getSpecial_price_formatted();
        Object discount = product.getDiscount();
        Integer veg = Integer.parseInt(product.getVeg().toString());
        GetGroceryCategoryProductsQuery.ProductVariationsAggregate variationsAggregate = product.getProduct_variations_aggregate();
        GetGroceryCategoryProductsQuery.Aggregate aggregate;
        Integer variationCount;
        // A null wrapper or a null aggregate leaves variationCount null, and requireNonNull then
        // throws; a count of 3 gives hasVariations true, and a count of 0 gives false.
        if (variationsAggregate != null && (aggregate = variationsAggregate.getAggregate()) != null) {
            variationCount = aggregate.getCount();
        } else {
            variationCount = null;
        }
        Objects.requireNonNull(variationCount);
        Boolean hasVariations = variationCount.intValue() > 0;
        String unit = product.getUnit();
        // A missing max_quantity means there is no upper limit, so Integer.MAX_VALUE is used.
        Integer maxQuantity = product.getMax_quantity() != null ? Integer.parseInt(product.getMax_quantity().toString()) : Integer.MAX_VALUE;
        int minQuantity = Integer.parseInt(product.getMin_quantity().toString());
        String image = String.valueOf(product.getImage());
        // available is always TRUE, and the argument after minQuantity is always 0.
        return new CartItem(productId, available, name, description, priceFormatted, specialPriceFormatted, discount, veg, hasVariations, unit, maxQuantity, minQuantity, 0, image);
    }
}
