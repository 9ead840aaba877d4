package com.valdetec.customer;

/**
 * Parses the whole response into DeleteCustomerFavoriteData. d() creates a new instance on every
 * call.
 */
public final class DeleteCustomerFavoriteResponseMapper implements f.d.a.i.w.m
{
    @Override
    public Object a(final f.d.a.i.w.o responseReader) {
        kotlin.h0.d.k_2.g(responseReader, "responseReader");
        return DeleteCustomerFavoriteMutation.DeleteCustomerFavoriteData.companion.map(responseReader);
    }
}
