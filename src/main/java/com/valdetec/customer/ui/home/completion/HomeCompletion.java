/*
 * Declares a single no-argument callback run when a home step completes.
 */
package com.valdetec.customer.ui.home.completion;

public interface HomeCompletion {
    void onComplete();
}
