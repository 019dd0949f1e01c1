/*
 * Sets an AlertDialog builder's title and message from string resources. It returns the resolved
 * string for the third resource and leaves its use to the caller.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.Context;

public abstract class DialogHelper {

    public static String setDialogText(Context context, int titleRes, AlertDialog.Builder builder, int msgStringRes, int cancelStingRes) {
        builder.setTitle(context.getString(titleRes));
        builder.setMessage(context.getString(msgStringRes));
        return context.getString(cancelStingRes);
    }
}
