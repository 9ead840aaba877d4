package com.valdetec.customer.ui.home.collection.paging;

import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.model.ui.CartItem;

import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * Builds a first-page CartItem. Every item is marked available and starts at quantity 0 until
 * local cart data is merged in.
 */
final class InitialProductItemMapper implements Function<GetGroceryCategoryProductsQuery.Product, CartItem> {
    public static final InitialProductItemMapper INSTANCE = new InitialProductItemMapper();

    InitialProductItemMapper() {
    }

    @Override
    public final CartItem apply(GetGroceryCategoryProductsQuery.Product product) {
        // The id must be a decimal int string, or parseInt throws and fails the whole page.
        Integer productId = Integer.parseInt(product.id().toString());
        Boolean available = Boolean.TRUE;
        String name = String.valueOf(product.name());
        String description = String.valueOf(product.description());
        String priceFormatted = product.priceFormatted();
        String specialPriceFormatted = product.specialPriceFormatted();
        Object discount = product.discount();
        Integer veg = Integer.parseInt(product.veg().toString());
        // productVariationsAggregate must be non-null on this path.
        GetGroceryCategoryProductsQuery.Aggregate aggregate = product.productVariationsAggregate().aggregate();
        Integer variationCount;
        if (aggregate != null) {
            variationCount = aggregate.count();
        } else {
            variationCount = null;
        }
        // A missing variation count throws NullPointerException here, which fails the whole page.
        Objects.requireNonNull(variationCount);
        Boolean hasVariations = variationCount.intValue() > 0;
        String unit = product.unit();
        // With no max quantity, Integer.MAX_VALUE is used as the cap.
        Integer maxQuantity = product.maxQuantity() != null ? Integer.parseInt(product.maxQuantity().toString()) : Integer.MAX_VALUE;
        int minQuantity = Integer.parseInt(product.minQuantity().toString());
        String image = String.valueOf(product.image());
        return new CartItem(productId, available, name, description, priceFormatted, specialPriceFormatted, discount, veg, hasVariations, unit, maxQuantity, minQuantity, 0, image);
    }
}
