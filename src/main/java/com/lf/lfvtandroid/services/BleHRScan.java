/*
 * Bound service that finds Bluetooth LE heart-rate straps and connects to the one with the
 * strongest signal. It forwards heart rate, RSSI, device info and status text to one
 * HeartRateListener. startScanning collects advertisers into foundDevices for SCAN_MILLIS.
 * scanEndHandler then stops the scan, picks the highest RSSI and opens a GATT connection. The GATT
 * callback discovers services, reads the serial and manufacturer after short delays, enables
 * heart-rate notifications after 600 ms and polls RSSI every 1.5 s. Results go through main-looper
 * Handlers before reaching the listener. stopAndClean ends all of it by dropping the listener and
 * closing the connection.
 */
package com.lf.lfvtandroid.services;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.api.utils.ByteArrayHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The LE scan and GATT classes used here need API level 18.
 */
@TargetApi(18)
public class BleHRScan extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private StopScanBinder binder = new StopScanBinder();

	/** How long a scan collects straps before the strongest is picked. */
	private static final long SCAN_MILLIS = 5000;

	/**
	 * onBind returns this object, so a bound client drives scanning and cleanup through these
	 * methods.
	 */
	public class StopScanBinder extends Binder {
		/**
		 * Scans for straps for SCAN_MILLIS, then connects to the strongest one found; heart rate,
		 * signal, device info and status go to scanListener.
		 */
		public void startScanning(HeartRateListener scanListener) {
			listener = scanListener;
			stopRequested = false;
			// Devices from an earlier scan are cleared so they cannot win the strongest-signal
			// pick.
			foundDevices.clear();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// The scanner can be null when Bluetooth is off. No scan then starts, but the
				// timeout below still fires and reports onDeviceInfo(false, ...) because no
				// devices were found.
				if (leScanner == null) {
					leScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
				}
				if (leScanner != null) {
					leScanner.startScan(scanCallback);
				}
			} else {
				BluetoothAdapter.getDefaultAdapter().startLeScan(leScanCallback);
			}
			// Removing before posting means repeated startScanning calls restart the 5 s window
			// instead of queueing two scan ends.
			scanTimeoutHandler.removeCallbacks(scanEndRunnable);
			scanTimeoutHandler.postDelayed(scanEndRunnable, SCAN_MILLIS);
		}

		/** Stops scanning, drops the listener and closes the strap's connection. */
		public void stopAndClean() {
			// Once gatt is null, rssiPoller stops rescheduling and the delayed helper threads skip
			// their requests.
			stopScan();
			scanTimeoutHandler.removeCallbacks(scanEndRunnable);
			listener = null;
			if (gatt != null) {
				gatt.close();
				gatt = null;
			}
		}

		/**
		 * Always returns true; stopping the scan does not close any connection already made.
		 */
		public boolean stopScan() {
			stopRequested = true;
			Log.e("hrsensor", "stopper");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (leScanner != null) {
					leScanner.stopScan(scanCallback);
				}
			} else {
				BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback);
			}
			return true;
		}
	}

	/**
	 * Every method is invoked from a Handler created on the service's thread, never directly from
	 * a Bluetooth callback thread.
	 */
	public interface HeartRateListener {
		void onHeartRate(int bpm);

		/**
		 * On failure all three values are null. On success codevesion is 0, and serial and
		 * manufacturer are whatever the reads stored, possibly empty strings.
		 */
		void onDeviceInfo(boolean success, String serial, Integer codevesion, String manufacturer);

		void onRssi(int rssi);

		void onStatus(String statusMessage);
	}

	/**
	 * Device info is sent once, right after the first heart-rate value. By then the 200 ms and 300
	 * ms reads have usually finished; if one did not succeed, its field is still "".
	 */
	private Handler heartRateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (listener != null) {
				listener.onHeartRate((Integer) msg.obj);
			}
			if (initialReportPending) {
				initialReportPending = false;
				if (listener != null) {
					listener.onDeviceInfo(true, serialNumber, 0, manufacturerName);
				}
			}
		}
	};
	private boolean initialReportPending = true;
	/**
	 * The UUIDs are the standard Bluetooth SIG ones: 2A29 manufacturer name and 2A24 serial number
	 * in Device Information 180A, 2A37 measurement in Heart Rate 180D, and 2902 the client
	 * characteristic configuration descriptor.
	 */
	private UUID manufacturerNameUuid = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
	private UUID serialNumberUuid = UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB");
	private BluetoothGattCharacteristic serialCharacteristic;
	private BluetoothGattCharacteristic manufacturerCharacteristic;
	private UUID deviceInfoServiceUuid = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");
	private UUID heartRateServiceUuid = UUID.fromString("0000180D-0000-1000-8000-00805F9B34FB");
	private UUID heartRateMeasurementUuid = UUID.fromString("00002A37-0000-1000-8000-00805F9B34FB");

	private UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

	private Handler rssiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (listener != null) {
				listener.onRssi((Integer) msg.obj);
			}
		}
	};

	/**
	 * Shared by the binder, the GATT callback and the helper threads. It can become null at any
	 * time, so each helper thread copies it to a local before use.
	 */
	BluetoothGatt gatt;
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (listener != null) {
				listener.onStatus((String) msg.obj);
			}
		}
	};
	private String serialNumber = "";
	private String manufacturerName = "";
	private BluetoothGattService deviceInfoService;
	private BluetoothGattService heartRateService;
	private boolean deviceInfoFailed;
	private boolean deviceInfoMissing;
	private Handler rssiPollHandler = new Handler();
	/**
	 * Reschedules itself every 1500 ms only while gatt is non-null, so closing the connection ends
	 * the polling.
	 */
	private Runnable rssiPoller = new Runnable() {
		@Override
		public void run() {
			if (gatt != null) {
				gatt.readRemoteRssi();
				rssiPollHandler.postDelayed(this, 1500);
			}
		}
	};

	private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt lGatt, int status, int newState) {
			super.onConnectionStateChange(gatt, status, newState);
			Log.e("hrsensor", "connectionState:" + newState);
			if (newState == BluetoothGatt.STATE_CONNECTED) {
				Log.e("hrsensor", "connectionState:connected");
				gatt.discoverServices();
			} else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
				Log.e("hrsensor", "connectionState:disconnected");
				// A disconnect, including one forced below for a missing service, closes and
				// clears the connection, which also stops the RSSI polling.
				gatt.close();
				gatt = null;
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt lGatt, int status) {
			super.onServicesDiscovered(gatt, status);
			Log.e("hrsensor", "servicesdiscovered");
			deviceInfoService = gatt.getService(deviceInfoServiceUuid);

			heartRateService = gatt.getService(heartRateServiceUuid);
			// Without the heart-rate service the strap is unusable: a status message goes out, the
			// link is dropped, and nothing further is set up.
			if (heartRateService == null) {
				messageHandler.obtainMessage(0, "heart rate Service not found").sendToTarget();
				gatt.disconnect();
				return;
			} else if (deviceInfoService == null) {
				deviceInfoFailed = true;
				deviceInfoMissing = true;
			} else {
				serialCharacteristic = deviceInfoService.getCharacteristic(serialNumberUuid);
				if (serialCharacteristic != null) {
					// The serial and manufacturer reads are spaced 200 ms and 300 ms after
					// discovery on separate threads because a BluetoothGatt request started while
					// another is pending is refused.
					new Thread() {
						@Override
						public void run() {
							super.run();
							try {
								Thread.sleep(200);
								Log.e("hrsensor", "rquesting serial");
								BluetoothGatt currentGatt = gatt;
								if (currentGatt != null)
									currentGatt.readCharacteristic(serialCharacteristic);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}.start();
				}
				manufacturerCharacteristic = deviceInfoService.getCharacteristic(manufacturerNameUuid);
				if (manufacturerCharacteristic != null) {
					new Thread() {
						@Override
						public void run() {
							super.run();
							try {
								Thread.sleep(300);
								Log.e("hrsensor", "rquesting manufacturer");
								BluetoothGatt currentGatt = gatt;
								if (currentGatt != null)
									currentGatt.readCharacteristic(manufacturerCharacteristic);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}.start();
				}
			}

			// heartRateService is non-null here, because the null case returned above.
			heartRateCharacteristic = heartRateService.getCharacteristic(heartRateMeasurementUuid);
			Log.e("hrsensor", "heartRateMeasurementChar:" + heartRateCharacteristic);
			if (heartRateCharacteristic == null) {
				messageHandler.obtainMessage(0, "heart rate char not found").sendToTarget();
				gatt.disconnect();
				return;
			}
			// Runs 600 ms after discovery, after the two reads. It enables local notification
			// delivery and writes ENABLE_NOTIFICATION_VALUE to the strap's descriptor; the strap
			// only sends measurements after that descriptor write.
			new Thread() {
				@Override
				public void run() {
					super.run();
					try {
						Thread.sleep(600);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					BluetoothGatt currentGatt = gatt;
					if (currentGatt == null) {
						return;
					}
					Log.e("hrsensor", "heartRateMeasurementCharnotifySubscription:"
							+ currentGatt.setCharacteristicNotification(heartRateCharacteristic, true));
					BluetoothGattDescriptor des = heartRateCharacteristic.getDescriptor(clientConfigUuid);
					if (des != null) {
						des.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
						Log.e("hrsensor", "heartRateMeasurementCharnotifySubscriptionCCD:" + currentGatt.writeDescriptor(des));
					}
				}
			}.start();
			rssiPollHandler.post(rssiPoller);

		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicRead(gatt, characteristic, status);
			Log.e("hrsensor", "read: " + characteristic.getUuid() + ", status:" + status + ","
					+ ByteArrayHelper.arrayToReadableString(characteristic.getValue()));
			// A failed read leaves the earlier value, empty by default.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				if (characteristic == manufacturerCharacteristic) {
					// getStringValue(0) decodes the whole value from offset 0 as a string.
					manufacturerName = new String(characteristic.getStringValue(0));
					Log.e("hrsensor", "manufacturerString" + manufacturerName);
				}
				if (characteristic == serialCharacteristic) {
					serialNumber = new String(characteristic.getStringValue(0));
					Log.e("hrsensor", "serialString" + serialNumber);
				}

			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			super.onCharacteristicChanged(gatt, characteristic);
			Log.e("hrsensor", "characteristic:" + characteristic.getUuid().toString() + ", data"
					+ ByteArrayHelper.arrayToReadableString(characteristic.getValue()));
			if (characteristic == heartRateCharacteristic) {
				byte[] value = heartRateCharacteristic.getValue();

				Log.e("hr", "trace:" + ByteArrayHelper.arrayToReadableString(value));
				// Values from other characteristics are only logged; heart rate crosses to the
				// main thread as a boxed Integer.
				Integer bpm = (int) parseHeartRate(value);
				heartRateHandler.obtainMessage(0, bpm).sendToTarget();
			}
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			super.onReadRemoteRssi(gatt, rssi, status);
			// RSSI is forwarded whatever the read status is.
			rssiHandler.obtainMessage(0, rssi).sendToTarget();
		}
	};
	private HeartRateListener listener;
	private BluetoothGattCharacteristic heartRateCharacteristic;
	private boolean stopRequested;
	private BluetoothAdapter.LeScanCallback leScanCallback;
	private ScanCallback scanCallback;
	private BluetoothLeScanner leScanner;
	private Handler scanEndHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			binder.stopScan();
			Log.e("hrsensor", "stopping");
			// The very low start value lets any real RSSI win. Example: entries at -70 and -55 dBm
			// pick the -55 device. On a tie the first entry in HashMap order stays, since the test
			// is strictly greater.
			int maxRssi = -999999;
			int current = 0;
			BluetoothDevice cDevice = null;
			// pick the strongest device found during the scan
			for (FoundDevice device : foundDevices.values()) {
				current = device.rssi;
				if (current > maxRssi) {
					cDevice = device.device;
					maxRssi = current;
				}
			}
			if (cDevice != null) {
				Log.e("hrsensor", "connecting" + cDevice.getName());
				connect(cDevice);
			} else {
				if (listener != null) {
					Log.e("hrsensor", "stopping. did not find anything");
					// With no device found, the listener gets a single failure report and no
					// connection is attempted.
					listener.onDeviceInfo(false, null, null, null);
				}
			}
		}
	};

	/**
	 * rssi is from the first time an address was seen, because every callback skips addresses
	 * already in the map.
	 */
	public static class FoundDevice {
		public int rssi;
		public BluetoothDevice device;

		public FoundDevice(BluetoothDevice device, int rssi) {
			this.rssi = rssi;
			this.device = device;
		}
	}

	private HashMap<String, FoundDevice> foundDevices = new HashMap<String, FoundDevice>();
	/**
	 * Runs on the scan timeout and hands the strongest-signal pick to scanEndHandler's message
	 * queue.
	 */
	private Runnable scanEndRunnable = new Runnable() {
		@Override
		public void run() {
			scanEndHandler.obtainMessage().sendToTarget();
		}
	};
	private Handler scanTimeoutHandler = new Handler();

	/**
	 * autoConnect is false, so this is a direct connection attempt. When connectGatt returns null,
	 * the listener gets "Could not connect" and no callbacks follow.
	 */
	private boolean connect(BluetoothDevice device) {
		gatt = device.connectGatt(BleHRScan.this, false, gattCallback);
		if (gatt == null) {
			if (listener != null) {
				listener.onStatus("Could not connect");
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Bit 0 of the flags byte chooses an 8-bit or a 16-bit value. Too-short data gives 0, and an
	 * 8-bit flag with only the flags byte also gives 0, since the fallback branch needs three
	 * bytes.
	 */
	private short parseHeartRate(byte[] data) {
		short hr = 0;
		if (data.length > 0) {
			// bit 0 of the flags byte selects an 8-bit or 16-bit heart rate value
			boolean hr16 = ByteArrayHelper.isBitSet(data[0], 0);
			if (!hr16 && data.length > 1) {
				// Masking reads the byte as unsigned: 0xC8 gives 200, not -56.
				hr = (short) (data[1] & 0xFF);
			} else if (data.length > 2) {
				ByteBuffer bb = ByteBuffer.allocate(2);
				bb = bb.order(ByteOrder.LITTLE_ENDIAN);
				bb.put(data[1]);
				bb.put(data[2]);
				// Example: {0x01, 0x2C, 0x01} is read little-endian as 0x012C, giving 300.
				hr = bb.getShort(0);
			}

		}

		return hr;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// enable() returns before the adapter is on, so the scanner fetched below can still be
		// null; startScanning fetches it again.
		if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			BluetoothAdapter.getDefaultAdapter().enable();
		}

		SimpleDateFormat.getTimeInstance(SimpleDateFormat.LONG);
		PreferenceManager.getDefaultSharedPreferences(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			leScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();

			scanCallback = new ScanCallback() {
				@Override
				public void onBatchScanResults(List<ScanResult> results) {
					super.onBatchScanResults(results);
					// A batch replaces foundDevices and picks right away, cancelling the pending
					// timeout so the scan end is not handled twice.
					scanTimeoutHandler.removeCallbacks(scanEndRunnable);
					Log.e("hrsensor", "result" + results.size());
					foundDevices.clear();
					for (ScanResult res : results) {
						Log.e("hrsensor", "found:" + res.getDevice().getName());
						if (!foundDevices.containsKey(res.getDevice().getAddress())) {
							foundDevices.put(res.getDevice().getAddress(), new FoundDevice(res.getDevice(), res.getRssi()));
						}
					}
					scanEndHandler.obtainMessage().sendToTarget();
				}

				@Override
				public void onScanFailed(int errorCode) {
					super.onScanFailed(errorCode);
					// A failed scan is only logged. The timeout still fires and, with nothing
					// found, reports onDeviceInfo(false, ...).
					Log.e("hrsensor", "scanning failed.:" + errorCode);
				}

				@Override
				public void onScanResult(int callbackType, ScanResult result) {
					super.onScanResult(callbackType, result);
					Log.e("hrsensor", "found" + result.getDevice().getName());
					if (!foundDevices.containsKey(result.getDevice().getAddress())) {
						foundDevices.put(result.getDevice().getAddress(), new FoundDevice(result.getDevice(), result.getRssi()));
					}
				}

			};
		} else {
			// Before Lollipop the adapter-level callback gets the device and RSSI directly and
			// follows the same first-sighting rule.
			leScanCallback = new BluetoothAdapter.LeScanCallback() {

				@Override
				public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
					if (!foundDevices.containsKey(device.getAddress())) {
						foundDevices.put(device.getAddress(), new FoundDevice(device, rssi));
					}
					Log.e("hrsensor", "found" + device.getName());
				}

			};
		}
	}

}
