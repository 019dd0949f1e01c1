/*
 * Bridges a Firestore document read's success callback into a suspended coroutine.
 */
package app.remote

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes continuation with whether the baseline document exists.
 */
class BaselineCompletionListener(val continuation: CancellableContinuation<Boolean>) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        // The empty trailing block is the cancellation handler: a caller already cancelled simply
        // drops the result.
        continuation.resume(documentSnapshot.exists()) { }
    }
}
