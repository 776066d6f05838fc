/*
 * Integer ids for the bindable names used in the layouts; bindings pass them to setVariable and
 * notifyPropertyChanged.
 */
package com.altetec.buwan;

public class BR {
  /**
   * Id 0 signals that all bindable properties changed at once.
   */
  public static final int _all = 0;

  /**
   * Ids run alphabetically by name. 13, 15, 16 and 26 have no field here, and the mapper's name
   * table has the same gaps.
   */
  public static final int bgm = 1;

  public static final int checkItem = 2;

  public static final int checkedId = 3;

  public static final int checkedItem = 4;

  public static final int delMode = 5;

  public static final int desc = 6;

  public static final int drawable = 7;

  public static final int editMode = 8;

  public static final int friday = 9;

  public static final int input = 10;

  public static final int isContact = 11;

  public static final int item = 12;

  public static final int monday = 14;

  public static final int page = 17;

  public static final int saturday = 18;

  public static final int skin = 19;

  public static final int statisticsVm = 20;

  public static final int sunday = 21;

  public static final int thursday = 22;

  public static final int title = 23;

  public static final int top = 24;

  public static final int tuesday = 25;

  public static final int viewModel = 27;

  public static final int vm = 28;

  public static final int wednesday = 29;
}
