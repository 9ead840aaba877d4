package com.valdetec.customer;

/**
 * Data binding variable and property ids. _all (0) is the id an observable reports when all of
 * its properties changed; the others are the layout variables, by the setters the bindings give
 * them (every screen passes viewModel as the literal 6 from getBindingVariable()).
 */
public class BR {
  public static final int _all = 0;

  public static final int locationHandler = 1;

  public static final int cart = 2;

  public static final int storeViewModel = 4;

  public static final int viewModel = 6;
}
