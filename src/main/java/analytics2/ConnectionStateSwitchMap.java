/*
 * Gives each ConnectionState constant a case number from 1 to 6 for switch lookups, indexed by
 * ordinal.
 */
package analytics2;

import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState;

public abstract class ConnectionStateSwitchMap {

  public static final int[] $SwitchMap$com$lf$lfvtandroid$data$model$bluetooth$ConnectionState;

  static {
    // Sized by values().length so every ordinal is a valid index; any constant not listed keeps 0.
    int[] map = new int[ConnectionState.values().length];
    map[ConnectionState.INIT.ordinal()] = 1;
    map[ConnectionState.BLE_FOUND.ordinal()] = 2;
    map[ConnectionState.BLE_CONNECTED.ordinal()] = 3;
    map[ConnectionState.WAHOO_BLE_CONNECTED.ordinal()] = 4;
    map[ConnectionState.PRESETS_FETCHED.ordinal()] = 5;
    map[ConnectionState.WAHOO_BLE_DISCOVERED.ordinal()] = 6;
    $SwitchMap$com$lf$lfvtandroid$data$model$bluetooth$ConnectionState = map;
  }
}
