package com.valdetec.customer;

/**
 * Root parser returned by AllLanguageQuery.d(), delegating to Data.Companion.
 */
public final class DataFieldMapper implements f.d.a.i.w.m<AllLanguageQuery.Data> {
    @Override
    public AllLanguageQuery.Data a(f.d.a.i.w.o responseReader) {
        return AllLanguageQuery.Data.Companion.fromResponse(responseReader);
    }
}
