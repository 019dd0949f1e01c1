/*
 * Lists the supported equipment types, each pairing a string resource id for its display name with
 * the numeric activity id it maps to.
 */
package com.lf.lfvtandroid.workout.model;

import com.lf.lfvtandroid.R;

public enum EEquipment {
    eTreadmill(R.string.treadmill, 1),
    eCrossTrainer(R.string.cross_trainer, 4),
    eBikes(R.string.bikes, 2),
    eFlexStrider(R.string.flex_strider, 15),
    ePowermill(R.string.power_mill, 16),
    eGSCTrainer(R.string.gsc_trainer, 18);

    /**
     * Holds a string resource id, not text.
     */
    private int name;
    private int activityId;

    public int getActivityId() {
        return activityId;
    }


    public int getName() {


        return name;
    }

    EEquipment(int name, int activityId)
    {
        this.name = name;
        this.activityId = activityId;

    }




}
