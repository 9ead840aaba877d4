package com.valdetec.customer;

/**
 * Turns one languages list item into a Language by passing LanguageReader to the item reader's b.
 * The result is cast to Language.
 */
final class LanguageListItemReader extends kotlin.h0.d.l_2<com.valdetec.customer.AllLanguageQuery.Language> implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, com.valdetec.customer.AllLanguageQuery.Language> {
    public static final LanguageListItemReader INSTANCE = new LanguageListItemReader();

    LanguageListItemReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Language g(f.d.a.i.w.o.b reader) {
        return (com.valdetec.customer.AllLanguageQuery.Language)reader.b(LanguageReader.INSTANCE);
    }
}
