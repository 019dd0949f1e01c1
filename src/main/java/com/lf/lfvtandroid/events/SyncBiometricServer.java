/*
 * Stateless class whose explicit constructor takes no arguments and does nothing.
 */
package com.lf.lfvtandroid.events;

public class SyncBiometricServer {
    public SyncBiometricServer (){

    }
}
