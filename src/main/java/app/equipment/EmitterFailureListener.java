/*
 * Forwards a failed Task's exception to an RxJava ObservableEmitter through onError, which
 * terminates that emitter's stream.
 */
package app.equipment;

import com.google.android.gms.tasks.OnFailureListener;


public final class EmitterFailureListener implements OnFailureListener {
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public EmitterFailureListener(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception it) {
        this.emitter.onError(it);
    }
}
