package com.valdetec.customer.ui.home.search2;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.model.ui.CartItem;

import java.util.List;

/**
 * Turns the whole product list into a list of CartItem, running each product through
 * ProductItemMapper.
 */
final class ProductListMapper<T, R> implements h.d.l.d_2 {
    public static final ProductListMapper INSTANCE = new ProductListMapper();

    public final h.d.c<? extends List<CartItem>> apply(List<GetProductSearchQuery.Product> it) {
        return h.d.b.o(it).q(ProductItemMapper.INSTANCE).C().h();
    }

    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }
}
