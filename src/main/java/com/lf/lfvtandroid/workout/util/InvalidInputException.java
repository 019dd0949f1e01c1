/*
 * A checked exception with no fields or extra constructors, used to signal invalid input.
 */
package com.lf.lfvtandroid.workout.util;

public class InvalidInputException extends  Exception{
}
