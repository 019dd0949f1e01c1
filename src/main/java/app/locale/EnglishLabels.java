/*
 * Maps numeric codes for cardio machines, equipment, activities and goals to labels fixed to
 * English, whatever the device language. The three resource-backed methods look up a string
 * resource id and resolve it through a temporary English-configured context built from the
 * application's base context. They then pass the result to LocaleUtils.toUpperCase with
 * Locale.ENGLISH. getGoalName uses fixed constants instead. Equipment and activity codes that the
 * catalog maps to its unknown sentinel become "UNKNOWN (code)", and the singleton holds no state.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;

import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.EquipmentCatalog;
import analyticsevents.LocaleUtils;

import java.util.Locale;

/**
 * Produce upper-case English labels for equipment, activities and goals.
 */

public final class EnglishLabels {

    public static final EnglishLabels INSTANCE = new EnglishLabels();

    public final String getCardioName(int type) {
        int resId;

        switch (type) {
            case 1: resId = R.string.treadmill; break;
            case 2: resId = R.string.bikes; break;
            case 4: resId = R.string.cross_trainer; break;
            case 15: resId = R.string.flex_strider; break;
            case 16: resId = R.string.power_mill_climber; break;
            case 17: resId = R.string.rower; break;
            case 18: resId = R.string.gsc_trainer; break;
            case 19: resId = R.string.arc_trainer; break;
            // Codes without a case, for example 3, fall back to custom_cardio, so every input
            // yields some label.
            default: resId = R.string.custom_cardio; break;
        }

        // Needs LFApplication.mInstance to be set, as do getEquipmentName and getActivityName
        // outside their unknown branches.
        Context context = LFApplication.mInstance.getBaseContext();
        CollectionUtilsKt.checkNotNullExpressionValue(context, "mInstance.baseContext");
        CollectionUtilsKt.checkNotNullParameter(context, "context");
        // Resolve the string with an English configuration regardless of the device locale
        Resources resources = context.getResources();
        // Copying the current configuration keeps density, screen size and the other qualifiers,
        // so only the language differs from the normal lookup.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale locale = new Locale("en");
        configuration.setLocales(new LocaleList(locale));
        // createConfigurationContext returns a separate context, so the application's own
        // resources keep the device locale.
        String label = context.createConfigurationContext(configuration).getString(resId);
        CollectionUtilsKt.checkNotNullExpressionValue(label, "{\n            val locale\u2026tring(stringId)\n        }");
        Locale english = Locale.ENGLISH;
        // Passing Locale.ENGLISH instead of the default locale matters for casing, since some
        // languages map letters such as i differently.
        return LocaleUtils.toUpperCase(english, "ENGLISH", label, english, "this as java.lang.String).toUpperCase(locale)");
    }

    public final String getEquipmentName(int type) {

        int resId = EquipmentCatalog.INSTANCE.getEquipmentStringRes(type);

        String label;

        // A catalog result equal to unknown_equipment skips the resource lookup: type 42 yields
        // "UNKNOWN (42)", so the raw code stays visible.
        if (resId == R.string.unknown_equipment) {
            label = "UNKNOWN (" + type + ")";
        }
        else {
            Context context = LFApplication.mInstance.getBaseContext();
            CollectionUtilsKt.checkNotNullExpressionValue(context, "mInstance.baseContext");
            CollectionUtilsKt.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            Locale locale = new Locale("en");
            configuration.setLocales(new LocaleList(locale));
            String string = context.createConfigurationContext(configuration).getString(resId);
            CollectionUtilsKt.checkNotNullExpressionValue(string, "{\n            val locale\u2026tring(stringId)\n        }");
            Locale english = Locale.ENGLISH;
            label = LocaleUtils.toUpperCase(english, "ENGLISH", string, english, "this as java.lang.String).toUpperCase(locale)");
        }

        return label;
    }

    public final String getActivityName(int type) {

        int resId = EquipmentCatalog.INSTANCE.getActivityNameRes(type);

        String label;

        // Same sentinel rule as for equipment: an activity code the catalog doesn't know, say 9,
        // returns "UNKNOWN (9)".
        if (resId == R.string.unknown_activity) {
            label = "UNKNOWN (" + type + ")";
        }
        else {
            // These steps repeat getCardioName's, so a change to one should be mirrored in all
            // three.
            Context context = LFApplication.mInstance.getBaseContext();
            CollectionUtilsKt.checkNotNullExpressionValue(context, "mInstance.baseContext");
            CollectionUtilsKt.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            Locale locale = new Locale("en");
            configuration.setLocales(new LocaleList(locale));
            String string = context.createConfigurationContext(configuration).getString(resId);
            CollectionUtilsKt.checkNotNullExpressionValue(string, "{\n            val locale\u2026tring(stringId)\n        }");
            Locale english = Locale.ENGLISH;
            label = LocaleUtils.toUpperCase(english, "ENGLISH", string, english, "this as java.lang.String).toUpperCase(locale)");
        }

        return label;
    }

    /**
     * Goals use fixed upper-case constants instead of resources, so this method needs no context;
     * codes outside the listed set, such as 5, give UNKNOWN_GOAL.
     */
    public final String getGoalName(int goal) {
        String name;
        switch(goal) {
            case 1: name = "TIME"; break;
            case 2: name = "DISTANCE"; break;
            case 3: name = "CALORIES"; break;
            case 4: name = "TIME_IN_ZONE"; break;
            case 6: name = "CLIMB"; break;
            case 15: name = "HEART_RATE"; break;
            case 29: name = "INTERVAL"; break;
            default: name = "UNKNOWN_GOAL"; break;
        }

        return name;
    }
}
