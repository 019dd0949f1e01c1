/*
 * Draws a translucent blue filled wedge on the same 270-degree gauge layout, from the percent
 * position to the finalPercent position. setPercent only stores the start and does not redraw. The
 * redraw that reads both values is requested by setFinalPercent, so setPercent must be called
 * first for a new start to show. The radius is half the measured width.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgressCurrent extends View {
	
    Paint bgPaint = new Paint();
    private Paint arcPaint;
    private float percent = 0;
    /**
     * Fraction of the gauge where the wedge ends. It is read back through getFinalPercent.
     */
    private float finalPercent = 0;
    
    private android.graphics.RectF arcRect = new android.graphics.RectF();
    
    private float radius;
	
	//------------------------------------------------------------------------------------------//
	// Constructor.
	//------------------------------------------------------------------------------------------//
	public ArcProgressCurrent(Context context, AttributeSet attrs) 
	{
		super(context.getApplicationContext(), attrs);
		// Set the background color and style
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.TRANSPARENT);
        
        // Created once here and restyled on each draw, so onDraw never meets a null paint.
        arcPaint = new Paint();
	}
	
	public float getFinalPercent()
	{
		return finalPercent;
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
		
		canvas.drawRect(0, 0, canvasWidth, canvasHeight, bgPaint);
				
		arcPaint.setStyle(Paint.Style.FILL);
		arcPaint.setAntiAlias(true);
		arcPaint.setColor(Color.parseColor("#770180C5"));
	
		arcRect.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		
		// The same rotation as the grey gauge, so a start of 45 sits at the lower left on screen
		// and both views line up.
		canvas.rotate(90, centerX, centerY);
		
		float progressAngle = 270.0f * percent;
		// Example: percent 0.25 and finalPercent 0.75 give a start of 67.5 + 45 = 112.5 and a
		// sweep of 135. Neither value is clamped.
		float sweepAngle = (finalPercent - percent) * 270.0f;
		
		canvas.drawArc(arcRect, progressAngle + 45, sweepAngle, true, arcPaint);
	}
	
			
	//------------------------------------------------------------------------------------------//
	// Overridden from View. Used to define sizing.
	//------------------------------------------------------------------------------------------//
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		
		setMeasuredDimension(measuredWidth, measuredHeight);
		
		// Integer division of the width; the height plays no part, so the wedge fills the full
		// width.
		radius = measuredWidth/2;
	}
	
	public void setFinalPercent(float value)
	{
		finalPercent = value;
		
		invalidate();
	}
	
	public void setPercent(float value)
	{
		// Stores the value without invalidate; it is drawn on the next redraw, such as the one
		// setFinalPercent requests.
		percent = value;
	}   
}
