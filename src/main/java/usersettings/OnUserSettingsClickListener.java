/*
 * Callback that receives the key of the tapped user settings row.
 */
package usersettings;

import org.jetbrains.annotations.NotNull;

public interface OnUserSettingsClickListener {

    void onUserSettingsClick(@NotNull String item);

}
