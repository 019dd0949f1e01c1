/*
 * Uploads a profile image for the signed-in user, then passes the upload's result value to
 * UpdateExerciserPhotoUrlUseCase; with no user ID it emits one not-authenticated error.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object UploadProfilePhotoUseCase {
    fun execute(fileUri: String): Observable<Result<Boolean>> {

        val firebaseUserId = FirebaseDataSource.getInstance().userId

        return firebaseUserId?.let {
            ExerciserRepository.getInstance().uploadProfileImage(fileUri, firebaseUserId)
                .observeOn(Schedulers.io())
                .map {
                    // Because of the observeOn above, this mapping and the update call inside it
                    // run on an io thread.
                    it.map {
                        UpdateExerciserPhotoUrlUseCase.execute(it)
                    }
                }
        } ?: Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
    }
}
