/*
 * Maps the integer status codes returned by the LFVT API to readable error text. A static
 * initializer fills one shared HashMap when the class loads, and getErrorMessage does a single
 * lookup in it. Code 0 is the fatal error and 127 the unknown error. Codes 200 to 214 cover user
 * and account-link failures, and 501 to 515 cover workout input and conversion failures. Every
 * declared constant gets exactly one message, and no two constants share a value.
 */
package com.lf.api.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class LFVTAPIMessageHelper returns mapped error message for the status
 * received from LFVT api calls.
 */
public class LFVTAPIMessageHelper {

	/**
	 * Declared first but part of the 500-range workout codes; its message is registered alongside
	 * 510 and 512 in the static block.
	 */
	public static final int ERR_DISTANCE_CONVERSION = 511;
	public static final int ERR_USER_NOT_FOUND = 200;
	public static final int ERR_USER_INCORRECT_CREDENTIALS = 201;
	public static final int ERR_USER_CANNOT_LOGIN = 202;
	public static final int ERR_EMAIL_ALREADY_EXISTS = 203;
	public static final int ERR_NICKNAME_ALREADY_EXISTS = 204;
	public static final int ERR_USER_CANNOT_BE_CREATED = 205;
	public static final int ERR_MISSING_PARAMETERS = 206;
	public static final int ERR_USER_CANNOT_BE_UPDATED = 207;
	public static final int ERR_PHOTO_CANNOT_BE_RETRIEVED = 208;
	public static final int ERR_PHOTO_CANNOT_BE_SAVED = 209;
	public static final int ERR_USER_CANNOT_BE_LOGGED_OUT = 210;
	public static final int ERR_LOCATION_DOES_NOT_EXIST = 211;
	public static final int ERR_LINK_ACCOUNT_MISSING_PARAMETERS = 212;
	public static final int ERR_LINK_ACCOUNT_TYPE_NOT_FOUND = 213;
	public static final int ERR_LINK_ACCOUNT_WITH_SAME_ID_FOUND = 214;
	/**
	 * Zero is a real key here, so a caller that passes an uninitialised or default status of 0
	 * gets the fatal-error text, not null.
	 */
	public static final int ERR_FATAL_ERROR = 0;
	public static final int ERR_UNKNOWN_ERROR = 127;
	public static final int ERR_WEIGHT_CONVERSION = 501;
	public static final int ERR_NAME_REQUIRED = 502;
	public static final int ERR_DATE_ERROR = 503;
	public static final int ERR_UNIT_NOT_RECOGNIZED = 504;
	public static final int ERR_UNIT_REQUIRED = 505;
	public static final int ERR_STRENGTH_REQUIRED = 506;
	public static final int ERR_MAX_STRENGTH_SET = 507;
	public static final int ERR_CALORIES_REQUIRED = 508;
	public static final int ERR_DISTANCE_REQUIRED = 509;
	public static final int ERR_TIME_REQUIRED = 510;
	public static final int ERR_FB_POSTING = 512;
	public static final int ERR_STRENGTH_ERR_SET_NUM = 513;
	public static final int ERR_GPS_NEGATIVE = 514;
	public static final int ERR_RESULT_XML_REQUIRED = 515;

	/**
	 * Public, static and not final, so any caller can add or overwrite entries, and every instance
	 * sees those changes because they all share this one map.
	 */
	public static Map<Integer, String> errorMsgs = new HashMap<Integer, String>();
	static {
		// Runs once at class load; each put boxes the int constant into an Integer key, which
		// matches the boxed key getErrorMessage looks up.
		errorMsgs.put(ERR_USER_NOT_FOUND, "User not found.");
		errorMsgs.put(ERR_USER_INCORRECT_CREDENTIALS, "Incorrect credentials.");
		errorMsgs.put(ERR_USER_CANNOT_LOGIN, "User cannot login.");
		errorMsgs.put(ERR_EMAIL_ALREADY_EXISTS,
				"User with supplied email already exists.");
		errorMsgs
				.put(ERR_NICKNAME_ALREADY_EXISTS,
						"User with supplied nickname already exists.");
		errorMsgs.put(ERR_USER_CANNOT_BE_CREATED, "User cannot be created.");
		// Ends with a colon and a space so that a caller can append the missing parameter names;
		// the link-account message at 67 follows the same pattern.
		errorMsgs.put(ERR_MISSING_PARAMETERS,
				"User cannot be created. Missing parameter/s: ");
		errorMsgs.put(ERR_USER_CANNOT_BE_UPDATED, "User cannot be updated.");
		errorMsgs.put(ERR_PHOTO_CANNOT_BE_RETRIEVED,
				"User photo cannot be retrieved.");
		errorMsgs.put(ERR_PHOTO_CANNOT_BE_SAVED, "User photo cannot be saved.");
		errorMsgs.put(ERR_USER_CANNOT_BE_LOGGED_OUT,
				"User cannot be logged out. ");
		errorMsgs.put(ERR_LOCATION_DOES_NOT_EXIST,
				"Location specified does not exist.");
		errorMsgs.put(ERR_LINK_ACCOUNT_MISSING_PARAMETERS,
				"Account cannot be linked. Missing parameter/s: ");
		errorMsgs.put(ERR_LINK_ACCOUNT_TYPE_NOT_FOUND,
				"Account cannot be linked. Type not found");
		errorMsgs
				.put(ERR_LINK_ACCOUNT_WITH_SAME_ID_FOUND,
						"Account cannot be linked. Same externalAccountId exists.");
		errorMsgs.put(ERR_UNKNOWN_ERROR,
				"Unknown Error, Please try after some time.");
		errorMsgs.put(ERR_WEIGHT_CONVERSION, "Weight conversion error.");
		errorMsgs.put(ERR_NAME_REQUIRED, "Need workout name parameter.");
		errorMsgs.put(ERR_DATE_ERROR, "Date is null or wrong format.");
		errorMsgs.put(ERR_UNIT_NOT_RECOGNIZED, "Unit should be I or M.");
		errorMsgs.put(ERR_UNIT_REQUIRED, "Need preferred unit parameter.");
		errorMsgs.put(ERR_STRENGTH_REQUIRED, "Need atleast 1 Strength Sets.");
		errorMsgs.put(ERR_MAX_STRENGTH_SET,
				"Reach maximum Strength Sets (max. 5).");
		errorMsgs.put(ERR_CALORIES_REQUIRED, "Need Calories parameter.");
		errorMsgs.put(ERR_DISTANCE_REQUIRED, "Need Distance parameter.");
		errorMsgs.put(ERR_TIME_REQUIRED, "Need Time parameter.");
		errorMsgs.put(ERR_DISTANCE_CONVERSION, "Distance conversion error.");
		errorMsgs.put(ERR_FB_POSTING,
				"Error in posting the workout to Facebook.");
		errorMsgs.put(ERR_STRENGTH_ERR_SET_NUM,
				"The set numbers provided are not sequential.");
		errorMsgs
				.put(ERR_GPS_NEGATIVE,
						"Total distance or total time must be greater than zero.");
		errorMsgs.put(ERR_RESULT_XML_REQUIRED, "Result XML required.");

		errorMsgs.put(ERR_FATAL_ERROR,
				"Fatal Error, Please try after some time.");
	}

	/**
	 * Gets the error description.
	 * 
	 * @param status
	 *            the status
	 * @return the error description
	 */
	public String getErrorMessage(int status) {
		// The int is autoboxed to an Integer key; a code with no entry, such as 300, returns null
		// rather than the unknown-error text, so callers must handle null.
		return errorMsgs.get(status);
	}

}
