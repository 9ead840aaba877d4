/*
 * flatMap function for the loadAfter stream: it maps each product of a page with
 * AfterProductItemMapper and collects the results into one list, emitted once in input order.
 */
package com.valdetec.customer.ui.home.collection.paging;

import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.model.ui.CartItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class AfterProductsMapper implements Function<List<GetGroceryCategoryProductsQuery.Product>, ObservableSource<? extends List<CartItem>>> {
    public static final AfterProductsMapper INSTANCE = new AfterProductsMapper();

    AfterProductsMapper() {
    }

    @Override
    public final ObservableSource<? extends List<CartItem>> apply(List<GetGroceryCategoryProductsQuery.Product> it) {
        // An empty input list emits one empty list.
        return Observable.fromIterable(it).map(AfterProductItemMapper.INSTANCE).toList().toObservable();
    }
}
