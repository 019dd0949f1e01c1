/*
 * Produces instances by calling an instance method reflectively on a fixed receiver, with the
 * target class as the only argument. Its toString gives the target class name, which
 * ObjectJsonAdapter.toString prints as its description.
 */
package com.squareup.moshi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstanceMethodSupplier extends ThrowingSupplier {
    public final Method method;
    public final Object receiver;
    public final Class<?> type;

    public InstanceMethodSupplier(Method method, Object receiver, Class<?> type) {
        this.method = method;
        this.receiver = receiver;
        this.type = type;
    }

    @Override // com.squareup.moshi.ThrowingSupplier
    public Object call() throws InvocationTargetException, IllegalAccessException {
        // Any exception thrown by the invoked method arrives wrapped in an
        // InvocationTargetException.
        return this.method.invoke(this.receiver, this.type);
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
