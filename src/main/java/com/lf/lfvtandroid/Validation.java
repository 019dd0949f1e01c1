/*
 * Marks a text view with a "min-max" error, such as "1-10", and optionally shows a drawable on its
 * right.
 */
package com.lf.lfvtandroid;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class Validation {

  public static int GOAL_MIN = 1;

  public static void setError(TextView tv, int min, int max, Drawable drawable) {
    tv.setError(min + "-" + max);
    if (drawable != null) {
      tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
  }

}
