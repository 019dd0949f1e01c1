/*
 * Routes a dialog button press to one of nine actions for login, history, profile, settings,
 * Bluetooth and workout screens. Each constructor stores a target object with a fixed caseIndex,
 * and onClick switches on that index, casts target back to the matching type and runs that action.
 * An index with no case label falls to the default branch, which handles the
 * CardioManualLogFragment target. Most branches dismiss the dialog and then navigate, log out or
 * update view-model state, while the GarriNix branch starts an asynchronous document delete and
 * never dismisses the dialog itself.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetailsFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.settings.SettingsFragment;
import com.lf.lfvtandroid.ui.shared.delegates.BluetoothConnectionPermissionHandlerHelper;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.observers.ConnectViewModel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import app.navigation.NavActions;

import java.util.Objects;

import app.remote.DocumentAction;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.WorkoutResultsRepository;

import app.ble.characteristics.CollectionUtilsKt;

import app.callbacks4.CallbackDispatcher;

import app.garrinix.GarriNixViewModel;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Fixed by the constructor and never changed; onClick reads it to pick a branch, and that
     * branch casts target to the type the same constructor took, so the pair must stay matched or
     * the cast throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on, kept as Object and cast back to its real type inside
     * onClick.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    
        switch (caseIndex) {
            case 0: {
                // Hands the dialog and button index straight to the device-auth dialog's static
                // confirmation handler.
                DeviceAuthDialog.presentConfirmation$lambda_8((DeviceAuthDialog) target, dialogInterface, i);
                break;
            }
            
            case 1: {
                LoginButton.LoginClickListener.performLogout$lambda_2((LoginManager) target, dialogInterface, i);
                break;
            }
            
            case 2: {
                // Deletes the displayed history result; the loading state is switched on before
                // the user id is read, so it is set on both the no-user and the delete path.
                final GarriNixHistoryDetailsFragment this$0 = (GarriNixHistoryDetailsFragment) target;
                int defaultPosition = GarriNixHistoryDetailsFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                final GarriNixViewModel garriNixViewModel = this$0.getViewModel();
                garriNixViewModel.setLoadingState(true);
                final String documentId = garriNixViewModel.garriNixHistoryDetail.getDocumentId();
                CollectionUtilsKt.checkNotNullParameter( documentId, "documentId");
                String str1 = "DeleteWeeklyHistoryWorkoutUseCase";
                System.out.println(str1);
                final String userId = FirebaseDataSource.getInstance().getUserId();
                io.reactivex.rxjava3.core.Observable resultObservable;
                // When FirebaseDataSource reports no user id, the result is a single FALSE, and
                // neither the analytics event nor the delete request is made.
                if ( userId == null) {
                    resultObservable = io.reactivex.rxjava3.core.Observable.just(Boolean.FALSE);
                } else {
                    String str2 = "Curent uid " +  userId;
                    System.out.println(str2);
                    // The event is logged before the delete is even built, so it is recorded
                    // whether or not the delete later succeeds.
                    AnalyticsHelper.logEvent(AnalyticsHelper.INSTANCE, "history_result_deleted", null, 2);
                    // Throws NullPointerException if the repository singleton is unset, stopping
                    // the branch before any delete is built.
                    Objects.requireNonNull(WorkoutResultsRepository.instance);
                    // Wraps a DocumentAction for this user and document, with action code 1, in an
                    // Observable whose work is subscribed on the RxJava io scheduler.
                    io.reactivex.rxjava3.core.Observable  observable = new ObservableCreate(new DocumentAction( userId, documentId, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    resultObservable = new io.reactivex.rxjava3.internal.operators.observable.d_2( observable, com.facebook.a_2.l);
                }
                // Both paths are observed on the Android main thread, and both handlers are built
                // from the same view model, so the outcome reaches it on the UI thread.
                resultObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).g(new GoalMapper(garriNixViewModel), new CallbackDispatcher(garriNixViewModel));
                break;
            }
            
            case 3: {
                EditProfileFragment this$0 = (EditProfileFragment) target;
                int defaultInt = EditProfileFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                // dialogInterface is checked because it is used directly; the dialog closes before
                // the session is cleared and the screen changes.
                CollectionUtilsKt.checkNotNullParameter( dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                this$0.clearSessionAndNavigate();
                break;
            }
            
            case 4: {
                SettingsFragment this$0 = (SettingsFragment) target;
                int requestId = SettingsFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                CollectionUtilsKt.checkNotNullParameter( dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((ConnectViewModel) this$0.viewModel.getValue()).logout2();
                this$0.navigate(NavActions.toAuthNavigation());
                break;
            }
            
            case 5: {
                Function0 onAccepted = (Function0) target;
                BluetoothConnectionPermissionHandlerHelper helper = BluetoothConnectionPermissionHandlerHelper.INSTANCE;
                CollectionUtilsKt.checkNotNullParameter( onAccepted, "$onAccepted");
                // The callback runs before the dismiss, so if it throws, the dialog stays open.
                onAccepted.invoke();
                dialogInterface.dismiss();
                break;
            }
            
            case 6: {
                // Closes the dialog and goes back from the cardio preset editor; the default
                // branch does the same for the manual log screen.
                BaseFragment this$0 = (CardioCreateEditPresetFragment) target;
                int defaultIndex = CardioCreateEditPresetFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                dialogInterface.dismiss();
                this$0.navigateBack();
                break;
            }
            
            case 7: {
                ExerciseResultsFragment this$0 = (ExerciseResultsFragment) target;
                int defaultIndex = ExerciseResultsFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                dialogInterface.dismiss();
                // Clears the QR view model's dialog flag to match the closed dialog, then hands
                // TRUE to the shared view model's closeResults.
                this$0.getQrCodeViewModel().isDialogShowing = false;
                this$0.getSharedViewModel().closeResults.l(Boolean.TRUE);
                break;
            }
            
            default: {
                // Reached for caseIndex 8, which only the CardioManualLogFragment constructor
                // stores; no case label matches 8, so this branch casts target to
                // CardioManualLogFragment and goes back.
                BaseFragment this$0 = (CardioManualLogFragment) target;
                int defaultIndex = CardioManualLogFragment.$stable;
                CollectionUtilsKt.checkNotNullParameter( this$0, "this$0");
                dialogInterface.dismiss();
                this$0.navigateBack();
                break;
            }
        }
    }

    /**
     * Each constructor binds one target type to one case. The Function0 constructor stores 5 even
     * though it is declared last.
     */
    public DialogButtonListener(final DeviceAuthDialog target) {
        super();
        caseIndex = 0;
        this.target = target;
    }

    public DialogButtonListener(final LoginManager target) {
        super();
        caseIndex = 1;
        this.target = target;
    }

    public DialogButtonListener(final GarriNixHistoryDetailsFragment target) {
        super();
        caseIndex = 2;
        this.target = target;
    }

    public DialogButtonListener(final EditProfileFragment target) {
        super();
        caseIndex = 3;
        this.target = target;
    }

    public DialogButtonListener(final SettingsFragment target) {
        super();
        caseIndex = 4;
        this.target = target;
    }

    public DialogButtonListener(final CardioCreateEditPresetFragment target) {
        super();
        caseIndex = 6;
        this.target = target;
    }

    public DialogButtonListener(final ExerciseResultsFragment target) {
        super();
        caseIndex = 7;
        this.target = target;
    }

    public DialogButtonListener(final CardioManualLogFragment target) {
        super();
        caseIndex = 8;
        this.target = target;
    }

    public DialogButtonListener(final Function0 target) {
        super();
        caseIndex = 5;
        this.target = target;
    }
}
