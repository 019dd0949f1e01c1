package app.remote

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes owner with whether the baseline document exists.
 */
class BaselineCompletionListener(val owner: CancellableContinuation<Boolean>) :
    OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        owner.resume(documentSnapshot.exists()) { }
    }
}
