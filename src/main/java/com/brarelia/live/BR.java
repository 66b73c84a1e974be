/*
 * Integer ids for the bindable names used in this module's layouts, from _all at 0 to usr at 12 in
 * alphabetical order; _all stands for every property at once.
 */
package com.brarelia.live;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int good = 2;

  public static final int info = 3;

  public static final int isAgree = 4;

  public static final int isCollect = 5;

  public static final int isShowIncome = 6;

  public static final int item = 7;

  public static final int message = 8;

  public static final int personalExpanded = 9;

  public static final int presenter = 10;

  public static final int tvGb = 11;

  public static final int usr = 12;
}
