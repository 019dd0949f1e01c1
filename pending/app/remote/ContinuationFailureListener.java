/*
 * Bridges a failed Play Services task into a suspended continuation: the task's exception is
 * wrapped as a failed result and handed to resumeWith on the held PreferenceHost.
 */
package app.remote;

import com.google.android.gms.tasks.OnFailureListener;

import app.ble.characteristics.CollectionUtilsKt;
import app.dispatch.PreferenceHost;
import dispatch.ResultFactory;

public final class ContinuationFailureListener implements OnFailureListener {
    public final PreferenceHost continuation;

    public ContinuationFailureListener(PreferenceHost preferenceHost) {
        this.continuation = preferenceHost;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        CollectionUtilsKt.checkNotNullParameter(exception, "it");
        this.continuation.resumeWith(ResultFactory.failure(exception));
    }
}
