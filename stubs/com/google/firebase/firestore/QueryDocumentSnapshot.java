// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a document found by a query (it always
// exists, so getData() is never null).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }

    @Override
    public <T> T toObject(Class<T> valueType) {
        return super.toObject(valueType);
    }
}
