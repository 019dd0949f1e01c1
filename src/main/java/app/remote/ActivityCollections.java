/*
 * Holds one shared Firestore reference to the top-level Activities collection, created once when
 * the class is initialised.
 */
package app.remote;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import app.ble.characteristics.CollectionUtilsKt;

public abstract class ActivityCollections {
    public static final CollectionReference activitiesCollection;
    /**
     * instance is always null; callers reach the collection through the static field.
     */
    public static final ActivityCollections instance = null;

    static {
        CollectionReference collection = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("Activities");
        CollectionUtilsKt.checkNotNullExpressionValue(collection, "Firebase.firestore.colle\u2026on(COLLECTION_ACTIVITIES)");
        activitiesCollection = collection;
    }
}
