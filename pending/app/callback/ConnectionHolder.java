/*
 * Static state shared by the cardio service code: the bound service, the ServiceConnection later
 * used to unbind it, and one subscriptions holder created at class load.
 */
package app.callback;

import android.content.ServiceConnection;

import com.lf.lfvtandroid.services.CardioEquipmentConnectionService;

import disposables.DataSubject;

public abstract class ConnectionHolder {
    public static CardioEquipmentConnectionService cardioEquipmentConnectionService;
    public static ServiceConnection serviceConnection;
    public static DataSubject subscriptions;

    static {
        subscriptions = new DataSubject(0);
    }

}
