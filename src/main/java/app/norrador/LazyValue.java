/*
 * Stores a creator function, passed to a check call at construction, beside a volatile cachedValue
 * whose writes are visible across threads.
 */
package app.norrador;

import app.ble.characteristics.CollectionUtilsKt;

import kotlin.jvm.functions.Function1;

public abstract class LazyValue {
    public volatile Object cachedValue;
    public Function1 initializer;

    public LazyValue(Function1 creator) {
        CollectionUtilsKt.checkNotNullParameter(creator, "creator");
        this.initializer = creator;
    }
}
