/*
 * Stateless entry point that reads a whole reply into AllLanguageQuery.Data. Any null list or null
 * item found by the Data mapper surfaces as an exception from map.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Root parser returned by AllLanguageQuery.responseFieldMapper(), delegating to Data.Companion.
 */
public final class DataFieldMapper implements ResponseFieldMapper<AllLanguageQuery.Data> {
    @Override
    public AllLanguageQuery.Data map(ResponseReader responseReader) {
        return AllLanguageQuery.Data.Companion.fromResponse(responseReader);
    }
}
