package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns one onboardings list item into an Onboarding by passing OnboardingReader to the item
 * reader's readObject.
 */
final class OnboardingListItemReader extends Lambda<com.valdetec.customer.AllLanguageQuery.Onboarding> implements Function1<ResponseReader.ListItemReader, com.valdetec.customer.AllLanguageQuery.Onboarding> {
    public static final OnboardingListItemReader INSTANCE = new OnboardingListItemReader();

    OnboardingListItemReader() {
        super(1);
    }

    @Override
    public final com.valdetec.customer.AllLanguageQuery.Onboarding invoke(ResponseReader.ListItemReader reader) {
        return reader.readObject(OnboardingReader.INSTANCE);
    }
}
