/*
 * Runs one of three Firestore operations when an RxJava source is subscribed, chosen by the kind
 * given at construction. Kind 0 deletes a document from the user's exercises collection and kind 1
 * deletes one from the user's results collection. Both hand the delete task to
 * ErrorMapper.emitResult, which ties the task's outcome to the emitter. Any other kind attaches a
 * live snapshot listener to a document under Exerciser/{userId}/weeklyGoals. That registration is
 * kept in the shared RegistrationHolder so it can be detached later.
 */
package app.remote;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import app.ble.characteristics.CollectionUtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;
import tasks.ErrorMapper;

public final class DocumentAction implements io.reactivex.rxjava3.core.a_2 {
    public final int kind;
    public final String userId;
    public final String documentId;

    public DocumentAction(String userId, String documentId, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.documentId = documentId;
    }

    @Override // io.reactivex.rxjava3.core.a_2
    public final void d(ObservableEmitter emitter) {
        // Only 0 and 1 select a delete; every other value falls to the weekly-goals listener, so a
        // wrong kind starts a listener instead of deleting.
        switch (this.kind) {
            case 0:
                String userId = this.userId;
                String documentId = this.documentId;
                CollectionUtilsKt.checkNotNullParameter(userId, "$userId");
                CollectionUtilsKt.checkNotNullParameter(documentId, "$documentId");
                Task<Void> delete = ExercisesRepository.INSTANCE.exercisesCollection(userId).document(documentId).delete();
                CollectionUtilsKt.checkNotNullExpressionValue(delete, "getUserExercisesCollecti\u2026ment(documentId).delete()");
                CollectionUtilsKt.checkNotNullExpressionValue(emitter, "emitter");
                ErrorMapper.emitResult(delete, emitter);
                return;
            case 1:
                String userId2 = this.userId;
                String documentId2 = this.documentId;
                WorkoutResultsRepository workoutResultsRepository = WorkoutResultsRepository.instance;
                CollectionUtilsKt.checkNotNullParameter(userId2, "$userId");
                CollectionUtilsKt.checkNotNullParameter(documentId2, "$documentId");
                Task<Void> delete2 = WorkoutResultsRepository.instance.getResultsCollection(userId2).document(documentId2).delete();
                CollectionUtilsKt.checkNotNullExpressionValue(delete2, "getUserResultsCollection\u2026                .delete()");
                CollectionUtilsKt.checkNotNullExpressionValue(emitter, "emitter");
                ErrorMapper.emitResult(delete2, emitter);
                return;
            default:
                String userId3 = this.userId;
                String documentId3 = this.documentId;
                SharedRegistrations sharedRegistrations = SharedRegistrations.instance;
                CollectionUtilsKt.checkNotNullParameter(userId3, "$userId");
                CollectionUtilsKt.checkNotNullParameter(documentId3, "$documentId");
                RegistrationHolder registrationHolder = SharedRegistrations.instance;
                // Each snapshot update for the weekly-goals document goes to a
                // FirestoreEventListener built with this emitter and mode 2, and keeps arriving
                // until the registration is removed.
                ListenerRegistration addSnapshotListener = FirebaseFirestore.getInstance().collection("Exerciser").document(userId3).collection("weeklyGoals").document(documentId3).addSnapshotListener(new FirestoreEventListener(emitter, 2));
                CollectionUtilsKt.checkNotNullExpressionValue(addSnapshotListener, "getInstance()\n          \u2026      }\n                }");
                // Storing the registration is what lets the holder detach this listener later;
                // without it there would be no handle to stop the updates.
                registrationHolder.addRegistration(addSnapshotListener);
                return;
        }
    }
}
