/*
 * Static member injector that assigns a core Session to the session field of an ApolloProvider.
 */
package com.valdetec.customer.auth;

import com.valdetec.customer.core.Session;

public final class SelectedTimeSlotInjector {

    public static final void injectSession(ApolloProvider provider, Session session) {
        provider.session = session;
    }
}
