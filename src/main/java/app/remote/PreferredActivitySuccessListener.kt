package app.remote

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes continuation with the stored activity id, or with -1L when the document has no data.
 */
class PreferredActivitySuccessListener(val continuation: CancellableContinuation<Long>) :
    OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        val documentSnapshot = result as DocumentSnapshot
        if (documentSnapshot.data != null) {
            // The document must hold activityId as a Long; a missing or non-Long field makes this
            // cast throw.
            continuation.resume(documentSnapshot.data?.get("activityId") as Long) { }
        } else {
            continuation.resume(-1L) { }
        }
    }
}
