package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.observers.SummaryState;
import app.widgets.ToolbarWidget;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

/**
 * Holds the onboarding layout's views and variables. The concrete subclass implements the setters
 * and the binding logic.
 */
public abstract class BenchmarkOnboardingBinding extends ViewDataBinding {
    /**
     * Variable values. No setter for mViewModel is declared here.
     */
    public String mSubtitle;
    public SummaryState mRecommendations;
    public BenchmarkOnboardingViewModel mViewModel;
    public final ToolbarWidget includeToolbar;
    public final ViewDataBinding.IncludedLayouts recommendationLayout;
    public final AbstractButtonConnectBinding includeConnect;
    public final ImageView ivLogo;
    public final TextView tvGetStartedDescription;
    public final TextView tvGetStartedHeader;
    public final TextView tvResults;
    public final TextView tvResultsMax;
    public final TextView tvResultsResult;
    public final BenchmarkRecommendationsView viewBenchmarkRecommendations;
    public final View viewDividerOne;

    /**
     * Receives every view of the layout but keeps only some. flLoading, btn, bottomAppBar, the
     * benchmark texts, the min and units texts, tvResultsDescription, tvResultsHeader and the
     * three state views are dropped. Many parameters share the type TextView, so a swapped
     * argument still compiles.
     */
    public BenchmarkOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLoading,
                                      ToolbarWidget includeToolbarWidget, ViewDataBinding.IncludedLayouts includeRecommendation,
                                      AbstractButtonConnectBinding includeButtonConnect, ImageView ims, LinearLayout btn,
                                      MaterialToolbar bottomAppBar,
                                      TextView tvBenchmarkDescription, TextView tvBenchmarkHeader,
                                      TextView tvGetStartedDescription, TextView tvGetStartedHeader,
                                      TextView tvResults, TextView tvResultsDescription, TextView tvResultsHeader,
                                      TextView tvResultsMax, TextView tvResultsMaxUnits,
                                      TextView tvResultsMin, TextView tvResultsMinUnits,
                                      TextView tvResultsResult,
                                      View vBreathing, View vError, View vSuccess,
                                      BenchmarkRecommendationsView viewBenchmarkRecommendations, View viewDividerOne) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbarWidget;
        this.recommendationLayout = includeRecommendation;
        this.includeConnect = includeButtonConnect;
        this.ivLogo = ims;
        this.tvGetStartedDescription = tvGetStartedDescription;
        this.tvGetStartedHeader = tvGetStartedHeader;
        this.tvResults = tvResults;
        this.tvResultsMax = tvResultsMax;
        this.tvResultsResult = tvResultsResult;
        this.viewBenchmarkRecommendations = viewBenchmarkRecommendations;
        this.viewDividerOne = viewDividerOne;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setRecommendations(SummaryState recommendations);
}
