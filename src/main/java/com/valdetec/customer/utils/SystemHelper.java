/*
 * Declares a static init method with an empty body.
 */
package com.valdetec.customer.utils;

public final class SystemHelper {
  public static void init() {}
}
