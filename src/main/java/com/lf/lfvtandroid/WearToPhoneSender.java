/*
 * Runs on a worker thread and carries bytes from the watch to the phone over the Wearable API.
 * Callers set KEY_PATH and KEY_DATA extras. Path "PASS_RESULT_TO_PHONE" is stored as a data item
 * at a time-stamped path. Any other path is sent as a message with that path to each connected
 * node. A GoogleApiClient is connected and disconnected within each intent.
 */
package com.lf.lfvtandroid;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * 
 */
public class WearToPhoneSender extends IntentService {
	/**
	 * Extra keys used by WearApp and BlueoothService when starting this service.
	 */
	public static final String KEY_DATA="data", KEY_PATH = "path";

	public WearToPhoneSender() {
		super("WearToPhoneSender");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Initializing googleapitcient here.
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Wearable.API).build();

		// A blocking connect is permitted because onHandleIntent runs off the main thread.
		mGoogleApiClient.blockingConnect();

		byte[] data = intent.getByteArrayExtra(KEY_DATA);
		String path = intent.getStringExtra(KEY_PATH);

		
		// A missing KEY_PATH extra makes path null, and this call throws.
		if (path.equals("PASS_RESULT_TO_PHONE")) {

			Log.e("watchSync", "path:" + path);
			Log.e("watchSync", "afterFis");
			
			// The current time in milliseconds makes each item path distinct, so one result does
			// not replace an earlier one stored at the same path.
			PutDataRequest putDataMapReq = PutDataRequest.create("/result"+System.currentTimeMillis());
			putDataMapReq.setData(data);
			Log.e("watchSync", "setting data, before send");
			
			PendingResult<DataApi.DataItemResult> pendingResult = Wearable.DataApi
					.putDataItem(mGoogleApiClient, putDataMapReq);

			// The pending result is only logged and not awaited before the client is disconnected.
			Log.e("watchSync", "result"+pendingResult.toString());
			 
			System.out.print("");

		} else {
			// Send the message to every connected node
			NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi
					.getConnectedNodes(mGoogleApiClient).await();
			// With no connected node nothing is sent and nothing is reported.
			if (nodes.getNodes().size() > 0) {
				for (Node n : nodes.getNodes()) {
					// await blocks for each node in turn, so messages go out one after another.
					MessageApi.SendMessageResult mres = Wearable.MessageApi
							.sendMessage(mGoogleApiClient, n.getId(), path, data)
							.await();
					Log.e("watchSender", "sucess:" + mres.getStatus().isSuccess());
				}
			}
		}
		mGoogleApiClient.disconnect();

	}
}
