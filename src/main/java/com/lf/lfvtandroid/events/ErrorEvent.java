package com.lf.lfvtandroid.events;

/**
 * Posted on EventBus when a background sync fails for a reason the screens should show; code 334
 * marks an SSL peer verification failure, 0 an unspecified one.
 */
public class ErrorEvent {

    public int code;
}
