/*
 * A horizontal progress dialog with a submitting message that closes itself when the equipment
 * service broadcasts resultSentFilter. Its receiver is registered only while the dialog is
 * attached to a window.
 */
package com.lf.lfvtandroid;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

public class SavingWorkoutDialog extends ProgressDialog {

    BroadcastReceiver resultsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast dismisses the dialog, whatever its extras.
            dismiss();
        }
    };

    public SavingWorkoutDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMessage(context.getString(R.string.activity_logworkout_submitting));

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and released on detach, so registration and release stay paired
        // across repeated shows.
        getContext().registerReceiver(resultsReceiver, new IntentFilter(EquipmentConnectivityService.resultSentFilter));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(resultsReceiver);
    }
}
