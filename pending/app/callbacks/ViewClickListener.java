/*
 * Routes a view click to one of twelve actions across login, coach filtering, GPS, settings,
 * subscription, onboarding and workout screens. Each constructor pairs one target type with a
 * fixed caseIndex, and onClick switches on that index and casts target back to that type; indices
 * 0 to 10 have labels, and 11, stored only for an AlertDialog, falls to the default branch that
 * dismisses it. Most branches update the target's view model, navigate or dismiss a sheet. The
 * coach filter branch gathers selected filter details into shared state, and the benchmark branch
 * checks Bluetooth permissions before going on.
 */
package app.callbacks;

import app.ble.characteristics.CollectionUtilsKt;

import app.gps.OnboardingBottomSheet;

import app.equipment.SelectionStateKt;

import app.navigation.ActionGlobalMachineInActionFragment;

import gps.ui.GpsWorkoutViewModel;

import a0.BaseResetPasswordBinding;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.ui.auth.signup.SignUpFragment;
import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterViewModel;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;
import com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; onClick switches on it and casts target to the type that
     * constructor accepted, so a mismatched pair would throw ClassCastException.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on, stored as Object and cast back in onClick.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
    
        switch (caseIndex) {
            case 0: {
                // Hands the dialog and clicked view straight to the device-auth dialog's static
                // content-view handler.
                DeviceAuthDialog.initializeContentView$lambda_2((DeviceAuthDialog) target, view);
                break;
            }
            
            case 1: {
                SignUpFragment this$0 = (SignUpFragment) target;
                int index = SignUpFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // Starts a Facebook login from this fragment with its callback manager and its
                // readPermissions list.
                LoginManager.Companion_2.getInstance().logInWithReadPermissions(this$0,  this$0.getCallbackManager(),  this$0.readPermissions);
                break;
            }
            
            case 2: {
                BottomSheetCoachConfirmationFragment this$0 = (BottomSheetCoachConfirmationFragment) target;
                int defaultCode = BottomSheetCoachConfirmationFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // Closes the confirmation sheet first, then calls sendResult with 4.
                this$0.dismiss();
                this$0.sendResult(4);
                break;
            }
            
            case 3: {
                BottomSheetCoachFilterFragment this$0 = (BottomSheetCoachFilterFragment) target;
                int firstPage = BottomSheetCoachFilterFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // The event is logged on every apply, before the selection is read, even when
                // nothing is selected.
                AnalyticsHelper.logEvent(AnalyticsHelper.INSTANCE, "coach_filter_applied", null, 2);
                SelectionStateKt selectionState = SelectionStateKt.instance;
                 BottomSheetCoachFilterViewModel model = (BottomSheetCoachFilterViewModel) this$0.getViewModel();
                // Throws NullPointerException if the fragment returns no view model, before the
                // map is built.
                Objects.requireNonNull(model);
                 // Maps each filter's backendName to its selected details; LinkedHashMap keeps
                 // filter order, filters with nothing selected are left out, and a repeated
                 // backendName replaces the earlier list. Example: filter A with x selected and y
                 // not, plus filter B with none selected, gives {A: [x]}.
                 Map map = new LinkedHashMap();
                for (TelsatoFilterItem item : (List<TelsatoFilterItem>) model.filters) {
                     List list = new ArrayList();
                    for (TelsatoFilterItemDetail detail : item.getFilterContent()) {
                        if (detail.isSelected()) {
                            list.add((Object)detail);
                        }
                    }
                    if (!list.isEmpty()) {
                        map.put(item.getBackendName(), list);
                    }
                }
                // The map is posted to SelectionStateKt.selectedItems even when empty, and only
                // then is the sheet dismissed.
                SelectionStateKt.selectedItems.postValue(map);
                this$0.dismiss();
                break;
            }
            
            case 4: {
                GpsTrackingFragment this$0 = (GpsTrackingFragment) target;
                int requestCode = GpsTrackingFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // Switches the GPS view model to RUN mode, passing false and mask 2 to the static
                // helper.
                GpsWorkoutViewModel.selectGpsMode(this$0.getViewModel(), GpsTracking.GpsMode.RUN, false, 2);
                break;
            }
            
            case 5: {
                com.google.android.material.bottomsheet.BottomSheetDialog this$0 = (OnboardingBottomSheet) target;
                int initialPage = OnboardingBottomSheet.INITIAL_PAGE;
                // Only closes the onboarding sheet; there is no null check on target here.
                this$0.dismiss();
                break;
            }
            
            case 6: {
                CalvaViaAdjustmentsFragment this$0 = (CalvaViaAdjustmentsFragment) target;
                int defaultIndex = CalvaViaAdjustmentsFragment.$stable;
                // Selects tab 1 and restyles the two-option toggle: the first label turns black
                // with its background removed by resource 0, the second turns white over
                // bg_settings_dual_purpose_item.
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                ((CalvaViaAdjustmentsViewModel) this$0.getViewModel()).setSelectedTab(1);
                ((TextView) this$0.findChildView(R.id_2.tv_dual_purpose_first)).setTextColor(BaseResetPasswordBinding.getColor(this$0.requireContext(), R.color.blackColor));
                ((TextView) this$0.findChildView(R.id_2.tv_dual_purpose_second)).setTextColor(BaseResetPasswordBinding.getColor(this$0.requireContext(), R.color.whiteColor));
                ((TextView) this$0.findChildView(R.id_2.tv_dual_purpose_first)).setBackgroundResource(0);
                ((TextView) this$0.findChildView(R.id_2.tv_dual_purpose_second)).setBackgroundResource(R.drawable.bg_settings_dual_purpose_item);
                break;
            }
            
            case 7: {
                SubscriptionSelectorView this$0 = (SubscriptionSelectorView) target;
                int defaultTab = SubscriptionSelectorView.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // Switches the subscription selector to tab 0.
                this$0.updateTabs(0);
                break;
            }
            
            case 8: {
                BenchmarkOnboardingFragment this$0 = (BenchmarkOnboardingFragment) target;
                int defaultIndex = BenchmarkOnboardingFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // The two permission check results are summed; a non-zero sum marks Bluetooth
                // UNAVAILABLE and requests both permissions, while a sum of 0 marks it AVAILABLE
                // and goes on to checkBluetooth.
                final int checkSelfPermission = BaseResetPasswordBinding.checkSelfPermission(this$0.requireContext(), "android.permission.BLUETOOTH");
                final int result = checkSelfPermission + BaseResetPasswordBinding.checkSelfPermission(this$0.requireContext(), "android.permission.BLUETOOTH_ADMIN");
                if ( result != 0) {
                    ((BenchmarkOnboardingViewModel) this$0.getViewModel()).onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.UNAVAILABLE);
                    // Request code 1011 is the code Android hands back with the permission result,
                    // so the fragment can match the reply to this request.
                    this$0.requestPermissions(new String[] { "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN" }, 1011);
                } else {
                    ((BenchmarkOnboardingViewModel) this$0.getViewModel()).onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.AVAILABLE);
                    this$0.checkBluetooth();
                }
                break;
            }
            
            case 9: {
                StrengthPresetDetailsFragment.IntensityBottomSheetDialog this$0 = (StrengthPresetDetailsFragment.IntensityBottomSheetDialog) target;
                int defaultFlags = StrengthPresetDetailsFragment.IntensityBottomSheetDialog.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // Passes the string resource id for moderate, not its text, as the intensity, then
                // closes the sheet.
                this$0.viewModel.setIntensity(R.string.moderate);
                this$0.dismiss();
                break;
            }
            
            case 10: {
                BaseFragment this$0 = (EquipmentOnboardingFragment) target;
                int defaultIndex = EquipmentOnboardingFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                 String str1 = ((EquipmentOnboardingViewModel) this$0.getViewModel()).machineType;
                // With no machineType the click does nothing; otherwise machineType is appended to
                // the fixed media prefix, so treadmill gives the prefix followed by treadmill, and
                // that string, with null as the second argument, builds the machine-in-action
                // navigation.
                if ( str1 != null) {
                     String str2 = "https://assets.example/media/" +  str1;
                    ActionGlobalMachineInActionFragment navDirections = new ActionGlobalMachineInActionFragment(str2, null);
                    this$0.navigate(navDirections);
                }
                break;
            }
            
            default: {
                // Reached for caseIndex 11, which only the AlertDialog constructor stores; the
                // dialog is just dismissed.
                AlertDialog this$0 = (AlertDialog) target;
                this$0.dismiss();
                break;
            }
        }
    }

    /**
     * Declared first but given 11, so it lands in the default branch rather than a case label.
     */
    public ViewClickListener(final AlertDialog target) {
        super();
        caseIndex = 11;
        this.target = target;
    }

    public ViewClickListener(final DeviceAuthDialog target) {
        super();
        caseIndex = 0;
        this.target = target;
    }

    public ViewClickListener(final SignUpFragment target) {
        super();
        caseIndex = 1;
        this.target = target;
    }

    public ViewClickListener(final BottomSheetCoachConfirmationFragment target) {
        super();
        caseIndex = 2;
        this.target = target;
    }

    public ViewClickListener(final BottomSheetCoachFilterFragment target) {
        super();
        caseIndex = 3;
        this.target = target;
    }

    public ViewClickListener(final GpsTrackingFragment target) {
        super();
        caseIndex = 4;
        this.target = target;
    }

    public ViewClickListener(final CalvaViaAdjustmentsFragment target) {
        super();
        caseIndex = 6;
        this.target = target;
    }

    public ViewClickListener(final SubscriptionSelectorView target) {
        super();
        caseIndex = 7;
        this.target = target;
    }

    public ViewClickListener(final BenchmarkOnboardingFragment target) {
        super();
        caseIndex = 8;
        this.target = target;
    }

    public ViewClickListener(final StrengthPresetDetailsFragment.IntensityBottomSheetDialog target) {
        super();
        caseIndex = 9;
        this.target = target;
    }

    public ViewClickListener(final EquipmentOnboardingFragment target) {
        super();
        caseIndex = 10;
        this.target = target;
    }

    /**
     * Declared last yet given 5; indices follow the case labels, not declaration order.
     */
    public ViewClickListener(final OnboardingBottomSheet target) {
        super();
        caseIndex = 5;
        this.target = target;
    }
}
