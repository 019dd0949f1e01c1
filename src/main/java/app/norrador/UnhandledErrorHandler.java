/*
 * Handles feed player errors that nothing else handled. It always records the tag UnhandledError,
 * and it marks activeLiveData true only for errors whose text contains a socket timeout.
 */
package app.norrador;

import android.os.Handler;
import android.os.Looper;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.manager.NorraDorManager;


import fm.feed.android.playersdk.FeedException;
import fm.feed.android.playersdk.UnhandledErrorListener;

import java.net.SocketTimeoutException;

public final class UnhandledErrorHandler implements UnhandledErrorListener {
    public static final UnhandledErrorHandler INSTANCE = new UnhandledErrorHandler();

    @Override
    public final void onUnhandledError(FeedException feedException) {
        CollectionUtilsKt.checkNotNullParameter(feedException, "feedException");
        NorraDorManager.INSTANCE.setTag("UnhandledError");
        String errorText = feedException.toString();
        // A SocketTimeoutException without a message prints just its class name, so any error
        // whose text contains java.net.SocketTimeoutException matches; the match is
        // case-sensitive.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException();
        if (kotlin.text.StringsKt.contains(errorText, socketTimeoutException.toString(), false)) {
            // The task is posted to the main looper so it runs on the main thread: the player
            // counts as unavailable.
            new Handler(Looper.getMainLooper()).post(() -> NorraDorManager.activeLiveData.setValue(true));
        }
    }
}
