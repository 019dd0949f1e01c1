/*
 * Rebases the given Resources.Theme in place through the platform Theme.rebase call.
 */
package app.tasks;

import android.content.res.Resources;

public abstract class ThemeUtil {
    public static void rebaseTheme(Resources.Theme toRebase){
        toRebase.rebase();
    }
}
