/*
 * Builds and sends signed HTTP calls to the app's web service, and offers small device helpers.
 * The header builders assemble an OAuth-style Authorization value from a key, a random nonce, a
 * seconds timestamp and a Base64 signature. Callers pass that string to createRequest, which adds
 * device and accept headers and picks the URL and body. makeRequest and makeRequestReturnResponse
 * then run the request and turn non-200 codes into exceptions, each with an analytics report.
 * Token, secret, push id and sandbox flag come from the default SharedPreferences. The instance
 * methods use the constructor's Context for network checks, dialogs, storage cleanup, assets and
 * units.
 */
package com.lf.lfvtandroid.helper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.CWebConstants;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LFVTOAuthActivityUtils {
	/**
	 * One shared generator serves every nonce, so callers never build their own SecureRandom.
	 */
	@SuppressLint("TrulyRandom")
	private static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * Content type for every JSON request body that createRequest and createRequestToRawURL
	 * attach.
	 */
	public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
	public static boolean skipAcceptJson = false;
	/**
	 * Needed by every instance method; isOnline tolerates null, but the others dereference it
	 * directly.
	 */
	private Context mContext;

	public LFVTOAuthActivityUtils(Context context) {
		mContext = context;
	}

	/**
	 * True only when both the stored token and its secret are non-empty; a missing key reads as ""
	 * and so counts as not signed in.
	 */
	public static boolean isAuthenticated(SharedPreferences prefs) {
		String token = prefs.getString("OAUTH_TOKEN", "");
		String secret = prefs.getString("OAUTH_TOKEN_SECRET", "");
		return !token.equals("") && !secret.equals("");
	}
	/**
	 * Generate a nonce - a random number used for authorising the client
	 * 
	 * @return a nonce - a long integer
	 */
	public static long generateNonce() {
		return RANDOM.nextLong();
	}

	/**
	 * Encode a String using Base64 encoding. Used when generating signature
	 * for API calls.
	 *
	 * @param base The String used to generate the signature
	 *
	 * @return The signature - a Base64 encoded String
	 */
	public static String encodeBase64String(String base) {
		try {
			// NO_WRAP keeps the output on one line, so it can sit inside a quoted header value.
			return Base64.encodeToString(base.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException ignore) {
			return Base64.encodeToString(base.getBytes(), Base64.NO_WRAP);
		}
	}	

	/**
	 * Decode a String using Base64 encoding. Used when interpreting
	 * for API calls.
	 *
	 * @param base The Base64 encoded String
	 *
	 * @return The Base64 decoded String
	 */
	public static String decodeBase64String(String base) {
		try {
			// DEFAULT accepts input with or without line breaks; the decoded bytes become a String
			// through the platform default charset.
			return new String(Base64.decode(base.getBytes("UTF-8"), android.util.Base64.DEFAULT));
		} catch (UnsupportedEncodingException ignore) {
			return new String(Base64.decode(base.getBytes(), android.util.Base64.DEFAULT));
		}
	}	
	/**
	 * Builds the OAuth header used for signing in with the app's consumer key and secret.
	 */
	public static String createSignInHeaderString() {
		String headerString = "OAuth ";
		Calendar c = Calendar.getInstance();
		// Takes the first ten digits of the millisecond clock; for a thirteen-digit value this
		// drops the last three digits, which gives whole seconds.
		String temp = String.valueOf(c.getTimeInMillis());
		temp = temp.substring(0,10);
		headerString += "oauth_consumer_key=\"YOUR_CONSUMER_KEY\"";
		headerString += ",oauth_nonce=\"" + generateNonce()+ "\"";
		headerString += ",oauth_timestamp=\"" + temp + "\""; // seconds since the epoch

		// The signature is the Base64 of the consumer secret alone; its closing quote is left off
		// here and added after the trim below.
		headerString += ",oauth_signature=\"" + encodeBase64String("YOUR_CONSUMER_SECRET")+"" ;
		headerString = headerString.trim();
		headerString += "\"";
		return headerString;
	}	
	/**
	 * Builds the OAuth sign-in header for the given consumer key and secret.
	 * @param mCurrentKey 
	 * @param mCurrentSecret 
	 */
	public static String createSignInHeaderString(String mCurrentKey, String mCurrentSecret) {
		// Same layout as the no-argument builder, but the key and the secret come from the caller;
		// a null argument is written as the text "null".
		String headerString = "OAuth ";
		Calendar c = Calendar.getInstance();
		String temp = String.valueOf(c.getTimeInMillis());
		temp = temp.substring(0,10);
		headerString += "oauth_consumer_key=\"" + mCurrentKey + "\"";
		headerString += ",oauth_nonce=\"" + generateNonce()+ "\"";
		headerString += ",oauth_timestamp=\"" + temp + "\""; // seconds since the epoch

		headerString += ",oauth_signature=\"" + encodeBase64String(mCurrentSecret)+"" ;
		headerString = headerString.trim();
		headerString += "\"";
		return headerString;
	}
	/**
	 * Builds the OAuth header for authenticated calls from the stored token and secret.
	 */
	public static String createRegularHeaderString(SharedPreferences prefs) {
		String headerString = "OAuth ";
		Calendar c = Calendar.getInstance();
		String temp = String.valueOf(c.getTimeInMillis());
		temp = temp.substring(0,10);
		headerString += "oauth_consumer_key=\"YOUR_CONSUMER_KEY\"";
		headerString += ",oauth_nonce=\"" + generateNonce()+ "\"";
		headerString += ",oauth_timestamp=\"" + temp + "\""; // seconds since the epoch
		headerString += ",oauth_token=\"" + prefs.getString("OAUTH_TOKEN", "") + "\"" ;
		// Signature input is the consumer secret and the stored token secret joined by '&'; an
		// empty stored secret still leaves the trailing '&'.
		headerString += ",oauth_signature=\"" + encodeBase64String("YOUR_CONSUMER_SECRET&" + prefs.getString("OAUTH_TOKEN_SECRET", ""))+"" ;
		headerString = headerString.trim();
		headerString += "\"";

		// The email field is appended after the signature's closing quote; any failure, such as a
		// missing profile field, just leaves it out.
		try{
			JSONObject job = SessionManager.getJsonProfile(prefs);
			if (job != null)
				headerString += ",email=\"" + job.getString("emailAddress") + "\"";
		}catch (Exception e){
			// the email part is optional
		}

		return headerString;
	}	
	
	/**
	 * Builds the OAuth header for authenticated calls from the given key, secret, token and token secret.
	 */
	public static String createRegularHeaderString(String mCurrentKey, String mCurrentSecret, String mCurrentToken, String mCurrentTokenSecret) {
		String headerString = "OAuth ";
		Calendar c = Calendar.getInstance();
		String temp = String.valueOf(c.getTimeInMillis());
		temp = temp.substring(0,10);
		headerString += "oauth_consumer_key=\"" + mCurrentKey + "\"";
		headerString += ",oauth_nonce=\"" + generateNonce()+ "\"";
		headerString += ",oauth_timestamp=\"" + temp + "\""; // seconds since the epoch
		headerString += ",oauth_token=\"" + mCurrentToken + "\"" ;
		// Signs with key secret and token secret joined by '&', matching the prefs-based builder
		// but without the optional email field.
		headerString += ",oauth_signature=\"" + encodeBase64String(mCurrentSecret + "&" + mCurrentTokenSecret)+"" ;
		headerString = headerString.trim();
		headerString += "\"";
		return headerString;
	}
	
	/**
	 * Inflates a whole gzip payload in memory and decodes it as UTF-8, 1024 chars per read, until
	 * the reader reports end of stream.
	 */
	public static String decompress(byte[] compressed) throws IOException {
        final int BUFFER_SIZE = 1024;
        ByteArrayInputStream is = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(is, BUFFER_SIZE);
        StringBuilder string = new StringBuilder();
        InputStreamReader reader = new InputStreamReader(gis, "UTF-8");
        char[] data = new char[BUFFER_SIZE];
        int bytesRead;
        while ((bytesRead = reader.read(data)) != -1) {
            string.append(data, 0, bytesRead);
        }
        gis.close();
        is.close();
        return string.toString();
    }
	

	/**
	 * Builds but does not send the request; makeRequest and makeRequestReturnResponse execute it.
	 * requestType is expected to be GET, POST or DELETE, since any other value leaves the URL
	 * empty. The method returns null if a GET payload value cannot be read or encoded.
	 */
	public static Request createRequest(String requestType, String API, JSONObject payLoad, String headerString, String additionalHeaderString, final Context c, boolean doOffline, Integer offSet) throws IOException, WebserviceException, AuthException {
		TimeZone tz = TimeZone.getDefault();
		// getOffset gives milliseconds ahead of UTC; dividing by 60000 gives minutes, and the sign
		// is flipped. For example, UTC+2 gives 7200000 ms, then 120, then -120.
		int min = (tz.getOffset(System.currentTimeMillis()) / 1000/60) * -1;
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		boolean isSandbox = prefs.getBoolean("KEY_SANDBOX_MODE", false);
		// In sandbox mode every POST except the mobile login fails before anything is sent, so
		// writes never reach the server.
		if (isSandbox && requestType.equals("POST") && !"/account_mobile/mobile_login".equals(API)){
			throw new WebserviceException("Debug Mode");
		}
		String pushHeaderString = "mobile_token="+prefs.getString("registration_id","")+",mobile_type=A,offset=" + min;

		Request.Builder requestBuilder = new Request.Builder();
		// Header values are used exactly as the header builders produced them.
		requestBuilder.addHeader("Authorization", headerString);
		requestBuilder.addHeader("User-Agent", C.USER_AGENT);
		if(!isSandbox)
			requestBuilder.addHeader("MOBILE_DEVICE_TOKEN",pushHeaderString); 
		// Photo endpoints skip the JSON accept header. addHeader appends rather than replaces, so
		// an additional accept string can produce a second ACCEPT header.
		if (!API.contains("account/photo")){
			requestBuilder.addHeader("ACCEPT", "application/json");
		}
		if (additionalHeaderString != null){
			requestBuilder.addHeader("ACCEPT", additionalHeaderString);
		}
		// Only asks for gzip; a gzipped body can be turned into text with decompress.
		if (doOffline)
			requestBuilder.addHeader("Accept-Encoding", "gzip");

		String finalUrlToUse = "";
		if (requestType.equals("GET")) {
			if (payLoad == null) {
				// An offSet of exactly 2 switches to the REQUEST_URL_RUNSCOPE base; null or any
				// other value uses REQUEST_URL.
				if(offSet!=null && offSet == 2)
					finalUrlToUse = CWebConstants.REQUEST_URL_RUNSCOPE + API;
				else
				finalUrlToUse = CWebConstants.REQUEST_URL + API;
			} else {
				String getURL;
				if(offSet!=null && offSet == 2)
					getURL = CWebConstants.REQUEST_URL_RUNSCOPE + API;
				else
					getURL = CWebConstants.REQUEST_URL + API;

				Iterator<String> itr = payLoad.keys();
				int i = 0;
				// Every JSON value is read as a string into a HashMap, so the order of the query
				// parameters is not fixed.
				HashMap<String, String> payLoadMap = new HashMap<String, String>();
				while (itr.hasNext()) {
					try {
						String key = itr.next();
						payLoadMap.put(key, payLoad.getString(key));
					} catch (JSONException e) {
						e.printStackTrace();
						return null;
					}
				}

				for (Map.Entry<String, String> param : payLoadMap.entrySet()) {
					// The first pair gets '?' and each later one '&'. Only values are URL-encoded,
					// so keys must already be URL-safe. For example, {"q":"a b"} gives API?q=a+b.
					if (i == 0) {
						getURL += "?";
					} else {
						getURL += "&";
					}
					try {
						getURL += param.getKey() + "=" + URLEncoder.encode(param.getValue(), "UTF-8");
						i++;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						return null;
					}
				}
				finalUrlToUse = getURL;
			}
		}

		if (requestType.equals("POST") || requestType.equals("DELETE")) {
			if(offSet!=null && offSet == 2)
				finalUrlToUse = CWebConstants.REQUEST_URL_RUNSCOPE + API;
			else
				finalUrlToUse = CWebConstants.REQUEST_URL + API;
			// If the profile has an email and no payload was given, an empty JSON object is sent
			// so the request still carries a body. A failed profile read is logged and ignored.
			try {
				JSONObject profileJob = SessionManager.getJsonProfile(c);
				if (profileJob.has("emailAddress") && payLoad == null){
					payLoad = new JSONObject();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (payLoad != null) {
				RequestBody body = RequestBody.create(JSON, payLoad.toString());
				// The same JSON body goes with either verb; only the builder method differs.
				if (requestType.equals("DELETE")) {
					requestBuilder.delete(body);
				} else {
					requestBuilder.post(body);
				}
			}
		}
		// This endpoint is served under the mobile API path, so the first "web/api" segment is
		// rewritten after the URL is chosen.
		if (finalUrlToUse.contains("account/hmac_user_token")){
			finalUrlToUse = finalUrlToUse.replace("web/api", "mobile/api");
		}		
		requestBuilder.url(finalUrlToUse);
		return requestBuilder.build();
	}


	/**
	 * Like createRequest, but the caller gives the full URL. It has no sandbox check, no
	 * device-token header, no offSet base switch and no DELETE branch. A payload is attached only
	 * for POST.
	 */
	public static Request createRequestToRawURL(String requestType, String url, JSONObject payLoad, String headerString, String additionalHeaderString, final Context c, boolean doOffline, Integer offSet) throws IOException, WebserviceException, AuthException {
		TimeZone tz = TimeZone.getDefault();
		int min = (tz.getOffset(System.currentTimeMillis()) / 1000/60) * -1;
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		boolean isSandbox = prefs.getBoolean("KEY_SANDBOX_MODE", false);
		String pushHeaderString = "mobile_token="+prefs.getString("registration_id","")+",mobile_type=A,offset=" + min;

		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.addHeader("Authorization", headerString);
		requestBuilder.addHeader("User-Agent", C.USER_AGENT);
		if (!url.contains("account/photo")){
			requestBuilder.addHeader("ACCEPT", "application/json");
		}
		if (additionalHeaderString != null){
			requestBuilder.addHeader("ACCEPT", additionalHeaderString);
		}
		if (doOffline)
			requestBuilder.addHeader("Accept-Encoding", "gzip");

		String finalUrlToUse = "";
		if (requestType.equals("GET")) {
			if (payLoad == null) {
				finalUrlToUse = url;
			} else {
				String getURL;
				getURL = url;

				Iterator<String> itr = payLoad.keys();
				int i = 0;
				HashMap<String, String> payLoadMap = new HashMap<String, String>();
				while (itr.hasNext()) {
					try {
						String key = itr.next();
						payLoadMap.put(key, payLoad.getString(key));
					} catch (JSONException e) {
						e.printStackTrace();
						return null;
					}
				}

				// Builds the query string the same way createRequest does: '?' first, '&' after,
				// and encoded values only.
				for (Map.Entry<String, String> param : payLoadMap.entrySet()) {
					if (i == 0) {
						getURL += "?";
					} else {
						getURL += "&";
					}
					try {
						getURL += param.getKey() + "=" + URLEncoder.encode(param.getValue(), "UTF-8");
						i++;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						return null;
					}
				}
				finalUrlToUse = getURL;
			}
		}

		if (requestType.equals("POST")) {
			finalUrlToUse = url;

			if (payLoad != null) {
				RequestBody body = RequestBody.create(JSON, payLoad.toString());
				requestBuilder.post(body);
			}
		}
		requestBuilder.url(finalUrlToUse);
		return requestBuilder.build();
	}

	/**
	 * Leaves the body of a 200 response unread so the caller can stream it. Any other code reads
	 * the body and then throws, except the one case where it returns null.
	 */
	public static Response makeRequestReturnResponse(String requestType, String API, JSONObject payLoad, String headerString, String additionalHeaderString, final Context c, boolean doOffline, Integer offSet) throws IOException, WebserviceException, AuthException {
		OkHttpClient client = new OkHttpClient();
		Request request = LFVTOAuthActivityUtils.createRequest(requestType,  API, payLoad,  headerString, additionalHeaderString, c, doOffline, offSet);
		Response response = client.newCall(request).execute();
		if (response != null){
			String finalUrlToUse = request.url().toString();
			int statusCode = response.code();
			// Only exactly 200 counts as success; 201 or 204 still go to the error branches below.
			if (statusCode != 200) {
				String responseString = response.body().string();
				if (statusCode == 500) {
					String message = responseString;
					try{
						// A 500 whose text contains both "525" and "Duplicate GUID" returns null
						// instead of throwing, so callers must handle a null response.
						if ( message.contains("525") && message.contains("Duplicate GUID") ){
							return null;
						}
					}catch (Exception e){
						e.printStackTrace();
					}

					C.analyticsSendException(c, "500:" + finalUrlToUse + " message:content" + message, false);
					throw new WebserviceException(message);
				} else if (statusCode == 401) {
					C.analyticsSendException(c, "401:" + finalUrlToUse, false);
					throw new AuthException(finalUrlToUse);
				} else if (statusCode == 404) {
					C.analyticsSendException(c, "404:" + finalUrlToUse, false);
					throw new IOException(finalUrlToUse + ":404");
				} else if (statusCode == 503) {
					C.analyticsSendException(c, "503:" + finalUrlToUse, false);
					throw new WebserviceException("Server not responding, please try again later");
				} else {
					C.analyticsSendException(c, statusCode + ":" + finalUrlToUse, false);
					throw new WebserviceException(statusCode + " unexpected error");
				}
			}
		}
		
		return response;
	}

	public static String makeRequest(String requestType, String API, JSONObject payLoad, String headerString, String additionalHeaderString, final Context c, boolean doOffline) throws IOException, WebserviceException, AuthException {
		return makeRequest(requestType, API, payLoad, headerString, additionalHeaderString,c,doOffline,null);
	}

	/**
	 * Reads the whole body as a string before checking the status, so on success it returns the
	 * text and the body is already used up.
	 */
	public static String makeRequest(String requestType, String API, JSONObject payLoad, String headerString, String additionalHeaderString, final Context c, boolean doOffline, Integer offSet) throws IOException, WebserviceException, AuthException {
		String responseString = null;
		OkHttpClient client = new OkHttpClient();
		Request request = LFVTOAuthActivityUtils.createRequest(requestType,  API, payLoad,  headerString, additionalHeaderString, c, doOffline, offSet);
		Response response = client.newCall(request).execute();
		if (response != null){
			String finalUrlToUse = request.url().toString();
			responseString = response.body().string();
			int statusCode = response.code();
			if (statusCode != 200) {
				if (statusCode == 500) {
					try{
						String message = responseString;
						if (message != null ){
							// These three server messages mean an equipment problem. The report
							// names the QR code when the payload has one, and otherwise the body
							// serial, or the Bluetooth address if there is no serial.
							boolean notFoundError = message.contains("Asset not found");
							boolean offlineError = message.contains("Asset offline");	
							boolean invalidQR = message.contains("Invalid QR Code");	

							if (notFoundError || offlineError || invalidQR){
								if (payLoad != null) {
									if ( payLoad.has("loginQRCode") ){
										C.analyticsSendException(c,"(EquipmentIssue) Bellus setup:" + payLoad.getString("loginQRCode") + "notFound:" + notFoundError + ",offline:" + offlineError, false);
									}else{
										String bodySerialOrMac = null;
										if ( payLoad.has("bodySerial") ){
											bodySerialOrMac = payLoad.getString("bodySerial");
										}
										if ( bodySerialOrMac == null && payLoad.has("bluetoothMacAddress") ){
											bodySerialOrMac = payLoad.getString("bluetoothMacAddress");
										}
										C.analyticsSendException(c,"(EquipmentIssue) notFound:" + notFoundError + ",offline:" + offlineError + ",bodySerialOrMac:" + bodySerialOrMac, false);
									}
								}
							}else
								C.analyticsSendException(c,"500:" + finalUrlToUse + "content:" + responseString + ", payload:" + (payLoad != null? payLoad.toString() : ""), false);
						}
					}catch (Exception e){
						e.printStackTrace();
					}

					// This general 500 report is sent after the branches above in every 500 case,
					// and the response text then becomes the exception message.
					C.analyticsSendException(c, "500:" + finalUrlToUse + " message:content" + responseString, false);
					throw new WebserviceException(responseString);
				} else if (statusCode == 401) {
					C.analyticsSendException(c, "401:" + finalUrlToUse, false);
					throw new AuthException(finalUrlToUse);
				} else if (statusCode == 404) {
					C.analyticsSendException(c, "404:" + finalUrlToUse, false);
					throw new IOException(finalUrlToUse + ":404");
				} else if (statusCode == 503) {
					C.analyticsSendException(c, "503:" + finalUrlToUse, false);
					throw new WebserviceException("Server not responding, please try again later");
				} else {
					C.analyticsSendException(c, statusCode + ":" + finalUrlToUse, false);
					throw new WebserviceException(statusCode + " unexpected error");
				}
			}
		}
		return responseString;
	}

	/**
	 * False when no Context was given or no active network is connected.
	 */
	public boolean isOnline() {
		if(mContext!=null) {
			ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The OK button's empty listener only closes the dialog, since dialog buttons dismiss it on
	 * their own.
	 */
	public void displayAlert(String title, String message){
		AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setMessage(message);
		alertDialog.setTitle(title);
		alertDialog.setCancelable(true);
		alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, mContext.getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int which) {
			}
		});
		alertDialog.show();
	}
	
	public boolean isExternalStorageAvailable()
	{
		boolean state = false;
		String extStorageState = Environment.getExternalStorageState();
		// True only in the mounted read-write state; a read-only mount returns false here.
		if (Environment.MEDIA_MOUNTED.equals(extStorageState)){
			state = true;
		}
		return state;

	}
	public boolean isExternalStorageReadOnly()
	{
		boolean state = false;
		String extStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)){
			state = true;
		}
		return state;

	}


	/**
	 * Cleans up external storage first and then the cache directory; both results are ignored, so
	 * a partial failure goes unreported.
	 */
	public void deleteAllApplicationData(){
		deleteSDCardData();
		File dir = mContext.getCacheDir();
		removeDirectory(dir);
	}

	private boolean deleteSDCardData(){
		boolean removedSdCardFile = true;
		// External data is removed only when storage is mounted read-write; otherwise the method
		// reports success without deleting anything.
		if (isExternalStorageAvailable() && !isExternalStorageReadOnly()){
		
			String SDroot = Environment.getExternalStorageDirectory().toString();
			String DirPath = SDroot + "/LFVT";
			File root = new File(DirPath); 
			removedSdCardFile = removeDirectory(root);
		}
		return removedSdCardFile;
	}

	/**
	 * Deletes depth-first and stops at the first entry it cannot delete, which can leave the tree
	 * partly removed. A missing directory counts as success, while null or a plain file returns
	 * false.
	 */
	public static boolean removeDirectory(File directory) {

		if (directory == null)
			return false;
		if (!directory.exists())
			return true;
		if (!directory.isDirectory())
			return false;

		String[] list = directory.list();

		// File.list() may return null
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				File entry = new File(directory, list[i]);

				if (entry.isDirectory())
				{
					if (!removeDirectory(entry))
						return false;
				}
				else
				{
					if (!entry.delete())
						return false;
				}
			}
		}

		return directory.delete();
	}

	/**
	 * lastUpdateTime is in epoch milliseconds and must not be null, since unboxing it would throw.
	 * For example, a value of 0 returns true once the clock passes 86400000.
	 */
	public boolean shouldUpdate(Long lastUpdateTime){
		// one day in milliseconds
		return (lastUpdateTime + 86400000L) <  System.currentTimeMillis(); 
	}

	public String getDefaultWorkouts(){
		try{
			// Reads the bundled "default_workouts" asset and returns only its workoutSegments
			// array. Any failure is logged and gives an empty string.
			JSONArray combinedWorkouts = new JSONObject(convertStreamToString(mContext.getAssets().open("default_workouts"))).getJSONArray("workoutSegments");
			return combinedWorkouts.toString();
		}catch (JSONException jse){
			jse.printStackTrace();
		}catch (IOException ioe){
			ioe.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}

	private String convertStreamToString(InputStream is) throws Exception {
		// Sizes the buffer from available() and fills it with a single read, then decodes it with
		// the platform default charset.
		int size = is.available();
		byte[] buffer = new byte[size];
		is.read(buffer);
		is.close();
		return new String(buffer);
	}

	public String getUnits(){
		SharedPreferences prefs = 
				PreferenceManager.getDefaultSharedPreferences(mContext);
		String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");
		// Defaults to "M". It is replaced only by the stored profile's preferredUnit, and if the
		// JSON or that key is missing the value falls back to "M".
		String units = "M";
		if (profileInfo != ""){
			try {
				JSONObject profileJSON = new JSONObject(profileInfo);
				units = profileJSON.getString("preferredUnit");				
			} catch (JSONException e) {
				e.printStackTrace();
				units = "M";
			}
		}
		return units;
	}

}
