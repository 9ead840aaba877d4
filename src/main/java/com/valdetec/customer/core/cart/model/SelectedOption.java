/*
 * Record of one option's code, label, sort order and stock, held in public fields that the
 * constructor fills and callers may reassign.
 */
package com.valdetec.customer.core.cart.model;

public class SelectedOption {

    public SelectedOption(String code, String label, Integer sortOrder, Integer stock) {

        super();
        this.code = code;
        this.label = label;
        this.sortOrder = sortOrder;
        this.stock = stock;
    }
    public String code = "";
    public String label;
    /**
     * Boxed, so sortOrder and stock may be null.
     */
    public Integer sortOrder;
    public Integer stock;
}
