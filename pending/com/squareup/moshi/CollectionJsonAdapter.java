/*
 * Base adapter between a JSON array and a Collection. Subclasses choose the concrete collection
 * through newCollection, and elementAdapter handles each element. Reading adds elements in
 * document order. Writing emits them in the collection's iteration order.
 */
package com.squareup.moshi;

import adapters.AdapterFactory;
import adapters.CollectionAdapterFactory;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter<C> {
    public static final AdapterFactory FACTORY = new CollectionAdapterFactory(0);
    public final JsonAdapter<T> elementAdapter;

    public CollectionJsonAdapter(JsonAdapter<T> jsonAdapter, CollectionAdapterFactory factory) {
        this.elementAdapter = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, C collection) throws IOException {
        writeItems(jsonWriter, collection);
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".collection()";
    }

    /**
     * Output order is the iterator's order, so an unordered collection such as a HashSet gives an
     * unspecified array order.
     */
    public void writeItems(JsonWriter jsonWriter, C items) throws IOException {
        jsonWriter.a();
        Iterator<T> it = items.iterator();
        while (it.hasNext()) {
            this.elementAdapter.toJson(jsonWriter, it.next());
        }
        // Closes the JSON array.
        ((j_2) jsonWriter).K(1, 2, ']');
    }

    @Override // com.squareup.moshi.JsonAdapter
    public C fromJson(JsonReader jsonReader) throws IOException {
        // A new collection is requested on each read and filled in place, then returned to the
        // caller.
        C newCollection = newCollection();
        jsonReader.a();
        while (jsonReader.o()) {
            newCollection.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.f();
        return newCollection;
    }

    /**
     * Must return a fresh, empty, mutable collection, because fromJson adds into it and hands it
     * to the caller.
     */
    public abstract C newCollection();
}
