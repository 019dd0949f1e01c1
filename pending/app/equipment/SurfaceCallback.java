/*
 * Forwards SurfaceHolder changes to a FailureCallback delegate. Only surfaceChanged reaches the
 * delegate, with holder, format, width and height passed through unchanged; creation and
 * destruction only check the holder argument.
 */
package app.equipment;

import android.view.SurfaceHolder;

import app.ble.characteristics.CollectionUtilsKt;
import functions.FailureCallback;
import org.jetbrains.annotations.NotNull;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    @NotNull
    public final FailureCallback delegate;

    public SurfaceCallback(@NotNull FailureCallback delegate) {
        this.delegate = delegate;
    }

    public void surfaceCreated(@NotNull SurfaceHolder holder) {
        CollectionUtilsKt.checkNotNullParameter(holder, "p0");
    }

    public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
        CollectionUtilsKt.checkNotNullParameter(holder, "p0");
        // The platform calls this at least once after creation, so the delegate also receives the
        // first size.
        this.delegate.onSurfaceChanged(holder, format, width, height);
    }

    public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
        CollectionUtilsKt.checkNotNullParameter(holder, "p0");
    }
}
