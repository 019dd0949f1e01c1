/*
 * Responds to two Boolean values from the proximity login screen, chosen by kind. When the value
 * is true, kind 0 opens the system page that shows this app's details. Kind 1 passes the value,
 * true or false, to the fragment's ConnectMachineViewModel as its connection-enabled flag.
 */
package app.connect.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;
import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;

public final class ProximityPermissionObserver implements Observer {
    public final int kind;
    public final ProximityLoginFragment fragment;
    public ProximityPermissionObserver(ProximityLoginFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj)
    {
        switch(this.kind)
        {
            case 0:

                Fragment fragment = this.fragment;
                Boolean openSettings = (Boolean) obj;
                int fragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) openSettings, "it");
                // A false value leaves the screen as it is.
                if (openSettings.booleanValue()) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Builds a package URI of the form package: followed by the running app's
                    // package name, which tells the details settings action which app to show.
                    StringBuilder sb = new StringBuilder();
                    sb.append("package:");
                    sb.append(fragment.requireContext().getPackageName());
                    intent.setData(Uri.parse(sb.toString()));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 8388608 is
                    // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. The settings page therefore starts in
                    // its own task and stays out of the recent apps list.
                    intent.addFlags(268435456);
                    intent.addFlags(8388608);
                    fragment.requireContext().startActivity(intent);
                    return;
                }
                return;
            default:
                ProximityLoginFragment proximityLoginFragment = this.fragment;
                Boolean enabled = (Boolean) obj;
                int loginFragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) proximityLoginFragment, "this$0");
                // Unlike kind 0, both true and false reach the view model here. A null value
                // throws at the Kotlin check before setConnectionEnabled is called.
                ConnectMachineViewModel connectMachineViewModel = (ConnectMachineViewModel) proximityLoginFragment.connectMachineViewModel.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) enabled, "it");
                connectMachineViewModel.setConnectionEnabled(enabled.booleanValue());
                return;
        }
    }
}
