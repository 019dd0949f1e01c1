/*
 * Collects the Firestore listener registrations that subclasses mark with makeRemovable, so that
 * detachListeners can remove them all at once.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.ListenerRegistration
import timber.log.Timber

abstract class BaseFirebaseSource {

    private val registrations = mutableListOf<ListenerRegistration>()

    protected fun ListenerRegistration.makeRemovable() = registrations.add(this)

    fun detachListeners() {
        // A failed removal is logged and skipped, so the rest of the registrations are still
        // removed.
        registrations.forEach { it.runCatching { remove(); }.onFailure {
            Timber.e(it.localizedMessage)
        } }
    }

}
