/*
 * Lets Data's companion parse the nested delete_customer_favourite_stores object. The shared
 * INSTANCE is handed to ResponseReader.readObject as a one-argument Kotlin function, and each
 * invoke forwards the reader to DeleteCustomerFavouriteStoresResult's companion map, keeping no
 * state between calls.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteCustomerFavoriteMapper extends Lambda<DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult> implements Function1<ResponseReader, DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult>
{
    public static final DeleteCustomerFavoriteMapper INSTANCE;
    
    static {
        INSTANCE = new DeleteCustomerFavoriteMapper();
    }

    DeleteCustomerFavoriteMapper() {
        // Arity 1 tells Lambda that invoke takes exactly one reader.
        super(1);
    }

    @Override
    public final DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult invoke(final ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult.companion.map(reader);
    }

}
