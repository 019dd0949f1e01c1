/*
 * Converts the success result of a Play Services task into one signal on an RxJava emitter, with
 * the branch picked by kind. Kind 0 maps a query snapshot to domain activity models and deals with
 * the first one. Kind 1 emits a success Result holding a Uri's string form, and any other kind
 * emits Boolean.TRUE.
 */
package app.remote;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.lf.lfvtandroid.data.model.presets.RemoteActivityModel;
import com.lf.lfvtandroid.utils.Result;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Iterator;

import app.ble.characteristics.CollectionUtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class QueryResultHandler implements OnSuccessListener {
    public final int kind;
    public final ObservableEmitter emitter;

    public QueryResultHandler(ObservableEmitter emitter, int kind) {
        this.kind = kind;
        // Both branches store the same emitter, so kind only matters in onSuccess.
        if (kind == 1) {
            this.emitter = emitter;
        } else {
            this.emitter = emitter;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ObservableEmitter emitter = this.emitter;
                QuerySnapshot querySnapshot = (QuerySnapshot) result;
                CollectionUtilsKt.checkNotNullExpressionValue(querySnapshot, "snapshot");
                Object objects = querySnapshot.toObjects(RemoteActivityModel.class);
                CollectionUtilsKt.checkNotNullState(objects, "toObjects(T::class.java)");
                // Presized to the model count, or 10 when the count is unknown; models keep query
                // order, so first is the first document returned.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) objects, 10));
                Iterator it = ((Iterable) objects).iterator();
                while (it.hasNext()) {
                    arrayList.add(((RemoteActivityModel) it.next()).toDomainModel());
                }
                // An empty mapping goes to onError with a NullPointerException, so no value reaches
                // onNext in that case.
                if (arrayList.isEmpty()) {
                    Exception nullPointerException = new NullPointerException();
                    emitter.onError(nullPointerException);
                    return;
                } else {
                    // Otherwise only the first element of the mapped list is sent.
                    Object next = kotlin.collections.CollectionsKt.first(arrayList);
                    emitter.onNext(next);
                    return;
                }
            case 1:
                ObservableEmitter emitter2 = this.emitter;
                // Kind 1 expects the task result to be a Uri; its string form is wrapped in a
                // success Result.
                Result success = Result.success(((Uri) result).toString());
                emitter2.onNext(success);
                return;
            default:
                ObservableEmitter emitter3 = this.emitter;
                // The default kind ignores the result and only reports completion as Boolean.TRUE,
                // after checking that the emitter is not null.
                CollectionUtilsKt.checkNotNullParameter(emitter3, "$emitter");
                Boolean bool = Boolean.TRUE;
                emitter3.onNext(bool);
                return;
        }
    }
}
