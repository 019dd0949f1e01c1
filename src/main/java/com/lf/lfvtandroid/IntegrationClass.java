/*
 * Base activity for account integrations. onCreate inflates a web view with an input row, keeps
 * protected references to its widgets and loads the stored profile JSON for subclasses. Two
 * helpers are provided for signed requests: random nonces tracked in a process-wide list, and
 * HMAC-SHA1 digests returned as lowercase hex. Any options item, including home/up, finishes the
 * activity, and onDestroy releases the web view.
 */
package com.lf.lfvtandroid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.lf.lfvtandroid.helper.SessionManager;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class IntegrationClass extends AppCompatActivity{

	public static final String ACCESS_TOKEN_REFRESH = "ACCESS_TOKEN_REFRESH";
	public static final String ACCESS_TOKEN_KEY = "accessToken";
	public static final String ACCESS_TOKEN_SECRET_KEY = "accessTokenSecret";;
	protected  JSONObject profile=null;
	protected ProgressBar progressBar;

	protected Button okayClick;
	protected EditText input;
	protected WebView webview;
	protected String tempToken;
	protected String tempSecret;
	protected View inputContainer;

	
	//In case you desire for unique values
	private static ArrayList<Long> knownNonce=new ArrayList<Long>();
	
	private Random random=new SecureRandom(); 
	/**
	 * On a collision with a known value it draws exactly one replacement, which is stored without
	 * being checked again.
	 */
	protected long getNonce() {
			long thisLong;
			thisLong=random.nextLong();
			if(knownNonce.contains(thisLong)){
				thisLong=random.nextLong();
			}
			knownNonce.add(thisLong);
			return thisLong;	
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item closes the activity, whatever it is.
		super.onOptionsItemSelected(item);
		finish();
		return true;

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line has to stay ahead
		// of it.
		supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.web_view_with_input);
		setProgressBarIndeterminateVisibility(true);
		webview = (WebView) findViewById(R.id.webview);
		input = (EditText) findViewById(R.id.input);
		inputContainer = findViewById(R.id.inputContainer);
		okayClick = (Button) findViewById(R.id.okayClick);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		
		profile=SessionManager.getJsonProfile(IntegrationClass.this);
		

		getSupportActionBar().setHomeButtonEnabled(true);
		// Together with the line above this shows the up arrow, which onOptionsItemSelected
		// handles by finishing.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	
	private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1"; 
	
	private static String toHexString(byte[] bytes) {
	    Formatter formatter = new Formatter();
	 
	    for (byte b : bytes) {
	        // %02x prints each byte as two unsigned hex digits; e.g. bytes 0x0a and -1 give
	        // "0aff", and a 20-byte SHA-1 MAC gives 40 characters.
	        formatter.format("%02x", b);
	    }
	 
	    return formatter.toString();
	}
	
	public static String calculateRFC2104HMAC(String data, String key)
		    throws SignatureException, NoSuchAlgorithmException, InvalidKeyException
		{
		    // Both key and data are encoded with String.getBytes(), which uses the platform
		    // default charset (UTF-8 on Android).
		    SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), HMAC_SHA1_ALGORITHM);
		    Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
		    mac.init(signingKey);
		    return toHexString(mac.doFinal(data.getBytes()));

		}

		@Override
		protected void onDestroy() { 
			super.onDestroy();
			// Destroys the web view together with the activity so that it does not outlive the
			// screen.
			webview.destroy();
		}

}
