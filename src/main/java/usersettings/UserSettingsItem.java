/*
 * Holds one settings row: its title and description, a drawable resource id for its icon, and the
 * key that is reported on click and matched for selection.
 */
package usersettings;

import org.jetbrains.annotations.NotNull;

public final class UserSettingsItem {

    @NotNull
    public final String title;

    @NotNull
    public final String description;

    @NotNull
    public final String key;

    public final int iconRes;

    public UserSettingsItem(@NotNull String title, @NotNull String description, @NotNull String key, int iconRes) {
        this.title = title;
        this.description = description;
        this.key = key;
        this.iconRes = iconRes;
    }

}
