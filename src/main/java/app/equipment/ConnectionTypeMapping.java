/*
 * Maps each ConnectionType constant, by ordinal, to a case number from 1 to 5 for use in switch
 * statements. The table is filled once, in the static initializer.
 */
package app.equipment;

import com.lf.lfvtandroid.data.model.connect.ConnectionState;

public abstract class ConnectionTypeMapping {
    public static final int[] $SwitchMap$com$lf$lfvtandroid$data$model$connect$ConnectionState$ConnectionType;

    static {
        // The array is sized from values() so every ordinal has a slot. Any constant not assigned
        // below keeps 0.
        int[] map = new int[ConnectionState.ConnectionType.values().length];
        map[ConnectionState.ConnectionType.QR.ordinal()] = 1;
        map[ConnectionState.ConnectionType.NFC.ordinal()] = 2;
        map[ConnectionState.ConnectionType.BLUETOOTH.ordinal()] = 3;
        map[ConnectionState.ConnectionType.RFID.ordinal()] = 4;
        map[ConnectionState.ConnectionType.NOT_CONNECTED.ordinal()] = 5;
        $SwitchMap$com$lf$lfvtandroid$data$model$connect$ConnectionState$ConnectionType = map;
    }
}
