package app.remote

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes owner with false when the read fails, so the caller is not left suspended.
 */
class ResumeOnFailureListener(val owner: CancellableContinuation<Boolean>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        owner.resume(false) { }
    }
}
