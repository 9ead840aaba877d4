package com.valdetec.customer;

/**
 * Stateless shared instance that turns the reader for delete_address into a DeleteAddressResult.
 */
final class DeleteAddressMapper extends kotlin.h0.d.l_2<DeleteAddressMutation.DeleteAddressResult> implements kotlin.h0.c.l_2<f.d.a.i.w.o, DeleteAddressMutation.DeleteAddressResult>
{
    public static final DeleteAddressMapper INSTANCE;
    
    static {
        INSTANCE = new DeleteAddressMapper();
    }

    DeleteAddressMapper() {
        super(1);
    }

    @Override
    public final DeleteAddressMutation.DeleteAddressResult g(final f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        // Delegates so that field parsing lives only in the result's companion.
        return DeleteAddressMutation.DeleteAddressResult.companion.map(reader);
    }

}
