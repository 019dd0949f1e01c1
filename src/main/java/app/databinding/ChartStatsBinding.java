/*
 * Abstract holder of the views for a chart card: an included header binding, a line chart and its
 * container, a stats row, summary and empty-state layouts, several text views and a footer row.
 * The constructor stores the references and forwards the root and slot count to ViewDataBinding;
 * no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartStatsBinding
        extends ViewDataBinding {
    public static final int NO_ID;
    /**
     * This is an included layout's binding object rather than a view; the header's own views are
     * reached through it.
     */
    public final AbstractButtonBinding header;
    public final ConstraintLayout chartContainer;
    public final ImageView icon;
    public final LineChart lineChart;
    public final LinearLayout statsRow;

    public final ConstraintLayout summaryCard;
    public final ConstraintLayout emptyState;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView trendText;
    public final TextView dateText;
    public final TextView noteText;
    public final LinearLayout footerRow;

    static {
        NO_ID = 0;
    }

    /**
     * Three parameters are not stored: the plain View after chartContainer, and the first and
     * seventh TextView.
     */
    public ChartStatsBinding(Object localFieldObject,
                             View rootView,
                             int localFieldId,
                             AbstractButtonBinding header,
                             ConstraintLayout chartContainer,
                             View unusedChartView,
                             ImageView icon,
                             LineChart lineChart,
                             LinearLayout statsRow,
                             ConstraintLayout summaryCard,
                             ConstraintLayout emptyState,
                             TextView unusedDateText,
                             TextView titleText,
                             TextView subtitleText,
                             TextView valueText,
                             TextView labelText,
                             TextView unitText,
                             TextView unusedExtraLabel,
                             TextView trendText,
                             TextView dateText,
                             TextView noteText,
                             LinearLayout footerRow) {
        // The localFieldId argument is passed to ViewDataBinding as its observable slot count.
        super(localFieldObject, rootView, localFieldId);
        this.header = header;
        this.chartContainer = chartContainer;
        this.icon = icon;
        this.lineChart = lineChart;
        this.statsRow = statsRow;

        this.summaryCard = summaryCard;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.trendText = trendText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.footerRow = footerRow;
    }
}
