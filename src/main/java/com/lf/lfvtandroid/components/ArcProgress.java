/*
 * Draws the grey part of a 270-degree gauge that progress has not yet reached, as a filled pie
 * wedge over a transparent background. onMeasure sets the radius from the measured width.
 * setPercent stores a fraction, caps it at 1 and requests a redraw. onDraw reads both values to
 * size the wedge and choose its start and sweep.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
	
    Paint bgPaint = new Paint();
    private Paint arcPaint;
    private float percent = 0;
    private android.graphics.RectF arcRect = new android.graphics.RectF();
    
    /**
     * Zero until the first onMeasure call, so nothing visible is drawn before the view is
     * measured.
     */
    public float radius;
    
	//------------------------------------------------------------------------------------------//
	// Constructor.
	//------------------------------------------------------------------------------------------//
	public ArcProgress(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		
		// Set the background color and style
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.TRANSPARENT);
	}
	
		
	//------------------------------------------------------------------------------------------//
	//	Overridden from View. Needed for a view to be drawn on the screen.
	//------------------------------------------------------------------------------------------//
	@Override
	protected void onDraw(Canvas canvas)
	{		
		int canvasWidth = getWidth();
		int canvasHeight = getHeight();
		float centerX = canvasWidth/2.0f;
		float centerY = canvasHeight/2.0f;
		
		//draw the bg rectangle
		canvas.drawRect(0, 0, canvasWidth, canvasHeight, bgPaint);	
		
		// The paint is created lazily on the first draw and reused on later draws.
		if(arcPaint == null)
		{
			arcPaint = new Paint();
		}
		
		arcPaint.setStyle(Paint.Style.FILL);
		arcPaint.setColor(Color.parseColor("#BBBBBB"));
	
		// define bounds rect for the arc
		arcRect.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		
		// Canvas angles run clockwise from three o'clock. After this 90-degree turn, a wedge
		// starting at 45 lands at 135 on screen and ends at 45 after a 270-degree sweep, which
		// leaves the gauge's gap at the bottom.
		canvas.rotate(90, centerX, centerY);
		
		// Example: percent 0.5 gives 135, so the wedge starts at 180 and sweeps 135, covering the
		// unreached half. At percent 1 the sweep is 0 and nothing is drawn.
		float progressAngle = 270.0f * percent;
		
		// draw the remaining part of the arc
		canvas.drawArc(arcRect, 45 + progressAngle, 270 - progressAngle, true, arcPaint);
	}
	
			
	//------------------------------------------------------------------------------------------//
	// Overridden from View. Used to define sizing.
	//------------------------------------------------------------------------------------------//
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		
		
		setMeasuredDimension(measuredWidth, measuredHeight);
		
		// The height is ignored and the width is halved with integer division. Example: width 301
		// gives 150 × 0.81334794 ≈ 122.0 px.
		radius =  (measuredWidth/2) * 0.81334794f;
	}
	
	public void setPercent(float value)
	{
		percent = value;
		
		// Only the upper bound is capped; values below 0 are stored as given.
		if(percent > 1.0f)
			percent = 1.0f;
		
		invalidate();
	}    
}
