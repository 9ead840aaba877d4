/*
 * Reports a question's collapsed state and position, both boxed, so either may be null.
 */
package com.valdetec.customer.epoxy.callbacks;

public interface ToggleCallbacks {
    void onQuestionToggled(Boolean collapsed, Integer position);
}
