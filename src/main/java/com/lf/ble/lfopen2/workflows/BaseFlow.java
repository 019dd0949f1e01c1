package com.lf.ble.lfopen2.workflows;

/**
 * A console workflow: init builds and starts its state machine on flowContext, start sends the
 * first event.
 */
public abstract class BaseFlow {

    protected FlowContext flowContext;

    public abstract void init();

    public abstract void start();
}
