package com.dorriza.login;

/**
 * Ids of bindable variable names, the same numbering as com.dorriza.base.BR (the names of this
 * module keep their ids there). Id 0, "_all", stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  public static final int item = 7;

  public static final int leftIcon = 8;

  public static final int message = 10;

  public static final int model = 11;

  public static final int rightIcon = 15;

  public static final int rightText = 16;

  public static final int showHeader = 20;

  public static final int showLeft = 21;

  public static final int showRight = 22;

  public static final int title = 25;

  public static final int vm = 29;
}
