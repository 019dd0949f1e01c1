package app.remote

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes continuation with false when the read fails, so the caller is not left suspended.
 */
class ResumeOnFailureListener(val continuation: CancellableContinuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(false) { }
    }
}
