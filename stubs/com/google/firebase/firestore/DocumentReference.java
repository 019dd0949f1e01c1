// Stand-in for Cloud Firestore's DocumentReference: one document path in the local store, with
// the reads, writes and listener the app uses.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Names one document path and hands its reads and writes to the shared store; each returned Task
 * is already complete, and bad set() data gives a failed Task where Firestore throws.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    public Task<Void> set(Object data) {
        return write(data, false);
    }

    /**
     * Any non-null options act as a full merge; Firestore's mergeFields limits the merge to the
     * named fields.
     */
    public Task<Void> set(Object data, SetOptions options) {
        return write(data, options != null);
    }

    private Task<Void> write(Object data, boolean merge) {
        try {
            firestore.write(path, data, merge);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(Map<String, Object> data) {
        try {
            firestore.update(path, data);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * An unpaired last argument is dropped here; Firestore throws IllegalArgumentException.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        firestore.delete(path);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            private boolean delivered;
            private Map<String, Object> last;

            @Override
            public void refresh() {
                final Map<String, Object> now = firestore.read(path);
                synchronized (this) {
                    if (delivered && (now == null ? last == null : now.equals(last))) {
                        return;
                    }
                    delivered = true;
                    last = now;
                }
                final FirebaseFirestore.Watch self = this;
                FirebaseFirestore.onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (firestore.isWatching(self)) {
                            listener.onEvent(new DocumentSnapshot(firestore, path, now), null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
