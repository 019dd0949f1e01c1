/*
 * Builds a dial widget by stacking three children in a FrameLayout: a full-size background image,
 * a large centered value text and a smaller label pinned to the bottom center. Text sizes and
 * label padding are picked from the isTablet and is7inch resource flags, so phones, 7-inch tablets
 * and larger tablets each get their own scale. onMeasure then pushes the label down by a top
 * margin derived from the measured height, and setTextValue can show the value as a whole number.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.ViewHelper;

public class BaseDialType extends FrameLayout {
    protected TextView centerText, labelText;
    protected ImageView background;

    /**
     * Read once in the constructor; subclasses can use them to scale their own content the same
     * way.
     */
    protected boolean isTablet, is7Inch;
    /**
     * Added to half the measured height in raw pixels; it is not passed through ViewHelper.
     */
    protected static final int LABEL_OFFSET_Y = 40;
    /**
     * When true, setTextValue drops the fractional part of numeric input.
     */
    public boolean isInteger = false;

    public BaseDialType(Context context, AttributeSet attrs) {
        super(context, attrs);

        isTablet = context.getResources().getBoolean(R.bool.isTablet);
        is7Inch = context.getResources().getBoolean(R.bool.is7inch);

        background = new ImageView(context);
        background.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(background);

        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        centerText.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        Typeface tf = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        centerText.setTypeface(tf);
        // Phone 44, 7-inch tablet 66, larger tablet 88, in the sp units TextView.setTextSize
        // takes.
        centerText.setTextSize(isTablet ? (is7Inch ? 66 : 88) : 44);
        centerText.setTextColor(Color.parseColor("#111010"));
        addView(centerText);


        labelText = new TextView(context);
        labelText.setTextSize(isTablet ? (is7Inch ? 30 : 40) : 20);
        FrameLayout.LayoutParams paramsBottomCenterH = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        labelText.setPadding(0, 0, 0, (int) ViewHelper.convertDPtoPixel(context, isTablet ? (is7Inch ? 30 : 40) : 20));
        labelText.setTextColor(Color.parseColor("#0D0C0C"));
        addView(labelText, paramsBottomCenterH);

    }

    public void setBackground(int res) {
        background.setImageResource(res);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getMeasuredHeight() returns the height just measured by super.onMeasure, so it is valid
        // before the first layout.
        int h = getMeasuredHeight();

        if (labelText != null) {
            LayoutParams params = (LayoutParams) labelText.getLayoutParams();
            // For a measured height of 400 px the label's top margin becomes 200 + 40 = 240 px,
            // placing it below the center text.
            int top = (h / 2) + LABEL_OFFSET_Y;
            params.setMargins(0, top, 0, 0);
            labelText.setLayoutParams(params);

        }
    }

    public void setTextValue(String s) {
        if (isInteger) {
            try {
                // The int cast truncates toward zero, so "72.9" shows 72 and "-1.5" shows -1.
                int temp = (int) Double.parseDouble(s);
                centerText.setText(temp + "");
            }catch (Exception e) {
                // Input that does not parse as a number, such as "--", is shown unchanged.
                centerText.setText(s);
            }
        }else {
            centerText.setText(s);
        }
    }

    public void setTextLabel(String s) {
        labelText.setText(s);
    }

}
