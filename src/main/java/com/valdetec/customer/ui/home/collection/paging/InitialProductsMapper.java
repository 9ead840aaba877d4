/*
 * flatMap function for the first page: each product passes through InitialProductItemMapper, and
 * the results are gathered into one list, emitted once in input order.
 */
package com.valdetec.customer.ui.home.collection.paging;

import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.model.ui.CartItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class InitialProductsMapper implements Function<List<GetGroceryCategoryProductsQuery.Product>, ObservableSource<? extends List<CartItem>>> {
    public static final InitialProductsMapper INSTANCE = new InitialProductsMapper();

    InitialProductsMapper() {
    }

    @Override
    public final ObservableSource<? extends List<CartItem>> apply(List<GetGroceryCategoryProductsQuery.Product> it) {
        // An empty page emits one empty list; the first mapping error ends the stream.
        return Observable.fromIterable(it).map(InitialProductItemMapper.INSTANCE).toList().toObservable();
    }
}
