/*
 * Binding ids; names with the same number, such as data and viewModel, are one id.
 */
package com.belbenor.app;

public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int data = 1;

  public static final int viewModel = 1;

  public static final int vh = 2;

  public static final int adapter = 3;
}
