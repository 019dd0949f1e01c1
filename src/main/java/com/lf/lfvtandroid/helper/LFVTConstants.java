/*
 * Holds shared string and int constants and has no behavior of its own. They cover local storage
 * paths and file names, preference and flag key names, JSON field names and accepted values for
 * profile and manual workout data, unit labels, hint texts, activity result codes and
 * outdoor-workout notification ids. All are static final values with constant initializers, so the
 * compiler inlines them wherever other classes use them.
 */
package com.lf.lfvtandroid.helper;

public class LFVTConstants {

	// Local Storage Directories
	public static final String LFVT_ROOT_DIR = "/LFVT";
	/**
	 * Both directory constants start with a slash, and LFVT_DIR nests under LFVT_ROOT_DIR. The
	 * file names below carry no slash, so a full path needs a directory, a separator and a name.
	 */
	public static final String LFVT_DIR = "/LFVT/images";
	public static final String LFVT_USER_IMAGE = "userImage.jpeg";
	public static final String LFVT_PROGRAM_TEMPLATE_FILE = "programTemplate.bin";
	public static final String LFVT_PROGRAM_WORKOUTS_FILE = "programWorkouts.bin";
	

	
	// Strings to store Preference IDs
	public static final String PREFS_PROFILE_INFO = "PREFS_PROFILE_INFO";
	/**
	 * Each preference key holds the same text as its constant name, so two keys differ exactly
	 * when their names differ.
	 */
	public static final String PREFS_PROFILE_RESUBMIT_KEY = "PREFS_PROFILE_RESUBMIT_KEY";
	
	public static final String PREFS_USER_WORKOUTS = "PREFS_USER_WORKOUTS";
	public static final String PREFS_USER_WORKOUTS_LAST_UPDATE_DATE = "PREFS_USER_WORKOUTS_LAST_UPDATE_DATE";
	
	public static final String PREFS_DEFAULT_USER_WORKOUTS = "PREFS_DEFAULT_USER_WORKOUTS";
	public static final String PREFS_RESULT_INFO = "PREFS_RESULT_INFO";
	
	public static final String PREFS_FACILITY_INFO = "PREFS_FACILITY_INFO";
	public static final String PREFS_FACILITY_INFO_LAST_UPDATED = "PREFS_FACILITY_INFO_LAST_UPDATED";
	
	public static final String PREFS_IMAGE_LAST_UPDATED = "PREFS_IMAGE_LAST_UPDATED";
	public static final String PREFS_PLANETFITNESS_MEMBERSHIP_LEVEL = "PREFS_PLANETFITNESS_MEMBERSHIP_LEVEL";
	public static final String PREFS_MISSED_GPS_WORKOUT = "PREFS_MISSED_GPS_WORKOUT";
	
	public static final String PREFS_WORKOUT_GOAL_PROGRAMS = "PREFS_WORKOUT_GOAL_PROGRAMS";
	public static final String PREFS_WORKOUT_GOAL = "PREFS_WORKOUT_GOAL";
	public static final String PREFS_WORKOUT_GOAL_LEVEL_ID = "PREFS_WORKOUT_GOAL_LEVEL_ID";
	public static final String PREFS_WORKOUT_GOAL_PRIMARY_ID = "PREFS_WORKOUT_GOAL_PRIMARY_ID";
	public static final String PREFS_WORKOUT_GOAL_SECONDARY_ID = "PREFS_WORKOUT_GOAL_SECONDARY_ID";
	public static final String PREFS_PROGRAM_TEMPLATES_ALL = "PREFS_PROGRAM_TEMPLATES_ALL";
	public static final String PREFS_PROGRAM_TEMPLATES_ALL_LAST_UPDATED = "PREFS_PROGRAM_TEMPLATES_ALL_LAST_UPDATED";

	// Strings to store flags
	public static final String FLAG_SUBMIT_WORKOUT = "FLAG_SUBMIT_WORKOUT";
	public static final String FLAG_TASK_DEFAULT_USER_WORKOUTS_FLAG = "FLAG_TASK_DEFAULT_USER_WORKOUTS_FLAG";
    public static final String FLAG_TASK_PROGRAM_TEMPLATES_ALL = "FLAG_TASK_PROGRAM_TEMPLATES_ALL";
    
    
	/**
	 * Like the preference keys, OAUTH_TOKEN and USERID hold their own names as values. The JSON
	 * counterpart of USERID, JSON_USERID, is "userId" instead.
	 */
	public static final String OAUTH_TOKEN = "OAUTH_TOKEN";
	public static final String USERID = "USERID";
	public static final String JSON_FIRSTNAME="firstName";
	public static final String JSON_LASTNAME="lastName";
	public static final String JSON_EMAIL="emailAddress";
	public static final String JSON_PASSWORD="password";
	public static final String JSON_GENDER="gender";
	public static final String JSON_LOCATION_ID="locationId";
	public static final String JSON_USERID="userId";
	public static final String JSON_VO2MAX="vo2Max";
	public static final String JSON_FLEXIBILITY="flexibility";
	public static final String JSON_WEIGHT="weight";
	public static final String JSON_DOB="dob";
	public static final String JSON_AGE="age";
	public static final String JSON_HEIGHT="height";
	public static final String JSON_WAISTLINE="waistLine";
	public static final String JSON_BODY_FAT_PERCENTAGE="bodyFatPercentage";
	public static final String JSON_NICKNAME="nickName";
	public static final String JSON_PREFERRED_LANGUAGE="preferredLanguageCode";
	public static final String JSON_CONSOLE_PRERED_LANG="consoleLanguage";
	/**
	 * Shares the value "preferredUnit" with MANUAL_WORKOUT_JSON_PREFERRED_UNIT, so profile and
	 * manual workout JSON use the same name for the unit field.
	 */
	public static final String JSON_PREFERRED_UNIT="preferredUnit";
	public static final String JSON_HEIGHT_UNIT="heightUnit";
	public static final String JSON_WEIGHT_UNIT="weightUnit";
	public static final String JSON_STRENGTH="strengthResults";
	public static final String JSON_FACEBOOK_SHARING = "hasFbSharing";
	/**
	 * These token keys, and the Fitbit and Jawbone ones below, hold upper-case values equal to
	 * their constant names, unlike the camelCase field names around them.
	 */
	public static final String JSON_TWITTER_AT = "JSON_TWITTER_AT";
	public static final String JSON_FACEBOK_AT = "JSON_FACEBOK_AT";
	public static final String JSON_RECEIVE_MESSAGES = "receiveMessages";
	public static final String JSON_SHARE_PROFILE = "shareProfile";
	public static final String JSON_SHARE_PROGRAM = "shareProgram";
	public static final String JSON_SHARE_PROGRESS = "shareProgress";
	public static final String JSON_TERMS_POLICY = "termsAndPolicyAgreement";
	public static final String JSON_EMAIL_NOTIFICATION = "emailNotificationAgreement";
	
	public static final String JSON_FITBIT_AT = "JSON_FITBIT_AT";
	public static final String JSON_FITBIT_AS = "JSON_FITBIT_AS";
	
	public static final String JSON_JAWBONE_AT = "JSON_JAWBONE_AT";
	public static final String JSON_JAWBONE_RT = "JSON_JAWBONE_RT";

	public static final String JSON_GENDER_MALE="m";
	public static final String JSON_GENDER_FEMALE="f";
	
	public static final String JSON_UNIT_METRIC="M";
	public static final String JSON_UNIT_IMPERIAL="I";
	
	public static final String WEIGHT_UNIT_IMPERIAL="pounds";
	public static final String WEIGHT_UNIT_METRIC="kg";
	
	/**
	 * The imperial height label names two parts, feet and inches, joined by a dot, while the
	 * metric label names a single unit, cm.
	 */
	public static final String HEIGHT_UNIT_IMPERIAL="feet.inches";
	public static final String HEIGHT_UNIT_METRIC="cm";
	
	public static final String MANUAL_WORKOUT_JSON_WORKOUT_NAME = "name";
	public static final String MANUAL_WORKOUT_JSON_DATE_PERFORMED = "datePerformed";
	public static final String MANUAL_WORKOUT_JSON_PREFERRED_UNIT = "preferredUnit";
	public static final String MANUAL_WORKOUT_JSON_FACEBOOK_SHARING = "facebookSharing";
	public static final String MANUAL_WORKOUT_JSON_CARDIO_DISTANCE = "distance";
	public static final String MANUAL_WORKOUT_JSON_CARDIO_TIME = "time";
	public static final String MANUAL_WORKOUT_JSON_CARDIO_CALORIES = "calories";
	
	public static final String FIRST_NAME_HINT = "Enter First Name";
	public static final String LAST_NAME_HINT = "Enter Last Name";
	
	/**
	 * Holds the same value, 127, as LFVTAPIMessageHelper.ERR_UNKNOWN_ERROR, so passing it to
	 * getErrorMessage returns that class's unknown-error message.
	 */
	public static final int ERR_UNKNOWN_ERROR = 127;

	// Activities result codes
	public static final int RESULT_BACK_PRESSED =10;
	/**
	 * Together with RESULT_BACK_PRESSED (10), these values run from 10 to 14. That is above
	 * Android's Activity.RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER (1), so they do
	 * not clash with the platform's own result codes.
	 */
	public static final int RESULT_LOGIN_SUCCESSFUL =11;
	public static final int RESULT_SIGN_OUT=12;
	public static final int RESULT_REGISTRATION_SUCCESSFUL =13;
	/**
	 * WORKOUT_GOAL_SELECTED has no RESULT_ prefix but continues the same sequence at 14.
	 */
	public static final int WORKOUT_GOAL_SELECTED =14;
	
	// Outdoor Workout Notification Ids
	public static final int OUTDOOR_NOTIFICATION_ID = 1;
	/**
	 * Shares the value 1 with OUTDOOR_NOTIFICATION_ID. The four state values, 1 to 4, are distinct
	 * from each other.
	 */
	public static final int OUTDOOR_NOTIFICATION_ACTIVITY_MINIMIZED = 1;
	public static final int OUTDOOR_NOTIFICATION_GPS_CONFIGURING = 2;
	public static final int OUTDOOR_NOTIFICATION_GPS_READY = 3;
	public static final int OUTDOOR_NOTIFICATION_GPS_TRACKING = 4;
}
