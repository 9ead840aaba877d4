/*
 * Maps a product list to one List of CartItem with ProductItemMapper and emits it as one value for
 * InitialLoadObserver's flatMap.
 */
package com.valdetec.customer.ui.home.search2;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.model.ui.CartItem;

import java.util.List;

final class ProductListMapper<T, R> implements io.reactivex.functions.Function {
    public static final ProductListMapper INSTANCE = new ProductListMapper();

    public final io.reactivex.ObservableSource<? extends List<CartItem>> apply(List<GetProductSearchQuery.Product> it) {
        return io.reactivex.Observable.fromIterable(it).map(ProductItemMapper.INSTANCE).toList().toObservable();
    }

    /**
     * flatMap calls this raw bridge, which casts the value to List; if any single item fails, the
     * whole list fails.
     */
    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }
}
