package com.lf.api;

/**
 * Told whether ApiClient.initialize could set the client up.
 */
public interface ApiInitCallback {
	void onFailure(int code, String message);

	void onSuccess();
}
