package com.lf.ble.lfopen2.workflows;

/**
 * How a flow tells its caller it ended: onFinish when it reached its last step, onFailed when a
 * step failed.
 */
public interface FlowCallbacks {

    void onFinish();

    void onFailed();
}
