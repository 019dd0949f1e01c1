/*
 * Abstract root of the delete dialog's states; the constructor ignores its marker argument.
 */
package app.ui.deletedialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogState {
    public DialogState(DefaultConstructorMarker marker) {
    }
}
