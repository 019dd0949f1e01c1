/*
 * Singleton that builds the Firestore reference to a user's exercises, the subcollection exercises
 * under Exerciser/{userId}.
 */
package app.remote;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import app.ble.characteristics.CollectionUtilsKt;

public final class ExercisesRepository extends RegistrationHolder {
    public static final ExercisesRepository INSTANCE = new ExercisesRepository();

    /**
     * userId is used directly as the document ID; building the reference does not read or write
     * any data.
     */
    public final CollectionReference exercisesCollection(String userId) {
        CollectionReference collection = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("Exerciser").document(userId).collection("exercises");
        CollectionUtilsKt.checkNotNullExpressionValue(collection, "Firebase.firestore\n     \u2026ion(COLLECTION_EXERCISES)");
        return collection;
    }
}
