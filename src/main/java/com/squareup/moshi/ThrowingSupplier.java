/*
 * Factory contract whose call returns a new object and may fail with the three reflection
 * exceptions that ObjectJsonAdapter.fromJson catches.
 */
package com.squareup.moshi;

import java.lang.reflect.InvocationTargetException;

public abstract class ThrowingSupplier {
    public abstract Object call() throws InvocationTargetException, IllegalAccessException, InstantiationException;
}
