/*
 * Adapts Onboarding.Mapper to the Kotlin one-argument function that readObject takes.
 * OnboardingListItemReader passes this shared, stateless INSTANCE for every element of the
 * onboardings list.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnboardingReader extends Lambda<com.valdetec.customer.AllLanguageQuery.Onboarding> implements Function1<ResponseReader, com.valdetec.customer.AllLanguageQuery.Onboarding> {
    public static final OnboardingReader INSTANCE = new OnboardingReader();

    OnboardingReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Onboarding invoke(ResponseReader reader) {
        return com.valdetec.customer.AllLanguageQuery.Onboarding.Companion.fromResponse(reader);
    }
}
