package com.lf.api;

/**
 * Settings of the web API client: debug turns on request logging.
 */
public class ApiConfig {
	public static boolean debug = false;
}
