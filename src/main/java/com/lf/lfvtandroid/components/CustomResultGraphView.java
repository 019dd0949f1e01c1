/*
 * Draws up to five numeric results as dots joined by lines on a white background, with a dashed
 * horizontal line at their average height, and lets a tap select a dot. setPoints hands over the
 * list and requests a redraw. onDraw scales each value against the largest value seen so far,
 * stores each dot's screen position in pointCoords, and draws the lines and dots. onTouchEvent
 * hit-tests against the pointCoords from the last draw, stores selectedIndex, tells the listener
 * and redraws with that dot highlighted.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lf.lfvtandroid.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomResultGraphView extends View
{

	public static interface IndexChangeListener
	{

		public void onIndexChanged(int index);
	}

	public static class DataPoint
	{

		public double value;
	}

	/**
	 * Distance in pixels within which a touch selects a dot.
	 */
	private static int touchRadius = 50;
	private TextPaint valueTextPaint;

	private Paint canvasBackgroundPaint;
	private Paint linePaint;
	private Paint innerDotPaint;
	private TextPaint labelTextPaint;
	private Paint dashedPaint;
	private Path path = null;
	private Paint fillPaint;
	private NumberFormat numberFormat;
	private Paint selectedHaloPaint;
	private Paint dotBackgroundPaint;
	private Paint selectedInnerPaint;
	private boolean reversed = false;
	/**
	 * Only ever raised during drawing and never reset by setPoints, so a later, smaller data set
	 * is scaled against an earlier larger maximum.
	 */
	private double maxValue = -999999.0;
	private float leftFraction = 0.0f;
	private float topFraction = 0.10f;
	private float rightFraction = 0.0f;
	private Paint haloPaint;
	/**
	 * -1 means no dot is selected; the index is kept across setPoints calls.
	 */
	private int selectedIndex = -1;

	private Drawable exampleDrawable;
	private List<DataPoint> dataPoints;
	private IndexChangeListener indexChangeListener;

	/**
	 * Rebuilt on every draw, one x/y pair per data point, in list order; used for touch
	 * hit-testing.
	 */
	float pointCoords[][];

	public CustomResultGraphView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		DateFormat.getDateInstance(DateFormat.MEDIUM);
		initPaints(attrs, 0);
	}

	private void initPaints(AttributeSet attrs, int defStyle)
	{
		numberFormat = NumberFormat.getInstance(Locale.getDefault());
		numberFormat.setMinimumFractionDigits(2);
		numberFormat.setMaximumFractionDigits(2);

		canvasBackgroundPaint = new Paint();
		canvasBackgroundPaint.setColor(Color.parseColor("#FFFFFF"));

		labelTextPaint = new TextPaint();
		labelTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		labelTextPaint.setTextAlign(Paint.Align.LEFT);
		labelTextPaint.setColor(Color.WHITE);

		valueTextPaint = new TextPaint();
		valueTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		valueTextPaint.setTextAlign(Paint.Align.LEFT);
		valueTextPaint.setColor(Color.BLACK);
		valueTextPaint.setTextSize(30);

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.parseColor("#919191"));
		linePaint.setStrokeWidth(4);

		innerDotPaint = new Paint();
		innerDotPaint.setAntiAlias(true);
		innerDotPaint.setColor(Color.parseColor("#666666"));

		dashedPaint = new Paint();
		dashedPaint.setStyle(Paint.Style.STROKE);

		dashedPaint.setPathEffect(new DashPathEffect(new float[]
		{ 5, 10 }, 0));

		dashedPaint.setStyle(Paint.Style.STROKE);
		dashedPaint.setAntiAlias(true);
		dashedPaint.setStrokeWidth(2);

		path = new Path();

		dashedPaint.setColor(getContext().getResources().getColor(android.R.color.black));

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(Color.parseColor("#FFFFFF"));

		dotBackgroundPaint = new Paint();
		dotBackgroundPaint.setColor(Color.WHITE);

		selectedHaloPaint = new Paint();
		selectedHaloPaint.setAntiAlias(true);
		int webAccent30Alpha = getContext().getResources().getColor(R.color.whitelabel_primary_color);
		// Alpha 68 of 255 gives a faint halo in the theme's primary colour behind the selected
		// dot.
		selectedHaloPaint.setColor(Color.argb(68, Color.red(webAccent30Alpha), Color.green(webAccent30Alpha),
				Color.blue(webAccent30Alpha)));

		selectedInnerPaint = new Paint();
		selectedInnerPaint.setAntiAlias(true);
		selectedInnerPaint.setColor(webAccent30Alpha);

		haloPaint = new Paint();
		haloPaint.setAntiAlias(true);
		haloPaint.setColor(Color.argb(119, Color.red(webAccent30Alpha), Color.green(webAccent30Alpha),
				Color.blue(webAccent30Alpha)));
	}

	private void resetPath()
	{
		// Gives the dashed average line a fresh path; between resets each draw appends another
		// segment to the same path.
		path = new Path();
		invalidate();
	}

	public Drawable getExampleDrawable()
	{
		return exampleDrawable;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();

		int contentWidth = getWidth();
		// Width ignores horizontal padding while height subtracts vertical padding.
		int contentHeight = getHeight() - paddingTop - paddingBottom;

		float left = leftFraction * contentWidth;
		float right = rightFraction * contentWidth;

		float top = topFraction * contentHeight;

		float graphWidth = contentWidth - left - right;
		// The bottom 50 px are kept free below the lowest possible dot.
		float graphHeight = contentHeight - top - 50;

		canvas.drawRect(0, 0, getWidth(), getHeight(), canvasBackgroundPaint);

		if (dataPoints != null)
		{
			// The graph is split into five equal slots, one per shown point.
			float dataWidth = graphWidth / 5;

			int size = dataPoints.size();

			// at most 5 points are shown, aligned to the right
			int adjust = 5 - size;

			// Four floats per segment, start x/y and end x/y; the first segment runs from the
			// first point to itself.
			float[] pts = new float[(size) * 4];

			pointCoords = new float[size][2];

			int index = 0;

			int i = 0;

			for (DataPoint point : dataPoints)
			{
				if (point.value > maxValue)
					maxValue = point.value;
			}

			float normalizedSum = 0;
			float px = 0;
			float py = 0;
			for (DataPoint point : dataPoints)
			{
				if (i == selectedIndex)
				{
					point.value = point.value;
				}

				// The largest value maps to 0, the top of the graph, and a value of 0 maps to 1,
				// the bottom. Example: maxValue 200, value 50, graphHeight 400, top 40 gives 0.75
				// and y = 340.
				float normalized = 1.0f - (float) (point.value / maxValue);

				normalizedSum += normalized;

				float y = normalized * graphHeight + top;

				// Example: 3 points and 100 px slots give adjust 2 and x = 250, 350, 450, the
				// right three of five slot centres. With more than five points adjust goes
				// negative and the earliest points fall left of the graph.
				float offset = adjust * dataWidth + dataWidth / 2.0f + index * dataWidth;
				float x = offset + left;
				if (reversed)
					x = left + graphWidth - offset;

				// The first point has no predecessor, so it becomes its own previous point.
				if (index + 1 == 1)
				{
					py = y;
					px = x;

				}

				pts[index * 4] = px;
				pts[index * 4 + 1] = py;
				pts[index * 4 + 2] = x;
				pts[index * 4 + 3] = y;

				pointCoords[index][0] = x;
				pointCoords[index][1] = y;

				px = x;
				py = y;

				index++;
				i++;

			}

			// Averaging the normalized heights puts the dashed line at the mean value's height.
			float averageY = graphHeight * (normalizedSum / size) + top;

			path.moveTo(0, averageY);
			path.lineTo(contentWidth, averageY);
			canvas.drawPath(path, dashedPaint);

			canvas.drawLines(pts, linePaint);

			for (int j = 0; j < dataPoints.size(); j++)
			{
				float px_ = pointCoords[j][0];
				float py_ = pointCoords[j][1];

				// The selected dot gets a 40 px halo, a 30 px white ring and an accent centre; the
				// others get a 22 px white ring around an 18 px grey centre.
				if (j == selectedIndex)
				{
					canvas.drawCircle(px_, py_, 40, selectedHaloPaint);
					canvas.drawCircle(px_, py_, 30, dotBackgroundPaint);
					canvas.drawCircle(px_, py_, 18, selectedInnerPaint);
				}
				else
				{
					canvas.drawCircle(px_, py_, 22, dotBackgroundPaint);
					canvas.drawCircle(px_, py_, 18, innerDotPaint);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		super.onTouchEvent(event);

		switch (event.getAction())
		{
		// Only the initial press is handled; moves and releases do not change the selection.
		case MotionEvent.ACTION_DOWN:
			if (pointCoords != null && pointCoords.length > 0)
			{
				int index = 0;
				boolean found = false;

				for (float[] coord : pointCoords)
				{
					// Straight-line distance from the touch to each stored dot; the first dot in
					// list order within the radius wins.
					double sqrt = Math.sqrt(Math.pow((event.getX() - pointCoords[index][0]), 2)
							+ Math.pow((event.getY() - pointCoords[index][1]), 2));

					if (sqrt < touchRadius)
					{
						found = true;
						selectedIndex = index;

						if (indexChangeListener != null)
						{
							indexChangeListener.onIndexChanged(selectedIndex);
						}
						break;
					}

					index += 1;
				}

				// Redraws only when a dot was hit; a touch elsewhere keeps the current selection.
				if (found)
					resetPath();
			}
		}

		// Always consumes the event, so the view keeps receiving the rest of the gesture.
		return true;

	}

	public void setExampleDrawable(Drawable exampleDrawable)
	{
		this.exampleDrawable = exampleDrawable;
	}

	public void setOnIndexChangeListner(IndexChangeListener listener)
	{
		indexChangeListener = listener;
	}

	public void setPoints(ArrayList<DataPoint> points)
	{
		// Keeps the caller's list reference, so later changes to that list appear on the next
		// draw.
		dataPoints = points;
		path = new Path();
		invalidate();
	}
}
