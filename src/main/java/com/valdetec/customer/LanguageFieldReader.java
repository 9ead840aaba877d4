/*
 * Adapts Language1.Mapper to the Kotlin one-argument function that ResponseReader.readObject
 * takes, so that Onboarding.Mapper can read its nested language object. The one shared INSTANCE
 * holds no state and is reused on every call.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LanguageFieldReader extends Lambda<com.valdetec.customer.AllLanguageQuery.Language1> implements Function1<ResponseReader, com.valdetec.customer.AllLanguageQuery.Language1> {
    public static final LanguageFieldReader INSTANCE = new LanguageFieldReader();

    LanguageFieldReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language1 invoke(ResponseReader reader) {
        return com.valdetec.customer.AllLanguageQuery.Language1.Companion.fromResponse(reader);
    }
}
