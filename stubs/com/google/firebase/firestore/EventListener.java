// Stand-in for Cloud Firestore's EventListener (the library is not on Maven Central): receives
// each snapshot of a watched document or query, or the error that ended the watch.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
