/*
 * Whatever broadcast arrives, starts WearToPhoneSender with path "ASK_PHONE_FOR_PROFILE" and a
 * single zero byte as its data extra.
 */
package com.lf.lfvtandroid.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lf.lfvtandroid.WearToPhoneSender;

public class OnInstallSucess extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent wearToPhone = new Intent(context,WearToPhoneSender.class);
        wearToPhone.putExtra("path","ASK_PHONE_FOR_PROFILE");
        wearToPhone.putExtra("data",new byte[]{0});
        context.startService(wearToPhone);
    }
}
