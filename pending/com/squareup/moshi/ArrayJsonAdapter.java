/*
 * Converts between a JSON array and a Java array whose element class is fixed when the adapter is
 * built. elementAdapter reads and writes each element, and this class only handles the array
 * boundaries and building the array. FACTORY is the shared factory for this adapter kind.
 */
package com.squareup.moshi;

import adapters.AdapterFactory;
import adapters.ArrayAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayJsonAdapter extends JsonAdapter<Object> {
    public static final AdapterFactory FACTORY = new ArrayAdapterFactory();
    public final Class<?> componentType;
    public final JsonAdapter<Object> elementAdapter;

    public ArrayJsonAdapter(Class<?> cls, JsonAdapter<Object> jsonAdapter) {
        this.componentType = cls;
        this.elementAdapter = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        // Elements are buffered in a list first, because the array size is unknown until the
        // closing bracket has been read.
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        while (jsonReader.o()) {
            arrayList.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.f();
        // Array.newInstance and Array.set also work for primitive component types, where each
        // boxed element is unboxed on set.
        Object newInstance = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.a();
        // Array.getLength accepts any array, including primitive ones, and throws
        // IllegalArgumentException if obj is not an array.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.toJson(jsonWriter, Array.get(obj, i));
        }
        // Closes the JSON array.
        ((j_2) jsonWriter).K(1, 2, ']');
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".array()";
    }
}
