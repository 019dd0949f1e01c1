/*
 * A speed-style dial on BaseDialType: a needle image turned by RotateAnimation over the dial
 * background, with center text. setValue maps a value onto 60 to 305 degrees and animates from the
 * last angle. centerNeedle positions the needle through its margins, once after construction and
 * again on every measure.
 */
package com.lf.lfvtandroid.components;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lf.lfvtandroid.R;

public class NeedleDialType extends BaseDialType {
    /**
     * The target angle of the last animation; 60 at rest.
     */
    private float currentAngle = 60;

    private float maxValue = 100f;
    private float value = 1f;
    private ImageView needleView;
    private FrameLayout.LayoutParams dialParams;

    public NeedleDialType(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        needleView = new ImageView(context);
        needleView.setImageResource(R.drawable.needle);
        addView(needleView);

        RotateAnimation rotateA =
                new RotateAnimation(0, 60, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.1375f);

        rotateA.setFillAfter(true);
        // Zero duration with fillAfter places the needle at 60 degrees at once.
        rotateA.setDuration(0);

        needleView.startAnimation(rotateA);

        background.setImageResource(R.drawable.speed_dial_standard);

        centerText.setTextColor(Color.parseColor("#053f73"));

        centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.speed_dial_font_size));

        centerText.setText("0.0");

        // Posted because width and height are still 0 inside the constructor; any exception is
        // dropped.
        post(new Runnable() {

            @Override
            public void run() {
                try {
                    centerNeedle();
                } catch (Exception e) {
                }
            }
        });
    }

    private void centerNeedle() {
        int w = getWidth();
        int h = getHeight();

        if (needleView != null) {
            // The needle's top sits 14dp above the dial's vertical middle. The side margin centers
            // it horizontally; for example, a 400px dial and a 40px needle give 180.
            int topMargin = (int) (h / 2 + ViewHelper.convertDPtoPixel(getContext(), -14f));
            int sideMargin = (int) (w / 2 - needleView.getWidth() / 2 + ViewHelper.convertDPtoPixel(getContext(), 0f));

            dialParams.setMargins(sideMargin, topMargin, 0, 0);
            needleView.setLayoutParams(dialParams);
        }
    }

    public float valueToAngle(float val) {
        float interp = val / maxValue;

        if (interp > 1) interp = 1;

        // Example: 50 of 100 gives 60 + 122.5 = 182.5. A value at or above max gives 305. Negative
        // values are not clamped and give angles below 60.
        return 60 + (Math.abs(-245f) * (interp));
    }

    public void setValue(float val, float max) {
        this.value = val;
        this.maxValue = max;

        float newAngle = valueToAngle(val);

        RotateAnimation rotateA =
                new RotateAnimation(currentAngle, newAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.1375f);

        rotateA.setFillAfter(true);
        rotateA.setDuration(500);

        needleView.startAnimation(rotateA);

        // Set at once, so a call made during the 500 ms animation starts from this target.
        currentAngle = newAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight here come from the last layout pass, not from the measure just
        // done.
        centerNeedle();
    }
}
