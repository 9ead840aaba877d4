package com.valdetec.customer;

/**
 * Parses one Language object by delegating to Language.Companion.fromResponse.
 */
final class LanguageReader extends kotlin.h0.d.l_2<com.valdetec.customer.AllLanguageQuery.Language> implements kotlin.h0.c.l_2<f.d.a.i.w.o, com.valdetec.customer.AllLanguageQuery.Language> {
    public static final LanguageReader INSTANCE = new LanguageReader();

    LanguageReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language g(f.d.a.i.w.o reader) {
        return com.valdetec.customer.AllLanguageQuery.Language.Companion.fromResponse(reader);
    }
}
