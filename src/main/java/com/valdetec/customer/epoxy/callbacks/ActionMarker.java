/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.valdetec.customer.epoxy.callbacks;

public interface ActionMarker {
}
