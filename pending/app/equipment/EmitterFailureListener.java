package app.equipment;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

/**
 * Passes a failed Task's exception to the wrapped emitter. The cast requires that emitter to be an
 * ObservableCreate.CreateEmitter.
 */
public final class EmitterFailureListener implements OnFailureListener {
    public final ee.d_2 emitter;

    public EmitterFailureListener(ee.d_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception it) {
        ((ObservableCreate.CreateEmitter) this.emitter).a(it);
    }
}
