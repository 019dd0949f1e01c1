/*
 * Turns GATT callbacks from the equipment service into calls on the shared handler. Reads and
 * writes go to the base class first, then to the handler as a WahooFlow through
 * characteristicAnswered. The handler given to the constructor must therefore be a WahooFlow, or
 * these callbacks throw ClassCastException. processCharacteristic sorts incoming values by UUID.
 */
package com.lf.ble.wahoo;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.lf.api.utils.ByteArrayHelper;
import com.lf.ble.gatt.GattCallbacks;
import com.lf.ble.gatt.IGattCallbackHandler;

/**
 * Routes characteristic reads and notifications to the handler by characteristic UUID, and
 * hands each read's and write's answer to the flow that waits on it.
 */
public class WahooGattCallbacks extends GattCallbacks {

	public WahooGattCallbacks(IGattCallbackHandler callbacks) {
		super(callbacks);
	}
	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicRead(gatt, characteristic, status);
		Log.e("Wahoo","read "+characteristic.getUuid()+" value "+ByteArrayHelper.arrayToReadableString(characteristic.getValue()));
		// Summary chunks reach the handler before characteristicAnswered runs for the same read.
		if(characteristic.getUuid().equals(WahooFlow.uuidCharacteristicWahooEquipmentMeasurementSummary)){
			callbacks.workoutSummaryChunkReceived_Callback(characteristic.getValue());
		}
		((WahooFlow) callbacks).characteristicAnswered(characteristic, status);
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicWrite(gatt, characteristic, status);
		((WahooFlow) callbacks).characteristicAnswered(characteristic, status);
	}
	
	
	@Override
	public void processCharacteristic(BluetoothGattCharacteristic characteristic) {
		if(characteristic.getUuid().equals(WahooFlow.uuidCharacteristicWahooEquipmentMeasurement)){

			byte[] splitByteArray=characteristic.getValue();
			
			// The packet is wrapped unparsed; decoding happens only when the receiver calls
			// readCharacteristicData.
			callbacks.consoleStreamData_Callback(new WahooFormatStream(splitByteArray));
		}else if(characteristic.getUuid().equals(WahooFlow.uuidCharacteristicWahooEquipmentState)){
			callbacks.currentStateChange_Callback(characteristic.getValue());
		}else if(characteristic.getUuid().equals(WahooFlow.uuidCharacteristicWahooEquipmentType)){
			//discard this..
		}else{
			// Any other UUID, including ones outside this service, goes to the generic
			// notification callback with the whole characteristic.
			this.callbacks.consoleNotification_Callback(characteristic);	
		}
	}
	
}
