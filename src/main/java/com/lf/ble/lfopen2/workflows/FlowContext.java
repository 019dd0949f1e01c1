package com.lf.ble.lfopen2.workflows;

import android.bluetooth.BluetoothGatt;

import au.com.ds.ef.StatefulContext;

/**
 * The state of one flow run, with the GATT connection its steps write to.
 */
public class FlowContext extends StatefulContext {

    public BluetoothGatt bluetoothGatt;
}
