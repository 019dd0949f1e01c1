package com.lf.lfvtandroid.events;

/**
 * Posted on EventBus when the console connection is stopped, whatever stopped it.
 */
public class ForceStopEvent {
}
