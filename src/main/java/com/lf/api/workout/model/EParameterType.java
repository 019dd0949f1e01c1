/*
 * Kinds of parameter; JSON "type" codes count from 1, so Text is 1 and Interval is 4.
 */
package com.lf.api.workout.model;

public enum EParameterType {

    Text,
    Choices,
    Reference,
    Interval

}
