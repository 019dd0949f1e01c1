package com.lf.api;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONObject;

/**
 * The user as a console is told of them: name, age, gender (0 male, 1 female), weight in the
 * user's unit (units 0 imperial, 1 metric) and the console's language.
 */
public class EquipmentProfile {

    private String firstName;
    private String lastName;
    private int age;
    private int gender;
    private double weight;
    private int units;
    private String language;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public double getWeight() {
        return weight;
    }

    public int getUnits() {
        return units;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Builds the profile of the signed-in user from the profile the app keeps
     * (PREFS_PROFILE_INFO); an empty profile when there is none.
     */
    public static class Builder {

        public EquipmentProfile build(Context context) {
            EquipmentProfile profile = new EquipmentProfile();
            profile.units = 1;
            try {
                JSONObject json = new JSONObject(PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("PREFS_PROFILE_INFO", ""));
                profile.firstName = json.optString("firstName", null);
                profile.lastName = json.optString("lastName", null);
                profile.age = json.optInt("age");
                profile.gender = "f".equalsIgnoreCase(json.optString("gender")) ? 1 : 0;
                profile.weight = json.optDouble("weight", 0);
                profile.units = "I".equals(json.optString("preferredUnit")) ? 0 : 1;
                profile.language = json.optString("consoleLanguage", null);
            } catch (Exception e) {
                // no profile stored
            }
            return profile;
        }
    }
}
