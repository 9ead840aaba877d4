/*
 * Bridges nested-object parsing for delete_address into Kotlin's one-argument function type.
 * DeleteAddressData's companion passes the shared, stateless INSTANCE to
 * ResponseReader.readObject, and each invoke forwards the reader to DeleteAddressResult's
 * companion map.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteAddressMapper extends Lambda<DeleteAddressMutation.DeleteAddressResult> implements Function1<ResponseReader, DeleteAddressMutation.DeleteAddressResult>
{
    public static final DeleteAddressMapper INSTANCE;
    
    static {
        INSTANCE = new DeleteAddressMapper();
    }

    DeleteAddressMapper() {
        // Passes arity 1 to Lambda, matching invoke's single reader argument.
        super(1);
    }

    @Override
    public final DeleteAddressMutation.DeleteAddressResult invoke(final ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return DeleteAddressMutation.DeleteAddressResult.companion.map(reader);
    }

}
