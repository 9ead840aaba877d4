package com.valdetec.customer;

/**
 * Stateless shared instance that turns the reader for delete_customer_favourite_stores into a
 * DeleteCustomerFavouriteStoresResult.
 */
final class DeleteCustomerFavoriteMapper extends kotlin.h0.d.l_2<DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult> implements kotlin.h0.c.l_2<f.d.a.i.w.o, DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult>
{
    public static final DeleteCustomerFavoriteMapper INSTANCE;
    
    static {
        INSTANCE = new DeleteCustomerFavoriteMapper();
    }

    DeleteCustomerFavoriteMapper() {
        super(1);
    }

    @Override
    public final DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult g(final f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        // Delegates so that field parsing lives only in the result's companion.
        return DeleteCustomerFavoriteMutation.DeleteCustomerFavouriteStoresResult.companion.map(reader);
    }

}
