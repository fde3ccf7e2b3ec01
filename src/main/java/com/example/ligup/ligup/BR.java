package com.example.ligup.ligup;

/** Generated per app by the data-binding compiler: the ids of the bindable variables. */
public class BR {
  /**
   * Id 0 stands for every property: notifying it refreshes all bound expressions.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int loadMoreData = 2;

  public static final int menuType = 3;

  public static final int viewModel = 4;
}
