package com.valdetec.customer;

import java.util.Iterator;
import java.util.List;

final class LanguagesWriter extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {
    public static final LanguagesWriter INSTANCE = new LanguagesWriter();

    LanguagesWriter() {
        super(2);
    }

    /**
     * A null list writes nothing. Otherwise each element's marshaller goes to the item writer in
     * list order, and a null element throws NullPointerException.
     */
    public final void writeLanguages(List<com.valdetec.customer.AllLanguageQuery.Language> list, f.d.a.i.w.p.b listItemWriter) {
        if (list != null) {
            Iterator<com.valdetec.customer.AllLanguageQuery.Language> iterator = list.iterator();

            while(iterator.hasNext()) {
                com.valdetec.customer.AllLanguageQuery.Language language = iterator.next();
                listItemWriter.a(language.marshaller());
            }
        }

    }

    @Override
    public Object k(Object list, Object listItemWriter) {
        this.writeLanguages((List)list, (f.d.a.i.w.p.b)listItemWriter);
        return kotlin.a0.a;
    }
}
