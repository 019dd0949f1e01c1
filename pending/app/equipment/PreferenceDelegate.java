/*
 * Property delegate that stores one String in SharedPreferences under a fixed key: b reads it,
 * falling back to the default when the key is absent, and a writes it with apply, which commits in
 * the background.
 */
package app.equipment;

import android.content.SharedPreferences;

public final class PreferenceDelegate implements ze.b_2 {
    public final String defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public PreferenceDelegate(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String b(Object thisRef, df.g_2 property) {
        return this.preferences.getString(this.key, this.defaultValue);
    }

    @Override
    public void a(Object thisRef, df.g_2 property, Object value) {
        this.preferences.edit().putString(this.key, (String) value).apply();
    }
}
