package com.valdetec.customer;

import java.util.Iterator;
import java.util.List;

final class OnboardingsWriter extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {
    public static final OnboardingsWriter INSTANCE = new OnboardingsWriter();

    OnboardingsWriter() {
        super(2);
    }

    /**
     * A null list writes nothing. Otherwise each element's marshaller goes to the item writer in
     * list order, and a null element throws NullPointerException.
     */
    public final void writeOnboardings(List<com.valdetec.customer.AllLanguageQuery.Onboarding> list, f.d.a.i.w.p.b listItemWriter) {
        if (list != null) {
            Iterator<com.valdetec.customer.AllLanguageQuery.Onboarding> iterator = list.iterator();

            while(iterator.hasNext()) {
                com.valdetec.customer.AllLanguageQuery.Onboarding onboarding = iterator.next();
                listItemWriter.a(onboarding.marshaller());
            }
        }

    }

    @Override
    public Object k(Object list, Object listItemWriter) {
        this.writeOnboardings((List)list, (f.d.a.i.w.p.b)listItemWriter);
        return kotlin.a0.a;
    }
}
