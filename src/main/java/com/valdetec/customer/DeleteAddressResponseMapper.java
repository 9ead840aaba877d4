package com.valdetec.customer;

/**
 * Parses the whole response into DeleteAddressData. d() creates a new instance on every call.
 */
public final class DeleteAddressResponseMapper implements f.d.a.i.w.m
{
    @Override
    public Object a(final f.d.a.i.w.o responseReader) {
        kotlin.h0.d.k_2.g(responseReader, "responseReader");
        return DeleteAddressMutation.DeleteAddressData.companion.map(responseReader);
    }
}
