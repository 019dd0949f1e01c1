/*
 * Sets one alpha on a pie chart and its number label together, the value picked by a case index
 * fixed at construction. Indexes 0 to 7 map to 0.7, 0.85, 1.0, 0.85, 0.7, 0.55, 0.4 and 0.4, so
 * stepping through them in order brightens to full opacity and then fades; any other index gives
 * 0.55. As a Runnable it can be handed to a handler or a view's post.
 */
package app.observers;

import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

public final class ChartAlphaRunnable implements Runnable {
    /**
     * Example: index 2 makes both views fully opaque, while 8 or -1 falls to the default and gives
     * 0.55.
     */
    public final int caseIndex;
    public final PieChart chart;
    public final TextView numberView;

    @Override
    public final void run()
    {
        ViewGroup viewGroup;
        // Every case gives both views the same value, so the label never differs in opacity from
        // its chart.
        switch (caseIndex) {
            case 0: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.7F);
                textView.setAlpha(0.7F);
                return;
            }
            case 1: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.85F);
                textView.setAlpha(0.85F);
                return;
            }
            case 2: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(1.0F);
                textView.setAlpha(1.0F);
                return;
            }
            case 3: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.85F);
                textView.setAlpha(0.85F);
                return;
            }
            case 4: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.7F);
                textView.setAlpha(0.7F);
                return;
            }
            case 5: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.55F);
                textView.setAlpha(0.55F);
                return;
            }
            case 6: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.4F);
                textView.setAlpha(0.4F);
                return;
            }
            case 7: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.4F);
                textView.setAlpha(0.4F);
                return;
            }
            default: {
                viewGroup = this.chart;
                TextView textView = this.numberView;
                viewGroup.setAlpha(0.55F);
                textView.setAlpha(0.55F);
                return;
            }
        }
    }

    /**
     * Nothing is checked here; a null chart or label fails only when run.
     */
    public ChartAlphaRunnable(PieChart chart, TextView numberView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.chart = chart;
        this.numberView = numberView;
    }
}
