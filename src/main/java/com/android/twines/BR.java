/*
 * Each variable has a fixed int id. _all, which is 0, stands for every variable when a change
 * notification names no single one.
 */
package com.android.twines;

/** Written as the data-binding compiler generates it: ids of the bindable variables (names in DataBinderMapperImpl.BrIdNames). */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int leftIcon = 2;

  public static final int rightIcon = 3;

  public static final int title = 4;

  public static final int viewModel = 5;
}
