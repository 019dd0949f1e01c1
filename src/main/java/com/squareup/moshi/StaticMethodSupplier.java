/*
 * Produces instances by calling a static method reflectively with the target class and a fixed
 * int. toString gives the class name for adapter descriptions.
 */
package com.squareup.moshi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StaticMethodSupplier extends ThrowingSupplier {
    public final int argument;
    public final Method method;
    public final Class<?> type;

    public StaticMethodSupplier(Method method, Class<?> type, int argument) {
        this.method = method;
        this.type = type;
        this.argument = argument;
    }

    @Override // com.squareup.moshi.ThrowingSupplier
    public Object call() throws InvocationTargetException, IllegalAccessException {
        // Passes null as the receiver because the method is static, and boxes the int to match the
        // reflective Object argument list.
        return this.method.invoke(null, this.type, Integer.valueOf(this.argument));
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
