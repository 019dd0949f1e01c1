/*
 * Routes view clicks from fifteen screens, adapters and dialogs to their actions. Each constructor
 * stores its object in target and a code from 0 to 14 in type, and onClick switches on the code
 * and casts target back. Most branches dismiss a sheet, call one view model method or navigate.
 * The history branch builds and shows a two-button confirmation sheet, the adjustments branch
 * restyles a pair of tab labels, and the equipment branch checks Bluetooth permissions before
 * asking for Bluetooth to be switched on.
 */
package app.observers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryFragment;
import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryFragment$onClearAllPressed$1;
import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryFragment$onClearAllPressed$2;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;
import com.lf.lfvtandroid.ui.videolist.VideoListViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.navigation.ActionGlobalToGpstracking;
import app.navigation.AutoExtendableMachineArgs;
import app.databinding.ActionBarBinding;
import welravex.WorkoutDataAdapter;
import app.equipment.BottomSheetClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import weeklygoal.WeeklyGoalGuidelineDialog;
import app.barcode.datamatrix.AppUtils;
import app.gps.PlusMenuBottomSheet;
import gps.ui.GpsWorkoutViewModel;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Code from 0 to 14 set by the constructor. The constructors are not listed in code order, so
     * the number, not the position, links a constructor to its branch.
     */
    public final int type;
    /**
     * The object acted on, cast back according to type before use.
     */
    public final Object target;

    public ViewActionClickListener(WorkoutDataAdapter workoutDataAdapter) {
        this.type = 14;
        this.target = workoutDataAdapter;
    }

    public ViewActionClickListener(MainActivity mainActivity) {
        this.type = 0;
        this.target = mainActivity;
    }

    public ViewActionClickListener(TelsatoHistoryFragment telsatoHistoryFragment) {
        this.type = 1;
        this.target = telsatoHistoryFragment;
    }

    public ViewActionClickListener(BottomSheetNorviLioFragment bottomSheetNorviLioFragment) {
        this.type = 2;
        this.target = bottomSheetNorviLioFragment;
    }

    public ViewActionClickListener(BottomSheetCoachConfirmationFragment bottomSheetCoachConfirmationFragment) {
        this.type = 3;
        this.target = bottomSheetCoachConfirmationFragment;
    }

    public ViewActionClickListener(IxvoRiaPlayFragment ixvoRiaPlayFragment) {
        this.type = 4;
        this.target = ixvoRiaPlayFragment;
    }

    public ViewActionClickListener(BottomSheetCoachFilterFragment bottomSheetCoachFilterFragment) {
        this.type = 5;
        this.target = bottomSheetCoachFilterFragment;
    }

    public ViewActionClickListener(GpsTrackingFragment gpsTrackingFragment) {
        this.type = 6;
        this.target = gpsTrackingFragment;
    }

    public ViewActionClickListener(CalvaViaAdjustmentsFragment calvaViaAdjustmentsFragment) {
        this.type = 8;
        this.target = calvaViaAdjustmentsFragment;
    }

    public ViewActionClickListener(VideoListViewModel videoListViewModel) {
        this.type = 9;
        this.target = videoListViewModel;
    }

    public ViewActionClickListener(BenchmarkOnboardingFragment benchmarkOnboardingFragment) {
        this.type = 11;
        this.target = benchmarkOnboardingFragment;
    }

    public ViewActionClickListener(StrengthPresetDetailsFragment.IntensityBottomSheetDialog intensityBottomSheetDialog) {
        this.type = 12;
        this.target = intensityBottomSheetDialog;
    }

    public ViewActionClickListener(EquipmentOnboardingFragment equipmentOnboardingFragment) {
        this.type = 13;
        this.target = equipmentOnboardingFragment;
    }

    public ViewActionClickListener(PlusMenuBottomSheet plusMenuBottomSheet) {
        this.type = 7;
        this.target = plusMenuBottomSheet;
    }

    public ViewActionClickListener(WeeklyGoalGuidelineDialog weeklyGoalGuidelineDialog) {
        this.type = 10;
        this.target = weeklyGoalGuidelineDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not read, so the action depends only on type and target.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.viewModel.openPlusMenu();
                return;
            case 1:
                TelsatoHistoryFragment telsatoHistoryFragment = (TelsatoHistoryFragment) this.target;
                int historyDefaultValue = TelsatoHistoryFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(telsatoHistoryFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click on a detached fragment fails here before any sheet is built.
                Context context = telsatoHistoryFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String title = telsatoHistoryFragment.getString(R.string.action_clear_all_videos);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.action_clear_all_videos)");
                String message = telsatoHistoryFragment.getString(R.string.msg_coach_clear_all_videos);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_coach_clear_all_videos)");
                // The positive button reuses the title string, so the title and the confirm button
                // show the same text.
                String positiveText = telsatoHistoryFragment.getString(R.string.action_clear_all_videos);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.action_clear_all_videos)");
                String negativeText = telsatoHistoryFragment.getString(R.string.action_cancel);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.action_cancel)");
                // onClear is built around this fragment, while onCancel is one shared instance
                // that holds no fragment.
                TelsatoHistoryFragment$onClearAllPressed$1 onClear = new TelsatoHistoryFragment$onClearAllPressed$1(telsatoHistoryFragment);
                TelsatoHistoryFragment$onClearAllPressed$2 onCancel = TelsatoHistoryFragment$onClearAllPressed$2.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onNegativeClickListener");
                BottomSheetDialog bottomSheetDialogView = new BottomSheetDialog(context);
                LayoutInflater layoutInflater = AppUtils.getLayoutInflater(context);
                int bindingDefaultValue = ActionBarBinding.DEFAULT_VALUE;
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                // Inflated with no parent and without attaching, because setContentView on a later
                // line places the root in the dialog. The result is cast to ActionBarBinding, so a
                // layout with another binding class throws ClassCastException.
                ActionBarBinding actionBarBinding = (ActionBarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.dialog_bottom_sheet_telsato_confirm, null, false, component);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionBarBinding, "inflate(\n            con\u2026          false\n        )");
                bottomSheetDialogView.setContentView(actionBarBinding.getRoot());
                // The four setters fill the bound text values: the fourth gets the title, the
                // third the message, the second the positive label and the first the negative
                // label.
                actionBarBinding.setFourth(title);
                actionBarBinding.setThird(message);
                actionBarBinding.setSecond(positiveText);
                actionBarBinding.setFirst(negativeText);
                // Both listeners share the same dialog instance. btnPrimary gets onClear with code
                // 0, and tvSecond gets onCancel with code 1.
                actionBarBinding.btnPrimary.setOnClickListener(new BottomSheetClickListener(bottomSheetDialogView, onClear, 0));
                actionBarBinding.tvSecond.setOnClickListener(new BottomSheetClickListener(bottomSheetDialogView, onCancel, 1));
                // show comes last, so the sheet appears with its text and both listeners already
                // in place.
                bottomSheetDialogView.show();
                return;
            case 2:
                BottomSheetNorviLioFragment bottomSheetNorviLioFragment = (BottomSheetNorviLioFragment) this.target;
                int settingsDefaultValue = BottomSheetNorviLioFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetNorviLioFragment, "this$0");
                bottomSheetNorviLioFragment.dismiss();
                return;
            case 3:
                BottomSheetCoachConfirmationFragment bottomSheetCoachConfirmationFragment = (BottomSheetCoachConfirmationFragment) this.target;
                int confirmationDefaultCode = BottomSheetCoachConfirmationFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetCoachConfirmationFragment, "this$0");
                bottomSheetCoachConfirmationFragment.dismiss();
                // The sheet is dismissed before sendResult(1) is called on it.
                bottomSheetCoachConfirmationFragment.sendResult(1);
                return;
            case 4:
                IxvoRiaPlayFragment ixvoRiaPlayFragment = (IxvoRiaPlayFragment) this.target;
                int videoDefaultValue = IxvoRiaPlayFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixvoRiaPlayFragment, "this$0");
                // Requested orientation 1 is portrait, 13 is full-user and 0 is landscape. Leaving
                // full screen first forces portrait, so the display turns back, and then hands
                // rotation back to the user's setting.
                if (ixvoRiaPlayFragment.isFullScreen) {
                    ixvoRiaPlayFragment.requireActivity().setRequestedOrientation(1);
                    ixvoRiaPlayFragment.requireActivity().setRequestedOrientation(13);
                    return;
                } else {
                    // Entering full screen locks the activity to landscape; isFullScreen itself is
                    // not changed in this branch.
                    ixvoRiaPlayFragment.requireActivity().setRequestedOrientation(0);
                    return;
                }
            case 5:
                BottomSheetCoachFilterFragment bottomSheetCoachFilterFragment = (BottomSheetCoachFilterFragment) this.target;
                int filterFirstPage = BottomSheetCoachFilterFragment.FIRST_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetCoachFilterFragment, "this$0");
                bottomSheetCoachFilterFragment.dismiss();
                return;
            case 6:
                GpsTrackingFragment gpsTrackingFragment = (GpsTrackingFragment) this.target;
                int gpsRequestCode = GpsTrackingFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gpsTrackingFragment, "this$0");
                // Only switches the GPS view model to WALK mode, and the fragment stays on screen.
                GpsWorkoutViewModel.selectGpsMode$default(gpsTrackingFragment.getViewModel(), GpsTracking.GpsMode.WALK, false, 2);
                return;
            case 7:
                PlusMenuBottomSheet plusMenuBottomSheet = (PlusMenuBottomSheet) this.target;
                int plusResultCode = PlusMenuBottomSheet.RESULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plusMenuBottomSheet, "this$0");
                // The analytics event is logged first, then the sheet is dismissed, then it
                // navigates to the global GPS tracking action with a null argument.
                AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "plus_gps_run", null, 2);
                plusMenuBottomSheet.dismiss();
                plusMenuBottomSheet.navigate(new ActionGlobalToGpstracking(null));
                return;
            case 8:
                CalvaViaAdjustmentsFragment calvaViaAdjustmentsFragment = (CalvaViaAdjustmentsFragment) this.target;
                int adjustmentsDefaultValue = CalvaViaAdjustmentsFragment.DEFAULT_VALUE;
                // Tab 0 is selected in the view model first. The following lines paint the first
                // label white on the item background and the second black with no background,
                // since resource 0 clears it. Each label is looked up again with findChildView and
                // cast to TextView.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calvaViaAdjustmentsFragment, "this$0");
                ((CalvaViaAdjustmentsViewModel) calvaViaAdjustmentsFragment.getViewModel()).setSelectedTab(0);
                ((TextView) calvaViaAdjustmentsFragment.findChildView(R.id.tv_dual_purpose_first)).setTextColor(androidx.core.content.ContextCompat.getColor(calvaViaAdjustmentsFragment.requireContext(), R.color.whiteColor));
                ((TextView) calvaViaAdjustmentsFragment.findChildView(R.id.tv_dual_purpose_second)).setTextColor(androidx.core.content.ContextCompat.getColor(calvaViaAdjustmentsFragment.requireContext(), R.color.blackColor));
                ((TextView) calvaViaAdjustmentsFragment.findChildView(R.id.tv_dual_purpose_first)).setBackgroundResource(R.drawable.bg_settings_dual_purpose_item);
                ((TextView) calvaViaAdjustmentsFragment.findChildView(R.id.tv_dual_purpose_second)).setBackgroundResource(0);
                return;
            case 9:
                VideoListViewModel videoListViewModel = (VideoListViewModel) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoListViewModel, "this$0");
                videoListViewModel.exitFullscreen();
                return;
            case 10:
                WeeklyGoalGuidelineDialog weeklyGoalGuidelineDialog = (WeeklyGoalGuidelineDialog) this.target;
                int guidelineInitialValue = WeeklyGoalGuidelineDialog.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weeklyGoalGuidelineDialog, "this$0");
                weeklyGoalGuidelineDialog.dismiss();
                return;
            case 11:
                BenchmarkOnboardingFragment benchmarkOnboardingFragment = (BenchmarkOnboardingFragment) this.target;
                int benchmarkDefaultValue = BenchmarkOnboardingFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(benchmarkOnboardingFragment, "this$0");
                // When url is null the click does nothing. Otherwise url is appended to a fixed
                // media base, so a url of intro.mp4 gives the base followed by intro.mp4, passed
                // as the first navigation argument.
                String url = ((BenchmarkOnboardingViewModel) benchmarkOnboardingFragment.getViewModel()).url;
                if (url != null) {
                    String videoUrl = "https://media.example/videos/" + url;
                    benchmarkOnboardingFragment.navigate(new AutoExtendableMachineArgs(videoUrl, null));
                    return;
                }
                return;
            case 12:
                StrengthPresetDetailsFragment.IntensityBottomSheetDialog intensityBottomSheetDialog = (StrengthPresetDetailsFragment.IntensityBottomSheetDialog) this.target;
                int intensityDefaultValue = StrengthPresetDetailsFragment.IntensityBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intensityBottomSheetDialog, "this$0");
                // The intensity is stored as the string resource id R.string.light rather than
                // text, and only then does the sheet close.
                intensityBottomSheetDialog.viewModel.setIntensity(R.string.light);
                intensityBottomSheetDialog.dismiss();
                return;
            case 13:
                EquipmentOnboardingFragment equipmentOnboardingFragment = (EquipmentOnboardingFragment) this.target;
                int equipmentDefaultValue = EquipmentOnboardingFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(equipmentOnboardingFragment, "this$0");
                // Either permission denied (-1) makes the sum non-zero
                if (androidx.core.content.ContextCompat.checkSelfPermission(equipmentOnboardingFragment.requireContext(), "android.permission.BLUETOOTH") + androidx.core.content.ContextCompat.checkSelfPermission(equipmentOnboardingFragment.requireContext(), "android.permission.BLUETOOTH_ADMIN") != 0) {
                    ((EquipmentOnboardingViewModel) equipmentOnboardingFragment.getViewModel()).updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.UNAVAILABLE);
                    // With either legacy Bluetooth permission missing, the view model is marked
                    // UNAVAILABLE and both permissions are requested under code 1011. The answer
                    // goes to the fragment's permission-result callback, and this branch does not
                    // ask to enable Bluetooth.
                    equipmentOnboardingFragment.requestPermissions(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"}, 1011);
                    return;
                }
                ((EquipmentOnboardingViewModel) equipmentOnboardingFragment.getViewModel()).updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.AVAILABLE);
                // Both granted: the status becomes AVAILABLE before the fragment requests that
                // Bluetooth be switched on.
                equipmentOnboardingFragment.requestBluetoothEnable();
                return;
            default:
                // The default serves type 14, the adapter constructor and the only code above 13
                // that any constructor sets.
                WorkoutDataAdapter workoutDataAdapter = (WorkoutDataAdapter) this.target;
                int heartRateViewType = WorkoutDataAdapter.HeartRateViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutDataAdapter, "this$0");
                // onItemClick is optional, so an adapter without it ignores the click.
                kotlin.jvm.functions.Function0 onItemClick = workoutDataAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke();
                    return;
                }
                return;
        }
    }
}
