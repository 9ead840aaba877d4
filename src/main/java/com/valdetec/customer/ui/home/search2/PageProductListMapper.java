/*
 * Maps a product list to a single List of CartItem, item by item with PageProductItemMapper, and
 * emits it as one value to PageLoadObserver's flatMap.
 */
package com.valdetec.customer.ui.home.search2;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.model.ui.CartItem;

import java.util.List;

final class PageProductListMapper<T, R> implements io.reactivex.functions.Function {
    public static final PageProductListMapper INSTANCE = new PageProductListMapper();

    public final io.reactivex.ObservableSource<? extends List<CartItem>> apply(List<GetProductSearchQuery.Product> it) {
        return io.reactivex.Observable.fromIterable(it).map(PageProductItemMapper.INSTANCE).toList().toObservable();
    }

    /**
     * flatMap calls this untyped bridge, which casts the value to List. An empty list yields an
     * empty result list.
     */
    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }
}
