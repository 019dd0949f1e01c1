/*
 * No state and no methods; only the type itself distinguishes it.
 */
package com.lf.lfvtandroid.events;

public class RefreshResultsEvent {
}
