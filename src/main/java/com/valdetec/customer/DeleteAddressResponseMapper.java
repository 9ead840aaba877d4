package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the whole response into DeleteAddressData. responseFieldMapper() creates a new instance on every call.
 */
public final class DeleteAddressResponseMapper implements ResponseFieldMapper
{
    @Override
    public Object map(final ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return DeleteAddressMutation.DeleteAddressData.companion.map(responseReader);
    }
}
