/*
 * Draws a colored circle holding an icon, a large value text and a small unit text beneath it, all
 * sized from the tablet flags read in the constructor. setConfig sets color, texts and icon
 * together and redraws, while the single setters change one piece each. onDraw stores the view
 * height, which moveXbyY later uses to slide the view sideways as its Y position changes.
 */
package com.lf.lfvtandroid.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.ViewHelper;

@SuppressLint("NewApi")
public class ColoredDial extends View {

    /**
     * Overwritten in the constructor, so this initial value is never drawn.
     */
    private int backgroundColor = 0xFF3C00;
    private Paint backgroundPaint = new Paint();
    /**
     * Circle diameter in pixels: 165, 247 or 330 dp depending on device class, after the
     * ViewHelper conversion.
     */
    private int onesixfive = 165;
    private int fourdp = 4;
    private Paint iconPaint = new Paint();
    private String value = "1900";
    private String unit;
    private Bitmap icon;
    private Paint bigTextPaint = new Paint();
    private Paint unitTextPaint = new Paint();
    private Rect bounds = new Rect();
    /**
     * Scale for moveXbyY: the sideways shift is this value times the Y offset divided by
     * midHeight.
     */
    private float maxXmovement = 76f;
    private float fifteendp = 15f;
    private float mheight;
    /**
     * Half the last drawn height; it stays zero until onDraw runs, so moveXbyY should follow a
     * draw.
     */
    private float midHeight;

    public ColoredDial(Context context) {
        this(context, null);
    }


    public ColoredDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        boolean is7Inch = context.getResources().getBoolean(R.bool.is7inch);
        onesixfive = (int) ViewHelper.convertDPtoPixel(context, isTablet ? (is7Inch ? 247 : 330) : 165f);
        fourdp = (int) ViewHelper.convertDPtoPixel(context, isTablet ? 8 : 4f);
        fifteendp = ViewHelper.convertDPtoPixel(context, isTablet ? 30f : 15f);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundColor = Color.parseColor("#FF0000");
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Typeface tf = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        maxXmovement = ViewHelper.convertDPtoPixel(context, isTablet ? (is7Inch ? 114f : 152f) : 76F);
        bigTextPaint.setColor(Color.WHITE);
        bigTextPaint.setTextSize(ViewHelper.convertDPtoPixel(context, isTablet ? (is7Inch ? 90f : 120f) : 60f));
        bigTextPaint.setTypeface(tf);
        unitTextPaint.setColor(Color.WHITE);
        unitTextPaint.setTypeface(tf);
        unitTextPaint.setTextSize(ViewHelper.convertDPtoPixel(context, isTablet ? (is7Inch ? 25f : 34f) : 17f));
    }

    @Override
    public void setBackgroundColor(int background) {
        backgroundColor = background;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setValue(String pval) {
        value = pval;
        invalidate();
    }

    public void setLabel(String punit) {
        // Stored without invalidate, so the new unit shows at the next redraw.
        unit = punit;


    }

    public void setConfig(int background, String pvalue, String punit, int iconResource) {
        backgroundColor = background;
        value = pvalue;
        unit = punit;
        backgroundPaint.setColor(backgroundColor);
        // Decodes the resource into a fresh bitmap on each call.
        icon = BitmapFactory.decodeResource(getResources(), iconResource);
        invalidate();
    }

    public void IconResource(int iconResource) {
        icon = BitmapFactory.decodeResource(getResources(), iconResource);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mwidth = getWidth();
        int h = getHeight();
        mheight = h;
        // The circle sits against the left edge rather than centered in the width; integer
        // division drops half a pixel for odd diameters.
        float centerx = onesixfive / 2;
        // Lifts the circle center fifteendp above the view's vertical middle.
        int centery = (int) (h / 2 - fifteendp);
        midHeight = mheight / 2f;
        canvas.drawCircle(centerx, centery, onesixfive / 2, backgroundPaint);
        float bitmapYpos = centery - (onesixfive / 2);
        canvas.drawBitmap(icon, centerx - (icon.getWidth() / 2), bitmapYpos + (fifteendp), iconPaint);
        bigTextPaint.getTextBounds(value, 0, value.length(), bounds);
        // The value's baseline goes one text height plus fifteendp below the icon's bottom, and
        // the icon itself starts fifteendp below the circle's top.
        float bigTextYpos = bitmapYpos + icon.getHeight() + bounds.height() + fifteendp;
        // Centers the value horizontally on the circle, nudged 6 raw pixels left, and lowers it by
        // another third of fifteendp.
        canvas.drawText(value, centerx - (bounds.width() / 2) - 6, bigTextYpos + (fifteendp / 3f), bigTextPaint);
        float smallTextYpos = bigTextYpos + (fifteendp) + (bounds.height() / 2);
        // bounds is reused, so the unit's measurement replaces the value's only after
        // smallTextYpos has been computed.
        unitTextPaint.getTextBounds(unit, 0, unit.length(), bounds);
        canvas.drawText(unit, centerx - (bounds.width() / 2), smallTextYpos, unitTextPaint);


    }

    public void moveXbyY() {
        Log.d("position", "y" + getY());
        // The two percent steps reduce to absY / midHeight: with midHeight 100 and a Y of -50,
        // percent is 0.5 and the shift is half of maxXmovement. The modulo repeats the pattern
        // every 1.6 midHeight of travel, so the shift ranges from 0 up to 1.6 × maxXmovement.
        float absY = Math.abs(getY()) % (1.6f * midHeight);
        float percent = (midHeight - absY) / midHeight;
        percent = 1f - percent;
        setTranslationX(maxXmovement * percent);
    }
}
