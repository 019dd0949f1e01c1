/*
 * Runs on a worker thread: it turns an equipment name chosen by ScanforBluetooth into a login URL
 * and hands that URL to BlueoothService. onHandleIntent connects a Wearable GoogleApiClient with a
 * blocking call, appends the intent's "data" extra to a fixed URL and posts the result to
 * mainUiHandler. That handler starts BlueoothService with the URL as its own "data" extra.
 */
package com.lf.lfvtandroid;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ConnectToConsoleService extends IntentService {

	/**
	 * Created without a looper, so it binds to the thread constructing the service, the main
	 * thread; startService is therefore issued from there.
	 */
	private Handler mainUiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String url = (String) msg.obj;
			Intent intent = new Intent(ConnectToConsoleService.this,
					BlueoothService.class);
			intent.putExtra("data", url);
			ConnectToConsoleService.this.startService(intent);
		}
	};

	public ConnectToConsoleService() {
		// The name only labels the IntentService worker thread.
		super("SendToPhoneService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API).build();

		// A blocking connect is permitted here because onHandleIntent runs off the main thread.
		mGoogleApiClient.blockingConnect();
		BluetoothManager bm = (BluetoothManager) this
				.getSystemService(Context.BLUETOOTH_SERVICE);
		BluetoothAdapter badapter = bm.getAdapter();
		if (badapter == null) {
			badapter = BluetoothAdapter.getDefaultAdapter();
		}
		for (BluetoothDevice device : badapter.getBondedDevices()) {
		}
		// The name is appended as is, with no URL encoding.
		String loginUrl = "https://qa.workout.example/q?t=c&l=anything&x=999&c=0&a="+intent.getStringExtra("data");

		if (PhoneToWatchService.isPhoneConnected) {
		}
		mainUiHandler.obtainMessage(0, loginUrl).sendToTarget();
		mGoogleApiClient.disconnect();
	}

}
