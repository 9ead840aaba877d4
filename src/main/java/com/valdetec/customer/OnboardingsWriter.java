/*
 * Writes the onboardings list for the marshaller of Data. invoke is the Function2 entry point: it
 * receives untyped Objects from ResponseWriter.writeList, casts them, and has writeOnboardings
 * write each Onboarding, including its nested language, through its own marshaller.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;

final class OnboardingsWriter extends Lambda implements Function2 {
    public static final OnboardingsWriter INSTANCE = new OnboardingsWriter();

    OnboardingsWriter() {
        super(2);
    }

    /**
     * A null list writes no items. Otherwise each element becomes one object entry, in iteration
     * order.
     */
    public final void writeOnboardings(List<com.valdetec.customer.AllLanguageQuery.Onboarding> list, ResponseWriter.ListItemWriter listItemWriter) {
        if (list != null) {
            Iterator<com.valdetec.customer.AllLanguageQuery.Onboarding> iterator = list.iterator();

            while(iterator.hasNext()) {
                com.valdetec.customer.AllLanguageQuery.Onboarding onboarding = iterator.next();
                listItemWriter.writeObject(onboarding.marshaller());
            }
        }

    }

    /**
     * Returns Unit.INSTANCE because the Kotlin function type expects a value. The casts throw
     * ClassCastException if the arguments are of other types.
     */
    @Override
    public Object invoke(Object list, Object listItemWriter) {
        this.writeOnboardings((List)list, (ResponseWriter.ListItemWriter)listItemWriter);
        return Unit.INSTANCE;
    }
}
