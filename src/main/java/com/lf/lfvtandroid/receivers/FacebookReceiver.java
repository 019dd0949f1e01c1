/*
 * Receives Facebook app-call results and ignores both success and failure, since both callbacks
 * have empty bodies.
 */
package com.lf.lfvtandroid.receivers;

import android.os.Bundle;

import com.facebook.FacebookBroadcastReceiver;

public class FacebookReceiver extends FacebookBroadcastReceiver {
    @Override
    protected void onSuccessfulAppCall(String callId, String action, Bundle extras) {
    }


    @Override
    protected void onFailedAppCall(String callId, String action, Bundle extras) {
    }
}
