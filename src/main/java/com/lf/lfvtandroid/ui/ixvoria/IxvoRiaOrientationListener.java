/*
 * Watches device orientation readings and, when the angle falls in a band around 90 or 270 degrees
 * (either landscape side), only checks that the fragment reference is non-null.
 */
package com.lf.lfvtandroid.ui.ixvoria;

import android.view.OrientationEventListener;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class IxvoRiaOrientationListener extends OrientationEventListener {
    public final IxvoRiaPlayFragment fragment;

    public IxvoRiaOrientationListener(IxvoRiaPlayFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        // Both bounds are exclusive: 85 counts, but 80 and 100 do not.
        boolean leftLandscape = orientation > 80 && orientation < 100;
        boolean rightLandscape = orientation > 260 && orientation < 280;

        if (leftLandscape || rightLandscape) {
            Objects.requireNonNull(fragment);
        }

    }
}
