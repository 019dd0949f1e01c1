/*
 * Adapts one androidx.lifecycle Observer to twenty-nine different owners. Each constructor stores
 * the owner in target and fixes a kind number. onChanged switches on that number, casts target and
 * the delivered value, and runs the matching handler. Several handlers ignore the value and
 * recompute a flag from their view model, so one instance can be registered on many sources.
 * Others react to Boolean or error events and then write false or null to a LiveData on the owner,
 * so the event is handled once. Handlers that call requireContext or requireActivity need the
 * owning fragment to be attached when a value arrives.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.auth.action.ExerciserViewModel;
import app.gps.OnboardingBottomSheet;
import callbacks.CategoryClickHandler;
import app.norvilio.ItemComparator;
import app.norvilio.StationAdapter;
import support.CommonUtils;
import app.connect.actions.DialogClickListener;
import app.databinding.BenchmarkSummaryBinding;
import app.databinding.TelsatoVideosBinding;
import app.databinding.EquipmentOnboardingBinding;
import app.databinding.SelectLandaBexBinding;
import app.databinding.StrengthCreateEditPresetBinding;
import app.databinding.StrengthRecommendationBinding2;
import ui.dialog.DialogDismissListener;
import dispatch.ApplicationScope;
import app.dispatch.Dispatchers;
import format.StringFormatter;
import gps.ui.GpsWorkoutViewModel;
import app.health.WeeklyGoalAdapter;
import login.LoginViewModel;
import app.password.ChangePasswordViewModel;
import analytics.VideoPlayer;
import scheduling.SchedulerContext;
import app.settings.SettingsAdapter;
import app.signup.FacebookSignUpViewModel;
import strings.StringUtils;
import app.ble.characteristics.CollectionUtilsKt;
import app.util.ValueUtilsKt;
import weeklygoal.CruWeeklyGoalViewModel;

import com.android.lfopensdk.strength.WelnoRaRawStream;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.snackbar.Snackbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations;
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosFragment;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectFragment;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;
import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.home.HomeFragment;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment;
import com.lf.lfvtandroid.ui.profile.settings.about.AboutFragment;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageFragment;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationFragment;
import com.lf.lfvtandroid.ui.shared.controls.HourShortTimeEditText;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexFragment;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel$loadWorkoutHistory$1;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel$setMachineModel$1;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment;
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation$onSelectedActivity$1;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultFragment;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexFragment;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper$HeartRateMonitorConnectionState;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;

import fm.feed.android.playersdk.models.Play;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/** Observer shared by several screens; {@code kind} selects how the observed value is handled. */
public final class SwitchingObserver implements Observer {

    /**
     * The owner that each branch reads and updates. Its runtime type always matches the kind set
     * with it, which is what lets the casts in onChanged succeed.
     */
    public final Object target;
    /**
     * Branch selector from 0 to 28. It is final and set only by the constructors, so it never
     * changes after construction.
     */
    public final int kind;

    /**
     * Overload resolution on the argument's static type picks the constructor, and with it the
     * kind. Kind 0 routes values to the exerciser-tracking branch of onChanged.
     */
    public SwitchingObserver(ConnectViewModel target) {
        this.target = target;
        kind = 0;
    }

    public SwitchingObserver(FacebookSignUpViewModel target) {
        this.target = target;
        kind = 1;
    }

    public SwitchingObserver(ExerciserViewModel target) {
        this.target = target;
        kind = 2;
    }

    public SwitchingObserver(BottomSheetNorviLioFragment target) {
        this.target = target;
        kind = 3;
    }

    public SwitchingObserver(IxvoRiaPlayFragment target) {
        this.target = target;
        kind = 4;
    }

    public SwitchingObserver(TelsatoVideosFragment target) {
        this.target = target;
        kind = 5;
    }

    public SwitchingObserver(DualPurposeSelectFragment target) {
        this.target = target;
        kind = 6;
    }

    public SwitchingObserver(ProximityLoginFragment target) {
        this.target = target;
        kind = 7;
    }

    public SwitchingObserver(GpsTrackingFragment target) {
        this.target = target;
        kind = 8;
    }

    public SwitchingObserver(GpsWorkoutViewModel target) {
        this.target = target;
        kind = 9;
    }

    public SwitchingObserver(HomeFragment target) {
        this.target = target;
        kind = 10;
    }

    public SwitchingObserver(ProfileFragment target) {
        this.target = target;
        kind = 11;
    }

    public SwitchingObserver(LoginViewModel target) {
        this.target = target;
        kind = 12;
    }

    public SwitchingObserver(ChangePasswordViewModel target) {
        this.target = target;
        kind = 13;
    }

    public SwitchingObserver(FeedbackFragment target) {
        this.target = target;
        kind = 14;
    }

    public SwitchingObserver(WeeklyGoalAdapter target) {
        this.target = target;
        kind = 15;
    }

    public SwitchingObserver(FitnessAppsFragment target) {
        this.target = target;
        kind = 16;
    }

    public SwitchingObserver(AboutFragment target) {
        this.target = target;
        kind = 17;
    }

    public SwitchingObserver(LanguageFragment target) {
        this.target = target;
        kind = 18;
    }

    public SwitchingObserver(StrengthRecommendationFragment target) {
        this.target = target;
        kind = 19;
    }

    public SwitchingObserver(SelectLandaBexFragment target) {
        this.target = target;
        kind = 20;
    }

    public SwitchingObserver(CRUWeeklyGoalFragment target) {
        this.target = target;
        kind = 21;
    }

    public SwitchingObserver(BenchmarkRecommendationsView target) {
        this.target = target;
        kind = 22;
    }

    public SwitchingObserver(StrengthCreateEditPresetFragment target) {
        this.target = target;
        kind = 23;
    }

    public SwitchingObserver(EquipmentOnboardingFragment target) {
        this.target = target;
        kind = 24;
    }

    public SwitchingObserver(CardioManualLogFragment target) {
        this.target = target;
        kind = 25;
    }

    public SwitchingObserver(BenchmarkResultFragment target) {
        this.target = target;
        kind = 26;
    }

    public SwitchingObserver(StrengthWelraVexFragment target) {
        this.target = target;
        kind = 27;
    }

    public SwitchingObserver(CategoryClickHandler target) {
        this.target = target;
        kind = 28;
    }

    /**
     * Dispatches on kind and casts the value to the type the chosen branch expects. Registering an
     * instance on a LiveData of another element type ends in a ClassCastException when a value is
     * delivered.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ConnectViewModel target = (ConnectViewModel) this.target;
                Exerciser exerciser = (Exerciser) value;
                // A null exerciser clears the stored id but leaves currentEmail untouched, so a
                // later exerciser with a different email still triggers the logout below.
                if (exerciser == null)
                    target.repositoryMediator.setValue(null);
                else {
                    String id = exerciser.getUserId();
                    // The id comparison ignores case. repositoryMediator.setValue(id) is only called when
                    // the id differs from what repositoryMediator.getValue() holds and the exerciser's
                    // height is above zero. An exerciser without a height never replaces the
                    // stored id. getUserId() must not be null here.
                    if (!id.equalsIgnoreCase((String) target.repositoryMediator.getValue())) {
                        if (exerciser.getHeight() > 0)
                            target.repositoryMediator.setValue(id);
                    }
                    // Once currentEmail holds a non-empty address, any exerciser with a different
                    // email logs out and raises emailChangedEvent. For example, currentEmail ""
                    // with email "A" stores "A", and a later exerciser with "B" then logs out. In
                    // the else branch the exerciser's email must be non-null, since isEmpty is
                    // called on it.
                    if (!target.currentEmail.isEmpty() && !target.currentEmail.equals(exerciser.getEmail())) {
                        target.logout2();
                        target.emailChangedEvent.setValue(true);
                    } else {
                        if (!exerciser.getEmail().isEmpty()) {
                            // Only a non-empty email is remembered. An empty one leaves
                            // currentEmail empty, which keeps the logout check above from firing.
                            target.currentEmail = exerciser.getEmail();
                        }
                    }
                }
                break;
            }
            case 1: {
                FacebookSignUpViewModel target = (FacebookSignUpViewModel) this.target;
                // The observed value is ignored. The flag is recomputed from the view model's
                // current fields whenever any source this instance watches changes.
                target.validationState.setValue(target.isSignUpEnabled());
                break;
            }
            case 2: {
                ExerciserViewModel target = (ExerciserViewModel) this.target;
                // Follows the same pattern: the value is unused, and formValid mirrors
                // isFormValid() after every change.
                target.formValid.setValue(target.isFormValid());
                break;
            }
            case 3: {
                BottomSheetNorviLioFragment target = (BottomSheetNorviLioFragment) this.target;
                // A null list is passed through as null. Otherwise a new list sorted with
                // ItemComparator(0) is submitted, so the adapter receives items in that order
                // whatever order the source delivers.
                List items = (List) value;
                ((StationAdapter) target.adapter.getValue()).submitList(items == null ? null : CollectionsKt.sortedWith(items, new ItemComparator(0)));
                break;
            }
            case 4: {
                IxvoRiaPlayFragment target = (IxvoRiaPlayFragment) this.target;
                Play play = (Play) value;
                // With a null play, the music card turns transparent and the title, artist and
                // album texts keep whatever they last showed.
                if (play == null) {
                    FrameLayout frameLayout = target.controlView;
                    if (frameLayout == null) {
                        // If controlView has not been assigned yet, this call reports it and the
                        // throw after it makes sure execution never continues.
                        CollectionUtilsKt.throwUninitialized("controlView");
                        throw null;
                    }
                    ((CardView) frameLayout.findViewById(R.id.cv_music_info)).setCardBackgroundColor(
                            ContextCompat.getColor(
                                    target.requireContext(),
                                    R.color.transparentColor));
                } else {
                    // When a play is present, the card gets the gradient colour and the three
                    // track texts are filled in. getAudioFile and each of getTrack, getArtist and
                    // getRelease must return non-null, since each chain is dereferenced.
                    FrameLayout frameLayout = target.controlView;
                    if (frameLayout == null) {
                        CollectionUtilsKt.throwUninitialized("controlView");
                        throw null;
                    }
                    ((CardView) frameLayout.findViewById(R.id.cv_music_info)).setCardBackgroundColor(
                            ContextCompat.getColor(
                                    target.requireContext(),
                                    R.color.coach_category_gradient));
                    ((TextView) frameLayout.findViewById(R.id.tv_feed_fm_song))
                            .setText(ValueUtilsKt.stringOrEmpty(
                                    play.getAudioFile().getTrack().getTitle(),
                                    null,
                                    1));
                    ((TextView) frameLayout.findViewById(R.id.tv_feed_fm_artist))
                            .setText(ValueUtilsKt.stringOrEmpty(
                                    play.getAudioFile().getArtist().getName(),
                                    null,
                                    1));
                    ((TextView) frameLayout.findViewById(R.id.tv_feed_fm_album))
                            .setText(ValueUtilsKt.stringOrEmpty(
                                    play.getAudioFile().getRelease().getTitle(),
                                    null,
                                    1));
                }
                break;
            }
            case 5: {
                TelsatoVideosFragment target = (TelsatoVideosFragment) this.target;
                // A null category sets the bound title to null instead of keeping the previous
                // one.
                TelsatoCategory telsatoCategory = (TelsatoCategory) value;
                ((TelsatoVideosBinding) target.binding)
                        .setTitle(telsatoCategory == null ? null : telsatoCategory.getTitle());
                break;
            }
            case 6: {
                DualPurposeSelectFragment target = (DualPurposeSelectFragment) this.target;
                CalvaViaModel calvaViaModel = (CalvaViaModel) value;
                // Null models are ignored, so the screen keeps its last state until a model
                // arrives.
                if (calvaViaModel != null) {
                    // This branch clears the machine-selected flag, whereas the equipment
                    // onboarding branch (kind 24) sets it to true.
                    target.getMainViewModel().setMachineSelected(false);
                    DualPurposeSelectViewModel viewModel = (DualPurposeSelectViewModel) target.getViewModel();
                    String preferredSetting = "";
                    // Names are joined with " / " after each one. For ["Row", "Bike"] the loop
                    // builds "Row / Bike / ", and dropLast is called on it with 2 before the
                    // selection label is appended.
                    List<String> workoutNames = calvaViaModel.getWorkoutNames();
                    if (workoutNames != null) {
                        Iterator<String> iterator = workoutNames.iterator();
                        while (iterator.hasNext()) {
                            String nextMachine = iterator.next();
                            preferredSetting += nextMachine + " / ";
                        }
                    }

                    viewModel.mutableTitle.setValue(StringUtils.dropLast(
                            preferredSetting, 2) + viewModel.getString(R.string.selection));
                    // A null workout-name list becomes the empty list, and so does a null
                    // activity-id list below. Neither the activity LiveData nor activityList ever
                    // receives null from this branch.
                    viewModel.mutableActivityLiveData.setValue(calvaViaModel.getWorkoutNames() == null ? EmptyList.INSTANCE : calvaViaModel.getWorkoutNames());
                    List<Integer> activityIds = calvaViaModel.getActivityIds();
                    viewModel.activityList = activityIds == null ? (List) EmptyList.INSTANCE : activityIds;
                    calvaViaModel.getMachineType();

                    // Navigation happens only when the purpose was selected manually. The
                    // coroutine gets the machine type ("" when null), the preferred activity id as
                    // text, and the fragment's NavController.
                    if (calvaViaModel.getPurposeSelectedManually()) {
                        NavController navController = target.getNavController();
                        String wokoutName = calvaViaModel.getMachineType() == null ? "" : calvaViaModel.getMachineType();
                        String id = String.valueOf(calvaViaModel.getPreferredActivityId());
                        // The work is launched on ApplicationScope with the background dispatcher
                        // combined with SchedulerContext.context, rather than on a view model
                        // scope.
                        CommonUtils.async(ApplicationScope.INSTANCE, CollectionUtilsKt.plus(Dispatchers.background, SchedulerContext.context), null,
                                new BenchmarkNavigation$onSelectedActivity$1(wokoutName, id, navController, null), 2, null);
                    }
                }
                break;
            }
            case 7: {
                ProximityLoginFragment target = (ProximityLoginFragment) this.target;
                Boolean bool = (Boolean) value;
                // The Boolean is unboxed, so the value must not be null. Only false resets the
                // login; true does nothing.
                if (!bool) {
                    target.getViewModel().resetLogin();
                }
                break;
            }
            case 8: {
                GpsTrackingFragment target = (GpsTrackingFragment) this.target;
                GpsTracking.GpsMode gpsMode = (GpsTracking.GpsMode) value;
                Context context = target.requireContext();
                // Both fine and coarse location must be granted (0 is
                // PackageManager.PERMISSION_GRANTED). Otherwise the new mode is dropped, and no
                // permission request is made here.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0)
                    target.fetchLastLocation(gpsMode);
                break;
            }
            case 9: {
                GpsWorkoutViewModel target = (GpsWorkoutViewModel) this.target;
                HeartRateMonitorHelper$HeartRateMonitorConnectionState state = (HeartRateMonitorHelper$HeartRateMonitorConnectionState) value;
                // Any state other than CONNECTED, null included, counts as disconnected. In that
                // case the heart rate is also pushed as 0, replacing the last reading.
                target.heartRateDisconnected.setValue(state != HeartRateMonitorHelper$HeartRateMonitorConnectionState.CONNECTED);
                if (state != HeartRateMonitorHelper$HeartRateMonitorConnectionState.CONNECTED)
                    target.onHeartRate(0);
                break;
            }
            case 10: {
                HomeFragment target = (HomeFragment) this.target;
                Boolean bool = (Boolean) value;
                // Only true opens the sheet, and the Boolean must not be null.
                if (bool) {
                    // The new sheet is kept in target.dialog, is built with a ResultObserver bound
                    // to the same fragment, and can be dismissed by the user.
                    target.dialog = new OnboardingBottomSheet(new ResultObserver(target));
                    target.dialog.setCancelable(true);
                    DialogFragment dialog1 = target.dialog;

                    dialog1.show(target.getChildFragmentManager(), "BottomSheetHomeFragment");
                    // loginState is set back to false once the sheet is shown. If this instance
                    // observes loginState, that write delivers false and this branch does nothing.
                    target.getMainViewModel().loginState.setValue(false);
                }
                break;
            }
            case 11: {
                ProfileFragment target = (ProfileFragment) this.target;
                Boolean bool = (Boolean) value;
                // A true value shows the generic error anchored to the action button. showError is
                // then set back to false so the error is shown once per true.
                if (bool) {
                    Context context = target.requireContext();
                    Button button = target.binding.actionButton;
                    String content = target.getString(R.string.error_generic);
                    Snackbar.make(context, button, content, 0).show();
                    target.profileViewModel.showError.setValue(false);
                }
                break;
            }
            case 12: {
                LoginViewModel target = (LoginViewModel) this.target;
                target.loginEnabled.setValue(target.isLoginEnabled());
                break;
            }
            case 13: {
                ChangePasswordViewModel target = (ChangePasswordViewModel) this.target;
                target.passwordsMatch.setValue(target.doPasswordsMatch());
                break;
            }
            case 14: {
                FeedbackFragment target = (FeedbackFragment) this.target;
                if ((Boolean) value) {
                    // Builds an ACTION_SEND message of type message/rfc822. The recipient comes
                    // from feedback_email, the subject is formatted with appVersion, and the body
                    // comes from buildEmailBody().
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("message/rfc822");
                    intent.putExtra(
                            "android.intent.extra.EMAIL",
                            new String[]{target.getString(R.string.feedback_email)});
                    intent.putExtra(
                            "android.intent.extra.SUBJECT",
                            target.getString(R.string.feedback_email_subject, target.appVersion));
                    intent.putExtra("android.intent.extra.TEXT", target.buildEmailBody());
                    // The chooser lets the user pick the sending app. sendEmailEvent is then reset
                    // to false so a true value opens it once.
                    target.startActivity(Intent.createChooser(intent, "Send mail..."));
                    target.feedbackViewModel.sendEmailEvent.setValue(false);
                }
                break;
            }
            case 15: {
                WeeklyGoalAdapter target = (WeeklyGoalAdapter) this.target;
                List list = (List) value;
                // Null lists are skipped, leaving the adapter's current items in place.
                if (list != null)
                    target.setItems(list);
                break;
            }
            case 16: {
                FitnessAppsFragment target = (FitnessAppsFragment) this.target;
                HealthConnectionErrorResult result = (HealthConnectionErrorResult) value;
                // A non-null error is resolved against the hosting activity and then cleared to
                // null. Because of the null check, that clearing write does nothing here.
                if (result != null) {
                    result.resolve(target.requireActivity());
                    target.fitnessViewModel.healthConnectionError.setValue(null);
                }
                break;
            }
            case 17: {
                AboutFragment target = (AboutFragment) this.target;
                List list = (List) value;
                if (list != null) {
                    SettingsAdapter adapter = (SettingsAdapter) target.adapter.getValue();
                    // The items field is assigned directly, without diffing, so
                    // notifyDataSetChanged is needed to redraw every row. Null lists are skipped.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 18: {
                LanguageFragment target = (LanguageFragment) this.target;
                List list = (List) value;
                // Unlike the About branch, there is no null check here: the list, null included,
                // goes to submitList, and notifyDataSetChanged then rebinds every row.
                target.getAdapter().submitList(list);
                target.getAdapter().notifyDataSetChanged();
                break;
            }
            case 19: {
                StrengthRecommendationFragment target = (StrengthRecommendationFragment) this.target;
                String recommendation = (String) value;
                Group group = ((StrengthRecommendationBinding2) target.binding).contentGroup;
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty recommendation hides the whole
                // content group and frees its space. The value must not be null, since length() is
                // called on it.
                group.setVisibility(recommendation.length() == 0 ? 8 : 0);
                break;
            }
            case 20: {
                SelectLandaBexFragment target = (SelectLandaBexFragment) this.target;
                CalvaViaModel calvaViaModel = (CalvaViaModel) value;
                if (calvaViaModel != null) {
                    SelectLandaBexViewModel viewModel = (SelectLandaBexViewModel) target.getViewModel();
                    // The model is stored in machineModel and its display name bound as the title,
                    // so both reflect the same machine.
                    viewModel.machineModel.setValue(calvaViaModel);
                    ((SelectLandaBexBinding) target.binding).setTitle(calvaViaModel.getActivityNameToDisplay());
                }
                break;
            }
            case 21: {
                CRUWeeklyGoalFragment target = (CRUWeeklyGoalFragment) this.target;
                Integer minutesFromBroadcast = (Integer) value;
                // The number is split into hours (value / 3600) and minutes ((value % 3600) / 60),
                // formatted as "%02d:%02d" and parsed back into a pair. For example, 5400 gives 1
                // and 30, so "01:30"; leftover seconds are lost to integer division.
                Pair<Integer, Integer> pairOfHMS = HourShortTimeEditText.parseHourMinute(StringFormatter.format("%02d:%02d", (minutesFromBroadcast / 3600), (minutesFromBroadcast % 3600) / 60));
                CruWeeklyGoalViewModel viewModel = target.viewModel;
                // viewModel must be assigned before a value arrives. Otherwise throwUninitialized
                // reports it and the throw stops the branch.
                if (viewModel == null) {
                    CollectionUtilsKt.throwUninitialized("viewModel");
                    throw null;
                }
                MutableLiveData liveLiveData = viewModel.goalTimeText;
                String hText = String.valueOf(((Number) pairOfHMS.getFirst()).intValue());
                String mText = String.valueOf(((Number) pairOfHMS.getSecond()).intValue());
                // Hours and minutes are formatted again, with minutes capped at 59. postValue
                // hands the text to observers on a later main-thread pass, not immediately.
                liveLiveData.postValue(StringFormatter.format("%02d:%02d", new Object[]{Integer.parseInt(hText), Integer.valueOf(Math.min(Integer.parseInt(mText), 59))}));
                break;
            }
            case 22: {
                BenchmarkRecommendationsView target = (BenchmarkRecommendationsView) this.target;
                SmartGuideRecommendations recommendations = (SmartGuideRecommendations) value;
                // The recommendations go straight to the view with 0L as the second argument, and
                // no null check is made here.
                target.bindRecommendations(recommendations, 0L);
                break;
            }
            case 23: {
                StrengthCreateEditPresetFragment target = (StrengthCreateEditPresetFragment) this.target;
                // The observed player, even when null, is attached to the preset's video view.
                VideoPlayer videoPlayer = (VideoPlayer) value;
                ((StrengthCreateEditPresetBinding) target.binding).videoLayout.playerView.setPlayer(videoPlayer);
                break;
            }
            case 24: {
                EquipmentOnboardingFragment target = (EquipmentOnboardingFragment) this.target;
                CalvaViaModel calvaViaModel = (CalvaViaModel) value;
                if (calvaViaModel != null) {
                    // Marks the machine as selected and fills the view model with the
                    // instructional video, the adjustments (null replaced by the empty list) and
                    // the model itself.
                    target.getMainViewModel().setMachineSelected(true);
                    EquipmentOnboardingViewModel viewModel = (EquipmentOnboardingViewModel) target.getViewModel();
                    viewModel.videoInstructional = calvaViaModel.getVideoInstructional();
                    viewModel.machineAdjustments.setValue(calvaViaModel.getMachineAdjustments() == null ? EmptyList.INSTANCE : calvaViaModel.getMachineAdjustments());
                    viewModel.mutableMachineModel.setValue(calvaViaModel);
                    // The setMachineModel coroutine runs in the view model's viewModelScope with
                    // SchedulerContext.context, so it is cancelled when the view model is cleared.
                    CommonUtils.async(ViewModelKt.getViewModelScope(viewModel), SchedulerContext.context, null, new EquipmentOnboardingViewModel$setMachineModel$1(calvaViaModel, null), 2, null);
                    EquipmentOnboardingViewModel viewModel1;
                    viewModel1 = (EquipmentOnboardingViewModel) target.getViewModel();
                    String wokoutName = calvaViaModel.getMachineType();
                    wokoutName = wokoutName == null ? "" : wokoutName;
                    int activityId = 0;
                    // Picks the activity id: the preferred id when set, else the first of
                    // activityIds, else 0. With preferred null and ids [12, 7] it is 12; with
                    // preferred null and ids null or empty it is 0.
                    if (calvaViaModel.getPreferredActivityId() == null) {
                        List<Integer> activityIds = calvaViaModel.getActivityIds();
                        Integer firstIndexId = activityIds != null ? (Integer) CollectionsKt.firstOrNull(activityIds) : null;
                        if (firstIndexId == null) {
                            activityId = 0;
                        }
                        else activityId = firstIndexId;
                    }
                    else activityId = calvaViaModel.getPreferredActivityId();
                    // Workout history loads on ApplicationScope with the machine type ("" when
                    // null) and that id. The title, footer, header and hint then all show
                    // getActivityNameToDisplay().
                    CommonUtils.async(ApplicationScope.INSTANCE, null, null, new EquipmentOnboardingViewModel$loadWorkoutHistory$1(viewModel1, wokoutName, activityId, null), 3, null);
                    ((EquipmentOnboardingBinding) target.binding).setTitle(calvaViaModel.getActivityNameToDisplay());
                    ((TextView) ((EquipmentOnboardingBinding) target.binding).footer.titleView).setText(calvaViaModel.getActivityNameToDisplay());
                    ((EquipmentOnboardingBinding) target.binding).headerText.textView.setText(target.getString(R.string.see_preffered_setting, calvaViaModel.getActivityNameToDisplay()));
                    ((EquipmentOnboardingBinding) target.binding).hintText.textView.setText(target.getString(R.string.see_recent_machine_name, calvaViaModel.getActivityNameToDisplay()));
                    String machineType = calvaViaModel.getMachineType();
                    if (machineType != null) {
                        Locale current = Locale.ROOT;
                        // Upper-casing with Locale.ROOT makes the comparison ignore case without
                        // depending on the device language, so "ssadc" also matches.
                        machineType = machineType.toUpperCase(current);
                        if (CollectionUtilsKt.areEqual(machineType, "SSADC")) {
                            Context context;
                            context = target.requireContext();
                            DialogDismissListener dialogDismissListener = DialogDismissListener.dismissEquipmentOnboarding;
                            DialogClickListener dialogClickListener = new DialogClickListener(target);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(context.getString(R.string.results_will_be_tracked_using_weight));
                            builder.setMessage(context.getString(R.string.for_unassisted_workouts_log_mannually));
                            builder.setPositiveButton(context.getString(R.string.action_continue), dialogDismissListener);
                            builder.setNegativeButton(context.getString(R.string.title_disconnect), dialogClickListener);
                            // The dialog cannot be cancelled. The user must choose continue,
                            // handled by dismissEquipmentOnboarding, or the disconnect button,
                            // handled by a DialogClickListener bound to this fragment.
                            builder.setCancelable(false);
                            builder.show();

                        }
                    }
                }
                break;
            }
            case 25: {
                CardioManualLogFragment target = (CardioManualLogFragment) this.target;
                Boolean bool = (Boolean) value;
                // Only true hides the keyboard, and the value must not be null.
                if (bool)
                    target.hideKeyboard();
                break;
            }
            case 26: {
                BenchmarkResultFragment target = (BenchmarkResultFragment) this.target;
                CalvaViaModel calvaViaModel = (CalvaViaModel) value;
                // Null models are skipped, so the result screen keeps its last machine.
                if (calvaViaModel != null)
                    target.setMachineModel(calvaViaModel);
                break;
            }
            case 27: {
                StrengthWelraVexFragment target = (StrengthWelraVexFragment) this.target;
                SmartGuideRecommendations recommendations = (SmartGuideRecommendations) value;
                // The summary's recommendations view is bound first. The rep chart is updated only
                // when MainActivity.connectionManager currently exposes a raw strength stream.
                BenchmarkRecommendationsView view = ((BenchmarkSummaryBinding) target.binding).viewSmartguideRecommendations;
                view.bindRecommendations(recommendations, 0L);
                WelnoRaRawStream strengthRawStream = MainActivity.connectionManager.getMeasurementsExposed().getValue();
                if (strengthRawStream != null) {
                    int currentRep = strengthRawStream.getCurrentRep();
                    // recommendations must be non-null here, since getReps is called on it. The
                    // target reps Long is cast to int, and updateSectors receives the current and
                    // target reps, for example 4 and 10.
                    if (recommendations.getReps() != null) {
                        PieChartStyler styler = PieChartStyler.instance;
                        PieChart pieChart = ((BenchmarkSummaryBinding) target.binding).pcRepsProgress;
                        styler.updateSectors(pieChart, currentRep, (int) recommendations.getReps().longValue());
                    }
                }
                break;
            }
            // Only kind 28 reaches this branch, since the constructors assign 0 to 28 and values 0
            // to 27 have their own cases. The value is passed to the CategoryClickHandler as a
            // CalvaViaModel.
            default: {
                ((CategoryClickHandler) this.target).invoke((CalvaViaModel) value);
                break;
            }
        }
    }
}
