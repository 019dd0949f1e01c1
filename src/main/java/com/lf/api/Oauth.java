package com.lf.api;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

/**
 * OAuth 1.0 (PLAINTEXT) pieces shared by the signed profile: the application's consumer key and
 * secret, a nonce for each request and the Base64 form of the signature.
 */
public abstract class Oauth {

	private static final SecureRandom RANDOM = new SecureRandom();

	protected String consumerKey;
	protected String consumerSecret;

	/**
	 * @return a random positive number, as text, used once per signed request
	 */
	public static String generateNonce() {
		return String.valueOf(RANDOM.nextLong() & Long.MAX_VALUE);
	}

	public static String encodeBase64String(String base) {
		try {
			return Base64.encodeToString(base.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException ignore) {
			return Base64.encodeToString(base.getBytes(), Base64.NO_WRAP);
		}
	}
}
