package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;


/**
 * Holder for static ripple helpers only; it has no instance state.
 */
public abstract class RippleColors {
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE =
            {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

    public static final int[] ENABLED_PRESSED_STATE =
            {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final String TAG = RippleColors.class.getSimpleName();

    /**
     * Creates and returns a color state list which uses the specified colors as the color of the
     * ripple, with a selected state and a default state.
     */
    public static ColorStateList createColorStateList(ColorStateList color) {
        // Selected comes first and the empty default last, because a ColorStateList picks the
        // first matching spec and StateSet.NOTHING matches every state.
        int[][] states = new int[2][];
        int[] colors = new int[2];
        int i = 0;

        states[i] = SELECTED_STATE;
        colors[i] = getRippleColor(color, SELECTED_PRESSED_STATE);
        i++;

        // Default state
        states[i] = StateSet.NOTHING;
        colors[i] = getRippleColor(color, PRESSED_STATE);

        return new ColorStateList(states, colors);
    }

    /** Returns the color for the given state with its alpha doubled, capped at 255. */
    public static int getRippleColor(ColorStateList colorStateList, int[] state) {
        // A null list yields transparent, whose alpha stays 0 after doubling.
        int color = colorStateList != null ? colorStateList.getColorForState(state, colorStateList.getDefaultColor()) : Color.TRANSPARENT;
        // Doubling example: alpha 64 becomes 128; alpha 200 would be 400 and is capped at 255.
        int alpha = Math.min(2 * Color.alpha(color), 255);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * Returns the given color state list, or a transparent one when it is null. A warning is
     * logged if the default color is transparent while the enabled and pressed color is not.
     */
    public static ColorStateList ensureOpaqueDefault(ColorStateList actualColor) {
        // A non-null list is returned unchanged; a transparent default only triggers a warning and
        // is not corrected.
        if (actualColor != null) {
            // Devices running SDK <= 27 use the color state list's default color to finish ripple
            // animations.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(actualColor.getDefaultColor()) == 0
                    && Color.alpha(actualColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
        } else {
            actualColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        return actualColor;
    }

    /** Returns true if the enabled and any of the activate states exists in the given state set. */
    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean active = false;
        // The order of states in the set does not matter; both an enabled and an active state must
        // appear.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        return enabled && active;
    }
}
