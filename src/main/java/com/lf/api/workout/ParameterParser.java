/*
 * Declares an empty class with no members or behaviour.
 */
package com.lf.api.workout;

public class ParameterParser {

}
