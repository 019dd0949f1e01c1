/*
 * Turns the success result of a Firestore task into values pushed on an RxJava emitter, with the
 * branch picked by kind. Kinds 0, 3 and 5 read query snapshots as domain models, preset details or
 * a single document ID. Kind 2 reads one document as GPS tracking, kind 1 only signals success,
 * and kind 4 passes the raw snapshot on. The second constructor sets kind 6 and holds a
 * WorkoutResultsRepository instead of an emitter, and that branch only logs.
 */
package app.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.model.presets.RemoteActivityModel;
import com.lf.lfvtandroid.utils.Result;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.ble.characteristics.CollectionUtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.collections.EmptyList;

public final class FirestoreResultMapper implements OnSuccessListener {
    public final int kind;
    /**
     * Holds an ObservableEmitter for kinds 0 to 5 and a WorkoutResultsRepository for kind 6; each
     * branch casts it back to the type its constructor stored.
     */
    public final Object emitter;

    public FirestoreResultMapper(ObservableEmitter emitter, int kind) {
        this.kind = kind;
        // Every branch stores the same emitter, so kind only changes behaviour in onSuccess.
        if (kind == 1) {
            this.emitter = emitter;
        } else if (kind == 2) {
            this.emitter = emitter;
        } else if (kind == 3) {
            this.emitter = emitter;
        } else if (kind != 4) {
            this.emitter = emitter;
        } else {
            this.emitter = emitter;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        ArrayList arrayList;
        int kind = this.kind;
        Object tracking = null;
        switch (kind) {
            case 0:
                ObservableEmitter emitter = (ObservableEmitter) this.emitter;
                QuerySnapshot querySnapshot = (QuerySnapshot) result;
                CollectionUtilsKt.checkNotNullExpressionValue(querySnapshot, "snapshot");
                Object objects = querySnapshot.toObjects(RemoteActivityModel.class);
                CollectionUtilsKt.checkNotNullState(objects, "toObjects(T::class.java)");
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) objects, 10));
                Iterator it = ((Iterable) objects).iterator();
                while (it.hasNext()) {
                    arrayList2.add(((RemoteActivityModel) it.next()).toDomainModel());
                }
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onNext(arrayList2);
                return;
            // Kind 1 ignores the task result and emits a success Result carrying the text Success.
            case 1:
                ObservableEmitter emitter2 = (ObservableEmitter) this.emitter;
                Result success = Result.success("Success");
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter2).onNext(success);
                return;
            case 2:
                ObservableEmitter emitter3 = (ObservableEmitter) this.emitter;
                GpsTrackingRepository gpsTrackingRepository = GpsTrackingRepository.instance;
                Map<String, Object> data = ((DocumentSnapshot) result).getData();
                // A document that does not exist gives null data, which leaves tracking null and
                // leads to the error Result below instead of a GpsTracking.
                if (data != null) {
                    tracking = new GpsTracking(data);
                }
                if (tracking != null) {
                    Result success2 = Result.success(tracking);
                    ((io.reactivex.rxjava3.core.ObservableEmitter) emitter3).onNext(success2);
                    return;
                }
                Result error = Result.error("Error", "");
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter3).onNext(error);
                return;
            case 3:
                ObservableEmitter emitter4 = (ObservableEmitter) this.emitter;
                QuerySnapshot querySnapshot2 = (QuerySnapshot) result;
                ExercisesRepository exercisesRepository = ExercisesRepository.INSTANCE;
                // A null snapshot yields the empty list, so the success Result always holds a
                // list; each document becomes a CardioPresetsDetails built from its data and ID.
                if (querySnapshot2 != null) {
                    arrayList = new ArrayList();
                    for (QueryDocumentSnapshot queryDocumentSnapshot : querySnapshot2) {
                        Map<String, Object> data2 = queryDocumentSnapshot.getData();
                        CollectionUtilsKt.checkNotNullExpressionValue(data2, "it.data");
                        String id = queryDocumentSnapshot.getId();
                        CollectionUtilsKt.checkNotNullExpressionValue(id, "it.id");
                        arrayList.add(new CardioPresetsDetails(data2, id));
                    }
                } else {
                    arrayList = null;
                }
                Result success3 = Result.success(arrayList == null ? EmptyList.a : arrayList);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter4).onNext(success3);
                return;
            case 4:
                ObservableEmitter emitter5 = (ObservableEmitter) this.emitter;
                QuerySnapshot querySnapshot3 = (QuerySnapshot) result;
                WorkoutResultsRepository workoutResultsRepository = WorkoutResultsRepository.instance;
                // Kind 4 emits the whole snapshot only when it has documents; an empty one ends
                // the stream through onError with a null argument.
                if (!querySnapshot3.isEmpty()) {
                    ((io.reactivex.rxjava3.core.ObservableEmitter) emitter5).onNext(querySnapshot3);
                    return;
                } else {
                    ((io.reactivex.rxjava3.core.ObservableEmitter) emitter5).onError(null);
                    return;
                }
            case 5:
                ObservableEmitter emitter6 = (ObservableEmitter) this.emitter;
                QuerySnapshot querySnapshot4 = (QuerySnapshot) result;
                WorkoutResultsRepository workoutResultsRepository2 = WorkoutResultsRepository.instance;
                // Kind 5 emits only the ID of the first document in the snapshot; an empty
                // snapshot goes to onError instead.
                if (querySnapshot4.isEmpty()) {
                    ((io.reactivex.rxjava3.core.ObservableEmitter) emitter6).onError(null);
                    return;
                }
                String id2 = ((QueryDocumentSnapshot) kotlin.collections.CollectionsKt.first(querySnapshot4)).getId();
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter6).onNext(id2);
                return;
            default:
                // Kind 6 emits nothing; after a Void task succeeds it logs the repository's string
                // form through Timber.
                WorkoutResultsRepository workoutResultsRepository3 = (WorkoutResultsRepository) this.emitter;
                Void ignored = (Void) result;
                WorkoutResultsRepository workoutResultsRepository4 = WorkoutResultsRepository.instance;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository3, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository3 + " is executed with success");
                return;
        }
    }

    /**
     * Used when only a success log is wanted; no emitter is involved.
     */
    public FirestoreResultMapper(WorkoutResultsRepository workoutResultsRepository) {
        this.kind = 6;
        this.emitter = workoutResultsRepository;
    }
}
