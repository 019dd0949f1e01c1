package com.lf.api;

import android.content.Context;
import android.util.Log;

/**
 * The web API client's set-up: the client id and the server base URL the app talks to.
 */
public class ApiClient {
	private static String clientId;
	private static String baseUrl;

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
}
