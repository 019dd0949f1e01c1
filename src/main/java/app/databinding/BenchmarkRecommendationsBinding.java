/*
 * Declares the views and variables a benchmark recommendations layout exposes, leaving rebind
 * logic to concrete subclasses. The constructor receives the layout's views in positional order
 * and assigns the ones this binding exposes to final fields. setState and setSubtitle are
 * abstract, so a subclass decides how new values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public abstract class BenchmarkRecommendationsBinding extends ViewDataBinding {

    public final ImageView arrowIcon;

    public final TextView labelText;

    public final PieChart pieChart;

    public final BenchmarkRecommendationsView recommendationsView;

    public final TextView summaryText;

    /**
     * Holds the binding of a nested layout rather than a plain view, so that layout's own views
     * are reached through it.
     */
    public final AbstractButtonConnectBinding statusView;

    public final TextView valueText;

    public MainViewModel state;

    public BenchmarkInworkoutViewModel viewModel;

    public String subtitle;

    /**
     * Arguments are matched by position: the fifth, sixth and seventh TextView parameters become
     * summaryText, valueText and labelText, so callers must keep the layout's order.
     */
    public BenchmarkRecommendationsBinding(Object bindingComponent, View view, int localFieldCount, AbstractButtonConnectBinding abstractButtonConnectBinding, ImageView imageView, LinearLayout linearLayout, PieChart pieChart2, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2, BenchmarkRecommendationsView benchmarkRecommendationsView) {
        // localFieldCount is the number of observed fields the base class tracks for this layout.
        super(bindingComponent, view, localFieldCount);
        this.statusView = abstractButtonConnectBinding;
        this.arrowIcon = imageView;
        this.pieChart = pieChart2;
        this.summaryText = textView5;
        this.valueText = textView6;
        this.labelText = textView7;
        this.recommendationsView = benchmarkRecommendationsView;
    }

    public abstract void setState(MainViewModel connectViewModel);
    public abstract void setSubtitle(String value);

}
