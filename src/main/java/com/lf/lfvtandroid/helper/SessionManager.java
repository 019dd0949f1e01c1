/*
 * Keeps the user's session and profile in the default SharedPreferences: an OAuth token and
 * secret, plus a JSON profile string under PREFS_PROFILE_INFO. Inside that profile, the
 * userAppSettings value is itself a JSON string. Readers parse the stored strings on every call
 * and return null or a default on any parse or lookup failure. Writers rebuild the whole profile
 * string and save it back. Broadcast action names, unit lookups and navigation to the main screen
 * sit alongside these helpers.
 */
package com.lf.lfvtandroid.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.activeandroid.query.Delete;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.model.Biometric;
import com.lf.lfvtandroid.model.Height;
import com.lf.lfvtandroid.model.Weight;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {
	/**
	 * Action strings used as broadcast intents and filters; sendBroadCastLogoutIntent and
	 * getSessionExpiredIntentFilter share the expiry action.
	 */
	public static String FILTER_SESSION_EXPIRED ="com.lf.lfvtandroid.helper.SessionManager.FILTER_SESSION_EXPIRED";
	public static String FILTER_SESSION_STARTED ="com.lf.lfvtandroid.helper.SessionManager.FILTER_SESSION_STARTED";
	public static String FILTER_CHANGE_UNIT ="com.lf.lfvtandroid.helper.SessionManager.FILTER_CHANGE_UNIT";
	public static String FILTER_USER_LOGED_IN ="com.lf.lfvtandroid.helper.SessionManager.FILTER_USER_LOGED_IN";

	public static void sendBroadCastLogoutIntent(Context context){
		
		context.sendBroadcast(new Intent(FILTER_SESSION_EXPIRED));
	}
	
	/**
	 * Deletes every Biometric row and then clears every key in the default preferences, not just
	 * the session keys. commit writes synchronously, so the data is gone once this returns.
	 */
	public static void logout(Context context){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		new Delete().from(Biometric.class).execute();
		prefs.edit().clear().commit();
	}
	public static boolean isLoggedIn(Context context){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return isLoggedIn(prefs);
	}
    public static void clearTokens(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        clearTokens(prefs);
    }
    public static void clearTokens(SharedPreferences prefs){

        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("OAUTH_TOKEN");
        edit.remove("OAUTH_TOKEN_SECRET");
        edit.commit();
    }

    public static boolean isLoggedIn(SharedPreferences prefs){
        // Both the token and the secret must be present and non-empty; an empty string counts as
        // logged out.
        return prefs.contains("OAUTH_TOKEN") && prefs.getString("OAUTH_TOKEN", "").length() > 0 && prefs.contains("OAUTH_TOKEN_SECRET") && prefs.getString("OAUTH_TOKEN_SECRET", "").length() > 0;
    }
    /**
     * A missing or malformed profile string makes parsing fail, so callers get null instead of an
     * exception.
     */
    public static JSONObject getJsonProfile(SharedPreferences prefs){
        String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");

        JSONObject job=null;
        try{
            job=new JSONObject(profileInfo);
        }catch (org.json.JSONException e){
            e.printStackTrace();

        }
        return job;
    }
	/**
	 * Returns null when the profile or the setting is absent. A single non-array value comes back
	 * as a one-element array through getJARSettings. A non-integer element leaves 0 in its slot,
	 * e.g. [3,"x"] gives [3,0].
	 */
	public static int[] getGPSExclutionList(SharedPreferences prefs){
		JSONArray jar =getJARSettings(prefs, "gps_exclusion");
		int[] exclusions=null;
		if(jar==null)return null;
		int len=jar.length();
		exclusions =new int[len];

		for(int ctr=0;ctr<len;ctr++){
			try {
				exclusions[ctr]=jar.getInt(ctr);

			}catch (Exception e ){
				e.printStackTrace();
			}
		}
		return exclusions;
	}
    public static boolean hasAgeHeightWeight(Context context){
		return hasAgeHeightWeight(PreferenceManager.getDefaultSharedPreferences(context));
	}
    /**
     * Age must exist and must not be JSON null, while height and weight must parse along with
     * their unit fields.
     */
    public static boolean hasAgeHeightWeight(SharedPreferences prefs){
        Height h =  getHeight(prefs);
        Weight w = getWeight(prefs);
        Object age = getProfileInfoByKey(prefs, "age");

        return h!=null && w!=null &&  age!=null && age!=JSONObject.NULL;
    }

	/**
	 * Any exception is swallowed here, so callers see null for both a missing setting and a
	 * failure.
	 */
	public static int[] getGPSExclutionList(Context context){
        int[] exclusions=null;
        try{
            exclusions= getGPSExclutionList(PreferenceManager.getDefaultSharedPreferences(context));
        }catch(Exception e){

        }

		return exclusions;
	}
	/**
	 * userAppSettings is parsed from its string form. An array is returned as is, and any other
	 * value is wrapped, e.g. 5 becomes [5]. A missing key throws inside the try and yields null.
	 */
	public static JSONArray getJARSettings(SharedPreferences prefs,String key){
        JSONObject profile = getJsonProfile(prefs);
		JSONArray jar = null;
        if(profile!=null && profile.has("userAppSettings")){
            try {
                JSONObject settings = new JSONObject(profile.getString("userAppSettings"));

                if(settings.get(key).getClass().equals(JSONArray.class)){

                    jar= settings.getJSONArray(key);
                }else{
                    jar = new JSONArray();
                    jar.put(settings.get(key));
                }
            }catch (Exception ex){
				ex.printStackTrace();
				jar = null;
                //fall through  - return null
            }
        }
		return jar;
	}
	public static JSONArray getJARSettings(Context context,String key){
		return getJARSettings(PreferenceManager.getDefaultSharedPreferences(context),key);
	}
	public static void setJARSettings(Context context, String key,JSONArray jar){
		 setJARSettings(PreferenceManager.getDefaultSharedPreferences(context),key,jar);
	}
	/**
	 * Throws when there is no parseable profile. If the existing settings cannot be read, it
	 * starts from an empty object, so the saved settings then hold only this key. apply writes
	 * asynchronously.
	 */
	public static void setJARSettings(SharedPreferences prefs, String key,JSONArray jar){
		 JSONObject profile = getJsonProfile(prefs);
        JSONObject settings =new JSONObject();
        if(profile==null)throw new RuntimeException("not loggedin");
            try {
                settings = new JSONObject(profile.getString("userAppSettings"));


            }catch (Exception ex){
				ex.printStackTrace();
            }
        try {
            settings.put(key,jar);
        }catch (Exception ex){
			ex.printStackTrace();
        }
        try{
            profile.put("userAppSettings",settings.toString());

        }catch (Exception ex){
			ex.printStackTrace();
        }

        prefs.edit().putString("PREFS_PROFILE_INFO",profile.toString()).apply();

	}
	/**
	 * The boolean is stored as 1 or 0, and getAppSettingsToggle reads any value above 0 as true.
	 */
	public static void setAppSettingsToggle(SharedPreferences prefs, String key, boolean value){
        JSONObject profile = getJsonProfile(prefs);
        JSONObject settings =new JSONObject();
        if(profile==null)throw new RuntimeException("not loggedin");
            try {
                settings = new JSONObject(profile.getString("userAppSettings"));


            }catch (Exception ex){
				ex.printStackTrace();
            }
        int intVal= value ? 1 : 0;
        try {
            settings.put(key,intVal);
        }catch (Exception ex){
			ex.printStackTrace();
        }
        try{
            profile.put("userAppSettings",settings.toString());

        }catch (Exception ex){
			ex.printStackTrace();
        }

        prefs.edit().putString("PREFS_PROFILE_INFO",profile.toString()).apply();

    }


	public static void setAppSettingsToggle(Context context, String key, boolean value){
		 setAppSettingsToggle(PreferenceManager.getDefaultSharedPreferences(context),key,value);
	}
    /**
     * A missing profile, settings string or key, or a non-integer value, all fall through to
     * defaultVal.
     */
    public static boolean getAppSettingsToggle(SharedPreferences prefs,String key,boolean defaultVal){
        JSONObject profile = getJsonProfile(prefs);

        if(profile!=null && profile.has("userAppSettings")){
            try {
                JSONObject settings = new JSONObject(profile.getString("userAppSettings"));
                return settings.getInt(key)>0;
            }catch (Exception ex){
                //fall through  - return default
            }
        }
        return defaultVal;
    }
    public static boolean getAppSettingsToggle(Context context,String key,boolean defaultVal){
        return getAppSettingsToggle(PreferenceManager.getDefaultSharedPreferences(context),key,defaultVal);
    }
    public static JSONObject getJsonProfile(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getJsonProfile(prefs);
    }
    /**
     * Returns null when the profile cannot be parsed or the key is missing; a JSON null value
     * comes back as JSONObject.NULL, not as Java null.
     */
    public static Object getProfileInfoByKey(SharedPreferences prefs,String key){
        String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");

        Object value=null;
		try{
			JSONObject profileJSON= new JSONObject(profileInfo);
			value= profileJSON.get(key);
		}catch (Exception e){
			e.printStackTrace();
		}
        return value;
    }
    public static Object getProfileInfoByKey(Context context,String key){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getProfileInfoByKey(prefs,key);
    }
    public static  Weight getWeight(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getWeight(prefs);
    }
    /**
     * The weight and weightUnit fields are both required, and either one missing gives null. Only
     * the unit "I" counts as imperial.
     */
    public static Weight getWeight(SharedPreferences prefs){
        String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");
        Weight weight=null;

		try{
			JSONObject profileJSON= new JSONObject(profileInfo);
			 final Double temp =profileJSON.getDouble("weight");
      	   weight =new Weight();
      	   weight.weight =temp;
      	   weight.isImperial="I".equals(profileJSON.getString("weightUnit"));
		}catch (JSONException e){
			e.printStackTrace();
			weight = null;
		}
         return weight;
    }
    public static  Height getHeight(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getHeight(prefs);
    }
    /**
     * The imperial flag comes from preferredUnit, not from a separate height unit field; a missing
     * height or unit gives null.
     */
    public static Height getHeight(SharedPreferences prefs){
        String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");
        Height height=null;

		try{
			JSONObject profileJSON= new JSONObject(profileInfo);
			 final Double temp =profileJSON.getDouble("height");
     	   height =new Height();
     	   height.height =temp;
     	   height.isImperial= profileJSON.getString("preferredUnit").equals("I");
		}catch (JSONException e){
			e.printStackTrace();
			height = null;
		}
        return height;
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void navigateToMain(Context context){
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);


  	}
    /**
     * finishCurrent only has an effect when the context is an Activity; other contexts just start
     * the main screen.
     */
    public static void navigateToMain(Context context,boolean finishCurrent){
        navigateToMain(context);
        if(finishCurrent && context instanceof Activity){
            ((Activity) context).finish();
        }
    }
    public static boolean isImperial(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return isImperial(context, prefs);

    }
    /**
     * A missing profile or preferredUnit logs a warning and reports metric.
     */
    public static boolean isImperial(Context context,SharedPreferences prefs){
        String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");
		boolean imperial=false;

		try{
			JSONObject profileJSON= new JSONObject(profileInfo);
			imperial = profileJSON.getString("preferredUnit").equals("I");
		}catch (JSONException e){
			Log.w("lfconnect", "not loggedin");
			imperial = false;
		}
        return imperial;
    }
    /**
     * Filters for the same action that sendBroadCastLogoutIntent sends.
     */
    public IntentFilter getSessionExpiredIntentFilter(){
    	return new IntentFilter(FILTER_SESSION_EXPIRED);
    	 
    }
}
