/*
 * Empty marker type with no fields; only its class carries meaning.
 */
package com.lf.lfvtandroid.events;

public class DisconnectedEvent {
}
