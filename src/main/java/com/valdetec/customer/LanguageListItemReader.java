package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns one languages list item into a Language by passing LanguageReader to the item reader's
 * readObject.
 */
final class LanguageListItemReader extends Lambda<com.valdetec.customer.AllLanguageQuery.Language> implements Function1<ResponseReader.ListItemReader, com.valdetec.customer.AllLanguageQuery.Language> {
    public static final LanguageListItemReader INSTANCE = new LanguageListItemReader();

    LanguageListItemReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language invoke(ResponseReader.ListItemReader reader) {
        return reader.readObject(LanguageReader.INSTANCE);
    }
}
