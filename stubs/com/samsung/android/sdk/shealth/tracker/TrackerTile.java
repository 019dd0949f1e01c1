// Stand-in for the Samsung Health tracker SDK's TrackerTile: the content of one tile on the
// Samsung Health home screen.
package com.samsung.android.sdk.shealth.tracker;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class TrackerTile {
    private final String trackerId;
    private final String tileId;
    private final int template;
    private int titleRes;
    private int iconRes;
    private String contentValue;
    private String contentUnit;
    private Date date;
    private int contentColor;
    private String buttonText;
    private Intent buttonIntent;
    private Intent contentIntent;

    public TrackerTile(Context context, String trackerId, String tileId, int template) {
        if (trackerId == null || tileId == null) {
            throw new IllegalArgumentException("trackerId and tileId are required");
        }
        this.trackerId = trackerId;
        this.tileId = tileId;
        this.template = template;
    }

    String getTrackerId() {
        return trackerId;
    }

    String getTileId() {
        return tileId;
    }

    /** The value the tile shows. */
    public String getContentValue() {
        return contentValue;
    }

    /** What the tile's button starts. */
    public Intent getButtonIntent() {
        return buttonIntent;
    }

    public TrackerTile setTitle(int resId) {
        titleRes = resId;
        return this;
    }

    public TrackerTile setIcon(int resId) {
        iconRes = resId;
        return this;
    }

    public TrackerTile setContentValue(String value) {
        contentValue = value;
        return this;
    }

    public TrackerTile setContentUnit(String unit) {
        contentUnit = unit;
        return this;
    }

    public TrackerTile setDate(Date date) {
        this.date = date;
        return this;
    }

    public TrackerTile setContentColor(int color) {
        contentColor = color;
        return this;
    }

    /**
     * Here the type argument is dropped, as in setContentIntent; in the Samsung Health SDK it
     * tells whether the intent starts an activity, a service or a broadcast.
     */
    public TrackerTile setButtonIntent(String text, int type, Intent intent) {
        buttonText = text;
        buttonIntent = intent;
        return this;
    }

    public TrackerTile setContentIntent(int type, Intent intent) {
        contentIntent = intent;
        return this;
    }
}
