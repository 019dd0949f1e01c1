/*
 * Full-screen, black, title-less dialog tied to the play fragment. When the fragment is in
 * full-screen mode, a back press first resets the activity orientation and then goes on normally.
 */
package app.ixvoria.internal;

import android.app.Dialog;
import android.content.Context;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;

public final class FullscreenDialog extends Dialog {
    public final IxvoRiaPlayFragment fragment;

    public FullscreenDialog(IxvoRiaPlayFragment ixvoRiaPlayFragment, Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fragment = ixvoRiaPlayFragment;
    }

    @Override
    public void onBackPressed() {
        if (this.fragment.isFullScreen) {
            // back to portrait, then let the user's rotation setting decide again
            this.fragment.requireActivity().setRequestedOrientation(1);
            // Value 1 is SCREEN_ORIENTATION_PORTRAIT and 13 is SCREEN_ORIENTATION_FULL_USER, set
            // in that order.
            this.fragment.requireActivity().setRequestedOrientation(13);
        }
        // Runs whether or not full screen was on, so the usual back handling of the dialog is
        // kept.
        super.onBackPressed();
    }
}
