/*
 * Two callbacks: one receives a selected position, the other signals readiness.
 */
package com.valdetec.customer.ui.callbacks;

public interface ViewCallback {

    void onViewSelected(int pos);

    void onViewReady();

}
