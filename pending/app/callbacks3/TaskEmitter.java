/*
 * Wraps Firebase tasks so that their outcome reaches a ResultEmitter, with mode choosing the task
 * and key naming what it acts on. Both branches attach a success mapper and forward failures
 * through ErrorMapper, so the emitter hears about either outcome. The same object also serves as a
 * Facebook feature callback, passing the key along with the completion flag.
 */
package app.callbacks3;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;

import app.remote.FirestoreResultMapper;
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository;
import continuations.EmitterContinuation;
import emitters.ResultEmitter;
import errors.ErrorMapper;

public final class TaskEmitter implements  FeatureManager.Callback, io.reactivex.rxjava3.core.a_2 {

    public final int mode;
    /**
     * Used as the file name under "profilePhotos/" in mode 1, as the user key for the GPS tracking
     * collection otherwise, and as the argument to onCompleted.
     */
    public final String key;

    public TaskEmitter(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }

    // Mode 1 deletes the named profile photo; any other mode loads the user's GPS tracking document.
    @Override
    public void d(ResultEmitter emitter) {
        switch (mode) {
            case 1: {
                // The reference path is built by appending the key to "profilePhotos/".
                StorageReference imageRef = StorageKt.getStorage(Firebase.INSTANCE).getReference()
                        .child("profilePhotos/" + key);
                // The deletion is chained through a continuation that holds the emitter, and the
                // success listener maps the result with FirestoreResultMapper mode 1.
                Task task = imageRef.delete().continueWith(new EmitterContinuation(emitter))
                        .addOnSuccessListener(new FirestoreResultMapper(emitter, 1));
                ErrorMapper.forwardFailure(task, emitter);
                return;
            }
            default: {
                // Reads the single document with the fixed id "GpsTrackingId" from this user's
                // tracking collection, and maps it with FirestoreResultMapper mode 2.
                Task<DocumentSnapshot> task = GpsTrackingRepository.INSTANCE.getUserGpsTrackingCollection(key)
                        .document("GpsTrackingId").get()
                        .addOnSuccessListener(new FirestoreResultMapper(emitter, 2));
                ErrorMapper.forwardFailure(task, emitter);
                return;
            }
        }
    }

    @Override
    public void onCompleted(boolean success) {
        // Hands the key and the completion flag to the Facebook exception lambda.
        FacebookException._init_$lambda_0(key, success);
    }

}
