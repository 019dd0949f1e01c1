/*
 * Turns Android GATT events into calls on an IGattCallbackHandler and leaves characteristic
 * notifications to subclasses through processCharacteristic. Connecting takes two steps:
 * STATE_CONNECTED only requests a larger MTU, and the handler learns of the connection from
 * onMtuChanged together with the usable payload size. Write, descriptor-write and
 * service-discovery results map to separate success or failure callbacks, while reads, RSSI and
 * reliable-write completion are only logged.
 */
package com.lf.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import timber.log.Timber;

public abstract class GattCallbacks extends BluetoothGattCallback {
	
	public String TAG = "GattCallbacks";
    /**
     * Requests an MTU of 517 bytes; the peer may grant less, and onMtuChanged works from the
     * granted value.
     */
    private final int MTU_REQUEST_SIZE = 512 + 5;
    private final int MTU_MINIMUM_SIZE = 20;
    /**
     * Bytes subtracted from the negotiated MTU before the size goes to the handler.
     */
    private final int CONSOLE_HEADER_SIZE = 100;
	
	public final IGattCallbackHandler callbacks;
	
	public GattCallbacks(IGattCallbackHandler callbackHandler)
	{
		this.callbacks = callbackHandler;
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// Notifications and indications arrive here, and the subclass does all the decoding.
		processCharacteristic(characteristic);
	}
	
	public abstract void processCharacteristic(BluetoothGattCharacteristic characteristic); 

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        Log.d("DI_BT_CLIENT", "onCharacteristicRead: status" + status);
		byte[] value;
		value = characteristic.getValue();
		if(value == null)
		{
			Log.d("DI_BT_CLIENt", "null return");
			return;
		}
		// Decodes the bytes with the platform default charset, so binary payloads log as
		// unreadable text.
		Log.d("DI_BT_CLIENT", " char = "+characteristic.getUuid().toString()+ " value= "+new String(value));
	}
	
	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		Log.d("DI_BT_CLIENT", "onCharacteristicWrite: "+characteristic.getUuid()+" "+status);
		// Any status other than GATT_SUCCESS counts as a failure.
		if(status == BluetoothGatt.GATT_SUCCESS)
		{
			callbacks.gattWriteSuccess_Callback();
		}
		else
		{
			callbacks.gattWriteFailed_Callback();
		}
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		// Branches on newState only; any exception, including one from a handler callback, is
		// logged and not rethrown.
		try {
			Log.d(TAG, "onConnectionStateChange: " + newState);
			if (newState == BluetoothGatt.STATE_CONNECTED) {
                Log.d(TAG, "Negotiating mtu");
                gatt.requestMtu(MTU_REQUEST_SIZE);
            }else if(newState == BluetoothGatt.STATE_DISCONNECTED){
                    Log.d(TAG, "device disconnected: ");
                    callbacks.gattDeviceDisconnected_Callback();
			}
		}catch(Exception e){
			Log.d("DI_BT_CLIENT","exception:" + e.toString());
		}
	}
	
	@Override
	public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		Log.d("DI_BT_CLIENT", "onDescriptorRead: "+descriptor.getCharacteristic().getUuid());
	}
	
	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		Log.d("DI_BT_CLIENT", "onDescriptorWrite: "+descriptor.getCharacteristic().getUuid());
		if(status == BluetoothGatt.GATT_SUCCESS)
		{
			callbacks.gattDescriptorWriteSuccess_Callback();
		}
		else
		{
			callbacks.gattDescriptorFailed_Callback();
		}
	}
	
	@Override
	public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
		super.onMtuChanged(gatt, mtu, status);
        Log.d(TAG, "device connected: ");
        if (status == BluetoothGatt.GATT_SUCCESS) {
                Timber.tag(TAG).d("MTU negotiated success: " + mtu);
                // Usable size is the MTU minus the 100-byte header, never below 20: a granted 517
                // gives 417, while 23 gives -77 and is raised to 20. A failed negotiation still
                // reports the device as connected, with 20.
                callbacks.gattDeviceConnected_Callback(Math.max(mtu - CONSOLE_HEADER_SIZE, MTU_MINIMUM_SIZE));
        } else {
                callbacks.gattDeviceConnected_Callback(MTU_MINIMUM_SIZE);
        }
	}
	
	@Override
	public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		Log.d("DI_BT_CLIENT", "onCharacteristicChanged:");
	}
	
	@Override
	public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		Log.d("DI_BT_CLIENT", "onReliableWriteCompleted:");
	}
	
	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		Timber.tag("DI_BT_CLIENT").d("onServicesDiscovered: " + status);
		if(status == BluetoothGatt.GATT_SUCCESS)
		{
			callbacks.serviceDiscoverySuccess_Callback();
		}
		else
		{
			callbacks.serviceDiscoveryFailed_Callback();
		}
	}

}
