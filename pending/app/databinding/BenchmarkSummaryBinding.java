/*
 * Declares the typed view handles and bound variables for a benchmark summary screen, and leaves
 * the variable setters to a concrete subclass. The constructor passes the binding component, the
 * root and the local field count to ViewDataBinding. It keeps eleven of the views it receives as
 * final fields, so a subclass must call it with views already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

public abstract class BenchmarkSummaryBinding extends ViewDataBinding {

    public final AbstractButtonConnectBinding mConnectLayout;
    public final LineChart mLineChart;
    public final PieChart mPieChart;
    public final TextView mValueLabel;
    public final TextView mUnitLabel;
    public final TextView mCaloriesLabel;
    public final TextView mTimeLabel;
    public final TextView mDurationLabel;
    public final TextView mRecommendedLabel;
    public final TextView mHintLabel;
    public final BenchmarkRecommendationsView mRecommendations;
    /**
     * mTitleText, mSummary and mViewModel hold the last bound values as plain fields that subclass
     * setters write; only title and summary have abstract setters here.
     */
    public String mTitleText;
    public state.SummaryState mSummary;
    public StrengthWelraVexViewModel mViewModel;

    /**
     * Receives every view the layout exposes in a fixed order, including the buttons layout, three
     * image views, the toolbar, extra text views and four divider views that are not stored; only
     * the arguments assigned below stay reachable.
     */
    public BenchmarkSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout buttonsLayout, AbstractButtonConnectBinding connectLayout
        , ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, LineChart lineChart, PieChart pieChart
        , MaterialToolbar toolbar, TextView valueLabel, TextView unitLabel, TextView calories
        , TextView textViewFour, TextView caloriesLabel, TextView timeLabel, TextView durationLabel
        , TextView textViewEight, TextView textViewNine, TextView recommendedLabel, TextView textViewEleven
        , TextView textViewTwelve, TextView hintLabel, View lineTwo, View lineThree, View lineOne
        , View lineFour, BenchmarkRecommendationsView recommendations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConnectLayout = connectLayout;
        this.mLineChart = lineChart;
        this.mPieChart = pieChart;
        this.mValueLabel = valueLabel;
        this.mUnitLabel = unitLabel;
        this.mCaloriesLabel = caloriesLabel;
        this.mTimeLabel = timeLabel;
        this.mDurationLabel = durationLabel;
        this.mRecommendedLabel = recommendedLabel;
        this.mHintLabel = hintLabel;
        this.mRecommendations = recommendations;
    }

    public abstract void setTitleText(String TitleText);

    public abstract void setSummary(state.SummaryState Summary);
}
