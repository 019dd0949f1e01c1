/*
 * Routes the buttons of several dialogs to the screen that opened them. Each constructor stores
 * one screen object in target and a fixed code in type, and onClick switches on that code, casts
 * target back and runs that screen's action. Most branches hand off to one view model or fragment
 * method. The weight branch parses the text field and pushes the number through the dialog's
 * callback. The last branch starts an asynchronous document deletion whose outcome comes back on
 * the main thread. Both fields are final, so each instance always takes the same branch.
 */
package app.observers;

import android.content.DialogInterface;
import android.os.Build;

import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.WeightDialogFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryFragment;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.databinding.WeightInputBindingBase;
import app.remote.DocumentAction;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.summary.WorkoutSummaryViewModel;
import app.workout.presets.ActionDispatcher;
import app.callbacks4.CallbackDispatcher;
import profile.editprofile.events.EditProfilePhotoResultListener;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch code from 0 to 7, set only by the constructor that matches the target's class, so the
     * cast chosen in onClick matches the stored object.
     */
    public final int type;
    /**
     * The screen the action runs on, kept as Object and cast back in onClick according to type.
     */
    public final Object target;

    public ActionClickListener(MainActivity mainActivity) {
        this.type = 0;
        this.target = mainActivity;
    }

    public ActionClickListener(ProximityLoginFragment proximityLoginFragment) {
        this.type = 1;
        this.target = proximityLoginFragment;
    }

    public ActionClickListener(QrCodeLoginFragment qrCodeLoginFragment) {
        this.type = 2;
        this.target = qrCodeLoginFragment;
    }

    public ActionClickListener(EditProfileFragment editProfileFragment) {
        this.type = 3;
        this.target = editProfileFragment;
    }

    public ActionClickListener(WeightDialogFragment weightDialogFragment) {
        this.type = 4;
        this.target = weightDialogFragment;
    }

    public ActionClickListener(CardioCreateEditPresetFragment cardioCreateEditPresetFragment) {
        this.type = 5;
        this.target = cardioCreateEditPresetFragment;
    }

    public ActionClickListener(StrengthCreateEditPresetFragment strengthCreateEditPresetFragment) {
        this.type = 6;
        this.target = strengthCreateEditPresetFragment;
    }

    public ActionClickListener(WorkoutSummaryFragment workoutSummaryFragment) {
        this.type = 7;
        this.target = workoutSummaryFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.viewModel.extendConnection();
                return;
            case 1:
                ProximityLoginFragment proximityLoginFragment = (ProximityLoginFragment) this.target;
                // checkNotNullParameter throws NullPointerException when target is null, so a
                // listener built with null fails here at click time, not at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proximityLoginFragment, "this$0");
                // From API 31 Bluetooth access is granted through the runtime permissions
                // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while older levels need the legacy
                // Bluetooth permissions plus fine location. For example, on API 30 three
                // permissions are requested, and on API 33 two are.
                String[] permissions = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"};
                int proximityZero = ProximityLoginFragment.ZERO;
                // The answer arrives in the fragment's permission-result callback under request
                // code 1011, and this branch starts nothing else itself.
                proximityLoginFragment.requestPermissions(permissions, 1011);
                return;
            case 2:
                QrCodeLoginFragment qrCodeLoginFragment = (QrCodeLoginFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qrCodeLoginFragment, "this$0");
                int qrRequestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                // Releases the camera held by the fragment's helper, and nothing in this branch
                // starts it again.
                qrCodeLoginFragment.getCameraHelper().release();
                return;
            case 3:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                int editProfileDefaultInt = EditProfileFragment.DEFAULT_INT;
                // getViewModel's result is cast to EditProfileViewModel before saveProfile is
                // called, so a fragment holding another view model type throws ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                ((EditProfileViewModel) editProfileFragment.getViewModel()).saveProfile();
                return;
            case 4:
                WeightDialogFragment weightDialogFragment = (WeightDialogFragment) this.target;
                int weightDefaultValue = WeightDialogFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDialogFragment, "this$0");
                WeightInputBindingBase weightInputBindingBase = weightDialogFragment.binding;
                // If binding is still null the helper throws UninitializedPropertyAccessException
                // naming the property, so the dialog's view must be bound before a click.
                if (weightInputBindingBase == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field must hold a plain integer. "72" gives 72, while empty, decimal or
                // out-of-int-range text is rejected and the click is ignored. A null text becomes
                // "null" through String.valueOf and is also rejected.
                int weight;
                try {
                    weight = Integer.parseInt(String.valueOf(weightInputBindingBase.inputField.getText()));
                } catch (NumberFormatException e) {
                    return;
                }
                // The number is stored on the dialog first, so its initialValue already holds,
                // say, 72 when the callback below runs. A rejected input returned earlier and
                // leaves initialValue unchanged.
                weightDialogFragment.initialValue = weight;
                WeightDialogFragment.Callback callback = weightDialogFragment.onWeightSetListener;
                // A missing listener throws UninitializedPropertyAccessException after
                // initialValue has already been updated.
                if (callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onWeightSetListener");
                    throw null;
                }
                // The callback is cast to EditProfilePhotoResultListener and its fragment's view
                // model is written directly. Any other Callback implementation makes this cast
                // throw ClassCastException.
                EditProfilePhotoResultListener editProfilePhotoResultListener = (EditProfilePhotoResultListener) callback;
                BaseFragment baseFragment = editProfilePhotoResultListener.fragment;
                // The next step writes the parsed int into the edit-profile view model's weight
                // holder through setValue. For example, 72 is boxed as an Integer and observers of
                // weight receive it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((EditProfileViewModel) baseFragment.getViewModel()).weight.setValue(weight);
                return;
            case 5:
                CardioCreateEditPresetFragment cardioCreateEditPresetFragment = (CardioCreateEditPresetFragment) this.target;
                int cardioDefaultIndex = CardioCreateEditPresetFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardioCreateEditPresetFragment, "this$0");
                // Only confirms the save through the view model; this branch neither dismisses the
                // dialog nor navigates.
                cardioCreateEditPresetFragment.getViewModel().onSaveConfirmed();
                return;
            case 6:
                StrengthCreateEditPresetFragment strengthCreateEditPresetFragment = (StrengthCreateEditPresetFragment) this.target;
                int strengthDefaultIndex = StrengthCreateEditPresetFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strengthCreateEditPresetFragment, "this$0");
                // The dialog is dismissed before navigateBack, so it is closed before the fragment
                // leaves.
                dialogInterface.dismiss();
                strengthCreateEditPresetFragment.navigateBack();
                return;
            default:
                WorkoutSummaryFragment workoutSummaryFragment = (WorkoutSummaryFragment) this.target;
                int summaryDefaultIndex = WorkoutSummaryFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutSummaryFragment, "this$0");
                WorkoutSummaryViewModel viewModel = workoutSummaryFragment.getViewModel();
                // Loading is switched on before any work starts, and nothing in this branch turns
                // it off again. The outcome goes to the two dispatchers subscribed below.
                viewModel.setLoading(true);
                io.reactivex.rxjava3.disposables.CompositeDisposable dataSubject = viewModel.disposables;
                // The document to delete is the cardio summary id held by the Connect singleton. A
                // null id fails the check on the next line with NullPointerException before
                // anything is deleted or logged.
                String cardioSummaryDocumentId = Connect.INSTANCE.getCardioSummaryDocumentId();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardioSummaryDocumentId, "documentId");
                System.out.println((Object) "DeleteWeeklyHistoryWorkoutUseCase");
                FirebaseDataSource instance = FirebaseDataSource.getInstance();
                String userId = instance.getUserId();
                io.reactivex.rxjava3.core.Observable observable;
                // Without a user id no deletion is attempted. The stream emits a single false and
                // completes, and that value still reaches CallbackDispatcher like any other
                // result.
                if (userId == null) {
                    observable = io.reactivex.rxjava3.core.Observable.just(Boolean.FALSE);
                } else {
                    System.out.println((Object) ("Curent uid " + userId));
                    // The analytics event is logged only when a user id exists and before the
                    // deletion runs, so it counts attempts rather than confirmed deletions.
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "history_result_deleted", null, 2);
                    // ObservableCreate runs DocumentAction for each subscription, and subscribeOn
                    // moves that work onto the IO scheduler, so the request is made off the main
                    // thread.
                    io.reactivex.rxjava3.core.Observable deletion = new ObservableCreate(new DocumentAction(userId, cardioSummaryDocumentId, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    observable = new io.reactivex.rxjava3.internal.operators.observable.d_2(deletion, com.facebook.a_2.l);
                }
                // observeOn hands values to CallbackDispatcher and errors to ActionDispatcher on
                // the main thread. The resulting disposable joins the view model's
                // CompositeDisposable, so disposing that composite cancels a deletion still in
                // flight.
                dataSubject.add(observable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(viewModel), new ActionDispatcher(viewModel)));
                return;
        }
    }
}
