/*
 * Scans for Bluetooth LE devices for six seconds after creation and picks the equipment to log in
 * to. It records RSSI samples for each device whose name contains "lf" in any case. It then takes
 * the device with the highest average signal above a model-dependent floor. On a match it starts
 * ConnectToConsoleService with that device's name, vibrates briefly and broadcasts FILTER_SUCCESS;
 * otherwise it shows a toast, vibrates longer and broadcasts FILTER_FAILED. Both branches stop the
 * service. Lollipop and later use ScanCallback, older releases LeScanCallback, and a bound client
 * can end early through ServiceBinder.
 */
package com.lf.lfvtandroid;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class ScanforBluetooth extends Service {
	
	public ScanforBluetooth() {

	}

	public class ServiceBinder extends Binder {
		/**
		 * Removes the pending timer, stops scanning and stops the service; no success or failure
		 * broadcast is sent on this path.
		 */
		public void cleanupService() {
			cleanup();
		}
	}

	private ServiceBinder thisBinder = new ServiceBinder();

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return thisBinder;
	}

	@Override
	public void onDestroy() {
		Log.e("lfconnectwatch", "killing scan service");
		// Removing the timer keeps it from running foundToConnectAndCleanup after the service is
		// destroyed.
		recordAllBluetooth.removeCallbacks(finishGetingAllAddress);
		stopScanning();
		try{
		uniqueDevices.clear();
		}catch(Exception e){}
		super.onDestroy();
	}

	private BluetoothAdapter ba;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("lfconnectwatch", "start scan service");
		ba = BluetoothAdapter.getDefaultAdapter();
		if (ba == null) {
			BluetoothManager bm = (BluetoothManager) this
					.getSystemService(Context.BLUETOOTH_SERVICE);
			ba = bm.getAdapter();
		}

		/**
		 * record all LE devices for 6 seconds, stored in a hash-table keyed
		 * by device, with the list of its rssi readings as value
		 **/

		getAllMacs = true;
		// The six-second window starts before scanning does. If no scan can start, the timer still
		// fires, finds the map empty and reports failure.
		recordAllBluetooth.postDelayed(finishGetingAllAddress, 6000);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ScanSettings pal = new ScanSettings.Builder().setScanMode(
					ScanSettings.SCAN_MODE_LOW_LATENCY).build();
			scanCallback = new ScanCallback() {
				@TargetApi(Build.VERSION_CODES.LOLLIPOP)
				@Override
				public void onScanResult(int i, ScanResult result) {
					super.onScanResult(i, result);
					BluetoothDevice device = result.getDevice();
					checkSave(device, result.getRssi());
				}
			};
			BluetoothLeScanner scanner = ba.getBluetoothLeScanner();
			// getBluetoothLeScanner returns null when Bluetooth is off; in that case no scan
			// starts.
			if (scanner != null) {
				// A null filter list reports every advertising device, and checkSave does the
				// filtering.
				scanner.startScan(null, pal, scanCallback);
			}
		} else {
			preloli = new BluetoothAdapter.LeScanCallback() {
				@Override
				public void onLeScan(BluetoothDevice device, int rssi,
						byte[] scanRecord) {
					checkSave(device, rssi);
				}
			};
			ba.startLeScan(preloli);
		}
	}

	/**
	 * Broadcast action strings that report the outcome of a scan.
	 */
	public static final String FILTER_SUCCESS = "filter_SUCESS",
			FILTER_FAILED = "filter_FAILED";
	private static ScanforBluetooth instance;
	private BluetoothAdapter.LeScanCallback preloli;
	private ScanCallback scanCallback;


	private void checkSave(BluetoothDevice bd, int rssi) {
		Log.e("lfconnectwatch", "found:" + bd.getName() + ", "
				+ bd.getAddress() + ", str:" + rssi);

		// Once stopScanning has set the flag, late callbacks are dropped, so the samples are fixed
		// before averaging.
		if (!stopscanning) {
			if (bd.getName() != null) {
				if (bd.getName().toLowerCase().contains("lf")) {
					// The first sighting creates the device's list holding its first RSSI.
					if (!uniqueDevices.containsKey(bd)) {
						ArrayList<Integer> first = new ArrayList<Integer>();
						first.add(rssi);
						uniqueDevices.put(bd, first);
					} else {
						ArrayList<Integer> l = uniqueDevices.get(bd);
						l.add(rssi);
						uniqueDevices.put(bd, l);
					}
				}
			}
		}
	}

	private void foundToConnectAndCleanup() {
		stopScanning();
		BluetoothDevice highestdeviceWithrssi = null;
		// The first qualifying average always beats this start value. A device is chosen only if
		// its average exceeds both the current best and maximumStrength.
		double highestAverag = -99999;
		// Average RSSI must be strictly above this: -60 by default, lower for the named watch
		// models. Example with -76: averages of -70 and -80 select the -70 device and reject the
		// other.
		double maximumStrength = - 60;
		
		String model = android.os.Build.MODEL.toUpperCase();
		if(model.equals("MOTO 360")){
			Log.e("lfconnectwatch", "is moto360");
			maximumStrength= -76;
		}else if(model.equals("LG WATCH URBANE")){
			maximumStrength= -79;
		}else if(model.equals("GEAR 2")){
			maximumStrength= -60;
		}	
		for (BluetoothDevice thisDevice : uniqueDevices.keySet()) {
			double collectionAdd = 0;
			double rssiSUM = 0;
			for (Integer thisInteger : uniqueDevices.get(thisDevice)) {
				collectionAdd++;
				rssiSUM += thisInteger;
			}
			// Each list was created holding one sample, so collectionAdd is never zero. Samples of
			// -70 and -74 average to -72.
			double average = rssiSUM / collectionAdd;
			if (average > highestAverag) {
				if(average>maximumStrength){
					highestAverag = average;
					highestdeviceWithrssi = thisDevice;
					Log.e("lfconnectwatch", "found highest:"
							+ highestdeviceWithrssi.getName() + ","
							+ highestdeviceWithrssi.getAddress() + ", str:"
							+ average);
				}else{
					Log.e("lfconnectwatch", "not the strongest"
							+ thisDevice.getName() + ","
							+ thisDevice.getAddress() + ", str:"
							+ average);
				}
			}else{
				Log.e("lfconnectwatch", "not the strongest"
						+ thisDevice.getName() + ","
						+ thisDevice.getAddress() + ", str:"
						+ average);
			}
		}
		
		if (highestdeviceWithrssi != null) {
			Log.e("lfconnectwatch", "connectingWith:"
					+ highestdeviceWithrssi.getAddress() + ", "
					+ highestdeviceWithrssi.getName());
			Intent sendToPhone = new Intent(this, ConnectToConsoleService.class);
			// The name, not the address, is sent and becomes part of the login URL in
			// ConnectToConsoleService.
			sendToPhone.putExtra("data", highestdeviceWithrssi.getName());
			startService(sendToPhone);
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(150);
			Toast.makeText(this, "Logging in...", Toast.LENGTH_SHORT).show();
			this.sendBroadcast(new Intent(FILTER_SUCCESS));
			this.stopSelf();
		} else {
			Log.e("lfconnectwatch", "could not connect with any equipment");
			Toast.makeText(
					this,
					"Couldn't log you in. Please Stand closer to the equipment ang try again.",
					Toast.LENGTH_LONG).show();
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(800);
			this.sendBroadcast(new Intent(FILTER_FAILED));
			this.stopSelf();
		}
	}

	private void stopScanning() {
		
		// The flag is set first, so checkSave ignores callbacks arriving while the scan is being
		// stopped.
		stopscanning = true;
		// Exceptions are swallowed, which covers a second call from onDestroy and a scanner that
		// is null when Bluetooth is off.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ba.getBluetoothLeScanner().stopScan(scanCallback);
			} else {
				ba.stopLeScan(preloli);
			}
		} catch (Exception e) {
		}
	}

	private void cleanup() {
		recordAllBluetooth.removeCallbacks(finishGetingAllAddress);
		stopScanning();
		this.stopSelf();
	}

	private HashMap<BluetoothDevice, ArrayList<Integer>> uniqueDevices = new HashMap<BluetoothDevice, ArrayList<Integer>>();
	private Handler recordAllBluetooth = new Handler();
	private volatile boolean getAllMacs = false;
	private Runnable averageAllResultsAndConnect = new Runnable() {
		@Override
		public void run() {
		}
	};
	private volatile boolean stopscanning = false;
	/**
	 * Fired by the six-second timer posted in onCreate.
	 */
	private Runnable finishGetingAllAddress = new Runnable() {
		@Override
		public void run() {
			getAllMacs = false;
			foundToConnectAndCleanup();
		}
	};
}
