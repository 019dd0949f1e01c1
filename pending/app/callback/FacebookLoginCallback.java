/*
 * Stores success, error and cancel callbacks given at construction and implements the three
 * FacebookCallback hooks. The hook bodies are empty, so none of the stored callbacks is invoked
 * from here.
 */
package app.callback;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import kotlin.jvm.functions.Function1;
import functions.ErrorCallback;

public final class FacebookLoginCallback implements FacebookCallback {
    public final Function1 onSuccess;
    public final ErrorCallback onError;
    public final Function1 onCancel;

    public FacebookLoginCallback(Function1 onSuccess, ErrorCallback onError, Function1 onCancel) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
