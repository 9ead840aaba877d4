package com.valdetec.customer;

/**
 * Parses the single language object nested in an onboarding into a Language1 through
 * Language1.Companion.
 */
final class LanguageFieldReader extends kotlin.h0.d.l_2<com.valdetec.customer.AllLanguageQuery.Language1> implements kotlin.h0.c.l_2<f.d.a.i.w.o, com.valdetec.customer.AllLanguageQuery.Language1> {
    public static final LanguageFieldReader INSTANCE = new LanguageFieldReader();

    LanguageFieldReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language1 g(f.d.a.i.w.o reader) {
        return com.valdetec.customer.AllLanguageQuery.Language1.Companion.fromResponse(reader);
    }
}
