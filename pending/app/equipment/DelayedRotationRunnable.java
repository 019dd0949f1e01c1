/*
 * Runs a shake effect on a view: a 1.5 second rotation that swings between plus and minus 2 and 5
 * degrees and returns to 0, together with a fade in alpha down to 0.2 and back up. When the
 * rotation ends, ViewAnimationListener takes over with targetY and endY. This class only carries
 * those two values through.
 */
package app.equipment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ble.characteristics.CollectionUtilsKt;

public final class DelayedRotationRunnable implements Runnable {
    public final View view;
    public final DialogController host;
    public final float targetY;
    public final float endY;

    public DelayedRotationRunnable(View view, DialogController host, float targetY, float endY) {
        this.view = view;
        this.host = host;
        this.targetY = targetY;
        this.endY = endY;
    }

    @Override
    public final void run() {
        View targetView = this.view;
        DialogController controller = this.host;
        float y = this.targetY;
        float endY = this.endY;
        CollectionUtilsKt.checkNotNullParameter(targetView, "$view");
        CollectionUtilsKt.checkNotNullParameter(controller, "this$0");
        // Eight keyframes spread evenly over 1500 ms with a linear interpolator give seven
        // segments of about 214 ms each.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(targetView, "rotation", 0.0f, -2.0f, 2.0f, -5.0f, 5.0f, -2.0f, 2.0f, 0.0f).setDuration(1500L);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addListener(new ViewAnimationListener(controller, targetView, y, endY));
        rotationAnimator.start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1.0f, 0.2f, 1.0f).setDuration(900L);
        // The alpha pulse starts 300 ms in and lasts 900 ms, so it ends at 1200 ms, before the
        // rotation ends at 1500 ms.
        alphaAnimator.setStartDelay(300L);
        alphaAnimator.start();
    }
}
