/*
 * Declares the abstract binding for the benchmark onboarding screen. It holds the toolbar, the
 * description and title texts, the included sub-bindings and the recommendations view passed in by
 * a concrete subclass, plus the subtitle, recommendations and viewModel variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.databinding.ItemBluetoothDisabledBinding;
import com.lf.lfvtandroid.databinding.ItemWatchVideoBinding;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public abstract class BenchmarkOnboardingBinding extends ViewDataBinding {
    /**
     * Variable values. No setter for viewModel is declared here.
     */
    public String subtitle;
    /**
     * Holds a MainViewModel; a subclass implements setRecommendations to store it.
     */
    public MainViewModel recommendations;
    public BenchmarkOnboardingViewModel viewModel;
    public final FrameLayout flBenchmarkRecommendations;
    /**
     * Bindings of included layouts, so their inner views are reached through these objects rather
     * than as fields here.
     */
    public final ItemBluetoothDisabledBinding iBluetoothDisabled;
    public final ItemWatchVideoBinding iVideoLink;
    public final AbstractButtonConnectBinding backButton;
    public final ImageView ivWorkoutSelector;
    public final LinearLayout llYourExerciseData;
    public final MaterialToolbar toolbar;
    public final TextView tvBenchmarkDescription;
    public final TextView tvBenchmarkTestTitle;
    public final TextView tvSubtitle;
    public final BenchmarkRecommendationsView recommendationsView;

    /**
     * Receives every view of the layout but keeps only some: the step texts and the delimiters are
     * dropped. Many parameters share the type TextView, so a swapped argument still compiles.
     */
    public BenchmarkOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBenchmarkRecommendations,
                                      ItemBluetoothDisabledBinding iBluetoothDisabled, ItemWatchVideoBinding iVideoLink,
                                      AbstractButtonConnectBinding includeConnect, ImageView ivPrevPage, LinearLayout llYourExerciseData,
                                      MaterialToolbar toolbar, TextView tvActivityType, TextView tvAdjWeight,
                                      TextView tvAdjWeightNumber, TextView tvAdjustSeatHeight, TextView tvAdjustSeatHeightNumber,
                                      TextView tvAdjustWeightDescription, TextView tvBeginLift, TextView tvBeginLiftNumber,
                                      TextView tvBenchmarkDescription, TextView tvBenchmarkTestTitle,
                                      TextView tvEquipmentOnboardingTitle, TextView tvTitle,
                                      View vBenchmarkRecommendationsDelimiter, View vVideoDelimiter, View vWeightDelimiter,
                                      BenchmarkRecommendationsView viewBenchmarkRecommendations, View viewSectionHeightDelimiter) {
        // Fields are not assigned by matching names: includeConnect becomes backButton, ivPrevPage
        // becomes ivWorkoutSelector, tvTitle becomes tvSubtitle and viewBenchmarkRecommendations
        // becomes recommendationsView.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBenchmarkRecommendations = flBenchmarkRecommendations;
        this.iBluetoothDisabled = iBluetoothDisabled;
        this.iVideoLink = iVideoLink;
        this.backButton = includeConnect;
        this.ivWorkoutSelector = ivPrevPage;
        this.llYourExerciseData = llYourExerciseData;
        this.toolbar = toolbar;
        // tvBenchmarkDescription and tvBenchmarkTestTitle are the only text views kept under their
        // own names.
        this.tvBenchmarkDescription = tvBenchmarkDescription;
        this.tvBenchmarkTestTitle = tvBenchmarkTestTitle;
        this.tvSubtitle = tvTitle;
        this.recommendationsView = viewBenchmarkRecommendations;
    }

    /**
     * Abstract; the concrete binding decides how subtitle reaches the views.
     */
    public abstract void setSubtitle(String subtitle);

    /**
     * Abstract; the concrete binding stores the MainViewModel and decides what it updates.
     */
    public abstract void setRecommendations(MainViewModel recommendations);
}
