/*
 * Routes LiveData emissions from many screens and view models through one Observer implementation.
 * Each constructor stores a target and fixes a kind tag. onChanged switches on that tag, casts
 * both the target and the emitted value to the types its branch expects, and pushes the value into
 * views, list adapters, view model state or navigation. Both fields are final, so an instance
 * serves exactly one branch for its whole life. The caller must register it only on an observable
 * whose values match that branch, and branches that touch views need the target's binding to be
 * set when a value arrives.
 */
package app.filters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import analytics.ImageLoader;

import app.ble.characteristics.CollectionUtilsKt;
import app.ble.characteristics.KotlinInteropUtils;
import app.norvilio.ItemComparator;
import app.databinding.BenchmarkResultBinding;
import app.databinding.BenchmarkSummaryBinding;
import app.databinding.TelsatoWorkoutBindingBase;
import app.databinding.ContentBinding;
import app.databinding.HomeBinding;
import app.databinding.SmartGuideConnectBinding;
import app.devmode.DataItemAdapter;
import app.devmode.PresetFormViewModel;
import app.dispatch.DispatcherProvider;
import app.equipment.DialogController;
import app.equipment.TaskAwaitKt;
import app.health.FitDisableSuccessListener;
import app.health.FitnessAppsViewModel;
import app.health.FitnessSyncHelper;
import app.health.GoalDataFlagSupplier;
import app.health.GoalDataSupplier;
import app.observers.ConnectViewModel;
import app.password.ChangePasswordViewModel;
import app.presets4.PresetListAdapter;
import app.signup.ui.LoginViewModel;
import app.svg.SvgRequestManager;
import app.ui.category.TelsatoCategoryAdapter;
import app.ui.license.LicenseAdapter;
import app.ui.presets.SetDetailsAdapter;
import app.workout.internet.ImageItemAdapter;

import chartanimation.EasingCurves;
import chartanimation.PhaseAnimator;

import chartdata.HistoryBarData;

import telsato.TelsatoImageTransform;
import telsato.TelsatoScrollListener;

import com.android.lfopensdk.strength.LFEquipmentState;
import com.bumptech.glide.k_2;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.strapi.TelsatoImage;
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.ui.auth.onboarding.BirthdayFragment;
import com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordFragment;
import com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsFragment;
import com.lf.lfvtandroid.ui.coachedcategories.TelsatoCategoriesFragment;
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectFragment;
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultFragment;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.history.HistoryFragment;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.LicenseFragment;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;
import com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexFragment;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsFragment;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultFragment;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectFragment;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexFragment;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel$setMachineModel$1;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.utils.svgUtils.SvgRequestBuilder;

import support.CommonUtils;

import drawables.DrawableUtils;

import timber.log.Timber;

import text.StringUtils;

import ui.dialog.ResetPasswordViewModel;

import java.time.LocalDate;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import kotlin.collections.EmptyList;
/**
 * Shared LiveData observer; {@link #kind} selects which screen's update is applied to {@link #target}.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Branch selector read by onChanged. The constructors give each value from 0 to 22 to exactly
     * one target type. Kind 22 has no case label of its own and reaches the default branch, so a
     * new kind without its own case would land in default, be cast to StrengthWelraVexFragment and
     * fail.
     */
    public final int kind;
    /**
     * The fragment, view model or NavController the branch acts on. It is typed Object, so only
     * the pairing made by the constructor lets the cast in onChanged succeed.
     */
    public final Object target;

    /**
     * Kind 14 is the only branch whose target is a NavController rather than a fragment or view
     * model. It acts on true emissions and ignores false ones.
     */
    public ObserverDispatcher(NavController navController) {
        this.kind = 14;
        this.target = navController;
    }

    public ObserverDispatcher(BirthdayFragment birthdayFragment) {
        this.kind = 0;
        this.target = birthdayFragment;
    }

    public ObserverDispatcher(ResetPasswordFragment resetPasswordFragment) {
        this.kind = 1;
        this.target = resetPasswordFragment;
    }

    public ObserverDispatcher(TelsatoWorkoutDetailsFragment telsatoWorkoutDetailsFragment) {
        this.kind = 3;
        this.target = telsatoWorkoutDetailsFragment;
    }

    public ObserverDispatcher(TelsatoCategoriesFragment telsatoCategoriesFragment) {
        this.kind = 4;
        this.target = telsatoCategoriesFragment;
    }

    public ObserverDispatcher(DialogHeartRateMonitorConnectFragment dialogHeartRateMonitorConnectFragment) {
        this.kind = 5;
        this.target = dialogHeartRateMonitorConnectFragment;
    }

    public ObserverDispatcher(DevWorkoutResultFragment devWorkoutResultFragment) {
        this.kind = 7;
        this.target = devWorkoutResultFragment;
    }

    public ObserverDispatcher(GpsTrackingFragment gpsTrackingFragment) {
        this.kind = 8;
        this.target = gpsTrackingFragment;
    }

    public ObserverDispatcher(HistoryFragment historyFragment) {
        this.kind = 9;
        this.target = historyFragment;
    }

    public ObserverDispatcher(ProfileFragment profileFragment) {
        this.kind = 10;
        this.target = profileFragment;
    }

    public ObserverDispatcher(FitnessAppsFragment fitnessAppsFragment) {
        this.kind = 12;
        this.target = fitnessAppsFragment;
    }

    public ObserverDispatcher(LicenseFragment licenseFragment) {
        this.kind = 13;
        this.target = licenseFragment;
    }

    public ObserverDispatcher(BenchmarkInworkoutFragment benchmarkInworkoutFragment) {
        this.kind = 15;
        this.target = benchmarkInworkoutFragment;
    }

    public ObserverDispatcher(StrengthPresetDetailsFragment strengthPresetDetailsFragment) {
        this.kind = 16;
        this.target = strengthPresetDetailsFragment;
    }

    public ObserverDispatcher(ExerciseResultsFragment exerciseResultsFragment) {
        this.kind = 17;
        this.target = exerciseResultsFragment;
    }

    public ObserverDispatcher(InternetWelraVexFragment internetWelraVexFragment) {
        this.kind = 18;
        this.target = internetWelraVexFragment;
    }

    public ObserverDispatcher(PresetsFragment presetsFragment) {
        this.kind = 19;
        this.target = presetsFragment;
    }

    public ObserverDispatcher(BenchmarkResultFragment benchmarkResultFragment) {
        this.kind = 20;
        this.target = benchmarkResultFragment;
    }

    public ObserverDispatcher(SmartGuideConnectFragment smartGuideConnectFragment) {
        this.kind = 21;
        this.target = smartGuideConnectFragment;
    }

    public ObserverDispatcher(StrengthWelraVexFragment strengthWelraVexFragment) {
        this.kind = 22;
        this.target = strengthWelraVexFragment;
    }

    /**
     * Kinds 2, 11 and 6 bind view models. Their branches ignore the emitted string and recompute
     * form validity from the view model's own state.
     */
    public ObserverDispatcher(LoginViewModel loginViewModel) {
        this.kind = 2;
        this.target = loginViewModel;
    }

    public ObserverDispatcher(ChangePasswordViewModel changePasswordViewModel) {
        this.kind = 11;
        this.target = changePasswordViewModel;
    }

    public ObserverDispatcher(PresetFormViewModel presetFormViewModel) {
        this.kind = 6;
        this.target = presetFormViewModel;
    }

    /**
     * Runs once per emitted value. The type of obj depends on kind: a LocalDate, a Result, a
     * String, a IxvoRia, a List, a HashMap, a Boolean, a HistoryBarData, an LFEquipmentState,
     * an Integer or a CalvaViaModel. A mismatched observable would fail at the cast.
     */
    @Override
    public final void onChanged(Object obj) {
        // Holds the reset-password error code while it is matched against the known codes; only
        // case 1 assigns it.
        String code;
        // Stays null unless case 3 finds both an instructor and an avatar, in which case it takes
        // the avatar's URL.
        String avatarUrl = null;
        // Only case 3 changes it, and only to true, when the video URL is non-null and not blank.
        boolean videoEnabled = false;
        // Each case casts target and obj for its own kind and returns, so no case runs into the
        // next one.
        switch (this.kind) {
            case 0:
                BirthdayFragment birthdayFragment = (BirthdayFragment) this.target;
                LocalDate localDate = (LocalDate) obj;
                int birthdayArg = BirthdayFragment.argOutOfBoundsResId;
                Objects.requireNonNull(birthdayFragment);
                // A null date leaves the picker unchanged. Otherwise getMonthValue yields 1 to 12
                // and one is subtracted before updateDate, so a date in March, month 3, is passed
                // as 2; year and day are passed as they are.
                if (localDate != null) {
                    birthdayFragment.birthdayBinding.datePicker.updateDate(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
                    return;
                }
                return;
            case 1:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                Result result = (Result) obj;
                int resetPasswordArg = ResetPasswordFragment.argOutOfBoundsResId;
                CollectionUtilsKt.checkNotNullParameter(resetPasswordFragment, "this$0");
                // A null Result is ignored. The status is matched by ordinal, so this branch
                // depends on the declaration order of the status enum: 0 skips ahead to the
                // email-sent dialog at the end, 1 maps the error code to a dialog, 2 shows
                // loading, and any higher ordinal does nothing.
                if (result != null) {
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                resetPasswordFragment.showLoading();
                                return;
                            }
                            return;
                        }
                        Result.ErrorDetails errorDetails = result.error;
                        // A missing error or a null code skips the matching and lands on the
                        // generic dialog below. hashCode picks a candidate and equals confirms it,
                        // so a different string that shares a hash also breaks out to the generic
                        // dialog.
                        if (errorDetails != null && (code = errorDetails.code) != null) {
                            switch (code.hashCode()) {
                                case 120785050:
                                    if (code.equals("NetworkError")) {
                                        String networkTitle = resetPasswordFragment.getString(R.string.error_oops);
                                        CollectionUtilsKt.checkNotNullExpressionValue(networkTitle, "getString(R.string.error_oops)");
                                        String networkMessage = resetPasswordFragment.getString(R.string.error_network_error);
                                        CollectionUtilsKt.checkNotNullExpressionValue(networkMessage, "getString(R.string.error_network_error)");
                                        resetPasswordFragment.showDialog(networkTitle, networkMessage);
                                        // Every dialog path in this branch ends the same way:
                                        // passwordValid is cleared to null and the loading state
                                        // is turned off. This means the form leaves its busy state
                                        // whatever the outcome, and a new path added here needs
                                        // the same two steps.
                                        ResetPasswordViewModel networkViewModel = (ResetPasswordViewModel) resetPasswordFragment.getViewModel();
                                        networkViewModel.passwordValid.setValue(null);
                                        networkViewModel.setLoadingState(false);
                                        return;
                                    }
                                    break;
                                case 949711226:
                                    // UserNotFound shows the same email-sent title and message as
                                    // a successful request. The email currently held by the view
                                    // model is formatted into the title.
                                    if (code.equals("UserNotFound")) {
                                        String notFoundTitle = resetPasswordFragment.getString(R.string.email_sent_dialog_title, ((ResetPasswordViewModel) resetPasswordFragment.getViewModel()).email.getValue());
                                        CollectionUtilsKt.checkNotNullExpressionValue(notFoundTitle, "getString(R.string.email…e, viewModel.email.value)");
                                        String notFoundMessage = resetPasswordFragment.getString(R.string.email_sent_dialog_desc);
                                        CollectionUtilsKt.checkNotNullExpressionValue(notFoundMessage, "getString(R.string.email_sent_dialog_desc)");
                                        resetPasswordFragment.showDialog(notFoundTitle, notFoundMessage);
                                        ResetPasswordViewModel notFoundViewModel = (ResetPasswordViewModel) resetPasswordFragment.getViewModel();
                                        notFoundViewModel.passwordValid.setValue(null);
                                        notFoundViewModel.setLoadingState(false);
                                        return;
                                    }
                                    break;
                                case 472653127:
                                    if (code.equals("TimeoutError")) {
                                        String timeoutTitle = resetPasswordFragment.getString(R.string.error_oops);
                                        CollectionUtilsKt.checkNotNullExpressionValue(timeoutTitle, "getString(R.string.error_oops)");
                                        String timeoutMessage = resetPasswordFragment.getString(R.string.error_timeout_error);
                                        CollectionUtilsKt.checkNotNullExpressionValue(timeoutMessage, "getString(R.string.error_timeout_error)");
                                        resetPasswordFragment.showDialog(timeoutTitle, timeoutMessage);
                                        ResetPasswordViewModel timeoutViewModel = (ResetPasswordViewModel) resetPasswordFragment.getViewModel();
                                        timeoutViewModel.passwordValid.setValue(null);
                                        timeoutViewModel.setLoadingState(false);
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for a null error, a null code, or any code other than the three
                        // matched above; shows the oops title with the generic message.
                        String genericTitle = resetPasswordFragment.getString(R.string.error_oops);
                        CollectionUtilsKt.checkNotNullExpressionValue(genericTitle, "getString(R.string.error_oops)");
                        String genericMessage = resetPasswordFragment.getString(R.string.error_generic);
                        CollectionUtilsKt.checkNotNullExpressionValue(genericMessage, "getString(R.string.error_generic)");
                        resetPasswordFragment.showDialog(genericTitle, genericMessage);
                        ResetPasswordViewModel genericViewModel = (ResetPasswordViewModel) resetPasswordFragment.getViewModel();
                        genericViewModel.passwordValid.setValue(null);
                        genericViewModel.setLoadingState(false);
                        return;
                    }
                    // Ordinal 0 ends here. It shows the email-sent dialog built from
                    // viewModel.email, followed by the same reset of passwordValid and loading.
                    String sentTitle = resetPasswordFragment.getString(R.string.email_sent_dialog_title, ((ResetPasswordViewModel) resetPasswordFragment.getViewModel()).email.getValue());
                    CollectionUtilsKt.checkNotNullExpressionValue(sentTitle, "getString(R.string.email…e, viewModel.email.value)");
                    String sentMessage = resetPasswordFragment.getString(R.string.email_sent_dialog_desc);
                    CollectionUtilsKt.checkNotNullExpressionValue(sentMessage, "getString(R.string.email_sent_dialog_desc)");
                    resetPasswordFragment.showDialog(sentTitle, sentMessage);
                    ResetPasswordViewModel successViewModel = (ResetPasswordViewModel) resetPasswordFragment.getViewModel();
                    successViewModel.passwordValid.setValue(null);
                    successViewModel.setLoadingState(false);
                    return;
                }
                return;
            case 2:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                String loginInput = (String) obj;
                CollectionUtilsKt.checkNotNullParameter(loginViewModel, "this$0");
                // The emitted input is not read. Each change of a watched field recomputes the
                // validity of the whole form through isFormValid and stores it in formValidity.
                loginViewModel.formValidity.setValue(loginViewModel.isFormValid());
                return;
            case 3:
                TelsatoWorkoutDetailsFragment detailsFragment = (TelsatoWorkoutDetailsFragment) this.target;
                IxvoRia ixvoRia = (IxvoRia) obj;
                int detailsIndex = TelsatoWorkoutDetailsFragment.UNUSED_INDEX;
                CollectionUtilsKt.checkNotNullParameter(detailsFragment, "this$0");
                // The details object drives every view in this branch. detailsFragment.binding is
                // read again before each view access and must stay non-null for the whole branch.
                String videoThumbnailURL = ixvoRia.getVideoThumbnailURL();
                // A null thumbnail URL becomes an empty string before it enters the SVG request
                // chain. The chain also receives the card error drawable and a
                // TelsatoImageTransform bound to this fragment, and the finished request is then
                // given the thumbnail view.
                k_2 thumbnailRequest = ((SvgRequestBuilder) ((SvgRequestBuilder) ImageLoader.with(detailsFragment.requireContext()).asSvg()).L(videoThumbnailURL == null ? "" : videoThumbnailURL)).R(R.drawable.ic_telsato_card_image_error).S(new TelsatoImageTransform(detailsFragment));
                ViewDataBinding thumbnailBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(thumbnailBinding);
                thumbnailRequest.E(((TelsatoWorkoutBindingBase) thumbnailBinding).thumbnail);
                // getLocationInWindow fills the two-element array with x at index 0 and y at index
                // 1, so headerTop is the header's top edge in window coordinates.
                int[] location = new int[2];
                ViewDataBinding headerBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(headerBinding);
                ((TelsatoWorkoutBindingBase) headerBinding).headerView.getLocationInWindow(location);
                int headerTop = location[1];
                ViewDataBinding contentBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(contentBinding);
                // The header position and content height are sampled once per emission and passed
                // to a new TelsatoScrollListener, which replaces any listener set by an earlier
                // emission. Before layout has run, getHeight returns 0.
                int height = ((TelsatoWorkoutBindingBase) contentBinding).contentView.getHeight();
                ViewDataBinding scrollBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(scrollBinding);
                ((TelsatoWorkoutBindingBase) scrollBinding).scrollView.setOnScrollChangeListener(new TelsatoScrollListener(headerTop, height, detailsFragment));
                ViewDataBinding groupBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(groupBinding);
                Group group = ((TelsatoWorkoutBindingBase) groupBinding).groupEquipment;
                CollectionUtilsKt.checkNotNullExpressionValue(group, "binding.groupEquipment");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The equipment group therefore
                // shows only when getBaseType is non-null and takes no space otherwise.
                group.setVisibility(ixvoRia.getBaseType() != null ? 0 : 8);
                ViewDataBinding equipmentNameBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(equipmentNameBinding);
                ((TelsatoWorkoutBindingBase) equipmentNameBinding).equipmentName.setText(ixvoRia.getEquipmentName());
                // The equipment icon URL is loaded in a chain that also receives the strength icon
                // drawable.
                k_2 equipmentIconRequest = ImageLoader.with(detailsFragment.requireContext()).load(ixvoRia.getEquipmentIconUrl()).T(DrawableUtils.getDrawable(detailsFragment.requireContext(), R.drawable.ic_icon_strength));
                ViewDataBinding equipmentIconBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(equipmentIconBinding);
                equipmentIconRequest.E(((TelsatoWorkoutBindingBase) equipmentIconBinding).equipmentIcon);
                SvgRequestManager requestManager = ImageLoader.with(detailsFragment.requireContext());
                // The instructor and its avatar are each checked for null. If either is missing,
                // avatarUrl stays null and goes into the request chain together with the profile
                // placeholder drawable.
                TelsatoInstructor instructor = ixvoRia.getInstructor();
                if (instructor != null) {
                    TelsatoImage avatar = instructor.getInstructorAvatar();
                    if (avatar != null) {
                        avatarUrl = avatar.getUrl();
                    }
                }
                k_2 avatarRequest = requestManager.load(avatarUrl).T(DrawableUtils.getDrawable(detailsFragment.requireContext(), R.drawable.layer_profile_placeholder));
                ViewDataBinding avatarBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(avatarBinding);
                avatarRequest.E(((TelsatoWorkoutBindingBase) avatarBinding).instructorAvatar);
                ViewDataBinding buttonBinding = detailsFragment.binding;
                CollectionUtilsKt.checkNotNull(buttonBinding);
                Button button = ((TelsatoWorkoutBindingBase) buttonBinding).videoButton;
                String videoURL = ixvoRia.getVideoURL();
                // The button's state is recomputed on every emission: it is enabled only when
                // getVideoURL is non-null and StringUtils.isBlank is false for it. A later
                // emission without a video therefore turns an enabled button off.
                if (!(videoURL == null || StringUtils.isBlank(videoURL))) {
                    videoEnabled = true;
                }
                button.setEnabled(videoEnabled);
                return;
            case 4:
                TelsatoCategoriesFragment categoriesFragment = (TelsatoCategoriesFragment) this.target;
                List categories = (List) obj;
                int categoriesCode = TelsatoCategoriesFragment.defaultRequestCode;
                CollectionUtilsKt.checkNotNullParameter(categoriesFragment, "this$0");
                ((TelsatoCategoryAdapter) categoriesFragment.categoryAdapterDelegate.getValue()).n(categories != null ? categories : EmptyList.a);
                return;
            case 5:
                DialogHeartRateMonitorConnectFragment hrmFragment = (DialogHeartRateMonitorConnectFragment) this.target;
                HashMap bleResults = (HashMap) obj;
                int hrmValue = DialogHeartRateMonitorConnectFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(hrmFragment, "this$0");
                // The map must be non-null, since isEmpty is called on it. Only its values reach
                // the device adapter, and the keys are dropped. An empty map sends EmptyList.a.
                // Otherwise the values are copied into a list and sorted with ItemComparator(1),
                // so display order comes from the comparator, not from HashMap iteration order.
                if (bleResults.isEmpty()) {
                    hrmFragment.getDeviceAdapter().n(EmptyList.a);
                    return;
                }
                androidx.recyclerview.widget.ListAdapter deviceAdapter = hrmFragment.getDeviceAdapter();
                Collection values = bleResults.values();
                CollectionUtilsKt.checkNotNullExpressionValue(values, "bleResults.values");
                deviceAdapter.n(kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toList(values), new ItemComparator(1)));
                return;
            case 6:
                PresetFormViewModel presetFormViewModel = (PresetFormViewModel) this.target;
                String presetInput = (String) obj;
                CollectionUtilsKt.checkNotNullParameter(presetFormViewModel, "this$0");
                // As in the login form, the emitted string is ignored. isValid recomputes the
                // whole preset form and its result goes to combinedValidity.
                presetFormViewModel.combinedValidity.setValue(presetFormViewModel.isValid());
                return;
            case 7:
                DevWorkoutResultFragment devResultFragment = (DevWorkoutResultFragment) this.target;
                List results = (List) obj;
                int devIndex = DevWorkoutResultFragment.DEFAULT_INDEX;
                CollectionUtilsKt.checkNotNullParameter(devResultFragment, "this$0");
                DataItemAdapter devAdapter = (DataItemAdapter) devResultFragment.devWorkoutAdapter.getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(results, "it");
                Objects.requireNonNull(devAdapter);
                // The emitted list is assigned to items directly, with no copy in this branch, so
                // the adapter and the observable's holder share one list instance.
                devAdapter.items = results;
                devAdapter.a.b();
                return;
            case 8:
                GpsTrackingFragment gpsFragment = (GpsTrackingFragment) this.target;
                String firstText = (String) obj;
                int gpsCode = GpsTrackingFragment.REQUEST_CODE;
                CollectionUtilsKt.checkNotNullParameter(gpsFragment, "this$0");
                ViewDataBinding gpsBinding = gpsFragment.binding;
                CollectionUtilsKt.checkNotNull(gpsBinding);
                ((ContentBinding) gpsBinding).setFirstText(firstText);
                return;
            case 9:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                HistoryBarData barData = (HistoryBarData) obj;
                int historyCode = HistoryFragment.REQUEST_CODE;
                CollectionUtilsKt.checkNotNullParameter(historyFragment, "this$0");
                ViewDataBinding historyBinding = historyFragment.binding;
                CollectionUtilsKt.checkNotNull(historyBinding);
                BarChart barChart = ((HomeBinding) historyBinding).barChart;
                // New chart data is set before the animation is built, so the animation plays over
                // the new bars.
                barChart.setData(barData);
                PhaseAnimator phaseAnimator = barChart.H;
                Objects.requireNonNull(phaseAnimator);
                // ObjectAnimator finds the phaseY property by name, so PhaseAnimator needs a
                // matching setPhaseY(float) setter. The phase rises from 0 to 1 over 350 ms using
                // EasingCurves.standard, and the animator's own updateListener is attached for
                // each frame.
                ObjectAnimator phaseAnimation = ObjectAnimator.ofFloat(phaseAnimator, "phaseY", 0.0f, 1.0f);
                phaseAnimation.setInterpolator(EasingCurves.standard);
                phaseAnimation.setDuration(350);
                phaseAnimation.addUpdateListener(phaseAnimator.updateListener);
                phaseAnimation.start();
                // invalidate asks the chart to redraw once both the data and the animation are in
                // place.
                barChart.invalidate();
                return;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Boolean refreshNeeded = (Boolean) obj;
                int profileState = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(profileFragment);
                // The emitted Boolean is unboxed and must be non-null. On true the profile is
                // refreshed and Boolean.FALSE is passed to bluetoothEnabled.k; false does nothing.
                if (refreshNeeded.booleanValue()) {
                    profileFragment.profileViewModel.refresh();
                    profileFragment.mainViewModel.bluetoothEnabled.k(Boolean.FALSE);
                    return;
                }
                return;
            case 11:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.target;
                String passwordInput = (String) obj;
                // The new password text is ignored. validate recomputes the whole form and its
                // result is passed to formValid.k.
                changePasswordViewModel.formValid.k(changePasswordViewModel.validate());
                return;
            case 12:
                FitnessAppsFragment fitnessAppsFragment = (FitnessAppsFragment) this.target;
                Boolean linkRequested = (Boolean) obj;
                int fitnessState = FitnessAppsFragment.DEFAULT_STATE;
                Objects.requireNonNull(fitnessAppsFragment);
                // True links fitness data and false unlinks it. The Boolean must be non-null
                // because it is unboxed.
                if (linkRequested.booleanValue()) {
                    FitnessSyncHelper fitnessSyncHelper = FitnessSyncHelper.getInstance();
                    Objects.requireNonNull(fitnessSyncHelper);
                    // The account is looked up for the fitness options held by the
                    // FitnessSyncHelper singleton, and the same options are used for the
                    // permission check and request below.
                    GoogleSignInAccount accountForExtension = GoogleSignIn.getAccountForExtension(fitnessAppsFragment.getContext(), fitnessSyncHelper.fitnessOptions);
                    Object[] logArgs = new Object[0];
                    Timber.d("requestGoogleFitPermission don't have permissions", logArgs);
                    boolean hasPermissions = true;
                    // When the account lacks the fitness permissions, an analytics event is logged
                    // and the permission request is started with code 5123. hasPermissions then
                    // becomes false, so linking does not happen during this call.
                    if (!GoogleSignIn.hasPermissions(accountForExtension, fitnessSyncHelper.fitnessOptions)) {
                        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("error_code",
                                "GOOGLE_requestGoogleFitPermission don't have permissions"),
                                new AbstractMap.SimpleEntry<>("app", "GOOGLE")};
                        HashMap eventParams = new HashMap<>(2);
                        // Copies the two entries into eventParams, rejecting null keys or values
                        // and throwing on a repeated key. With error_code and app as the keys, the
                        // map ends with exactly two entries and the duplicate check does not fire.
                        for (int index = 0; index < 2; index++) {
                            Map.Entry entry = entries[index];
                            Object key = entry.getKey();
                            Objects.requireNonNull(key);
                            Object value = entry.getValue();
                            Objects.requireNonNull(value);
                            if (eventParams.put(key, value) != null) {
                                throw new IllegalArgumentException("duplicate key: " + key);
                            }
                        }
                        // The event receives an unmodifiable view of the map, so the logger cannot
                        // change eventParams through it.
                        AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_error", Collections.unmodifiableMap(eventParams));
                        GoogleSignIn.requestPermissions(fitnessAppsFragment, 5123, accountForExtension, fitnessSyncHelper.fitnessOptions);
                        hasPermissions = false;
                    }
                    // Runs only with permissions granted. linkGoogleFit is set before
                    // buildItemList, so the rebuilt list reflects the linked state.
                    // GoalDataFlagSupplier(linkViewModel, 1) then runs through
                    // CompletableFuture.supplyAsync on the common fork-join pool, and the returned
                    // future is not kept.
                    if (hasPermissions) {
                        FitnessAppsViewModel linkViewModel = fitnessAppsFragment.fitnessViewModel;
                        linkViewModel.linkGoogleFit = true;
                        linkViewModel.buildItemList();
                        CompletableFuture.supplyAsync(new GoalDataFlagSupplier(linkViewModel, 1));
                        return;
                    }
                    return;
                }
                // Unlinking needs no permission check. The flag is cleared and the list rebuilt
                // first, GoalDataSupplier(unlinkViewModel, 0) is started on the common pool, and
                // then access is revoked through a sign-in client built with the fitness options
                // extension, with FitDisableSuccessListener attached for the success case.
                FitnessAppsViewModel unlinkViewModel = fitnessAppsFragment.fitnessViewModel;
                unlinkViewModel.linkGoogleFit = false;
                unlinkViewModel.buildItemList();
                CompletableFuture.supplyAsync(new GoalDataSupplier(unlinkViewModel, 0));
                FitnessSyncHelper unlinkSyncHelper = FitnessSyncHelper.getInstance();
                FragmentActivity activity = fitnessAppsFragment.getActivity();
                Objects.requireNonNull(unlinkSyncHelper);
                GoogleSignIn.getClient((Context) activity,
                        new GoogleSignInOptions.Builder().addExtension(unlinkSyncHelper.fitnessOptions).build()).revokeAccess()
                        .addOnSuccessListener(FitDisableSuccessListener.INSTANCE);
                return;
            case 13:
                LicenseFragment licenseFragment = (LicenseFragment) this.target;
                List licenses = (List) obj;
                int licenseIndex = LicenseFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(licenseFragment, "this$0");
                LicenseAdapter licenseAdapter = licenseFragment.adapter;
                // An unset adapter reaches throwUninitialized. The following throw null raises a
                // NullPointerException if that call ever returns, so execution never continues
                // with a null adapter.
                if (licenseAdapter == null) {
                    CollectionUtilsKt.throwUninitialized("adapter");
                    throw null;
                }
                CollectionUtilsKt.checkNotNullExpressionValue(licenses, "it");
                // Same pattern as the developer results list: the emitted list becomes items
                // without a copy, followed by the a.b() call.
                licenseAdapter.items = licenses;
                licenseAdapter.a.b();
                return;
            case 14:
                NavController navController = (NavController) this.target;
                Boolean navigateBack = (Boolean) obj;
                int weeklyGoalValue = WeeklyGoalHistoryFragment.DEFAULT_VALUE;
                CollectionUtilsKt.checkNotNullParameter(navController, "$navController");
                CollectionUtilsKt.checkNotNullExpressionValue(navigateBack, "it");
                // A false emission does nothing; only true reaches navController.r().
                if (navigateBack.booleanValue()) {
                    navController.r();
                    return;
                }
                return;
            case 15:
                BenchmarkInworkoutFragment benchmarkFragment = (BenchmarkInworkoutFragment) this.target;
                LFEquipmentState newState = (LFEquipmentState) obj;
                int benchmarkIndex = BenchmarkInworkoutFragment.defaultIndex;
                LFEquipmentState finishedPaused = LFEquipmentState.FINISHED_PAUSED;
                CollectionUtilsKt.checkNotNullParameter(benchmarkFragment, "this$0");
                // The fragment keeps the last seen equipment state, and each check below compares
                // it with the new value. For example, IN_USE then FINISHED_PAUSED shows the pause
                // dialog, FINISHED_PAUSED then IN_USE dismisses it, and FINISHED_PAUSED then
                // COMPLETE clears isFirstLoad.
                LFEquipmentState previousState = benchmarkFragment.equipmentState;
                LFEquipmentState inUse = LFEquipmentState.IN_USE;
                if (previousState == inUse && newState == finishedPaused) {
                    DialogController pauseDialogHelper = benchmarkFragment.alertDialogHelper;
                    // A missing alertDialogHelper throws rather than skipping the dialog; the
                    // resume path below follows the same rule.
                    if (pauseDialogHelper == null) {
                        CollectionUtilsKt.throwUninitialized("alertDialogHelper");
                        throw null;
                    }
                    pauseDialogHelper.showPauseDialog();
                }
                // Read again after the pause check, but equipmentState has not been written yet,
                // so it still holds the previous state. Since the two checks below need different
                // new states, at most one of them matches.
                LFEquipmentState stateBeforeUpdate = benchmarkFragment.equipmentState;
                if (stateBeforeUpdate == finishedPaused && newState == LFEquipmentState.COMPLETE) {
                    benchmarkFragment.isFirstLoad = false;
                }
                if (stateBeforeUpdate == finishedPaused && newState == inUse) {
                    DialogController resumeDialogHelper = benchmarkFragment.alertDialogHelper;
                    if (resumeDialogHelper == null) {
                        CollectionUtilsKt.throwUninitialized("alertDialogHelper");
                        throw null;
                    }
                    resumeDialogHelper.dismissDialog();
                }
                // Written last. Moving this above the checks would make them compare the new state
                // with itself.
                benchmarkFragment.equipmentState = newState;
                return;
            case 16:
                StrengthPresetDetailsFragment presetDetailsFragment = (StrengthPresetDetailsFragment) this.target;
                List exerciseSets = (List) obj;
                int presetFlags = StrengthPresetDetailsFragment.defaultFlags;
                CollectionUtilsKt.checkNotNullParameter(presetDetailsFragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(exerciseSets, "it");
                // An empty list is ignored entirely, so the adapter keeps its old sets and loading
                // is not switched off. A non-empty list passes through KotlinInteropUtils.asList
                // into the adapter's items, and only then is loading turned off on the main view
                // model.
                if (!exerciseSets.isEmpty()) {
                    SetDetailsAdapter setAdapter = presetDetailsFragment.getAdapter();
                    List setList = KotlinInteropUtils.asList(exerciseSets);
                    Objects.requireNonNull(setAdapter);
                    CollectionUtilsKt.checkNotNullParameter(setList, "<set-?>");
                    setAdapter.items = setList;
                    presetDetailsFragment.getAdapter().a.b();
                    ((ConnectViewModel) presetDetailsFragment.mainViewModelDelegate.getValue()).setLoading(false);
                    return;
                }
                return;
            case 17:
                ExerciseResultsFragment exerciseResultsFragment = (ExerciseResultsFragment) this.target;
                CalvaViaModel resultsMachine = (CalvaViaModel) obj;
                int resultsIndex = ExerciseResultsFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(exerciseResultsFragment, "this$0");
                // A null machine is ignored; otherwise the fragment's setMachineModel receives it.
                if (resultsMachine != null) {
                    exerciseResultsFragment.setMachineModel(resultsMachine);
                    return;
                }
                return;
            case 18:
                InternetWelraVexFragment internetWorkoutFragment = (InternetWelraVexFragment) this.target;
                List images = (List) obj;
                int internetValue = InternetWelraVexFragment.defaultValue;
                CollectionUtilsKt.checkNotNullParameter(internetWorkoutFragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(images, "it");
                // An empty image list is ignored and the adapter keeps its previous items.
                // Otherwise the list is assigned without a copy.
                if (!images.isEmpty()) {
                    ImageItemAdapter imageAdapter = internetWorkoutFragment.getAdapter();
                    Objects.requireNonNull(imageAdapter);
                    imageAdapter.items = images;
                    internetWorkoutFragment.getAdapter().a.b();
                    return;
                }
                return;
            case 19:
                PresetsFragment presetsFragment = (PresetsFragment) this.target;
                List presets = (List) obj;
                int presetsCode = PresetsFragment.DEFAULT_REQUEST_CODE;
                CollectionUtilsKt.checkNotNullParameter(presetsFragment, "this$0");
                ((PresetListAdapter) presetsFragment.presetAdapterDelegate.getValue()).n(presets);
                return;
            case 20:
                BenchmarkResultFragment benchmarkResultFragment = (BenchmarkResultFragment) this.target;
                Integer progress = (Integer) obj;
                int benchmarkResultId = BenchmarkResultFragment.DEFAULT_ID;
                CollectionUtilsKt.checkNotNullParameter(benchmarkResultFragment, "this$0");
                ViewDataBinding benchmarkBinding = benchmarkResultFragment.binding;
                CollectionUtilsKt.checkNotNull(benchmarkBinding);
                SeekBar seekBar = ((BenchmarkResultBinding) benchmarkBinding).seekBar;
                CollectionUtilsKt.checkNotNullExpressionValue(progress, "it");
                // The Integer is unboxed and must be non-null. SeekBar.setProgress keeps the value
                // within the bar's min and max, so with a range of 0 to 100 an emission of 130
                // shows as 100.
                seekBar.setProgress(progress.intValue());
                return;
            case 21:
                SmartGuideConnectFragment smartGuideFragment = (SmartGuideConnectFragment) this.target;
                CalvaViaModel connectMachine = (CalvaViaModel) obj;
                int smartGuideArg = SmartGuideConnectFragment.defaultArgument;
                CollectionUtilsKt.checkNotNullParameter(smartGuideFragment, "this$0");
                // A null machine is ignored. Otherwise the machine is stored in the view model's
                // mutableState before the subtitle is set from its display name, so the view model
                // and the screen refer to the same machine.
                if (connectMachine != null) {
                    SmartGuideConnectViewModel smartGuideViewModel = (SmartGuideConnectViewModel) smartGuideFragment.getViewModel();
                    Objects.requireNonNull(smartGuideViewModel);
                    smartGuideViewModel.mutableState.setValue(connectMachine);
                    ViewDataBinding smartGuideBinding = smartGuideFragment.binding;
                    CollectionUtilsKt.checkNotNull(smartGuideBinding);
                    ((SmartGuideConnectBinding) smartGuideBinding).setSubtitle(connectMachine.getActivityNameToDisplay());
                    return;
                }
                return;
            default:
                // Reached for kind 22. The target must be a StrengthWelraVexFragment and the value
                // a CalvaViaModel or null.
                StrengthWelraVexFragment welraVexFragment = (StrengthWelraVexFragment) this.target;
                CalvaViaModel displayMachine = (CalvaViaModel) obj;
                int displayCode = StrengthWelraVexFragment.DEFAULT_CODE;
                CollectionUtilsKt.checkNotNullParameter(welraVexFragment, "this$0");
                // A null machine is ignored. Otherwise the title and recommendations header are
                // filled from the activity display name, the recommendations label is shown, the
                // machine is passed to mutableSummary.k, and then background loading starts.
                if (displayMachine != null) {
                    ViewDataBinding titleBinding = welraVexFragment.binding;
                    CollectionUtilsKt.checkNotNull(titleBinding);
                    ((BenchmarkSummaryBinding) titleBinding).setTitleText(displayMachine.getActivityNameToDisplay());
                    ViewDataBinding recommendationsBinding = welraVexFragment.binding;
                    CollectionUtilsKt.checkNotNull(recommendationsBinding);
                    BenchmarkRecommendationsView recommendationsView = ((BenchmarkSummaryBinding) recommendationsBinding).mRecommendations;
                    // The recommendations title formats the activity display name into the
                    // target_for_machine string resource.
                    String targetTitle = welraVexFragment.getString(R.string.target_for_machine, displayMachine.getActivityNameToDisplay());
                    CollectionUtilsKt.checkNotNullExpressionValue(targetTitle, "getString(R.string.targe…it.activityNameToDisplay)");
                    recommendationsView.setTitle(targetTitle);
                    ViewDataBinding labelBinding = welraVexFragment.binding;
                    CollectionUtilsKt.checkNotNull(labelBinding);
                    BenchmarkRecommendationsView labelView = ((BenchmarkSummaryBinding) labelBinding).mRecommendations;
                    CollectionUtilsKt.checkNotNullExpressionValue(labelView, "binding.viewSmartguideRecommendations");
                    labelView.setLabelVisible(true);
                    StrengthWelraVexViewModel displayViewModel = (StrengthWelraVexViewModel) welraVexFragment.getViewModel();
                    Objects.requireNonNull(displayViewModel);
                    displayViewModel.mutableSummary.k(displayMachine);
                    // Load the machine data on the default dispatcher with the shared exception handler.
                    CommonUtils.async$default(androidx.lifecycle.ViewModelKt.getViewModelScope(displayViewModel), CollectionUtilsKt.plus(DispatcherProvider.defaultDispatcher, TaskAwaitKt.exceptionHandler), null, new StrengthWelraVexViewModel$setMachineModel$1(displayViewModel, displayMachine, null), 2, null);
                    return;
                }
                return;
        }
    }
}
