package app.norrador;

import app.ble.characteristics.CollectionUtilsKt;

import callbacks.CategoryClickHandler;

public abstract class LazyValue {
    /**
     * Volatile so that a value written by one thread is seen by the others.
     */
    public volatile Object cachedValue;
    public CategoryClickHandler initializer;

    /**
     * The creator must be non-null.
     */
    public LazyValue(CategoryClickHandler categoryClickHandler) {
        CollectionUtilsKt.checkNotNullParameter(categoryClickHandler, "creator");
        this.initializer = categoryClickHandler;
    }
}
