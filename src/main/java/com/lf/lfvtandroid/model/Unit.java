/*
 * Integer codes for unit systems: 0 for imperial, 1 for metric.
 */
package com.lf.lfvtandroid.model;

public class Unit
{
    public static int UNIT_IMPERIAL = 0;
    public static int UNIT_METRIC = 1;
}
