/*
 * Builds one of seventeen view models from the application and a single argument fixed at
 * construction. Each constructor overload records an integer kind from 0 to 16 that matches its
 * argument type. create switches on that kind, casts the stored argument back to that type and
 * passes it with the application to the chosen view model's constructor. The requested modelClass
 * only goes through a null check and never steers which view model comes back, so a caller asking
 * for a different class still gets the one tied to the constructor it used.
 */
package app.signup;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bottomsheet.BottomOptionsViewModel;
import app.telsato.TelsatoWorkoutSummaryViewModel;
import app.ixvoria.internal.IxvoRiaViewModel;
import app.garrinix.GarriNixViewModel;
import app.presets2.RowerPresetViewModel;
import app.summary.WorkoutSummaryViewModel;
import app.ui.deletedialog.BottomSheetDeleteViewModel;
import app.workout.internet.InternetWelraVexViewModel;
import bellus.BellusLoginViewModel;
import elrozo.ElroZoDetailViewModel;
import gps.ui.GpsWorkoutViewModel;

import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;
import com.lf.lfvtandroid.data.model.connect.BellusEquipment;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.videolist.VideoListViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Selects the branch in create; each constructor writes one value from 0 to 16, and being
     * final it never changes afterwards.
     */
    public final int kind;
    /**
     * Passed as the first constructor argument of every view model that create builds.
     */
    public final Application application;
    /**
     * Held as Object so one field serves all seventeen overloads; its runtime type is the
     * parameter type of whichever constructor ran, which is what makes the cast in the matching
     * case hold. A null passed in stays null, since the constructors do not check it, and the cast
     * lets it through.
     */
    public final Object argument;

    /**
     * Kind 0: create returns a FacebookSignUpViewModel built from this user.
     */
    public ViewModelFactory(Application application, LfcFacebookUser user) {
        this.kind = 0;
        this.application = application;
        this.argument = user;
    }

    public ViewModelFactory(Application application, EquipmentBaseType equipment) {
        this.kind = 1;
        this.application = application;
        this.argument = equipment;
    }

    public ViewModelFactory(Application application, BellusEquipment equipment) {
        this.kind = 2;
        this.application = application;
        this.argument = equipment;
    }

    public ViewModelFactory(Application application, GpsTracking tracking) {
        this.kind = 3;
        this.application = application;
        this.argument = tracking;
    }

    public ViewModelFactory(Application application, ElroZoDetail detail) {
        this.kind = 4;
        this.application = application;
        this.argument = detail;
    }

    public ViewModelFactory(Application application, GarriNixHistoryDetail detail) {
        this.kind = 5;
        this.application = application;
        this.argument = detail;
    }

    public ViewModelFactory(Application application, BottomOptions options) {
        this.kind = 6;
        this.application = application;
        this.argument = options;
    }

    /**
     * Kind 7 is reached only through this overload, so the WorkoutSummaryResult cast in case 7
     * always matches what was stored.
     */
    public ViewModelFactory(Application application, WorkoutSummaryResult result) {
        this.kind = 7;
        this.application = application;
        this.argument = result;
    }

    public ViewModelFactory(Application application, IxvoRia video) {
        this.kind = 8;
        this.application = application;
        this.argument = video;
    }

    public ViewModelFactory(Application application, TelsatoWorkoutSummary summary) {
        this.kind = 9;
        this.application = application;
        this.argument = summary;
    }

    public ViewModelFactory(Application application, RowerPresetFlow flow) {
        this.kind = 10;
        this.application = application;
        this.argument = flow;
    }

    public ViewModelFactory(Application application, SelectActivityFlow flow) {
        this.kind = 11;
        this.application = application;
        this.argument = flow;
    }

    public ViewModelFactory(Application application, StrengthPresetFlow flow) {
        this.kind = 12;
        this.application = application;
        this.argument = flow;
    }

    public ViewModelFactory(Application application, VideoList videoList) {
        this.kind = 13;
        this.application = application;
        this.argument = videoList;
    }

    public ViewModelFactory(Application application, DeleteFlow flow) {
        this.kind = 14;
        this.application = application;
        this.argument = flow;
    }

    public ViewModelFactory(Application application, StrengthDetailsFlow flow) {
        this.kind = 15;
        this.application = application;
        this.argument = flow;
    }

    /**
     * Kind 16 has no case label of its own; create reaches it through the default branch.
     */
    public ViewModelFactory(Application application, InternetLoginDevice loginDevice) {
        this.kind = 16;
        this.application = application;
        this.argument = loginDevice;
    }

    /**
     * Builds a new view model on every call; the factory keeps no instance of its own. Worked
     * example: a factory made with a GpsTracking has kind 3, so create returns new
     * GpsWorkoutViewModel(application, (GpsTracking) argument), regardless of which non-null
     * modelClass was asked for.
     */
    @Override
    public ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                // The same null check opens every branch, so it runs whichever kind is selected.
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new FacebookSignUpViewModel(application, (LfcFacebookUser) argument);
            case 1:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new BottomSheetCoachConfirmationViewModel(application, (EquipmentBaseType) argument);
            case 2:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new BellusLoginViewModel(application, (BellusEquipment) argument);
            case 3:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new GpsWorkoutViewModel(application, (GpsTracking) argument);
            case 4:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new ElroZoDetailViewModel(application, (ElroZoDetail) argument);
            case 5:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new GarriNixViewModel(application, (GarriNixHistoryDetail) argument);
            case 6:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new BottomOptionsViewModel(application, (BottomOptions) argument);
            case 7:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new WorkoutSummaryViewModel(application, (WorkoutSummaryResult) argument);
            case 8:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new IxvoRiaViewModel(application, (IxvoRia) argument);
            case 9:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new TelsatoWorkoutSummaryViewModel(application, (TelsatoWorkoutSummary) argument);
            case 10:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new RowerPresetViewModel(application, (RowerPresetFlow) argument);
            case 11:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new SelectActivityViewModel(application, (SelectActivityFlow) argument);
            case 12:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new StrengthCreateEditPresetViewModel(application, (StrengthPresetFlow) argument);
            case 13:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new VideoListViewModel(application, (VideoList) argument);
            case 14:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new BottomSheetDeleteViewModel(application, (DeleteFlow) argument);
            case 15:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new StrengthPresetDetailsViewModel(application, (StrengthDetailsFlow) argument);
            // Catches kind 16, the only value the constructors set that has no label above;
            // because only the InternetLoginDevice overload sets it, the cast lines up with the
            // stored argument.
            default:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new InternetWelraVexViewModel(application, (InternetLoginDevice) argument);
        }
    }
}
