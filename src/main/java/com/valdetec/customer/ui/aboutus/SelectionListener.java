package com.valdetec.customer.ui.aboutus;

/**
 * Reports the three outcomes of a selection: selected, cancelled or dismissed.
 */
public interface SelectionListener {
    void onSelect();
    void onCancel();
    void onDismiss();
}
