/*
 * Click listener for the play fragment whose kind picks the action. Kind 0 forwards the click to
 * handlePlayerClick, and any other kind navigates to the heart rate monitor connect destination.
 */
package app.ixvoria.internal;

import android.view.View;

import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;

import app.navigation.NavActions;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final IxvoRiaPlayFragment fragment;

    public PlayerClickListener(IxvoRiaPlayFragment ixvoRiaPlayFragment, int i) {
        this.kind = i;
        this.fragment = ixvoRiaPlayFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IxvoRiaPlayFragment ixvoRiaPlayFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixvoRiaPlayFragment, "this$0");
                ixvoRiaPlayFragment.handlePlayerClick();
                return;
            default:
                // The fragment is used as a BaseFragment so that the navigate method of the base
                // class runs the action from NavActions.
                BaseFragment baseFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.navigate(NavActions.heartRateMonitorConnect());
                return;
        }
    }
}
