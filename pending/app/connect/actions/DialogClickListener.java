/*
 * Routes dialog button clicks for seven screens through one class. Each constructor records its
 * owner and a matching kind, and onClick casts the owner back and runs that screen's action. The
 * actions are: resuming the QR scan; saving an entered height to the edit profile view model;
 * logging out and opening the auth flow from the language screen; closing the recommendation or
 * benchmark result screens through the main view model; writing the rounded interval time into a
 * cardio preset and saving it; and marking equipment onboarding done before going home.
 */
package app.connect.actions;

import android.content.DialogInterface;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.HeightDialogFragment;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageFragment;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationFragment;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultFragment;

import java.util.Iterator;
import java.util.List;

import app.ble.characteristics.CollectionUtilsKt;
import app.cardio.preset.CardioPresetViewModel;
import app.cardio.preset.Dismiss;
import app.databinding.TextInputFormBinding;
import app.equipment.Event;
import app.navigation.NavActions;
import directions.NavActionDirections;
import app.observers.ConnectViewModel;
import app.workout.presets.ActionDispatcher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // Kinds 0 to 5 have their own cases. Kind 6, set only by the BenchmarkResultFragment
        // constructor, reaches the default branch.
        switch (this.kind) {
            case 0:
                QrCodeLoginFragment qrCodeLoginFragment = (QrCodeLoginFragment) this.owner;

                int requestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginFragment, "this$0");
                dialogInterface.dismiss();
                // Clearing dialogShowing and processing, then restarting the scan, puts the QR
                // screen back into repeating scanning after the dialog closes.
                qrCodeLoginFragment.dialogShowing = false;
                qrCodeLoginFragment.getViewModel().processing = false;
                qrCodeLoginFragment.getCameraHelper().scheduleRepeatingScan();
                return;
            case 1:
                HeightDialogFragment heightDialogFragment = (HeightDialogFragment) this.owner;
                int heightDefault = HeightDialogFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(heightDialogFragment, "this$0");
                try {
                // In dual input mode the result is the secondary field times 12 plus the tertiary
                // field, so 5 and 10 give 70. Otherwise the result is the primary field alone. The
                // button index parameter i is reused to hold this value.
                if (heightDialogFragment.dualInput) {
                    TextInputFormBinding textInputFormBinding = heightDialogFragment.binding;
                    if (textInputFormBinding != null) {
                        int parseInt = Integer.parseInt(String.valueOf(textInputFormBinding.secondaryInput.getText()));
                        TextInputFormBinding textInputFormBinding2 = heightDialogFragment.binding;
                        if (textInputFormBinding2 != null) {
                            i = Integer.parseInt(String.valueOf(textInputFormBinding2.tertiaryInput.getText())) + (parseInt * 12);
                        } else {
                            // throwUninitialized throws; the throw null that follows only tells
                            // the compiler that this path ends.
                            CollectionUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        CollectionUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    TextInputFormBinding textInputFormBinding3 = heightDialogFragment.binding;
                    if (textInputFormBinding3 != null) {
                        i = Integer.parseInt(String.valueOf(textInputFormBinding3.primaryInput.getText()));
                    } else {
                        CollectionUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }
                } catch (NumberFormatException e) {
                    // Empty or non-numeric input is rejected and nothing is stored.
                    return;
                }
                // The callback must be an ActionDispatcher whose target is the
                // EditProfileFragment; any other callback type fails the cast.
                HeightDialogFragment.Callback callback = heightDialogFragment.callback;
                if (callback != null) {
                    EditProfileFragment editProfileFragment = (EditProfileFragment) ((ActionDispatcher) callback).target;

                    CollectionUtilsKt.checkNotNullParameter(editProfileFragment, "this$0");
                    ((EditProfileViewModel) editProfileFragment.getViewModel()).height.k(Integer.valueOf(i));
                    return;
                }
                // With no callback set, the parsed height is dropped and throwUninitialized
                // throws.
                CollectionUtilsKt.throwUninitialized("onHeightSetListener");
                throw null;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) this.owner;
                int languageDefault = LanguageFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(languageFragment, "this$0");
                CollectionUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((ConnectViewModel) languageFragment.mainViewModel.getValue()).logout();
                languageFragment.navigate(NavActions.toAuthNavigation());
                return;
            case 3:
                StrengthRecommendationFragment strengthRecommendationFragment = (StrengthRecommendationFragment) this.owner;
                int recommendationDefault = StrengthRecommendationFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(strengthRecommendationFragment, "this$0");
                dialogInterface.dismiss();
                // These are the same steps as the default branch: clear the QR processing flag,
                // then signal the main view model through dismissLiveData.
                strengthRecommendationFragment.getQrCodeViewModel().processing = false;
                strengthRecommendationFragment.getMainViewModel().dismissLiveData.l(Boolean.TRUE);
                return;
            case 4:
                CardioCreateEditPresetFragment cardioCreateEditPresetFragment = (CardioCreateEditPresetFragment) this.owner;
                int presetDefault = CardioCreateEditPresetFragment.DEFAULT_INDEX;
                CollectionUtilsKt.checkNotNullParameter(cardioCreateEditPresetFragment, "this$0");
                CardioPresetViewModel viewModel = cardioCreateEditPresetFragment.getViewModel();
                // checkNotNull on each d() read makes a missing interval list or header index fail
                // at once, rather than at the casts below.
                Object d = viewModel.intervalItems.d();
                CollectionUtilsKt.checkNotNull(d);
                Object d2 = viewModel.selectedHeaderIndex.d();
                CollectionUtilsKt.checkNotNull(d2);
                // The selected header index is a position in the same interval list. The item at
                // that position must be an IntervalHeaderItem, or the cast fails.
                IntervalHeaderItem intervalHeaderItem = (IntervalHeaderItem) ((List) d).get(((Number) d2).intValue());
                // Remaining seconds are rounded up to whole minutes. For example, 125 seconds
                // gives 125 / 60.0 = 2.08, which ceil turns into 3 and the text "3"; exactly 120
                // seconds gives "2".
                String valueOf = String.valueOf((int) Math.ceil(((double) intervalHeaderItem.getRemainingTimeInSeconds()) / 60.0d));
                Object d3 = viewModel.intervalItems.d();
                CollectionUtilsKt.checkNotNull(d3);
                Iterator it = ((Iterable) d3).iterator();
                // Index of the time input field, or -1 if there is none
                int timeIndex = 0;
                // Finds the first EditTextItem whose label resource is R.string.time. timeIndex
                // counts every item passed, of any type, so it is a position in the full list.
                while (true) {
                    if (!it.hasNext()) {
                        timeIndex = -1;
                        break;
                    }
                    DataItem dataItem = (DataItem) it.next();
                    if (dataItem instanceof EditTextItem && ((EditTextItem) dataItem).getTextResource() == R.string.time) {
                        break;
                    }
                    timeIndex++;
                }
                // The list must contain such an item. When none is found, timeIndex is -1 and this
                // get throws before anything has been changed.
                Object d4 = viewModel.intervalItems.d();
                CollectionUtilsKt.checkNotNull(d4);
                ((EditTextItem) ((List) d4).get(timeIndex)).setInputText(valueOf);
                // The same minute text goes to both the time field and the header's total, so the
                // two agree.
                intervalHeaderItem.setNewTotalText(valueOf);
                // The Dismiss event is set before savePreset is called, and both happen on every
                // click that gets this far.
                viewModel.events.setValue(new Event(Dismiss.INSTANCE));
                viewModel.savePreset();
                return;
            case 5:
                EquipmentOnboardingFragment equipmentOnboardingFragment = (EquipmentOnboardingFragment) this.owner;
                int onboardingDefault = EquipmentOnboardingFragment.DEFAULT_INDEX;
                CollectionUtilsKt.checkNotNullParameter(equipmentOnboardingFragment, "this$0");
                // Marks onboarding done on the main view model, then navigates home with the
                // global action. This branch does not dismiss the dialog itself.
                equipmentOnboardingFragment.getMainViewModel().setEquipmentOnboardingDone(Boolean.TRUE);
                equipmentOnboardingFragment.navigate(new NavActionDirections(R.id.action_global_to_home));
                return;
            default:
                // Reached for kind 6 and any other value. It takes the same steps as case 3, but
                // for the benchmark result screen.
                BenchmarkResultFragment benchmarkResultFragment = (BenchmarkResultFragment) this.owner;
                int benchmarkDefault = BenchmarkResultFragment.DEFAULT_ID;
                CollectionUtilsKt.checkNotNullParameter(benchmarkResultFragment, "this$0");
                dialogInterface.dismiss();
                benchmarkResultFragment.getQrCodeViewModel().processing = false;
                benchmarkResultFragment.getMainViewModel().dismissLiveData.l(Boolean.TRUE);
                return;
        }
    }

    /**
     * Each constructor fixes kind to its owner type. Since only the constructors set these final
     * fields, the cast in each switch case matches the stored owner.
     */
    public DialogClickListener(QrCodeLoginFragment qrCodeLoginFragment) {
        this.kind = 0;
        this.owner = qrCodeLoginFragment;
    }

    public DialogClickListener(HeightDialogFragment heightDialogFragment) {
        this.kind = 1;
        this.owner = heightDialogFragment;
    }

    public DialogClickListener(LanguageFragment languageFragment) {
        this.kind = 2;
        this.owner = languageFragment;
    }

    public DialogClickListener(StrengthRecommendationFragment strengthRecommendationFragment) {
        this.kind = 3;
        this.owner = strengthRecommendationFragment;
    }

    public DialogClickListener(CardioCreateEditPresetFragment cardioCreateEditPresetFragment) {
        this.kind = 4;
        this.owner = cardioCreateEditPresetFragment;
    }

    public DialogClickListener(EquipmentOnboardingFragment equipmentOnboardingFragment) {
        this.kind = 5;
        this.owner = equipmentOnboardingFragment;
    }

    public DialogClickListener(BenchmarkResultFragment benchmarkResultFragment) {
        this.kind = 6;
        this.owner = benchmarkResultFragment;
    }
}
