package com.valdetec.customer;

/**
 * Data binding variable and property ids. _all (0) is the id an observable reports when all of
 * its properties changed; viewModel is the layout variable that every screen's getBindingVariable()
 * returns.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 6;
}
