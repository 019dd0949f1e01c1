/*
 * Builds a circular goal dial on top of BaseDialType from a DialProgress ring, a tinted icon near
 * the top, and the inherited center and label texts. setProgress turns a progress/max pair into
 * the ring's fraction. onMeasure keeps the ring's radius at half the dial's measured width.
 */
package com.lf.lfvtandroid.components;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lf.lfvtandroid.R;

import com.nineoldandroids.animation.ObjectAnimator;

public class GoalDial extends BaseDialType {
    private ImageView centerIcon;
    private DialProgress ringView;

    public GoalDial(Context context, AttributeSet attrs) {
        super(context, attrs);

        background.setBackgroundResource(R.drawable.circle);

        ringView = new DialProgress(context);
        FrameLayout.LayoutParams ringViewparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ringViewparams.gravity = Gravity.CENTER;

        FrameLayout.LayoutParams ringViewIconparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ringView.setLayoutParams(ringViewparams);
        // Inserted at index 1, so it draws after the child at index 0 and before the children
        // added later, such as centerIcon.
        addView(ringView, 1);

        centerIcon = new ImageView(context);
        ringViewIconparams.gravity = Gravity.CENTER_HORIZONTAL;
        // Both inner branches are 24, so the result depends only on isTablet: 24dp when true,
        // otherwise 18dp.
        float paddingTop = isTablet ? (is7Inch ? 24 : 24) : 18;

        ringViewIconparams.topMargin = (int) ViewHelper.convertDPtoPixel(context, paddingTop);
        // getDimension already returns pixels, so the COMPLEX_UNIT_PX unit keeps the size from
        // being scaled a second time.
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.center_dial_font_size));
        centerText.setText("00:00");

        centerIcon.setLayoutParams(ringViewIconparams);

        addView(centerIcon);

        // This animates rotation from its current value to -90 degrees with the animator's default
        // duration; it does not set it at once.
        ObjectAnimator.ofFloat(ringView, "rotation", -90).start();

        FrameLayout.LayoutParams textViewParams = (FrameLayout.LayoutParams) labelText.getLayoutParams();

        // As above, only isTablet matters here: 67dp when true, otherwise 45dp.
        float bottomMargin = isTablet ? (is7Inch ? 67 : 67) : 45;

        // Bottom padding lifts the label's text inside its own bounds, for example by 45dp on a
        // non-tablet.
        labelText.setPadding(0, 0, 0, (int) ViewHelper.convertDPtoPixel(context, bottomMargin));
    }

    public void setProgress(float progress, float max) {
        // Example: 30 of 60 gives 0.5. A max of 0 passes Infinity or NaN on to the ring.
        ringView.setPercent(progress / max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getMeasuredWidth() returns the width just measured by super.onMeasure, so it is valid
        // before the first layout.
        ringView.setRadius(getMeasuredWidth() / 2);
        FrameLayout.LayoutParams dialParams = (FrameLayout.LayoutParams) ringView.getLayoutParams();
        // Setting the same params object again makes the ring request another layout, so the new
        // radius takes effect.
        ringView.setLayoutParams(dialParams);
    }

    @SuppressWarnings("deprecation")
    public void setImageResource(int id) {
        centerIcon.setImageResource(id);
        // Each call replaces the icon and applies the primary-color filter again.
        centerIcon.setColorFilter(getResources().getColor(R.color.whitelabel_primary_color));
    }
}
