/*
 * Keeps the views and included bindings of a SmartGuide connect screen in public final fields for
 * a concrete binding to use. The view model, device state and subtitle are plain mutable fields
 * that this class never sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel;

/**
 * Abstract holder. The setters for the view model, device state and subtitle are left to the
 * concrete class.
 */
public abstract class SmartGuideConnectBinding extends ViewDataBinding {
    /**
     * Included connect button binding, taken from the includeConnect argument.
     */
    public final AbstractButtonConnectBinding headerIcon;
    public MainViewModel deviceState;
    public final View divider;
    /**
     * Holds the ivPrevPage image view.
     */
    public final ImageView logo;
    /**
     * The three step fields hold the included TextPairBinding2 bindings in order: first, second,
     * third.
     */
    public final TextPairBinding2 stepOne;
    public final TextPairBinding2 stepTwo;
    public final TextPairBinding2 stepThree;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public SmartGuideConnectViewModel viewModel;
    public String subtitle;

    /**
     * titleText is the continue-with-SmartGuide text, subtitleText the skip text, hintText the
     * title that shows the machine name and divider the clickable continue section. The remaining
     * arguments are not stored.
     */
    public SmartGuideConnectBinding(Object bindingComponent, View root, int flag, View dividerFirst, View dividerSecond, AbstractButtonConnectBinding includeConnect, TextPairBinding2 itemFirstStep, TextPairBinding2 itemSecondStep, TextPairBinding2 itemThirdStep, ImageView ivPrevPage, Space spaceUnderButton, MaterialToolbar toolbar, TextView tvContinueWithSmartguide, TextView tvHowDoYouExercise, TextView tvHowDoYouExerciseSubtitle, TextView tvHowSmartguideWorks, TextView tvHowSmartguideWorksSubtitle, TextView tvPersonalizedTrainingExperience, TextView tvScreenType, TextView tvSkipSmartguide, TextView tvTitle, View viewSectionContinueWithSmartguide) {
        // The third argument is the local field count that ViewDataBinding uses to size its
        // observer list.
        super(bindingComponent, root, flag);
        this.headerIcon = includeConnect;
        this.stepOne = itemFirstStep;
        this.stepTwo = itemSecondStep;
        this.stepThree = itemThirdStep;
        this.logo = ivPrevPage;
        this.titleText = tvContinueWithSmartguide;
        this.subtitleText = tvSkipSmartguide;
        this.hintText = tvTitle;
        this.divider = viewSectionContinueWithSmartguide;
    }

    public abstract void setViewModel(SmartGuideConnectViewModel smartGuideConnectViewModel);

    public abstract void setDeviceState(MainViewModel deviceState);

    public abstract void setSubtitle(String subtitle);
}
