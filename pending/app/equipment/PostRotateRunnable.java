/*
 * Passes a view and its two coordinates back to DialogController.animateView, so that call can run
 * later as the end action of a view animation.
 */
package app.equipment;

import android.view.View;

public final class PostRotateRunnable implements Runnable {
    public final DialogController owner;
    public final View view;
    public final float x;
    public final float y;

    public PostRotateRunnable(DialogController owner, View view, float x, float y) {
        this.owner = owner;
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        owner.animateView(view, x, y);
    }
}
