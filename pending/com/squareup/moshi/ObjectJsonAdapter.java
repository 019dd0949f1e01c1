/*
 * Maps a JSON object onto a Java object through reflection. creator builds an empty instance, and
 * each FieldBinding pairs a JSON name with a Field and that field's adapter. Reading matches each
 * name by its index into options and sets the field. Writing emits every binding in array order.
 * Reflection access failures surface as AssertionError, and failures thrown inside the creator are
 * rethrown through Reflection.rethrow.
 */
package com.squareup.moshi;

import adapters.AdapterFactory;
import adapters.FieldBinding;
import adapters.ObjectAdapterFactory;
import util.Reflection;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class ObjectJsonAdapter extends JsonAdapter<Object> {
    public static final AdapterFactory FACTORY = new ObjectAdapterFactory();
    public final FieldBinding[] bindings;
    public final ThrowingSupplier creator;
    public final com.google.android.play.core.integrity.a_2 options;

    public ObjectJsonAdapter(ThrowingSupplier throwingSupplier, Map<String, FieldBinding> map) {
        this.creator = throwingSupplier;
        // Both arrays come from the same map, so index i in options lines up with bindings[i].
        // This relies on values() and keySet() iterating in the same order, which standard Map
        // implementations guarantee.
        this.bindings = (FieldBinding[]) map.values().toArray(new FieldBinding[map.size()]);
        this.options = com.google.android.play.core.integrity.a_2.l((String[]) map.keySet().toArray(new String[map.size()]));
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // The instance is created before any JSON is consumed, so a failing creator leaves the
            // reader still positioned before the object.
            Object instance = this.creator.call();
            try {
                jsonReader.e();
                while (jsonReader.o()) {
                    // P returns the matched name's index in the options array, and -1 marks a name
                    // with no binding.
                    int index = jsonReader.P(this.options);
                    if (index == -1) {
                        // Unknown name: skip it and its value.
                        jsonReader.T();
                        jsonReader.V();
                    } else {
                        FieldBinding binding = this.bindings[index];
                        // Repeated keys are each assigned in turn, so the last occurrence in the
                        // JSON wins.
                        binding.field.set(instance, binding.adapter.fromJson(jsonReader));
                    }
                }
                jsonReader.g();
                return instance;
            } catch (IllegalAccessException e) {
                throw new AssertionError();
            }
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            Reflection.rethrow(e);
            throw null;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        try {
            jsonWriter.e();
            for (FieldBinding binding : this.bindings) {
                jsonWriter.l(binding.name);
                // Every binding is written, even when the field value is null; how null is written
                // is up to the field's adapter.
                binding.adapter.toJson(jsonWriter, binding.field.get(obj));
            }
            jsonWriter.f();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JsonAdapter(");
        builder.append(this.creator);
        builder.append(")");
        return builder.toString();
    }
}
