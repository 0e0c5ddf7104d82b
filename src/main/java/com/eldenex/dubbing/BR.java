/*
 * Integer ids of binding variables, compared by each binding's setVariable. _all, which is 0, is
 * the data binding id that stands for every variable at once. No field here uses 5.
 */
package com.eldenex.dubbing;

/**
 * Ids of the layouts' binding variables, with the numbers the binding classes use. Item models
 * are bound through {@link #m}, the id the list adapter sets.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int dubberDetails = 2;

  public static final int m = 3;

  public static final int text = 4;

  public static final int viewModel = 6;
}
