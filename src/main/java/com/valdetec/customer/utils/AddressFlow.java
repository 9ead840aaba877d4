/*
 * Six constants naming address flows, with no fields or behaviour.
 */
package com.valdetec.customer.utils;

public enum AddressFlow {

    FIRST_ADDRESS_SELECTION,
    DIRECTLY_OPEN_AUTO_SUGGESTION,
    EDIT_ADDRESS,
    ADD_ADDRESS_PHASE_1,
    ADD_ADDRESS_PHASE_2,
    SAVE_ADDRESS_DIRECTLY;
}
