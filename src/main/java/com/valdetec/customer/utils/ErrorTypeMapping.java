/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.valdetec.customer.utils;

public final class ErrorTypeMapping {

}
