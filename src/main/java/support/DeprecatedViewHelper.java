package support;

import android.view.View;

/** Holds deprecated constructors that do nothing. */
public final class DeprecatedViewHelper {

    /**
     * Both constructors ignore their arguments and keep no state.
     */
    @Deprecated
    public DeprecatedViewHelper(View view, int dataColumnIndex) { }

    @Deprecated
    public DeprecatedViewHelper(View view, int dataColumnIndex, String label) { }
}
