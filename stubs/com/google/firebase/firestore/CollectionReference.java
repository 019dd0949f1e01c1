// Stand-in for Cloud Firestore's CollectionReference: a collection path of the local store; adds
// documents under new ids and names documents inside it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document() {
        return document(firestore.newId());
    }

    /**
     * Slashes go unchecked here; Firestore rejects a path that does not name a document, one of
     * even segment count.
     */
    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        try {
            firestore.write(ref.getPath(), data, false);
            return Tasks.forResult(ref);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
