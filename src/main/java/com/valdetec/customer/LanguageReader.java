/*
 * Adapts Language.Mapper to the Kotlin one-argument function that readObject takes.
 * LanguageListItemReader passes this shared, stateless INSTANCE for every element of the languages
 * list.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LanguageReader extends Lambda<com.valdetec.customer.AllLanguageQuery.Language> implements Function1<ResponseReader, com.valdetec.customer.AllLanguageQuery.Language> {
    public static final LanguageReader INSTANCE = new LanguageReader();

    LanguageReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language invoke(ResponseReader reader) {
        return com.valdetec.customer.AllLanguageQuery.Language.Companion.fromResponse(reader);
    }
}
