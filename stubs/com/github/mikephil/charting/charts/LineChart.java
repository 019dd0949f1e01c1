// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): a line chart. Each
// line series is drawn as a polyline (smoothed for CUBIC_BEZIER) in its colour, with circles at
// its points when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = contentRect();
        float[] window = xWindow(0f);
        float[] range = yRange(window);
        drawAxes(canvas, r, window);
        float phase = animator.getPhaseY();
        canvas.save();
        canvas.clipRect(r);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = new ArrayList<>(set.getEntries());
            // Sorts a copy of the entries by x, so the set's own list keeps its order;
            // MPAndroidChart does not sort and expects entries already in ascending x.
            Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
            if (entries.size() > 1) {
                Path path = new Path();
                float px = 0f;
                float py = 0f;
                for (int i = 0; i < entries.size(); i++) {
                    float x = mapX(entries.get(i).getX(), window, r);
                    float y = mapY(entries.get(i).getY() * phase, range, r);
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                        float mid = (px + x) / 2f;
                        path.cubicTo(mid, py, mid, y, x, y);
                    } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                        path.lineTo(x, py);
                        path.lineTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    px = x;
                    py = y;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
                paint.setColor(set.getColor(0));
                canvas.drawPath(path, paint);
                paint.setStrokeWidth(0f);
            }
            if (set.isDrawCirclesEnabled()) {
                for (Entry e : entries) {
                    float x = mapX(e.getX(), window, r);
                    float y = mapY(e.getY() * phase, range, r);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleRadius()), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleHoleRadius()), paint);
                }
            }
        }
        canvas.restore();
    }
}
