/*
 * Receives the phone's Wearable messages and data items on the watch. A "LOGIN_ACK_SUCESS" message
 * is forwarded as SuccessLoginEvent. A changed data item at "/datapath" that carries "profile" is
 * saved to default shared preferences, along with any OAuth strings and "usersettings". An
 * OauthProfile is then rebuilt from what was saved and logged into WorkoutManager, the same
 * restoration WearApp performs at startup from these keys.
 */
package com.lf.lfvtandroid;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.WearableListenerService;
import com.lf.api.OauthProfile;
import com.lf.api.WorkoutManager;
import com.lf.lfvtandroid.events.SuccessLoginEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class PhoneToWatchService extends WearableListenerService {
	/**
	 * Starts true and is not changed in this class; ConnectToConsoleService reads it.
	 */
	public static boolean isPhoneConnected=true;
	/**
	 * Must stay equal to WearApp's keys, which read these values back at startup.
	 */
	static final String OAUTH_TOKEN = "OAUTH_TOKEN";
	static final String OAUTH_SIGNATURE = "OAUTH_SIGNATURE";
	static final String OAUTH_TOKEN_SECRET = "OAUTH_TOKEN_SECRET";
	@Override
	public void onMessageReceived(MessageEvent messageEvent) {
		super.onMessageReceived(messageEvent);
		// Only an exact path match counts; any other message is ignored.
		if (messageEvent.getPath() .equals("LOGIN_ACK_SUCESS")) {
			EventBus.getDefault().post(new SuccessLoginEvent());
		}
	}

	@Override
	public void onPeerConnected(Node peer) {
		super.onPeerConnected(peer);
		
	}

	@Override
	public void onPeerDisconnected(Node peer) {
		super.onPeerDisconnected(peer);
	}

	@Override
	public void onDataChanged(DataEventBuffer dataEvents) {
		super.onDataChanged(dataEvents);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);

		for (DataEvent event : dataEvents) {
			// Only changed items are handled; deleted ones are skipped.
			if (event.getType() == DataEvent.TYPE_CHANGED) {
				String path = event.getDataItem().getUri().getPath();
				if (path.equals("/datapath")) {
					// Get the data out of the event
					DataMapItem dataMapItem = DataMapItem.fromDataItem(event
							.getDataItem());
					DataMap dmap = dataMapItem.getDataMap();
					// Without "profile" the whole item is ignored, even if it carries tokens or
					// settings.
					if (dmap.containsKey("profile")) {
						String profile =	dmap.getString("profile");
						SharedPreferences.Editor editprof=pref.edit();
						editprof.putString("profile", profile);
						// Each optional key is written only when present, so a stored value that
						// isn't resent stays as it was.
						if(dmap.containsKey(OAUTH_TOKEN)){
							editprof.putString(OAUTH_TOKEN,dmap.getString(OAUTH_TOKEN));
						}
						if(dmap.containsKey(OAUTH_SIGNATURE)){
							editprof.putString(OAUTH_SIGNATURE,dmap.getString(OAUTH_SIGNATURE));
						}
						if(dmap.containsKey(OAUTH_TOKEN_SECRET)){
							editprof.putString(OAUTH_TOKEN_SECRET,dmap.getString(OAUTH_TOKEN_SECRET));
						}
						if(dmap.containsKey("usersettings")){
							editprof.putString("usersettings",dmap.getString("usersettings"));
						}
						// commit writes synchronously, so the getString calls below read the
						// values just saved.
						editprof.commit();
						try {
							OauthProfile mProfile = new OauthProfile();
							JSONObject profileJson=new JSONObject(profile);
							mProfile.initByJSON(profileJson);
							// Token values come from preferences, not from dmap, so earlier stored
							// tokens apply when the item lacks them.
							mProfile.oAuthToken = mProfile.apolloOAuthToken = pref.getString(OAUTH_TOKEN, "");
							mProfile.oAuthTokenSecret = mProfile.apolloOAuthTokenSecret = pref.getString(OAUTH_TOKEN_SECRET, "");
							mProfile.oAuthSignature = mProfile.apolloOAuthSignature = pref.getString(OAUTH_SIGNATURE, "");
							WorkoutManager.getInstance().login(mProfile);
							System.out.print("");
							Log.e("lfconnectwatch", "user profile set to watch"+mProfile.toString());
							PutDataMapRequest dataMap = PutDataMapRequest.create("/datapath");
							dataMap.getDataMap().clear();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

}
