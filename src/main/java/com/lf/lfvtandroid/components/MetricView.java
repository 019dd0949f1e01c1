/*
 * A centred horizontal row of an icon, a large value text and a smaller unit text; setMetric fills
 * all three in one call and paints them in one colour.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One metric of the in-workout carousel: its icon, value and unit, drawn in the metric's colour.
 */
public class MetricView extends LinearLayout {

    private final ImageView icon;
    private final TextView value;
    private final TextView unit;

    public MetricView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        value = new TextView(context);
        // Sizes are in sp, the unit TextView.setTextSize uses by default.
        value.setTextSize(48);
        unit = new TextView(context);
        unit.setTextSize(18);
        addView(icon);
        addView(value);
        addView(unit);
    }

    public void setMetric(int color, String text, String unitText, int iconRes) {
        icon.setImageResource(iconRes);
        // The colour filter tints the icon with the same colour as both texts; each call replaces
        // the icon, the texts and the colour together.
        icon.setColorFilter(color);
        value.setTextColor(color);
        value.setText(text);
        unit.setTextColor(color);
        unit.setText(unitText);
    }
}
