/*
 * Handles the buttons of a Bluetooth prompt shown by the proximity login screen, with the action
 * chosen by kind. Kind 0 asks the system to turn Bluetooth on. Any other kind closes the dialog
 * and clears the fragment's dialogShown flag.
 */
package app.connect.actions;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;

import app.ble.characteristics.CollectionUtilsKt;

public final class BluetoothEnableClickListener implements DialogInterface.OnClickListener {

    public final ProximityLoginFragment fragment;
    public final int kind;

    public BluetoothEnableClickListener(ProximityLoginFragment proximityLoginFragment, int i) {
        this.kind = i;
        this.fragment = proximityLoginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                int proximityZero = ProximityLoginFragment.ZERO;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                // startActivityForResult returns request code 101 to this fragment's activity
                // result callback when the system enable prompt closes.
                fragment.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 101);
                return;
            default:
                ProximityLoginFragment proximityLoginFragment = (ProximityLoginFragment) this.fragment;
                int proximityZero2 = ProximityLoginFragment.ZERO;
                CollectionUtilsKt.checkNotNullParameter(proximityLoginFragment, "this$0");
                dialogInterface.dismiss();
                // Only this branch clears dialogShown; kind 0 leaves it as it was.
                proximityLoginFragment.dialogShown = false;
                return;
        }
    }
}
