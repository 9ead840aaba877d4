/*
 * Declares one no-argument hook, onBrowseDone, signalling that browsing has finished.
 */
package com.valdetec.customer.ui.browse;

public interface BrowseCallback {
    
    void onBrowseDone();
    
}
