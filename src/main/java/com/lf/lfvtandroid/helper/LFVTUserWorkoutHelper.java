/*
 * Translates numeric equipment codes into equipment families and display resources, and pulls
 * workout data from the server into local storage. Raw device-type codes (below 300) are mapped by
 * deviceTypeMap, and activity ids by activityMap, into family codes from 1000 to 1017; the icon,
 * family-name and name lookups all switch on those family codes. The network methods call
 * LFVTOAuthActivityUtils.makeRequest and turn the JSON replies into LFCalorieGoal or UserResult
 * objects, which are stored through the controllers. The daily-result sync also records the widest
 * date range it has fetched, and isWithinCache later reads that range. The two query methods wrap
 * a sync in a SQLite transaction on the shared LFSqliteHelper database.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.ThirdPartyIntegrationEvent;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.OutdatedGoalException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.model.LFCardioDetail;
import com.lf.lfvtandroid.model.LFDailyProgressData;
import com.lf.lfvtandroid.model.WelnoRaData;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.UserResult;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything here is static except getDeviceType, which is an instance method even though it reads
 * only the static deviceTypeMap.
 */
public class LFVTUserWorkoutHelper {
	/**
	 * Raw codes reported by a machine sit below 300, while the family codes they collapse into
	 * start at 1000; deviceTypeMap holds the translation and the switch-based lookups further down
	 * accept only the family codes.
	 */
	public static final int SUMMITTRAINER_LED					= 10;
	public static final int SUMMITTRAINER_INTEGRATED_LCD		= 20;

	public static final int TREADMILL_ENGAGE_DEVICE_TYPE                    = 23;
    public static final int CROSSTRAINER_ACHEIVE_DEVICE_TYPE                = 24;
	public static final int CROSSTRAINER_INSPIRE_DEVICE_TYPE                = 25;
	public static final int CROSSTRAINER_ENGAGE_DEVICE_TYPE                 = 26;
	public static final int UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE                 = 27;
	public static final int UPRIGHTBIKE_INSPIRE_DEVICE_TYPE                 = 28;
	public static final int UPRIGHTBIKE_ENGAGE_DEVICE_TYPE                  = 29;
	public static final int RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE               = 30;
	public static final int RECUMBENTBIKE_INSPIRE_DEVICE_TYPE               = 31;
	public static final int RECUMBENTBIKE_ENGAGE_DEVICE_TYPE                = 32;

	//DEVICE TYPE for new Integrity 
	public static final int INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE               = 41;
	public static final int INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE                    = 42;
	public static final int INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE            = 43;
	public static final int INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE                    = 44;
	public static final int INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE             = 45;

	/**
	 * Codes 46 to 48 appear in integrity_equipments and in getIntegrityImageResourceByModelId but
	 * have no deviceTypeMap entry, so deviceTypeMap.get returns 0 for them and every is* predicate
	 * at the end returns false.
	 */
	public static final int ACTIVATE_TREAD                    = 46;
	public static final int ACTIVATE_BIKE                     = 47;
	public static final int ACTIVATE_CROSS                    = 48;

    public static final int TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE                    = 49;
    public static final int CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE                  = 50;
    public static final int UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE                   = 51;
    public static final int RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE                 = 52;

	public static final int TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE                    = 53;
	public static final int CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE                 = 54;
	public static final int UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE                  = 55;
	public static final int RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE                = 56;

    public static final int DISCOVER_FLEX_STRIDER_ENGAGE               = 57;
    public static final int DISCOVER_FLEX_STRIDER_INTEGRITY            = 58;
    public static final int ACHIEVE_FLEX_STRIDER                       = 59;

    public static final int POWER_MILL_DISCOVER_ENGAGE               = 60;
    public static final int POWER_MILL_DISCOVER_INSPIRE              = 61;
    public static final int INTEGRITY_POWERMILL                      = 62;
    public static final int POWER_MILL_ACHIEVE                       = 63;

    public static final int ACHIEVE_TREADMILL           = 64;
    public static final int ACHIEVE_CROSS               = 65;
    public static final int ACHIEVE_upright             = 66;
    public static final int ACHIEVE_RECUMBENT           = 67;



    /**
     * Declared as byte; the value 68 fits in a byte and widens to int where it is used as a
     * deviceTypeMap key.
     */
    public static final byte MODEL_95Te_DISCOVER_2      = 68;
    public static final int MODEL_95Xe_DISCOVER_2       = 69;
    public static final int MODEL_95Ce_DISCOVER_2       = 70;
    public static final int MODEL_95Re_DISCOVER_2       = 71;
    public static final int MODEL_95Fe_DISCOVER_2       = 72;
    public static final int MODEL_95Pe_DISCOVER_2       = 73;

    public static final int HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER       = 74;
    public static final int HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER  = 75;
    public static final int HERCULES_SIDEENTRYBASE_CROSSTRAINER         = 76;
    public static final int HERCULES_UPRIGHTBIKE_BASE                   = 77;
    public static final int HERCULES_RECUMBENTBIKE_BASE                 = 78;
    public static final int HERCULES_SIMPLEBASE_TREADMILL               = 79;
    public static final int HERCULES_FEATUREDBASE_TREADMILL             = 80;
    public static final int HERCULES_FLEXSTRIDER                        = 81;
    public static final int HERCULES_POWERMILL                          = 82;
    public static final int ARC_TRAINER_FALABELLA                       = 83;


    public static final int DUPLO_UPRIGHTBIKE_NOMSGCENTER       = 84;
    public static final int DUPLO_RECUMBENTBIKE_NOMSGCENTER     = 85;
    public static final int DUPLO_TREAD_NOMSGCENTER             = 86;
    public static final int DUPLO_FLEXSTRIDER_NOMSGCENTER       = 87;

    public static final int HERCULES_ARCTRAINER_T2       = 88;
    /**
     * Shares the value 88 with HERCULES_ARCTRAINER_T2, so both names address the same
     * deviceTypeMap entry and both puts for it store ARC_TRAINER.
     */
    public static final int T2_ARC_TRAINER       = 88;
    public static final int SUPERMAN_CROSSTRAINER       = 89;
    public static final int SUPERMAN_UPRIGHTBIKE       = 90;
    public static final int SUPERMAN_RECUMBENTBIKE       = 91;
    public static final int SUPERMAN_FLEXSTRIDER       = 92;
    public static final int SUPERMAN_ARC_TRAINER       = 93;
    public static final int SUPERMAN_TREADMILL       = 94;
    public static final int SUPERMAN_POWERMILL       = 95;

    public static final int T3_UPRIGHT_BIKE       = 96;
    public static final int T3_RECUMBENT_BIKE       = 97;
    public static final int T3_ARC_TRAINER       = 98;
    public static final int T3_TREADMILL       = 99;

    public static final int T1_UPRIGHT_BIKE       = 103;
    public static final int T1_RECUMBENT_BIKE       = 104;
    public static final int T1_TREADMILL       = 105;
    public static final int T1_CROSS_TRAINER       = 106;
    public static final int T1_ARC_TRAINER       = 107;

    /**
     * Consumer raw codes: 262, 265 and 266 keep their own treadmill families, while 267 and 268
     * both collapse into the commercial RECUMBENT_BIKE family.
     */
    public static final int CONSUMER_CROSSTRAINER_DEVICE_TYPE           = 260;
    public static final int CONSUMER_LIFECYCLE_DEVICE_TYPE              = 261;
    public static final int CONSUMER_TREADMILL_T3_DEVICE_TYPE           = 262;
    public static final int CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE     = 263;
    public static final int CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE        = 264;
    public static final int CONSUMER_TREADMILL_F3_DEVICE_TYPE           = 265;
    public static final int CONSUMER_TREADMILL_T5_DEVICE_TYPE           = 266;
    public static final int CONSUMER_RECUMBENT_DEVICE_TYPE              = 267;
    public static final int CONSUMER_SMART_RECUMBENT_DEVICE_TYPE        = 268;




	/**
	 * Family codes are declared out of numeric order; ROWER (1015) appears in activityMap but
	 * falls to the default branch of every switch below, giving no image or an empty name.
	 */
	public static final int TREADMILL		  					= 1000;
	public static final int RECUMBENT_BIKE	 					= 1002;
	public static final int UPRIGHT_BIKE	   					= 1003;
	public static final int CROSS_TRAINER  		    			= 1001;
    public static final int CONSUMER_LIFECYCLE                  = 1004;
	public static final int F1_TREADMIL  			  			= 1008;
	public static final int SUMMIT_TRAINER  			  		= 1009;
    public static final int CONSUMER_CROSSTAINER                = 1007;
    public static final int T3_TREADMIL                         = 1005;
    public static final int T5_TREADMIL                         = 1006;

	public static final int STAIR_CLIMBER  			  			= 1010;
    public static final int F3_TREADMILL                        = 1011;
    public static final int FLEX_STRIDER                        = 1012;
    public static final int POWER_MILL                          = 1013;
    public static final int ARC_TRAINER                         = 1014;
    public static final int ROWER                               = 1015;
    public static final int SMART_LIFE_CYCLE                    = 1016;
    public static final int SMART_CROSS_TRAINER                 = 1017;

    /**
     * Same value as INTEGRITY_POWERMILL (62); either name reaches the one deviceTypeMap entry that
     * maps to POWER_MILL.
     */
    public static final int  POWER_MILL_INTEGRITY                      = 62;

	/**
	 * Must stay in ascending order (41 to 48, then 62, 63) because isIntegrity searches it with
	 * Arrays.binarySearch, which can miss a present value in an unsorted array.
	 */
	public static final int  integrity_equipments [] ={
														INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE,
														INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE,
														INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE,
														INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE,
														INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE,
														ACTIVATE_TREAD,
														ACTIVATE_BIKE,
														ACTIVATE_CROSS,
														POWER_MILL_INTEGRITY,
														POWER_MILL_ACHIEVE
	};


	// PRIVATE KEYS fro Share preferences.
	private static final String KEY_MIN_START_DATE_RESULT = "KEY_START_DATE_RESULT";
	/**
	 * Both keys hold epoch milliseconds; getUserResultRangeAndSavetoSqlite writes them after a
	 * successful parse and isWithinCache reads them.
	 */
	private static final String KEY_MAX_END_DATE_RESULT = "KEY_END_DATE_RESULT";

    // Maps activity ids to equipment types
	public static SparseIntArray activityMap = new SparseIntArray();
	static{
		// Keys 1 to 18 are the same ids switched on in getIntegrityImageResourceByActivityId;
		// SparseIntArray.get on any other id returns 0, which matches no family constant.
		activityMap.put(1, TREADMILL); 					//TreadMill
		activityMap.put(2, UPRIGHT_BIKE);  				//Upright Bike
		activityMap.put(3, RECUMBENT_BIKE );			//Recumbent Bike
		activityMap.put(4, CROSS_TRAINER ); 			//Cross Trainer
		activityMap.put(5, F1_TREADMIL); 				//F1 Treadmill
		activityMap.put(6, CONSUMER_LIFECYCLE); 		//Lifecycle
		activityMap.put(7, CONSUMER_CROSSTAINER); 		//Consumer Cross Trainer
		activityMap.put(8, T3_TREADMIL); 				//T3 Treadmill
		activityMap.put(9, F3_TREADMILL );				//F3 Treadmill
		activityMap.put(10,SMART_LIFE_CYCLE );			//Smart Lifecyle
		activityMap.put(11, SMART_CROSS_TRAINER );		//Smart Cross Trainer
		activityMap.put(12, SUMMIT_TRAINER );			//Summit Trainer
		activityMap.put(13, STAIR_CLIMBER );			//Stair Climber
		activityMap.put(14, T5_TREADMIL );				//T5 Treadmill
		activityMap.put(15, FLEX_STRIDER );				//Flex Strider
		activityMap.put(16, POWER_MILL );				//Powermill
		activityMap.put(17, ROWER );					//Rower
		activityMap.put(18, ARC_TRAINER );			    //Arc Trainer

    }


    /**
     * Raw SparseArray whose values are Strings and are cast on read. Membership of a workout id
     * here decides, in the daily sync, that distance is stored unconverted and that the row type
     * is 6; 44 is the only key.
     */
    public static SparseArray lfcodeCardioWorkoutNameMap =new SparseArray();

    static {
        lfcodeCardioWorkoutNameMap.put(44, "Row GX");
    }

    /**
     * Drawable per workout id; read only through getLfcodeCardioImageResource, which guards
     * against the 0 that SparseIntArray returns for absent keys.
     */
    public static SparseIntArray lfcodeCardioWorkoutIcon=new SparseIntArray();
    static {
        lfcodeCardioWorkoutIcon.put(44, R.drawable.gx_rower);
    }


    /**
     * Keys 44 and 88 are each put twice, once by literal or alias and once by constant;
     * SparseIntArray.put overwrites, so the last write wins, and here each repeat stores the same
     * family.
     */
    public static SparseIntArray deviceTypeMap=new SparseIntArray();

    static {
        deviceTypeMap.put(16, CROSS_TRAINER);
        deviceTypeMap.put(41, TREADMILL);
        deviceTypeMap.put(42, UPRIGHT_BIKE);
        deviceTypeMap.put(43, CROSS_TRAINER);
        deviceTypeMap.put(44, STAIR_CLIMBER);
        deviceTypeMap.put(45, SUMMIT_TRAINER);


        // Two summit-trainer display variants, 10 and 20, both resolve to SUMMIT_TRAINER.
        deviceTypeMap.put(SUMMITTRAINER_LED, SUMMIT_TRAINER);
        deviceTypeMap.put(SUMMITTRAINER_INTEGRATED_LCD, SUMMIT_TRAINER);
        deviceTypeMap.put(DISCOVER_FLEX_STRIDER_ENGAGE, FLEX_STRIDER);
        deviceTypeMap.put(DISCOVER_FLEX_STRIDER_INTEGRITY, FLEX_STRIDER);
        deviceTypeMap.put(ACHIEVE_FLEX_STRIDER, FLEX_STRIDER);

        deviceTypeMap.put(POWER_MILL_DISCOVER_INSPIRE,POWER_MILL) ;
        deviceTypeMap.put(POWER_MILL_DISCOVER_ENGAGE,POWER_MILL) ;
        deviceTypeMap.put(POWER_MILL_INTEGRITY,POWER_MILL) ;
        deviceTypeMap.put(POWER_MILL_ACHIEVE,POWER_MILL) ;
        deviceTypeMap.put(ARC_TRAINER_FALABELLA,ARC_TRAINER);

        deviceTypeMap.put(TREADMILL_ENGAGE_DEVICE_TYPE,TREADMILL);
        deviceTypeMap.put(TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE,TREADMILL);
        deviceTypeMap.put(TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE,TREADMILL);
        deviceTypeMap.put(ACHIEVE_TREADMILL,TREADMILL);
        // Consumer treadmills keep distinct families so they get their own icons and names in the
        // switch lookups.
        deviceTypeMap.put(CONSUMER_TREADMILL_T3_DEVICE_TYPE,T3_TREADMIL);
        deviceTypeMap.put(CONSUMER_TREADMILL_F3_DEVICE_TYPE,F3_TREADMILL);
        deviceTypeMap.put(CROSSTRAINER_ACHEIVE_DEVICE_TYPE,CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_INSPIRE_DEVICE_TYPE,CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_ENGAGE_DEVICE_TYPE,CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE,CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE,CROSS_TRAINER);
        deviceTypeMap.put(CONSUMER_CROSSTRAINER_DEVICE_TYPE,CONSUMER_CROSSTAINER);
        deviceTypeMap.put(CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE,SMART_CROSS_TRAINER);

        deviceTypeMap.put(UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE,UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_INSPIRE_DEVICE_TYPE,UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_ENGAGE_DEVICE_TYPE,UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE,UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE,UPRIGHT_BIKE);
        deviceTypeMap.put(CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE,SMART_LIFE_CYCLE);


        deviceTypeMap.put(RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE,RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_INSPIRE_DEVICE_TYPE,RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_ENGAGE_DEVICE_TYPE,RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE,RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE,RECUMBENT_BIKE);
        // Consumer recumbent codes become RECUMBENT_BIKE, so isBike is true for 267 and 268.
        deviceTypeMap.put(CONSUMER_RECUMBENT_DEVICE_TYPE,RECUMBENT_BIKE);
        deviceTypeMap.put(CONSUMER_SMART_RECUMBENT_DEVICE_TYPE,RECUMBENT_BIKE);

        deviceTypeMap.put(CONSUMER_LIFECYCLE_DEVICE_TYPE,CONSUMER_LIFECYCLE);
        deviceTypeMap.put(CONSUMER_TREADMILL_T5_DEVICE_TYPE, T5_TREADMIL);
        // Literal keys 13 and 16 have no named constant; 13 becomes STAIR_CLIMBER and 16, put at
        // the top of this block, CROSS_TRAINER.
        deviceTypeMap.put(13,STAIR_CLIMBER);
        deviceTypeMap.put(INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE,STAIR_CLIMBER) ;

        deviceTypeMap.put(ACHIEVE_CROSS, CROSS_TRAINER);
        deviceTypeMap.put(ACHIEVE_upright, UPRIGHT_BIKE);
        deviceTypeMap.put(ACHIEVE_RECUMBENT, RECUMBENT_BIKE);
        deviceTypeMap.put(MODEL_95Te_DISCOVER_2, TREADMILL);
        deviceTypeMap.put(MODEL_95Xe_DISCOVER_2, CROSS_TRAINER);
        deviceTypeMap.put(MODEL_95Ce_DISCOVER_2, UPRIGHT_BIKE);
        deviceTypeMap.put(MODEL_95Re_DISCOVER_2, RECUMBENT_BIKE);
        deviceTypeMap.put(MODEL_95Fe_DISCOVER_2, FLEX_STRIDER);
        deviceTypeMap.put(MODEL_95Pe_DISCOVER_2, POWER_MILL);
        deviceTypeMap.put(HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER,CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER,CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_SIDEENTRYBASE_CROSSTRAINER,CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_UPRIGHTBIKE_BASE,UPRIGHT_BIKE);
        deviceTypeMap.put(HERCULES_RECUMBENTBIKE_BASE,RECUMBENT_BIKE);
        deviceTypeMap.put(HERCULES_FEATUREDBASE_TREADMILL,TREADMILL);
        deviceTypeMap.put(HERCULES_SIMPLEBASE_TREADMILL,TREADMILL);
        deviceTypeMap.put(HERCULES_FLEXSTRIDER,FLEX_STRIDER);
        deviceTypeMap.put(HERCULES_POWERMILL,POWER_MILL);
        deviceTypeMap.put(HERCULES_ARCTRAINER_T2,ARC_TRAINER);
        deviceTypeMap.put(DUPLO_FLEXSTRIDER_NOMSGCENTER,FLEX_STRIDER);
        deviceTypeMap.put(DUPLO_RECUMBENTBIKE_NOMSGCENTER,RECUMBENT_BIKE);
        deviceTypeMap.put(DUPLO_TREAD_NOMSGCENTER,TREADMILL);
        deviceTypeMap.put(DUPLO_UPRIGHTBIKE_NOMSGCENTER,UPRIGHT_BIKE);
        deviceTypeMap.put(SUPERMAN_POWERMILL,POWER_MILL);
        deviceTypeMap.put(SUPERMAN_ARC_TRAINER,ARC_TRAINER);
        deviceTypeMap.put(SUPERMAN_CROSSTRAINER,CROSS_TRAINER);
        deviceTypeMap.put(SUPERMAN_FLEXSTRIDER,FLEX_STRIDER);
        deviceTypeMap.put(SUPERMAN_UPRIGHTBIKE,UPRIGHT_BIKE);
        deviceTypeMap.put(SUPERMAN_RECUMBENTBIKE,RECUMBENT_BIKE);
        deviceTypeMap.put(SUPERMAN_TREADMILL,TREADMILL);
        deviceTypeMap.put(T2_ARC_TRAINER,ARC_TRAINER);
        deviceTypeMap.put(T3_ARC_TRAINER,ARC_TRAINER);
        deviceTypeMap.put(T3_RECUMBENT_BIKE,RECUMBENT_BIKE);
        deviceTypeMap.put(T3_UPRIGHT_BIKE,UPRIGHT_BIKE);
        deviceTypeMap.put(T3_TREADMILL,TREADMILL);
        deviceTypeMap.put(T1_TREADMILL,TREADMILL);
        deviceTypeMap.put(T1_UPRIGHT_BIKE,UPRIGHT_BIKE);
        deviceTypeMap.put(T1_RECUMBENT_BIKE,RECUMBENT_BIKE);

        deviceTypeMap.put(T1_CROSS_TRAINER,CROSS_TRAINER);
        deviceTypeMap.put(T1_ARC_TRAINER,ARC_TRAINER);




    }

	/**
	 * Shared yyyy-MM-dd formatter in the default time zone, used for the isWithinCache log line;
	 * getUserResultRangeAndSavetoSqlite declares a local sdf with a different pattern that shadows
	 * this one.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	public static String KEY_RESULT = "RESULT_SUMMARY_JSON";
	public static String KEY_RESULT_DETAIL_PREFIX = "key_RESULT_DETAILS_PREFIX";

    /**
     * Substring tests run on the lowercased title in a fixed order and the first hit wins, so
     * "Recumbent Cross Trainer" resolves to the cross trainer string. A title that matches no test
     * comes back unchanged, and null or empty returns an empty string. Power mill titles have no
     * test here and stay untranslated.
     */
    public static final String getTranslatedEquipmentName(Context context, String unTranslatedTitle) {
		String equipmentName = "";
		if (unTranslatedTitle != null && unTranslatedTitle.length() > 0) {
			equipmentName = unTranslatedTitle;
			// Lowercasing happens after the original is saved, so an unmatched title keeps its
			// original case in the result.
			unTranslatedTitle = unTranslatedTitle.toLowerCase();
			if (unTranslatedTitle.contains("treadmill"))
				equipmentName = context.getString(R.string.treadmill);
			else if (unTranslatedTitle.contains("cross")&& unTranslatedTitle.contains("trainer"))
				equipmentName = context.getString(R.string.cross_trainer);
			else if (unTranslatedTitle.contains("upright")&& unTranslatedTitle.contains("bike"))
				equipmentName = context.getString(R.string.upright_bike);
			else if (unTranslatedTitle.contains("flex")&& unTranslatedTitle.contains("strider"))
				equipmentName = context.getString(R.string.flex_strider);
			else if (unTranslatedTitle.contains("recumbent"))
				equipmentName = context.getString(R.string.recumbent_bike);
		}

		return equipmentName;

	}

	/**
	 * Same ordered substring tests as getTranslatedEquipmentName plus a final power-and-mill test;
	 * a title matching nothing, or a null or empty title, gets ic_noimage.
	 */
	public static final int getDrawableByEquipmentName(
			Context context, String unTranslatedTitle) {
		int drawable = R.drawable.ic_noimage;
		if (unTranslatedTitle != null && unTranslatedTitle.length() > 0) {
			unTranslatedTitle = unTranslatedTitle.toLowerCase();
			if (unTranslatedTitle.contains("treadmill"))
				drawable = R.drawable.ic_integrity_treadmil;
			else if (unTranslatedTitle.contains("cross")&& unTranslatedTitle.contains("trainer"))
				drawable = R.drawable.ic_integrity_crosstrainer;
			else if (unTranslatedTitle.contains("upright")&& unTranslatedTitle.contains("bike"))
				drawable = R.drawable.ic_integrity_upright;
			else if (unTranslatedTitle.contains("flex")&& unTranslatedTitle.contains("strider"))
				drawable = R.drawable.ic_flex_strider;
			else if (unTranslatedTitle.contains("recumbent"))
				drawable = R.drawable.ic_recumbent_bike;
			else if (unTranslatedTitle.contains("power")&& unTranslatedTitle.contains("mill"))
				drawable = R.drawable.ic_integrity_powermill;
		}
		return drawable;
	}
    public static boolean isIntegrity(int equipmentId) {
        // binarySearch returns the index when found and a negative insertion point otherwise, so
        // any result above -1 means membership, e.g. 62 is found and 49 is not.
        return Arrays.binarySearch(integrity_equipments, equipmentId) > -1;

    }

	/**
	 * Takes raw model codes, not family codes. The initial icon is always replaced because every
	 * branch, including default, assigns one, so an unknown code yields ic_noimage.
	 */
	public static int getIntegrityImageResourceByModelId(
			int modelNumber) {
		int icon = R.drawable.ic_integrity_powermill;
		switch (modelNumber) {
		case INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE:			
			icon = R.drawable.ic_integrity_treadmil;
			break;	
			
		case INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE:
			icon = R.drawable.ic_stairclimber;
			break;		
		case INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE:
			icon = R.drawable.ic_summittrainer_comercial;
			break;
			
		case INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE:
			icon = R.drawable.ic_integrity_upright;
			break;
		case INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE:
			icon = R.drawable.ic_integrity_crosstrainer;
			break;
			
		case ACTIVATE_TREAD:
			icon =R.drawable.ic_activate_tread;
			break;
		case ACTIVATE_BIKE:
			icon =R.drawable.ic_activate_upright;
			break;			
		case ACTIVATE_CROSS:
			icon =R.drawable.ic_activate_crosstrainer;
			break;
		case POWER_MILL_INTEGRITY:
		// Both power mill codes, 62 and 63, share the integrity power mill icon.
		case POWER_MILL_ACHIEVE:
			icon =R.drawable.ic_integrity_powermill;
			break;
		default:
			icon = R.drawable.ic_noimage;
			break;
		}
		return icon;
	}	
	
	/**
	 * Takes the activity ids used as activityMap keys. Several ids share artwork: 5 and 9 use the
	 * F1 icon, 6 and 10 the lifecycle icon, 7 and 11 the consumer cross trainer icon, and 13 and
	 * 16 the stair climber icon, although activityMap maps 16 to POWER_MILL.
	 */
	public static int getIntegrityImageResourceByActivityId(int activityId) {

		int icon = R.drawable.ic_integrity_treadmil;
		// There is no default branch, so ids not listed (17, 18 and others) keep the initial
		// treadmill icon.
		switch (activityId) {
		case 1:			
			icon = R.drawable.ic_integrity_treadmil;
			break;
			
		case 2:
			icon = R.drawable.ic_integrity_upright;
			break;
		case 4:
			icon = R.drawable.ic_integrity_crosstrainer;
			break;
		case 3:
			icon = R.drawable.ic_integrity_recumbent;
			break;
		case 12:
			icon =R.drawable.ic_summittrainer_comercial;
			break;
		case 13:
			icon =R.drawable.ic_stairclimber;
			break;
		case 16:
			icon =R.drawable.ic_stairclimber;
			break;
			
		case 5:
			icon =R.drawable.ic_treadmil_f1;
			break;
		case 9:
			icon =R.drawable.ic_treadmil_f1;
			break;
		case 6:
			icon =R.drawable.ic_lifecycle;
			break;
		case 7:
			icon =R.drawable.ic_crosstrainer_consumer;
			break;
		case 8:
			icon =R.drawable.ic_treadmil_t3;
			break;
		case 10:
			icon =R.drawable.ic_lifecycle;
			break;
		case 11:
			icon =R.drawable.ic_crosstrainer_consumer;
			break;
		case 14:
			icon =R.drawable.ic_treadmil_t5;
			break;
		case 15:
			icon =R.drawable.ic_flex_strider;
			break;
		
		}

		return icon;

	}
	
	
	public static int  getLfcodeCardioImageResource(int workoutId){

	   // The indexOfKey guard is needed because SparseIntArray.get returns 0 for an absent key,
	   // which is not a drawable; workout 44 gives its rower icon and any other id gives
	   // ic_noimage.
	   return lfcodeCardioWorkoutIcon.indexOfKey(workoutId)>-1? lfcodeCardioWorkoutIcon.get(workoutId):R.drawable.ic_noimage;

    }


    public static String  getLfcodeCardioName(int workoutId){
        // The raw SparseArray returns Object, hence the cast; the indexOfKey guard turns an absent
        // id into an empty string instead of null.
        return  lfcodeCardioWorkoutNameMap.indexOfKey(workoutId)>-1? (String)lfcodeCardioWorkoutNameMap.get(workoutId):"";
    }

	/**
	 * Expects a family code, so a raw device type must first go through deviceTypeMap.get. F3
	 * reuses the T3 icon and the stair climber uses the commercial summit icon; ROWER and unknown
	 * codes get ic_noimage, replacing the initial lifecycle value.
	 */
	public static int getImageResourceByIdBydeviceType(int deviceTypeId) {
		int  drawable = R.drawable.ic_lifecycle;
		switch (deviceTypeId){
			case CONSUMER_LIFECYCLE:
                case SMART_LIFE_CYCLE:
				drawable = R.drawable.ic_lifecycle;
				break;
			case CONSUMER_CROSSTAINER:
			    case SMART_CROSS_TRAINER:
				drawable = R.drawable.ic_crosstrainer_consumer;
				break;
			case CROSS_TRAINER:
				drawable = R.drawable.ic_crosstrainer;
				break;
			case TREADMILL:
				drawable = R.drawable.ic_treadmil;
				break;
			case T3_TREADMIL:
				drawable = R.drawable.ic_treadmil_t3;
				break;
			case T5_TREADMIL:
				drawable = R.drawable.ic_treadmil_t5;
				break;
			case RECUMBENT_BIKE:
				drawable = R.drawable.ic_recumbent_bike;
				break;
			case UPRIGHT_BIKE:
				drawable = R.drawable.ic_upright_bike;
				break;
			case FLEX_STRIDER:
				drawable = R.drawable.ic_flex_strider;
				break;
			case POWER_MILL:
				drawable = R.drawable.power_mill;
				break;
			case F1_TREADMIL:
				drawable = R.drawable.ic_treadmil_f1;
				break;
			case F3_TREADMILL:
				drawable = R.drawable.ic_treadmil_t3;
				break;
			case SUMMIT_TRAINER:
				drawable = R.drawable.ic_summittrainer;
				break;
			case STAIR_CLIMBER:
				drawable = R.drawable.ic_summittrainer_comercial;
				break;
			case ARC_TRAINER:
			    drawable = R.drawable.ic_arc_trainer;
			        break;
            default:
                drawable = R.drawable.ic_noimage;
		}
		return drawable ;
	}
	
	/**
	 * The parameter is named activityId but the cases are family codes. The five treadmill
	 * families share one graphic, the bikes and lifecycles share another, and summit trainer,
	 * stair climber and power mill share the power mill graphic; ROWER and unknown codes get
	 * ic_noimage.
	 */
	public static int getEquipmentTypeIconBydeviceType(int activityId) {
		int icon = R.drawable.img_eq_blue_treadmills;
		switch (activityId) {
		case TREADMILL:
		case T3_TREADMIL:
		case T5_TREADMIL:
		case F1_TREADMIL:
		case F3_TREADMILL:
			icon = R.drawable.img_eq_blue_treadmills;
			break;
		case CROSS_TRAINER:
			icon = R.drawable.img_eq_blue_ellipcticals;
			break;
		case RECUMBENT_BIKE:
			icon = R.drawable.img_eq_blue_bikes;
			break;
		case UPRIGHT_BIKE:
			icon = R.drawable.img_eq_blue_bikes;
			break;
		case CONSUMER_LIFECYCLE:
			icon = R.drawable.img_eq_blue_bikes;
			break;
		case CONSUMER_CROSSTAINER:
			icon = R.drawable.img_eq_blue_ellipcticals;
			break;
		case SUMMIT_TRAINER:
			icon = R.drawable.img_eq_blue_powermills;
			break;
		case STAIR_CLIMBER:
			icon = R.drawable.img_eq_blue_powermills;
			break;
		case FLEX_STRIDER:
			icon = R.drawable.img_eq_blue_flexstriders;
			break;
		case POWER_MILL:
			icon = R.drawable.img_eq_blue_powermills;
			break;
		case ARC_TRAINER:
			icon = R.drawable.img_eq_blue_gsctrainers;
			break;
		case SMART_LIFE_CYCLE:
			icon = R.drawable.img_eq_blue_bikes;
			break;
		case SMART_CROSS_TRAINER:
			icon = R.drawable.img_eq_blue_ellipcticals;
			break;
	
		default:
			icon = R.drawable.ic_noimage;
			break;
		}

	
	
		return icon;
	}

	
	/**
	 * Maps family codes to a group name: summit trainer is grouped under the treadmill string and
	 * stair climber under the power mill string. context.getResources().getString and
	 * context.getString return the same resource here; ROWER and unknown codes give an empty
	 * string.
	 */
	public static String getFamilyNameBydeviceType(Context context,int activityId) {
		String familyname ="";
		switch (activityId) {
		
		case CONSUMER_LIFECYCLE:
		case SMART_LIFE_CYCLE:
			familyname = context.getResources().getString(R.string.bikes);
			break;
		
		case ARC_TRAINER:
			familyname = context.getString(R.string.gsc_trainer);
			break;
		case CONSUMER_CROSSTAINER:
            case SMART_CROSS_TRAINER:
			familyname = context.getResources().getString(R.string.ellipticals);
			break;
		case CROSS_TRAINER:
			familyname = context.getResources().getString(R.string.ellipticals);
			break;
		case TREADMILL:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
		case T3_TREADMIL:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
			
		case T5_TREADMIL:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
		case RECUMBENT_BIKE:
			familyname = context.getResources().getString(R.string.bikes);
			break;
		case UPRIGHT_BIKE:
			familyname = context.getResources().getString(R.string.bikes);
			break;
		case FLEX_STRIDER:
			familyname = context.getResources().getString(R.string.flex_strider);
			break;

		case POWER_MILL:
			familyname = context.getResources().getString(R.string.power_mill);
			break;
		case F1_TREADMIL:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
		case F3_TREADMILL:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
		case SUMMIT_TRAINER:
			familyname = context.getResources().getString(R.string.treadmill);
			break;
		case STAIR_CLIMBER:
			familyname = context.getResources().getString(R.string.power_mill);
			break;

		default:
			familyname = "";
			break;
		}

		
		
		return familyname;
	}
	
	

	/**
	 * There is no default branch, so ROWER and unknown family codes keep the empty starting name;
	 * smart lifecycle and smart cross trainer share the names of their consumer counterparts.
	 */
	public static String getEquipmentNameById(Context context, int activityId) {

		String name = "";
		switch (activityId) {
		case CONSUMER_LIFECYCLE:
		case SMART_LIFE_CYCLE:
			name = context.getString(R.string.lifecycle);
			break;
		case CONSUMER_CROSSTAINER:
            case SMART_CROSS_TRAINER:
			name = context.getString(R.string.consumer_cross_trainer);
			break;
		case CROSS_TRAINER:
			name = context.getString(R.string.cross_trainer);
			break;
		case TREADMILL:
			name = context.getString(R.string.treadmill);
			break;
		case T3_TREADMIL:
			name = context.getString(R.string.t3_treadmill);
			break;
		case T5_TREADMIL:
			name = context.getString(R.string.t5_treadmill);
			break;
		case RECUMBENT_BIKE:
			name = context.getString(R.string.recumbent_bike);
			break;
		case UPRIGHT_BIKE:
			name = context.getString(R.string.upright_bike);
			break;
		case FLEX_STRIDER:
			name = context.getString(R.string.flex_strider);
			break;

		case POWER_MILL:
			name = context.getString(R.string.power_mill);
			break;
		case F1_TREADMIL:
			name = context.getString(R.string.f1_treadmill);
			break;
		case F3_TREADMILL:
			name = context.getString(R.string.f3_treadmill);
			break;
		case SUMMIT_TRAINER:
			name = context.getString(R.string.summit_trainer);
			break;
		case STAIR_CLIMBER:
			name = context.getString(R.string.stair_climber);
			break;
		case ARC_TRAINER:
			name = context.getString(R.string.gsc_trainer);
			break;

		}

		return name;
	}


	/**
	 * Copies filename and presetFile from a preset response into the stored user-workout entry
	 * with the matching workoutId, then rewrites the whole stored list. Returns the preset
	 * segment, or null when the response cannot yield one.
	 */
	public static JSONObject addUserWorkoutPresetToExistingWorkouts(SharedPreferences prefs,String workoutid,String Result){
		String userWorkoutString = prefs.getString("PREFS_USER_WORKOUTS", "");

		JSONObject job_preset = null;
		try {
			JSONObject resultjob = new JSONObject(Result);

			// The server may send workoutSegments either as an array or as a single object; for an
			// array only the first segment is used. A missing key makes get throw, the catch logs
			// it and job_preset stays null.
			if( resultjob.get("workoutSegments").getClass().equals(JSONArray.class)){
				job_preset = (JSONObject) (resultjob.getJSONArray("workoutSegments").get(0));
			}else{
				job_preset = resultjob.getJSONObject("workoutSegments");
			}

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JSONArray jar;
		JSONArray modifiedArray  = new JSONArray();
		try {

			// If the stored list is missing or is not a JSON array, parsing throws and the catch
			// skips the write, leaving preferences untouched.
			jar = new JSONArray(userWorkoutString);

			int len = jar.length();
			for (int ctr=0;ctr<len;ctr++){
				JSONObject job = (JSONObject) jar.get(ctr);

				// Entries are matched by string equality on workoutId, and every match is updated;
				// a preset lacking filename or presetFile throws here and abandons the write for
				// the whole list.
				if(job_preset != null && job.getString("workoutId").equals(workoutid)) {
					job.put("filename",job_preset.getString("filename"));
					job.put("presetFile",job_preset.getString("presetFile"));
				}
				modifiedArray.put(job);
			}

			// With no preset or no match the list is still rewritten, unchanged; commit writes
			// synchronously before returning.
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString("PREFS_USER_WORKOUTS", modifiedArray.toString());
			edit.commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The preset is returned even when the preference write was abandoned.
		return job_preset;
	}

	/**
	 * Fetches the weekly goal and returns it only if it began on this week's nearest Sunday; a
	 * goal from another week with positive progression is raised as OutdatedGoalException, and
	 * everything else returns null.
	 */
	public static LFCalorieGoal getUserGoalThisWeek(SharedPreferences prefs,Context context) throws AuthException, OutdatedGoalException, IOException, WebserviceException {
		String getProgressUrl = "/progress/get_weekly_progress";
		long timestamp = new Date().getTime();
		// The current time in milliseconds and the device's time zone id are sent as query
		// parameters with the request.
		getProgressUrl += "?timestamp=" + timestamp + "&timeZone="+ TimeZone.getDefault().getID();
		String stringResponse;
		try {
			stringResponse = LFVTOAuthActivityUtils.makeRequest("GET",getProgressUrl, null,LFVTOAuthActivityUtils.createRegularHeaderString(prefs),"application/json",context,true);
			JSONObject job = new JSONObject(stringResponse);
			// A weeklyGoal key whose text reads null is treated the same as no goal.
			if( job.has("weeklyGoal") && (!job.getString("weeklyGoal").equals("null"))){
				LFCalorieGoal goal = new LFCalorieGoal(job);
				Date thisWeeksSunday = CalendarUtils.getNearestSunday();

				// getDate, getMonth and getYear are day of month, month and years since 1900 in
				// the default zone, so the time of day is ignored; a goal since the 7th at 18:00
				// matches a nearest Sunday of the 7th in the same month and year.
				boolean dateEqual = thisWeeksSunday.getDate() == goal.getSince().getDate();
				boolean monthEqual = thisWeeksSunday.getMonth() ==  goal.getSince().getMonth();
				boolean yearEqual = thisWeeksSunday.getYear() ==  goal.getSince().getYear();
				if(dateEqual &&monthEqual&&yearEqual ){
					return goal;
				} else if((goal.getProgression()) > 0){
					throw new OutdatedGoalException(goal);
				}
			}
		} catch (IOException e) {
			// IO and JSON failures are logged and turn into a null result, the same as having no
			// goal; AuthException and WebserviceException are not caught here and reach the
			// caller.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * POSTs the goal's JSON and parses the reply into a new LFCalorieGoal; a reply that is not a
	 * JSON object yields null, while request exceptions propagate.
	 */
	public static LFCalorieGoal setUserGoals(LFCalorieGoal pgoal,SharedPreferences prefs,Context context) throws AuthException, IOException, WebserviceException {
		LFCalorieGoal sentGoal = pgoal;
		LFCalorieGoal goal = null;
		Log.i("lfconnect", "SENT:" + sentGoal.toJson().toString());
		String stringRes = LFVTOAuthActivityUtils.makeRequest("POST", "/progress/set_weekly_goal", sentGoal.toJson(),LFVTOAuthActivityUtils.createRegularHeaderString(prefs),"application/json",context,false);
		JSONObject job;

		try {
			job = new JSONObject(stringRes);
			goal = new LFCalorieGoal(job);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return goal;
	}


	public static boolean requestForGoalsSummary(SharedPreferences prefs,LFCalorieGoalController controller,Context context) throws AuthException, IOException, WebserviceException {

		TimeZone tz = TimeZone.getDefault();
		// getRawOffset is in milliseconds and excludes daylight saving; dividing by 60000 gives
		// minutes and the sign is flipped, e.g. UTC+2 gives 7200000, then 120, then -120.
		int min = tz.getRawOffset()/60000;
		min = min * -1;
		// device time diff - GMT time diff

		String url = "/progress/get_weekly_goal_history?numberOfItems=5&gmtOffSetMins="+ min +"&timestamp="+new Date().getTime();
			try {

				JSONObject jlist = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", url, null, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", context, true));

				// The summary may arrive as an array or as a single object, so the class of the
				// value picks the branch.
				if (jlist.get("weeklyProgressSummary").getClass().equals(JSONArray.class)) {
					JSONArray jar = jlist.getJSONArray("weeklyProgressSummary");
					int len = jar.length();
					for (int ctr = 0; ctr < len; ctr++) {
						JSONObject job = jar.getJSONObject(ctr);
						LFCalorieGoal goal = new LFCalorieGoal();
						goal.setSince(CalendarUtils.StringDateToDate(job.getString("weekStartDate")));
						goal.getSince().setSeconds(0);
						if (job.has("autoReset")) {
							goal.setAutoreset(job.getBoolean("autoReset"));
						}
						// Burned calories come as a double and are truncated, e.g. 1234.9 becomes
						// 1234.
						goal.setCurrentCalorie((int) job.getDouble("burnedCalories"));
						goal.setTargetCalorie(job.getInt("weeklyGoal"));
						if (job.has("progression")) {
							goal.setProgression(job.getInt("progression"));
						}


						// Each goal is created as soon as it is parsed, so a JSON error partway
						// through leaves the earlier goals stored while the method returns false.
						controller.create(goal);

					}
				}else{
					// The single-object branch reads neither autoReset nor progression, so those
					// keep the LFCalorieGoal defaults.
					JSONObject job =  jlist.getJSONObject("weeklyProgressSummary");
					LFCalorieGoal goal = new LFCalorieGoal();
					goal.setSince(CalendarUtils.StringDateToDate(job.getString("weekStartDate")));
					goal.setCurrentCalorie((int)job.getDouble("burnedCalories"));
					goal.setTargetCalorie(job.getInt("weeklyGoal"));
					goal.getSince().setSeconds(0);
					controller.create(goal);
				}
				// IOException and JSONException are swallowed without logging and give false;
				// AuthException and WebserviceException propagate.
				return true;

			} catch (IOException e) {
			} catch (JSONException e) {
			}

		return false;


	}


	/**
	 * Fetches recent and named GPS workouts and stores them as type 1 results. Rows already stored
	 * only get their GPS points filled in when missing. Returns true once every item has been
	 * handled and false on any exception, including request failures.
	 */
	public static boolean getUserGpsResults(Context context, int numOfItems)  {

        try {

            JSONObject job = new JSONObject();

            job.put("noOfItems", numOfItems);

            int [] exclusions  = SessionManager.getGPSExclutionList(context);
            if(exclusions!=null){
                // Flattens the exclusion ids into a comma list: Arrays.toString of 3, 7 and 12
                // gives "[3, 7, 12]", and stripping the brackets and spaces leaves "3,7,12".
                String notin= Arrays.toString(exclusions);
                notin  =notin.replace("[","");
                notin  =notin.replace("]","");
                notin = notin.replaceAll(" ", "");
                job.put("excludeResults",notin);
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            boolean isImperial = SessionManager.isImperial(context);
            // The JSON object built above is handed to makeRequest as the request payload, even
            // though the method is GET.
            String resultString = LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_recent_and_named_gps_workouts", job, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json",context,true);
            UserResultsController controller = new UserResultsController(context);

            try {
                JSONObject mainJob = new JSONObject(resultString);
                JSONArray dailyProgressDataJar;
                // A single progress object is wrapped in a one-element array so the loop below
                // handles both reply shapes.
                if (mainJob.get("dailyGPSProgress").getClass().equals(JSONObject.class)) {
                    JSONObject progressJob = mainJob.getJSONObject("dailyGPSProgress");
                    dailyProgressDataJar = new JSONArray();
                    dailyProgressDataJar.put(progressJob);
                } else {
                    dailyProgressDataJar = mainJob.getJSONArray("dailyGPSProgress");
                }

                int dailyProgressLen = dailyProgressDataJar.length();

                // Static field shared with the other sync method; whichever sync ran last decides
                // its value.
                LFDailyProgressData.isImperial = isImperial;


                for (int ctr = 0; ctr < dailyProgressLen; ctr++) {

                    JSONObject dailyProgress = dailyProgressDataJar.getJSONObject(ctr);

                    long resultId = dailyProgress.getLong("resultId");
                    UserResult checkCurrentData = controller.findByServerId(resultId);
                    // An existing row whose gps_points is already set is left unchanged; only a
                    // row without points gets the points and workout type from this reply.
                    if (checkCurrentData!=null){
                        if(checkCurrentData.gps_points==null){
                            checkCurrentData.gps_points=dailyProgress.getString("gpsCordinates");
                            checkCurrentData.gps_type=  dailyProgress.getInt("workoutType");
                            controller.update(checkCurrentData);
                        }
                    }else{
                        LFCardioDetail currentCardio = new LFCardioDetail(dailyProgress);
                        UserResult result = new UserResult();
                        result.calories = (int) currentCardio.calorie;

                        // Distance is in miles or kilometres depending on the unit setting; 3.1
                        // miles become 4988.954 metres and 5 km become 5000 metres.
                        if (isImperial)
                            result.distanceMeters = currentCardio.distance * 1609.34;
                        else
                            result.distanceMeters = currentCardio.distance * 1000;

                        // Duration arrives in minutes and is not rounded here, e.g. 30.5 becomes
                        // 1830.0 seconds.
                        result.durationSeconds = currentCardio.duration * 60;
                        result.sent = true;
                        result.serverId = currentCardio.resultId;
                        result.lastUpdate = currentCardio.lastUpdate;
                        result.type = 1;
                        result.workoutNameEquipmentName = currentCardio.equipmentName;
                        result.workouDate = currentCardio.date;
                        result.gps_points = currentCardio.gps_points;
                        result.gps_type = currentCardio.gps_type;
                        controller.create(result);
                    }

                }
                return true;
            } catch (JSONException e) {
                Log.e("www", "");
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



        return false;
    }


	/**
	 * Replaces local cardio results for a date range with the server's daily progress data, adds
	 * strength results not yet stored, and widens the cached range kept in preferences. Returns
	 * false only when the reply cannot be parsed as JSON; request exceptions propagate.
	 */
	public static boolean getUserResultRangeAndSavetoSqlite(Context context,Date startDate,Date endDate,boolean isImperial,boolean onBackground,boolean postToThirdParty)
            throws AuthException, IOException, WebserviceException {

        if(endDate == null){
            // A null end date makes the request cover the start date alone.
            endDate = startDate;
        }

		UserResultsController controller = new UserResultsController(context);


		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// This local formatter shadows the static sdf; it formats in UTC, so near midnight an
		// instant can fall on a different calendar day than the device shows.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		sdf.setTimeZone( TimeZone.getTimeZone("UTC"));

		String startDateString = sdf.format(startDate);
		String endDateString = sdf.format(endDate);

		StringBuilder url2 = new StringBuilder();
		url2.append("/progress/get_daily_progress");

		try {

			url2.append("?fromDate=");
			// URL encoding turns each slash of the MM/dd/yyyy text into %2F; UTF-8 is a charset
			// every Java platform must support.
			url2.append(URLEncoder.encode(startDateString, "UTF-8"));
			url2.append("&toDate=");
			url2.append(URLEncoder.encode(endDateString, "UTF-8"));

			long mins=TimeZone.getDefault().getRawOffset();

			SimpleDateFormat sdfTZ = new SimpleDateFormat("Z", Locale.US);

			String timezoneOffset = sdfTZ.format(new Date());

			url2.append("&timezone=UTC");

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}


		// If the request throws, the purge below never runs and local rows stay as they were.
		String responseString = LFVTOAuthActivityUtils.makeRequest("GET", url2.toString(), null,
                LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", context, true);
		// The purge runs before parsing, so server data replaces the range's cardio rows; if
		// parsing then fails the method returns false with the range already purged.
		controller.purgeCardioEquipmentResultsBetweeen(startDate, endDate);



		try {

			// A reply reading null skips parsing entirely but still updates the cached range and
			// returns true.
			if(!responseString.equals("null")) {
				JSONObject mainJob = new JSONObject(responseString);
				JSONArray dailyProgressDataJar;


				dailyProgressDataJar = mainJob.getJSONArray("dailyProgressData");

				int dailyProgressLen = dailyProgressDataJar.length();

				LFDailyProgressData.isImperial = isImperial;

				for (int ctr = 0; ctr < dailyProgressLen; ctr++) {
					JSONObject thisJob = dailyProgressDataJar.getJSONObject(ctr);
					LFDailyProgressData progress = new LFDailyProgressData(thisJob,true);

					if (progress.cardioDetails != null
							&& progress.cardioDetails.size() > 0) {

						for (LFCardioDetail currentCardio : progress.cardioDetails) {

                            // Rows are deduplicated by server id; anything the purge left in
                            // place, such as strength rows, is skipped when it arrives again.
                            if(controller.findByServerId(currentCardio.resultId)==null){

                                UserResult result = new UserResult();
                                result.calories = (int) currentCardio.calorie;

                                result.workoutId = currentCardio.workoutId;
                                // Workouts listed in lfcodeCardioWorkoutNameMap keep their
                                // distance as sent; all others are converted from miles or
                                // kilometres to metres.
                                if(result.workoutId!=null && lfcodeCardioWorkoutNameMap.indexOfKey(result.workoutId)>-1){
                                    result.distanceMeters = currentCardio.distance;
                                } else{
                                    if (isImperial)
                                        result.distanceMeters = currentCardio.distance * 1609.34;
                                    else
                                        result.distanceMeters = currentCardio.distance * 1000;
                                }

                                // Minutes are converted and rounded to whole seconds, e.g. 12.345
                                // minutes give 740.7, stored as 741.0.
                                result.durationSeconds = (double) Math.round(currentCardio.duration * 60);
                                result.sent = true;
                                result.serverId = currentCardio.resultId;
                                result.lastUpdate = currentCardio.lastUpdate;
                                result.steps = currentCardio.steps;
                                result.level=currentCardio.level;
                                result.spm=currentCardio.spm;

                                result.splitTimeSeconds=currentCardio.splitTimeSeconds;

                                // result types: 0 equipment, 1 GPS, 2 manual, 6 lfcode cardio workout
                                if(currentCardio.equipmentId !=null ){
                                    // An equipment id of -1 marks a GPS workout; any other id is
                                    // equipment. With no equipment id, a listed workout id gives
                                    // type 6 and anything else gives type 2.
                                    if(currentCardio.equipmentId==-1){
                                        result.type=1;
                                        result.gps_type =currentCardio.gps_type;
                                    }else{
                                        result.type=0;
                                        result.equipmentId=currentCardio.equipmentId;
                                    }
                                }else if(currentCardio.workoutId!=null && lfcodeCardioWorkoutNameMap.indexOfKey(currentCardio.workoutId)>-1){
                                    result.type=6;
                                }else{
                                    result.type=2;
                                }

                                // A name of exactly GPS leaves the name unset; type 6 rows take
                                // their name from lfcodeCardioWorkoutNameMap instead of the reply.
                                if(currentCardio.equipmentName==null||(!currentCardio.equipmentName.equals("GPS"))){
                                    if(result.type == 6)
                                        result.workoutNameEquipmentName = (String) lfcodeCardioWorkoutNameMap.get(result.workoutId);
                                    else
                                        result.workoutNameEquipmentName = currentCardio.equipmentName;
                                }

                                result.workouDate = currentCardio.date;


                                // An event is posted only when the fitkey preference is set and
                                // the server id exceeds the stored threshold, whose default is
                                // 999999999. For cardio the event is posted before the row is
                                // inserted.
                                if(prefs.getBoolean("fitkey",false)){
                                    if(result.serverId >prefs.getLong("KEY_FIT_LAST_SERVER_ID_TO_SYNC",999999999)) {
                                        ThirdPartyIntegrationEvent event = new ThirdPartyIntegrationEvent();
                                        event.equipmentResult = null;
                                        event.result = result;
                                        EventBus.getDefault().post(event);
                                    }
                                }



                                try {
                                    // A RuntimeException from the insert is logged and the loop
                                    // moves on to the next cardio item.
                                    controller.createWithoutQuery(result);
                                }catch (RuntimeException e){
                                    e.printStackTrace();
                                }


                            }


                        }

                        // Runs on day indexes 0, 5, 10 and so on, and only for days that have
                        // cardio details.
                        if(ctr%5==0) {
                            System.gc();
                        }

					}
                    if (progress.strengthDetails != null
                            && progress.strengthDetails.size() > 0) {

                        int gcctr = 0;
                        for (WelnoRaData currentStrengthData : progress.strengthDetails) {

                            // Strength items are deduplicated by server id just like cardio.
                            if(controller.findByServerId(currentStrengthData.resultId)==null) {
                                try{

                                UserResult result = new UserResult();

                                // 4 when a strength icon asset exists, 3 otherwise
                                if(currentStrengthData.calorie!=null) {
                                    result.calories = currentStrengthData.calorie.intValue();


                                    // The probe name drops " / ", lowercases and drops any other
                                    // slash, so "Leg / Curl" and "Leg/Curl" both become "legcurl".
                                    String strippedSlash = currentStrengthData.strengthWorkoutName;
                                    strippedSlash = strippedSlash.replace(" / ","");
                                    strippedSlash = strippedSlash.toLowerCase();
                                    strippedSlash = strippedSlash.replace("/","");
                                    try {
                                        // The asset is opened and closed only to test that it
                                        // exists: type 4 when it does, type 3 when opening fails.
                                        context.getAssets().open("str_icons/" + strippedSlash + ".png").close();
                                        result.type = 4;
                                    } catch (Exception e) {
                                        result.type = 3;
                                    }
                                }else{
                                    // Without calories the item gets type 3 and calories keep the
                                    // UserResult default.
                                    result.type = 3;
                                }

                                String title = currentStrengthData.strengthWorkoutName;
                                result.workoutNameEquipmentName =title;
                                result.durationSeconds= currentStrengthData.durationSec;
                                result.setsKG= currentStrengthData.sets;
                                // The date comes from the enclosing day, not from the strength
                                // item.
                                result.workouDate=   progress.getDate();
                                result.serverId = currentStrengthData.resultId;

                                result.weightLiftedKG = currentStrengthData.totalWeightKG();
                                result.lastUpdate = currentStrengthData.lastUpdate;
                                result.lfcode = C.getLfcodeBytTitle(title);
                                // Here the row is inserted before the third-party event is posted,
                                // the reverse of the cardio order.
                                controller.createWithoutQuery(result);

                                if(prefs.getBoolean("fitkey",false)){
                                    if(result.serverId >prefs.getLong("KEY_FIT_LAST_SERVER_ID_TO_SYNC",999999999)) {
                                        ThirdPartyIntegrationEvent event = new ThirdPartyIntegrationEvent();
                                        event.equipmentResult = null;
                                        event.result = result;
                                        EventBus.getDefault().post(event);
                                    }
                                }

                                gcctr++;
                                if( gcctr %5==0){
                                    System.gc();
                                }

                                } catch (Exception e){
                                    // Any exception, such as a null workout name, skips only this
                                    // strength item.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

				}


				System.gc();

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// A JSON failure returns before the cached range is touched, so isWithinCache will not
			// count this range.
			return false;
		}


		SharedPreferences.Editor editor = prefs.edit();

		// The stored start only ever moves earlier and the stored end only ever moves later; a
		// saved span of March to May followed by a February to March fetch widens the start to
		// February and keeps May.
		if (prefs.contains(LFVTUserWorkoutHelper.KEY_MIN_START_DATE_RESULT)) {
			Date savedStart = new Date(prefs.getLong(LFVTUserWorkoutHelper.KEY_MIN_START_DATE_RESULT, 0));


			if (startDate.getTime() < savedStart.getTime()) {
				editor.putLong(LFVTUserWorkoutHelper.KEY_MIN_START_DATE_RESULT,
						startDate.getTime());
			}
		} else {
			editor.putLong(LFVTUserWorkoutHelper.KEY_MIN_START_DATE_RESULT,
					startDate.getTime());
		}

		if (prefs.contains(LFVTUserWorkoutHelper.KEY_MAX_END_DATE_RESULT)) {
			Date saveEnd = new Date(prefs.getLong(LFVTUserWorkoutHelper.KEY_MAX_END_DATE_RESULT, 0));

			if (endDate.getTime()>saveEnd.getTime()) {
				editor.putLong(LFVTUserWorkoutHelper.KEY_MAX_END_DATE_RESULT,
						endDate.getTime());

			}
		} else

			editor.putLong(LFVTUserWorkoutHelper.KEY_MAX_END_DATE_RESULT,
					endDate.getTime());


		// commit writes synchronously, so isWithinCache sees the new range as soon as this method
		// returns.
		editor.commit();


		return true;
	}


	/**
	 * True only when a range has been recorded and the requested range lies inside it, inclusive
	 * at both ends.
	 */
	public static boolean isWithinCache(SharedPreferences prefs,Date startDate,Date endDate) {


		boolean temp = false;
		if (prefs.contains(KEY_MIN_START_DATE_RESULT)) {
			Date savedStart = new Date(prefs.getLong(KEY_MIN_START_DATE_RESULT, 0));
			// If the end key were missing, getLong's default of 0 makes saveEnd the epoch, so any
			// later end date gives false.
			Date saveEnd = new Date(prefs.getLong(KEY_MAX_END_DATE_RESULT, 0));

			if (startDate.getTime() >= savedStart.getTime()
					&& endDate.getTime() <= saveEnd.getTime()) {
				temp = true;
			}

			Log.d("result", sdf.format(startDate) + " -" + sdf.format(endDate)
					+ "isWithincache:" + temp);

		}
		return temp;
	}


	/**
	 * Only sets with positive reps and resistance are kept; null or empty input returns null, and
	 * input where every set is dropped returns "[]". For example, sets of 10 reps at 20 and 0 reps
	 * at 15 give [{"reps":10,"resistance":20}].
	 */
	public static String covertStrengthWorkoutToJsonString(List<StrengthSets> sets){
		String json = null;
		if(sets!=null && sets.size()!=0) {

			JSONArray jar = new JSONArray();
			for (StrengthSets thisSet : sets) {
				if(thisSet.reps>0 && thisSet.resistance>0) {
					JSONObject job = new JSONObject();
					try {
						job.put("reps", thisSet.reps);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					try {
						job.put("resistance", thisSet.resistance);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					jar.put(job);
				}
			}

			json = jar.toString();

		}
		return json;
	}



	public static ArrayList<StrengthSets> extractStrengthWorkoutFromString(String string){
		JSONArray jar;
		try {
			// Input that is not an array is retried as a single object wrapped in an array; if
			// both parses fail the result is an empty list.
			jar = new JSONArray(string);
		} catch (JSONException e) {
			e.printStackTrace();

			jar = new JSONArray();
			try {
				jar.put(new JSONObject(string));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		int len = jar.length();
		ArrayList<StrengthSets> sets = new ArrayList<StrengthSets>();
		for(int ctr = 0; ctr<len ;ctr++){
			// An element missing reps or resistance, or not an object, is skipped without logging.
			try{	JSONObject job = jar.getJSONObject(ctr);
				StrengthSets thisSet = new StrengthSets();
				thisSet.reps = job.getInt("reps");
				thisSet.resistance = job.getDouble("resistance");

				sets.add(thisSet);
			}catch(Exception e){

			}




		}

		return sets;

	}

	/**
	 * Syncs results from January 1 of the current year to tomorrow inside one transaction on the
	 * shared writable database.
	 */
	public static void queryWorkoutResultsThisYear(Context context) {

		Calendar yearBehind = Calendar.getInstance();
		// Hour, minute and second are cleared but milliseconds keep their current value.
		yearBehind.set(Calendar.DAY_OF_YEAR, 1);
		yearBehind.set(Calendar.HOUR_OF_DAY, 0);
		yearBehind.set(Calendar.MINUTE, 0);
		yearBehind.set(Calendar.SECOND, 0);

		// firstFour is the same Calendar object as yearBehind, not a copy.
		Calendar firstFour = yearBehind;
		Calendar now = Calendar.getInstance();
		// The end is pushed one day ahead so today's results fall inside the range.
		now.add(Calendar.DAY_OF_MONTH, 1);
		try {
			LFSqliteHelper.getInstnace(context).getWritableDatabase().beginTransaction();
			getUserResultRangeAndSavetoSqlite(context,firstFour.getTime(), now.getTime(),SessionManager.isImperial(context),true,false);
			// Marked successful only when no checked exception was thrown; a false return from the
			// sync is still marked successful.
			LFSqliteHelper.getInstnace(context).getWritableDatabase().setTransactionSuccessful();
		} catch (AuthException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (WebserviceException e) {
			e.printStackTrace();
		}
		// endTransaction commits if the transaction was marked successful and rolls back
		// otherwise.
		LFSqliteHelper.getInstnace(context).getWritableDatabase().endTransaction();

	}

    /**
     * Stores the 5 most recent GPS workouts in one transaction, which is always marked successful
     * because getUserGpsResults catches its own exceptions and returns false instead.
     */
    public static void queryGpsReplayable(Context context){
        LFSqliteHelper.getInstnace(context).getWritableDatabase().beginTransaction();
        getUserGpsResults(context,5);
        LFSqliteHelper.getInstnace(context).getWritableDatabase().setTransactionSuccessful();
        LFSqliteHelper.getInstnace(context).getWritableDatabase().endTransaction();
    }

	/**
	 * Returns the family of a known code in the array: null for a null or empty array, 0 when no
	 * element is mapped. Elements must be non-null because each is unboxed for the lookup. With
	 * 41, 999 and 27, code 999 is skipped and the result is UPRIGHT_BIKE; with 41, 42, 43 and 44,
	 * the fourth known code triggers a return of CROSS_TRAINER from 43.
	 */
	public Integer getDeviceType(Integer[] deviceType){

        if (deviceType == null || deviceType.length == 0) {
            return null;
        }else{
            int ctr =0;
            int device = 0;
            for (Integer type : deviceType) {
                // indexOfKey is checked first because get would silently return 0 for an unmapped
                // code.
                int deviceTypeTemp = deviceTypeMap.indexOfKey(type);
                if(deviceTypeTemp>-1) {
                    ctr++;
                    // more than three known types: keep the last mapped one
                    if(ctr>3)
                        return device;
                    device = deviceTypeMap.get(type);
                }
            }
            return device;
        }
	}

    public static boolean isTreadMill(int deviceType){

        // An unmapped code looks up as 0 and gives false; F1_TREADMIL is not among the four
        // families tested, and neither is any code mapped to it.
        return deviceTypeMap.get(deviceType)==TREADMILL||deviceTypeMap.get(deviceType)==T3_TREADMIL||deviceTypeMap.get(deviceType)==T5_TREADMIL||deviceTypeMap.get(deviceType)==F3_TREADMILL;
    }
    public static boolean isBike(int deviceType){
        // Code 264 maps to SMART_LIFE_CYCLE, which is not tested here, so isBike(264) is false,
        // while 261 (CONSUMER_LIFECYCLE) is true.
        return deviceTypeMap.get(deviceType)==RECUMBENT_BIKE||deviceTypeMap.get(deviceType)==UPRIGHT_BIKE||deviceTypeMap.get(deviceType)==CONSUMER_LIFECYCLE;
    }
    public static boolean isCrossTrainer(int deviceType){
        // Code 263 maps to SMART_CROSS_TRAINER, which is not tested, so it gives false; 260 maps
        // to CONSUMER_CROSSTAINER and gives true.
        return deviceTypeMap.get(deviceType)==CROSS_TRAINER||deviceTypeMap.get(deviceType)==CONSUMER_CROSSTAINER;
    }
    public static boolean isFlexStrider(int deviceType){
        // Covers every code mapped to FLEX_STRIDER, e.g. 57, 72, 81 and 92.
        return deviceTypeMap.get(deviceType)==FLEX_STRIDER;
    }
    public static boolean isPowerMill(int deviceType){
        // Covers every code mapped to POWER_MILL, e.g. 60, 62, 82 and 95.
        return deviceTypeMap.get(deviceType)==POWER_MILL;
    }


}
