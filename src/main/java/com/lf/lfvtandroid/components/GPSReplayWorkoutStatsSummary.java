/*
 * Shows one stat row for a GPS replay workout: a label with an icon and a unit, plus a replay
 * value, an outdoor value and a trend arrow. The constructor inflates the row layout and keeps
 * references to its views. The two public setters store their arguments and, once initialized is
 * true, push them to the views through the matching apply method. The label and the values are
 * independent of each other, so either setter can be called any number of times and in any order.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

public class GPSReplayWorkoutStatsSummary extends LinearLayout {
    public TextView replayValueView;
    public TextView outdoorValueView;
    public TextView unitValueView;
    public TextView paramNameView;
    /**
     * Set at the end of the constructor; until then the setters only store their arguments.
     */
    boolean initialized = false;
    private String paramNameText = null;
    private String unitText = null;
    private String replayText;
    private String outdoorText;
    private int iconRes;
    private Boolean trendUp;
    private ImageView trendImageView;

    public GPSReplayWorkoutStatsSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.gps_replay_workout_summary_stat, this);

        replayValueView = (TextView)  child.findViewById(R.id.replayValue);
        outdoorValueView = (TextView) child.findViewById(R.id.outdoorValue);
        unitValueView = (TextView) child.findViewById(R.id.unitValue);
        paramNameView = (TextView) child.findViewById(R.id.paramName);
        trendImageView = (ImageView) child.findViewById(R.id.trendImage);

        initialized = true;

        if (paramNameText != null) applyStatLabel();
        if (replayText != null) applyReplayValues();
    }

    @SuppressWarnings("deprecation")
    private void applyStatLabel() {
        unitValueView.setText(unitText);
        paramNameView.setText(paramNameText);
        // iconRes must name an existing drawable, or getDrawable throws.
        Drawable d = new ScaleDrawable(getResources().getDrawable(iconRes), Gravity.CENTER, 0.6f, 0.6f);
        // A ScaleDrawable at level 0 draws nothing, so a level must be set; level 6000 of 10000
        // with scale 0.6 draws the icon at 1 - 0.6 × 0.4 = 76% of its bounds.
        d.setLevel(6000);
        paramNameView.setCompoundDrawablesWithIntrinsicBounds(d,null,null,null);
    }

    @SuppressWarnings("deprecation")
    private void applyReplayValues() {
        replayValueView.setText(replayText);
        outdoorValueView.setText(outdoorText);

        // A null trendUp means no trend: resource 0 clears the arrow and the replay value gets the
        // theme text color. True or false picks the up or down arrow and a fixed text color.
        if (trendUp == null) {
            trendImageView.setImageResource(0);
            replayValueView.setTextColor(getResources().getColor(R.color.whitelabel_text_primary_color));
        } else {
            trendImageView.setImageResource(trendUp ? R.drawable.gps_replay_ic_yellow_arrow_up : R.drawable.gps_replay_ic_orange_arrow_down);
            replayValueView.setTextColor(trendUp ? 0xffffff00 : 0xffff0000);
        }
    }

    public void setStatLabel(String text, String unitText, int iconRes) {
        this.paramNameText = text;
        this.unitText = unitText;
        this.iconRes = iconRes;

        if (initialized) applyStatLabel();
    }

    public void setReplayValues(String replayText, String outdoorText, Boolean trendUp) {
        this.replayText = replayText;
        this.outdoorText = outdoorText;
        this.trendUp = trendUp;

        if (initialized) applyReplayValues();
    }
}
