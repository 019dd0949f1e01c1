package com.lf.lfvtandroid.events;

/**
 * Posted on EventBus by the results sync: status 1 running, 2 done, 3 failed; errorCode 401 for
 * an unauthorized session, 334 for an SSL peer failure, else the server's error code or 0.
 */
public class SyncEvent {

    public final int status;
    public final int errorCode;

    public SyncEvent(int status) {
        this(status, 0);
    }

    public SyncEvent(int status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }
}
