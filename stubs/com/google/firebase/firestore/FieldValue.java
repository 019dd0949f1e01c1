// Stand-in for Cloud Firestore's FieldValue: markers in written data that the local store applies
// when it writes (delete the field, add elements to an array).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    static final class Delete extends FieldValue {
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }

    private static final FieldValue DELETE = new Delete();

    public static FieldValue delete() {
        return DELETE;
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }
}
