/*
 * Receiver for GATT client events. Of the shown code, GattCallbacks calls the eight connection,
 * discovery, write and descriptor methods; the rest take console data, status, login and pairing
 * events.
 */
package com.lf.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.lf.ble.StreamData;

public interface IGattCallbackHandler {
	
	/**
	 * Receives the payload size GattCallbacks derives from the negotiated MTU, at least 20, rather
	 * than the raw MTU.
	 */
	void gattDeviceConnected_Callback(int mtu);
	void gattDeviceDisconnected_Callback();
	void serviceDiscoverySuccess_Callback();
	void serviceDiscoveryFailed_Callback();
	void gattWriteSuccess_Callback();
	void gattWriteFailed_Callback();
	void gattDescriptorWriteSuccess_Callback();
	void gattDescriptorFailed_Callback();
	void consoleNotification_Callback(BluetoothGattCharacteristic characteristic);
	
	void deviceUnpairedNormally(BluetoothDevice device);
	void workoutSummaryChunkReceived_Callback (byte[] chunktData);
	void sendCurrentStatus_Callback();
	void sendUserData_Callback();
	void eurotasDataRec(byte[] dataContained);
	void lfopen2Login_Callback(BluetoothDevice device);
	byte[]  gattGetCharDataForDevice_Callback(BluetoothDevice device, BluetoothGattCharacteristic characteristic);
	void gattSetCharDataForDevice_Callback(BluetoothDevice device, byte[] dataArr);
    void currentStateChange_Callback(byte[] dataArr);
    void consoleStreamData_Callback(StreamData streamData);
}
