/*
 * Abstract base for a stats row showing speed, calories, duration and a summary, next to an icon
 * and two linear layouts. Eight variables are public fields, two Integers, two Strings and four
 * Booleans, and their setters are abstract so a subclass decides how each one marks itself dirty
 * and reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public static final int NO_FLAG= 0;

    public Integer speed;

    public String subtitle;

    public String label;

    public Boolean active;

    public Boolean selected;

    public Boolean visible;

    public Boolean enabled;

    public Integer calories;

    public final ImageView icon;

    public final LinearLayout statsRow;

    public final LinearLayout detailsRow;

    public final TextView speedText;

    public final TextView caloriesText;

    public final TextView durationText;

    public final TextView summaryText;

    /**
     * Keeps seven of the nine views and drops iconEnd and line; summaryText takes the TextView
     * passed as label, which is unrelated to the label string field.
     */
    public StatsBinding(Object $localFieldCount, View $root, int localFieldCount, ImageView icon,
                           ImageView iconEnd, LinearLayout llTitle, LinearLayout llDetails, TextView speed,
                           TextView calories, TextView duration, TextView label, TextView line) {
        super($localFieldCount, $root, localFieldCount);
      this.icon = icon;
        this.statsRow = llTitle;
        this.detailsRow = llDetails;
        this.speedText = speed;
      this.caloriesText = calories;
      this.durationText = duration;
        this.summaryText = label;
    }

    /**
     * The parameter names of these setters differ from the fields they are declared next to; each
     * setter is named after its field.
     */
    public abstract void setSpeed(Integer spoints);

    public abstract void setSubtitle(String energy);

    public abstract void setLabel(String points);

    public abstract void setActive(Boolean isCurrentWeek);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setCalories(Integer icon);
}
