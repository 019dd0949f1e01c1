/*
 * Overlay view that redraws its mask on every onDraw from the current size and screen density.
 * Both constructors run init, which prepares the two paints used for the darkened fill and the
 * corner strokes.
 */
package com.lf.lfvtandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Dims the whole view except a centered 250dp square, whose corners are
 * marked with white lines.
 * 
 */
@SuppressLint("DrawAllocation")
public class HollowView extends View {
	/**
	 * Semi-transparent black fill, so content under the dimmed area stays faintly visible.
	 */
	Paint blackPaint = new Paint();
	Paint whitePaint = new Paint(); 
	Context context;

	public HollowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public HollowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context){
		this.context=context;
		blackPaint.setStyle(Paint.Style.FILL);
		blackPaint.setColor(Color.parseColor("#88000000"));
		
		whitePaint.setStyle(Paint.Style.STROKE);
		// The stroke width is 3 raw pixels rather than dp, so the corner lines look thinner on
		// denser screens.
		whitePaint.setStrokeWidth(3);
		whitePaint.setColor(Color.parseColor("#FFFFFFFF"));
		
		
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth(); // view width
		int h = getHeight(); // view height

	
		Resources r=getResources();
		// The square side and the corner arm length are converted from dp per display; at density
		// 2.0 that gives 500 px and 40 px.
		float dp250toPX=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,250,r.getDisplayMetrics());
	
		float dp20toXP=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20,r.getDisplayMetrics());
		
		// left,top,right,bottom are in pixels not dp
		int top=(int) ((h-dp250toPX)/2);
		int left =(int) ((w/2)-(dp250toPX/2));
		int right=(int) (left+dp250toPX);
		int bottom=(int) (top+dp250toPX);
	
		// draw 4 rects
		// 1. Top
		canvas.drawRect(new Rect(0, 0, w, top), blackPaint);
		// 2. Left
		canvas.drawRect(new Rect(0, top, left, bottom), blackPaint);
		// 3. Right
		canvas.drawRect(new Rect(right, top, w, bottom), blackPaint);
		// 4. Bottom
		canvas.drawRect(new Rect(0, bottom, w, h), blackPaint);
		//Corners
		
		//Top Left
		//vertical
		canvas.drawLine(left, top, left, top+dp20toXP,whitePaint);
		//horizontal
		canvas.drawLine(left, top, left+dp20toXP, top,whitePaint);
		
		//Top Right
		//vertical
		canvas.drawLine(right, top, right, top+dp20toXP,whitePaint);
		//horizontal
		canvas.drawLine(right, top, right-dp20toXP, top,whitePaint);
		
		//Bottom Left
		//vertical
		canvas.drawLine(left, bottom, left, bottom-dp20toXP,whitePaint);
		//horizontal
		canvas.drawLine(left, bottom, left+dp20toXP, bottom,whitePaint);
		
		//Bottom Right
		//vertical
		canvas.drawLine(right, bottom, right, bottom-dp20toXP,whitePaint);
		//horizontal
		canvas.drawLine(right, bottom, right-dp20toXP, bottom,whitePaint);
		
	}
}
