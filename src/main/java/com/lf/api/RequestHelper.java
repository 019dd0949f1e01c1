/*
 * Builds and sends JSON web-service calls for the library. makeRequestRawResponse puts together
 * the URL, the fixed and caller-supplied headers, and either a JSON POST body or a GET query
 * string. It then hands the request to submitRequest, which runs it on a new OkHttpClient and
 * turns non-200 codes and I/O failures into the library's checked exceptions.
 * makeRequestJsonResponse adds parsing of the body into a JSONObject. createSignInHeaderString
 * builds the Authorization value, taking nonces from generateNonce, whose static usedNonce set is
 * shared by every call in the process.
 */
package com.lf.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.lf.api.constants.C;
import com.lf.api.exceptions.CannotParseResponse;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.WebserviceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

class RequestHelper {
	/**
	 * Shared by every nonce drawn in the process; SecureRandom gives unpredictable 64-bit values.
	 */
	public static SecureRandom randomizer = new SecureRandom();

	/*
	 * avoid using the same nonce again
	 */
	public static HashSet<Long> usedNonce = new HashSet<Long>();

	public RequestHelper() {
	}

	/**
	 * Signs with fixed key and secret strings by delegating to the two-argument overload.
	 */
	public static String createSignInHeaderString() {
		return createSignInHeaderString("YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET");
	} 

	/**
	 * Draws a random long and redraws up to three times while the value is already in usedNonce,
	 * then records the result so later calls can see it; each call adds one entry to the set.
	 */
	public static long generateNonce() {
		Long l = randomizer.nextLong();
		if (usedNonce.contains(l)) {
			l = randomizer.nextLong();
		}
		if (usedNonce.contains(l)) {
			l = randomizer.nextLong();
		}
		if (usedNonce.contains(l)) {
			l = randomizer.nextLong();
		}
		usedNonce.add(l);
		return l;
	}

	public static String createSignInHeaderString(String consumerKey,
			String consumerSecret) {
		final long nonce = generateNonce();

		// Keeps the first 10 digits of the millisecond clock, which is whole seconds while the
		// count has 13 digits: 1234567890123 ms becomes 1234567890.
		String timestamp = String.valueOf(Calendar.getInstance()
				.getTimeInMillis());
		timestamp = timestamp.substring(0, 10);

		// Parameters are joined with commas and no spaces, and each value sits in double quotes.
		String returnSt = "OAuth " + "oauth_consumer_key=" + "\"" + consumerKey
				+ "\"" + ",oauth_nonce=" + "\"" + nonce + "\""
				+ ",oauth_timestamp=" + "\"" + timestamp + "\"";

		try {
			byte[] bytes = consumerSecret.getBytes("UTF-8");
			String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

			// The signature is the Base64 of consumerSecret's UTF-8 bytes, without line breaks,
			// and its closing quote is added at the return; for a secret "ab" this appends
			// oauth_signature="YWI=".
			returnSt = returnSt + ",oauth_signature=\"" + base64;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// UTF-8 is always available on Java, so this path is treated as fatal.
			throw new RuntimeException(
					"no utf-8 android os phone. this should not be happening");
		}
		return returnSt.trim() + "\"";
	}

	public final static MediaType JSON = MediaType.get("application/json; charset=UTF-8");

	public static JSONObject makeRequestJsonResponse(Context context,
			boolean doPost, String funCall, JSONObject params,
			String authStr, boolean isTest, ENVIRONMENT env,HashMap<String, String> headers) throws NoInternetException,
			UnAuthorizedException, WebserviceException, ServerDownException, CannotParseResponse {

		Response rResponse = makeRequestRawResponse(context, doPost, funCall, params, authStr, isTest,env,headers);
		JSONObject r;
		try {
			// Any failure reading the body or parsing it as a JSON object, an empty body included,
			// becomes CannotParseResponse.
			String jsonSt = rResponse.body().string();
			r = new JSONObject(jsonSt);
		} catch (Exception e) {
			throw new CannotParseResponse();
		}
		return r;
	}

	public static Response makeRequestRawResponse(
			Context context, boolean doPost, String funCall,
			JSONObject params, String authStr, boolean isTest,ENVIRONMENT env,HashMap<String, String> headers) throws NoInternetException,
			WebserviceException, UnAuthorizedException, ServerDownException {
		String url;
		final SharedPreferences preferences =  PreferenceManager.getDefaultSharedPreferences(context);

		
		// Calls whose path contains the license-validation segment go under
		// /exerciser/api_developer/, and all others go under /exerciser/api/.
		boolean isValidation = (funCall.contains("developer_service/validate_license")) ? true : false;
		if (isTest) {
			// Test mode rewrites the base host by turning each dot into a hyphen (a.b.c becomes
			// a-b-c) and adding a fixed proxy suffix before the path.
			url = C.getBASERURL(env).replaceAll("\\.", "-");
			url += "-YOUR_BUCKET_KEY.runscope.net";
			url += (isValidation == true) ? "/exerciser/api_developer/" : "/exerciser/api/";
			url = url + funCall;

		} else {
			url = (isValidation == true) ? 
					C.getBASERURL(env) + "/exerciser/api_developer/"+funCall: 
						C.getBASERURL(env) + "/exerciser/api/" + funCall;
		}

		Request.Builder rb = new Request.Builder();

		rb.addHeader("Authorization", authStr);
		rb.addHeader("User-Agent", C.getCompleteUserAgent(context));
		rb.addHeader("ACCEPT", "application/json");
		// The device token header is sent only once a "gcmid" preference exists.
		if (preferences.contains("gcmid")) {
			TimeZone tzone = TimeZone.getDefault();
			// The offset is in minutes with the sign flipped: a zone two hours ahead of UTC gives
			// 7200000 ms, which is 120 minutes, sent as -120.
			int tzoffset = tzone.getOffset(System.currentTimeMillis()) / 1000 / 60 * -1;
			rb.addHeader("MOBILE_DEVICE_TOKEN", "mobile_token=" + preferences.getString("gcmid", "") + ",mobile_type=A,offset=" + tzoffset);
		}
		// Caller headers are added after the fixed ones; addHeader appends, so a repeated name is
		// sent with both values.
		if (headers != null) {
			headers.keySet().size();
			Set<String> hs = headers.keySet();
			for (String s : hs) {
				rb.addHeader(s, headers.get(s));
			}
		}
		
		Request r;
		if (doPost) {
			rb.url(url);
			// POST sends params as the JSON body, so params must be non-null on this path.
			rb.post(RequestBody.create(params.toString(), JSON));
			r = rb.build();
		} else {
			if (params != null) {
				// GET appends the parameters to the URL as an encoded query, in the order
				// params.keys() yields them; for example {a:1} gives .../funCall?a=1. A key that
				// getString rejects is skipped.
				Uri.Builder builder = new Uri.Builder();
				Iterator<String> keys = params.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					try {
						String value = params.getString(key);
						builder.appendQueryParameter(key, value);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				url = url + builder.build().toString();
			}
			rb.url(url);
			r = rb.build();
		}
		return submitRequest(r, context);
	}

	/**
	 * Runs the request synchronously on a new client. Only a 200 response is returned, with its
	 * body left unread for the caller; every other code reads the body as error text and throws.
	 */
	public static Response submitRequest(Request request, Context context)
			throws ServerDownException, WebserviceException,
			UnAuthorizedException, NoInternetException {
		long now = new Date().getTime();
		long nexttime = now;
		RealCall mHttpCall = null;
		OkHttpClient client = new OkHttpClient();
		try {
			mHttpCall = (RealCall) client.newCall(request);
			Response response = mHttpCall.execute();
			nexttime = new Date().getTime();
			int rspcode = response.code();
			switch (rspcode) {
			case 200: {
				return response;
			}
			default: {
				// Reading the error body can itself fail, and that IOException, like a failed
				// connection, surfaces as NoInternetException.
				String err = response.body().string();
				switch (rspcode) {
				case 401:
					throw new UnAuthorizedException(err);
				case 500: {
					if (err == null) {
						throw new WebserviceException();
					} else if (err.contains("jetty")) {
						throw new ServerDownException();
					} else {
						throw new WebserviceException(err);
					}
				}
				case 404: {
					throw new WebserviceException("URL not found");
				}
				}
				// Codes other than 200, 401, 404 and 500, other 2xx codes included, end here.
				throw new WebserviceException("Unexpected Error:" + rspcode);
			}
			}
		} catch (IOException e) {
			e.printStackTrace();
			nexttime = new Date().getTime();
			throw new NoInternetException();
		}
	}


}
