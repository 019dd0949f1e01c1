/*
 * Declares an empty class with no fields or methods, holding no state.
 */
package com.lf.lfvtandroid;

public class DataBindingTriggerClass {
}
