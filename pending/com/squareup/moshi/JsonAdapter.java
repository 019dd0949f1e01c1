/*
 * Base type for the JSON adapters: a subclass reads one value with fromJson and writes one with
 * toJson.
 */
package com.squareup.moshi;

import util.NullSafeAdapter;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public final JsonAdapter<T> nullSafe() {
        // The instanceof check keeps repeated calls from nesting NullSafeAdapter wrappers.
        return this instanceof NullSafeAdapter ? this : new NullSafeAdapter(this);
    }

    public abstract T fromJson(JsonReader jsonReader) throws IOException;

    public abstract void toJson(JsonWriter jsonWriter, T value) throws IOException;
}
