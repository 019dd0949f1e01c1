/*
 * Holds shared string constants for the user agent, OAuth keys and server host names, plus two
 * helpers: one turns an environment into a base URL and the other builds a user-agent string once
 * and caches it.
 */
package com.lf.api.constants;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lf.api.ENVIRONMENT;

public class C {
	

	public static final String USER_AGENT_PREFIX = "FitLink Android";
	
	public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
	public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
	
	public static final String KEY_OAUTH_SIGNATURE = "OAUTH_SIGNATURE";
	public static final String KEY_OAUTH_TOKEN = "OAUTH_TOKEN";
	public static final String KEY_OAUTH_TOKEN_SECRET = "OAUTH_TOKEN_SECRET";

	/**
	 * Filled in by the first call to getCompleteUserAgent and returned unchanged afterwards.
	 */
	private static String completeUserAGent=null;
	public static final String DM_QA="vtqa.vendor.example";
	public static final String DM_QA1="qa1.vendor.example";
	public static final String DM_SUFFIX_DEVSERVICE="/exerciser/api_developer/";



	public static final String DM_PROD="services.vendor.example";

	public static final String DM_PORT = "https://";

	public static final String DM_SUFFIX="/exerciser/api/";

	/**
	 * Returns whatever lfserver.LocalServer.route gives for the environment's URL.
	 */
	public static String getBASERURL(ENVIRONMENT environment){
		return  lfserver.LocalServer.route(environment.getUrl());
	}
	/**
	 * The first call builds the prefix, a space and the app's versionName; a version of "2.1"
	 * gives "FitLink Android 2.1". Later calls ignore the context and return the cached string.
	 */
	public static String getCompleteUserAgent(Context context){
		if(completeUserAGent==null){
			try {
				completeUserAGent =USER_AGENT_PREFIX
						+" "+context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// When the package lookup fails, the bare prefix is used, and it is cached like a
				// normal result.
				completeUserAGent =USER_AGENT_PREFIX;
				e.printStackTrace();
			}
		} 
		return completeUserAGent;
	}

	/**
	 * DOMAIN is not final, so it can be reassigned at runtime; it starts as the https scheme
	 * joined to the QA host.
	 */
	public static String DOMAIN=DM_PORT+DM_QA;

	public final static String runescape="-BUCKET_KEY.runscope.net";

}
