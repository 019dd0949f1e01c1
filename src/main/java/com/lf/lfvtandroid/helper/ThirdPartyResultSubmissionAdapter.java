/*
 * Hands a finished workout to third-party outlets: it first tries the Samsung Health insert,
 * ignoring any failure including a missing instance, then posts both results on the default
 * EventBus.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.events.ThirdPartyIntegrationEvent;
import com.lf.lfvtandroid.model.UserResult;

import de.greenrobot.event.EventBus;

public class ThirdPartyResultSubmissionAdapter {

    public static void publishResult(Context context, UserResult result, WorkoutResult equipmentResult){

        try{
            SamsungHelper.getInstance().insertFromResult(result,equipmentResult);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The event is posted whether or not the Samsung insert succeeded.
        ThirdPartyIntegrationEvent event = new ThirdPartyIntegrationEvent();
        event.equipmentResult = equipmentResult;
        event.result = result;
        EventBus.getDefault().post(event);

    }
}
