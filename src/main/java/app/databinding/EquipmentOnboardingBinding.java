package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;
import com.lf.lfvtandroid.databinding.ItemBluetoothDisabledBinding;
import com.lf.lfvtandroid.databinding.ItemWatchVideoBinding;

/**
 * Holds the view references of the equipment onboarding layout, and concrete subclasses bind the
 * title and benchmark state. View fields are final and marked non-null, while viewModel,
 * benchmarks and title stay mutable.
 */
public abstract class EquipmentOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ItemBluetoothDisabledBinding iBluetoothDisabled;
    @NonNull
    public final ItemWatchVideoBinding iVideoLink;
    @NonNull
    public final AbstractButtonConnectBinding continueButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EquipmentOnboardingBinding4 emptyView;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding actionBar;
    @NonNull
    public final TextView nextLabel;
    @NonNull
    public final BenchmarkRecommendationsView recommendationsView;
    public EquipmentOnboardingViewModel viewModel;
    @NonNull
    public final SelectionBinding headerText;
    public MainViewModel benchmarks;
    @NonNull
    public final SelectionBinding subtitleText;
    public String title;
    @NonNull
    public final SelectionBinding hintText;

    /**
     * collapseIcon, toolbar, titleText and summaryText are accepted but never stored, so no field
     * exposes them. Several parameters share a type, so swapping two of them compiles but binds
     * the wrong view.
     */
    public EquipmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemBluetoothDisabledBinding iBluetoothDisabled, ItemWatchVideoBinding iVideoLink,
                                      AbstractButtonConnectBinding continueButton, ImageView collapseIcon, ImageView iconView,
                                      EquipmentOnboardingBinding4 emptyView, RecyclerView optionsList, SelectionBinding headerText,
                                      SelectionBinding subtitleText, com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding actionBar, SelectionBinding hintText,
                                      MaterialToolbar toolbar, TextView titleText, TextView summaryText,
                                      TextView nextLabel, BenchmarkRecommendationsView recommendationsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iBluetoothDisabled = iBluetoothDisabled;
        this.iVideoLink = iVideoLink;
        this.continueButton = continueButton;
        this.iconView = iconView;
        this.emptyView = emptyView;
        this.optionsList = optionsList;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.actionBar = actionBar;
        this.hintText = hintText;
        this.nextLabel = nextLabel;
        this.recommendationsView = recommendationsView;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setBenchmarks(@Nullable MainViewModel benchmarks);

}
