package com.valdetec.customer;

/**
 * Parses one Onboarding object by delegating to Onboarding.Companion.fromResponse.
 */
final class OnboardingReader extends kotlin.h0.d.l_2<com.valdetec.customer.AllLanguageQuery.Onboarding> implements kotlin.h0.c.l_2<f.d.a.i.w.o, com.valdetec.customer.AllLanguageQuery.Onboarding> {
    public static final OnboardingReader INSTANCE = new OnboardingReader();

    OnboardingReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Onboarding g(f.d.a.i.w.o reader) {
        return com.valdetec.customer.AllLanguageQuery.Onboarding.Companion.fromResponse(reader);
    }
}
