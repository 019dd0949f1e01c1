package app.remote

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

/**
 * Completes owner with the stored activity id, or with -1L when the document has no data.
 */
class PreferredActivitySuccessListener(val owner: gf.f_2<Long>) :
    OnSuccessListener<Any> {
    override fun onSuccess(o: Any) {
        val documentSnapshot = o as DocumentSnapshot
        if (documentSnapshot.data != null) {
            val continuation = owner as gf.g_2<Long>
            // The document must hold activityId as a Long; a missing or non-Long field makes this
            // cast throw.
            continuation.w(
                documentSnapshot.data?.get("activityId") as Long,
                continuation.c
            ) { }
        } else {
            val continuation = owner as gf.g_2<Long>
            continuation.w(
                -1L,
                continuation.c
            ) { }
        }
    }
}
