/*
 * Holds integer ids for the bindable property names used by data binding: _all is 0, and the other
 * twelve names are numbered 1 to 12 in alphabetical order.
 */
package com.brarelia.network;

/**
 * BR（BindResource）是一个数据绑定的便捷访问类
 */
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
