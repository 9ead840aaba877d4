/*
 * Three states a load can be in: finished, in progress or failed.
 */
package com.valdetec.customer.core;

public enum LoadStatus {DONE, LOADING, ERROR}
