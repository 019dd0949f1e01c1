/*
 * Creates blank parameters from a 1-based type code and copies parameters through their
 * type-specific copy constructors.
 */
package com.lf.api.workout.model;

public class ParameterFactory {

    public static Parameter cloneParameter(Parameter parameter) {
        Parameter parameter2 = null;
        // The cast must match the runtime class for the type; a Choices type on a NumberParameter,
        // for example, throws ClassCastException.
        switch (parameter.getParameterType()) {
            case Text:
                parameter2 = new NumberParameter((NumberParameter) parameter);
                break;
            case Choices:
                parameter2 = new ProgramParameter((ProgramParameter) parameter);
                break;
            case Reference:
                parameter2= new ReferenceParameter((ReferenceParameter) parameter);
                break;
            case Interval:
                parameter2= new IntervalParameter((IntervalParameter) parameter);
                break;
            default:
                parameter2 = new NumberParameter((NumberParameter) parameter);
                break;
        }
        return parameter2;
    }

    public static Parameter createParameter(int type) {
        // Codes match the deserializers' type - 1 lookup: 1 is Text, 2 Choices, 3 Reference, and
        // every other value, 0 or 7 included, gives an IntervalParameter.
        if (type == EParameterType.Text.ordinal() + 1)
            return new NumberParameter();
        else if (type == EParameterType.Choices.ordinal() + 1)
            return new ProgramParameter();
        else if (type == EParameterType.Reference.ordinal() + 1)
            return new ReferenceParameter();
        else
            return new IntervalParameter();

    }

}
