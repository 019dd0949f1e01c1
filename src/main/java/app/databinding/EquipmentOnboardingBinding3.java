/*
 * Abstract holder for an equipment onboarding layout that keeps a Group, one title text view and
 * an EquipmentOnboardingViewModel field; subclasses provide setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class EquipmentOnboardingBinding3
        extends ViewDataBinding {
    public EquipmentOnboardingViewModel viewModel;
    public final Group groupView;
    public final TextView titleText;

    /**
     * Of the four TextView parameters only the fourth, titleText, is stored; headerText,
     * subtitleText, countText and slotView are not kept.
     */
    public EquipmentOnboardingBinding3(Object bindingObjectFactory,
                                       View rootView,
                                       int bindingComponentLocalId,
                                       Group groupView,
                                       TextView headerText,
                                       TextView subtitleText,
                                       TextView countText,
                                       TextView titleText,
                                       View slotView) {
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.groupView = groupView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(EquipmentOnboardingViewModel viewModel);
}
