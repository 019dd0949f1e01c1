/*
 * Relays data from the phone to the wearable. When the intent has a "data" extra, the bytes are
 * sent as a message on the given "path" to every connected node, one send after another. When it
 * has a "uri" extra, the data items at that uri are deleted. Both can happen in one job. The
 * client is connected with a blocking call at the start and disconnected at the end.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class PhoneToWearSender extends BaseWorkService {

	public static void enqueue(Context context, Intent intent) {
		// This service always queues its work under job id 1019.
		JobIntentService.enqueueWork(context, PhoneToWearSender.class, 1019, intent);
	}



    @Override
    protected void onHandleWork(Intent intent) {

        GoogleApiClient.Builder mBuilder = new GoogleApiClient.Builder(this);

        mBuilder.addApi(Wearable.API);
        GoogleApiClient mGoogleApiClient = mBuilder.build();
        mGoogleApiClient.blockingConnect();
		
        if (intent.hasExtra("data")) {
			byte[] dataToSend = intent.getByteArrayExtra("data");
	        // The path comes from the intent unchanged; the receiving node matches messages by
	        // this value.
	        String path = intent.getStringExtra("path");
	
	        NodeApi.GetConnectedNodesResult connectedNodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await();
	        if (connectedNodes.getNodes().size() > 0) {
	            for (Node n : connectedNodes.getNodes()) {
	                // Each send is awaited before the next node, so messages go out one at a time
	                // in node order.
	                Wearable.MessageApi.sendMessage(mGoogleApiClient, n.getId(), path, dataToSend).await();
	            }
	        }
        }

        if (intent.hasExtra("uri")) {
            // Delete old entry
            Uri uri = intent.getParcelableExtra("uri");
            // deleteDataItems removes the items matching this uri; the returned PendingResult is
            // logged but never awaited.
            PendingResult deleteResult = Wearable.DataApi.deleteDataItems(mGoogleApiClient, uri);

            Log.e("workoutResult", "deleting uri" + uri.toString()+",result"+deleteResult.toString());
        }

        mGoogleApiClient.disconnect();
    }

}
