package com.lf.lfvtandroid.services;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * Base of the queued work services that tell listeners when they are done, through a broadcast
 * named after the service (finishedAction).
 */
public abstract class BaseIntentService extends JobIntentService {

    /**
     * For example, "com.lf.lfvtandroid.services.UpdateGoals" gives
     * "com.lf.lfvtandroid.services.UpdateGoals.FINISH".
     */
    public static String finishedAction(String actionName) {
        return actionName + ".FINISH";
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
    }
}
