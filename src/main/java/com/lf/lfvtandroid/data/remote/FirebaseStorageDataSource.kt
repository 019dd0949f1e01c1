/*
 * Uploads and deletes profile photos in Firebase Storage, each stored under
 * "profilePhotos/<name>". Uploading chains the file put to a download-URL lookup and emits that
 * URL wrapped in a success Result.
 */
package com.lf.lfvtandroid.data.remote

import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.addDefaultOnFailureListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

object FirebaseStorageDataSource {

    private const val FOLDER_PROFILE_PHOTO = "profilePhotos"

    fun uploadProfileImage(imageUri: Uri, name: String): Observable<Result<String>> =
        Observable.create<Result<String>> { emitter ->
            val childRef = obtainNewProfileImageRef(name)
            val uploadTask = childRef.putFile(imageUri)

            // continueWithTask runs whether or not the upload succeeded. Returning downloadUrl
            // makes the chained task's success value the public URL.
            uploadTask.continueWithTask { task ->
                if (!task.isSuccessful) {
                    task.exception?.also { error ->
                        emitter.onError(error)
                        Timber.e(error)
                    }
                }
                childRef.downloadUrl
            }.addOnSuccessListener { url ->
                emitter.onNext(Result.success(url.toString()))
            }.addDefaultOnFailureListener(emitter)
        }.subscribeOn(Schedulers.io())

    /**
     * Deletes the stored photo; the task completes whether or not there was one.
     */
    fun deleteProfileImage(name: String) = obtainNewProfileImageRef(name).delete()

    /**
     * This only builds a reference and creates nothing. The same name always maps to the same
     * path, for example "abc.jpg" to "profilePhotos/abc.jpg", so an upload and a delete with one
     * name target the same object.
     */
    private fun obtainNewProfileImageRef(name: String): StorageReference {
        return Firebase.storage.reference.child("$FOLDER_PROFILE_PHOTO/$name")
    }
}
