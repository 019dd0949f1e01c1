package com.lf.api.utils;

import java.security.SecureRandom;
import java.util.Calendar;

public class LFOauthHelper {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LOGKEY = "login";

    public LFOauthHelper() {
    }

    public static String createSignInHeaderString() {
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(0, 10);
        // form oauth_nonce
        long oauth_nonce = LFOauthHelper.generateNonce();
        final StringBuilder oauthBuilder = new StringBuilder().append("OAuth oauth_consumer_key=\"YOUR_CONSUMER_KEY\"").append(",oauth_nonce=\"").append(oauth_nonce).append("\"");
        // form timestamp
        oauthBuilder.append(",oauth_timestamp=\"");
        oauthBuilder.append(timestamp).append("\"");
        // form oauth_signature
        oauthBuilder.append(",oauth_signature=\"");
        // append our key converted to a sign
        oauthBuilder.append(ByteArrayHelper.encodeBase64String("YOUR_CONSUMER_SECRET"));
        // whitespace is trimmed and the signature value is closed with a quote
        return oauthBuilder.toString().trim() + "\"";
    }

    public static long generateNonce() {
        return RANDOM.nextLong();
    }

    public static String createSignInHeaderString(String consumerKey, String consumerSecret) {

        // form timestamp
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(0, 10);

        // form oauth_nonce
        long oauth_nonce = generateNonce();

        final StringBuilder oauthBuilder = new StringBuilder()
                .append("OAuth " + "oauth_consumer_key=\"" + consumerKey + "\"")
                .append(",oauth_nonce=\"").append(oauth_nonce).append("\"");

        oauthBuilder.append(",oauth_timestamp=\"");
        oauthBuilder.append(timestamp).append("\"");

        // form oauth_signature
        oauthBuilder.append(",oauth_signature=\"");

        // append our key converted to a sign
        oauthBuilder.append(ByteArrayHelper.encodeBase64String(consumerSecret));

        // whitespace is trimmed and the signature value is closed with a quote
        return oauthBuilder.toString().trim() + "\"";
    }
}
