package com.valdetec.customer;

/**
 * Turns one onboardings list item into an Onboarding by passing OnboardingReader to the item
 * reader's b. The result is cast to Onboarding.
 */
final class OnboardingListItemReader extends kotlin.h0.d.l_2<com.valdetec.customer.AllLanguageQuery.Onboarding> implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, com.valdetec.customer.AllLanguageQuery.Onboarding> {
    public static final OnboardingListItemReader INSTANCE = new OnboardingListItemReader();

    OnboardingListItemReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Onboarding g(f.d.a.i.w.o.b reader) {
        return (com.valdetec.customer.AllLanguageQuery.Onboarding)reader.b(OnboardingReader.INSTANCE);
    }
}
