/*
 * Runs the second stage of the shake sequence. When the rotation animation ends, the view moves to
 * y over 600 ms. At the end of that move, a PostRotateRunnable calls DialogController.animateView
 * with y and endY. Start, cancel and repeat events do nothing beyond checkNotNullParameter.
 */
package app.equipment;

import android.animation.Animator;
import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;

public final class ViewAnimationListener implements Animator.AnimatorListener {

    public final DialogController owner;
    public final View view;
    public final float y;
    public final float endY;

    public ViewAnimationListener(DialogController owner, View view, float y, float endY) {
        this.owner = owner;
        this.view = view;
        this.y = y;
        this.endY = endY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CollectionUtilsKt.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CollectionUtilsKt.checkNotNullParameter(animation, "animator");
        DialogController dialogController = this.owner;
        View view2 = this.view;
        float f = this.y;
        PostRotateRunnable postRotateRunnable = new PostRotateRunnable(dialogController, view2, f, this.endY);

        // Android's Animator also calls onAnimationEnd after a cancel, so a cancelled rotation
        // still moves the view and continues the chain.
        this.view.animate().y(this.y).setDuration((long) 600).withEndAction(postRotateRunnable).start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        CollectionUtilsKt.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        CollectionUtilsKt.checkNotNullParameter(animation, "animator");
    }

}
