package com.lf.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * The web API client's set-up: the client id and the server base URL the app talks to.
 */
public class ApiClient {
	private static String clientId;
	private static String baseUrl;
	private Context context;

	public ApiClient() {
	}

	public ApiClient(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * The phone has a network connection to reach the web API.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void initialize(Context context, String clientId, String baseUrl, ApiInitCallback callback) {
		if (clientId == null || clientId.isEmpty() || baseUrl == null || !baseUrl.startsWith("http")) {
			callback.onFailure(400, "client id and an http(s) base url are needed");
			return;
		}
		ApiClient.clientId = clientId;
		ApiClient.baseUrl = baseUrl;
		if (ApiConfig.debug) {
			Log.d("ApiClient", "initialized for " + baseUrl);
		}
		callback.onSuccess();
	}

	/**
	 * A console's result document as the web API takes it: Base64 of its UTF-8 bytes.
	 */
	public static String encodeResult(String resultXml) {
		return encode(resultXml.getBytes(StandardCharsets.UTF_8));
	}

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
