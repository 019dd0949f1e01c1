package app.callback;

import com.facebook.FacebookCallback;

import functions.CategoryClickHandler;
import functions.ErrorCallback;

/**
 * Holds the success, error and cancel callbacks for a login result; this class stores them but
 * invokes none itself.
 */
public final class FacebookLoginCallback implements FacebookCallback {
    public final CategoryClickHandler onSuccess;
    public final ErrorCallback onError;
    public final CategoryClickHandler onCancel;

    public FacebookLoginCallback(CategoryClickHandler onSuccess, ErrorCallback onError, CategoryClickHandler onCancel) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
    }
}
