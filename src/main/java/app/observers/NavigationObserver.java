/*
 * Turns MainViewModel events into moves on MainActivity's NavController, in twelve modes chosen by
 * kind. Most kinds follow a trigger-then-acknowledge pattern: a true flag or a non-null payload
 * navigates, then the matching completion method is called, while false or null does nothing. Kind
 * 9 instead dispatches a scanned code Pair by its integer type to toasts, a VIEW intent, view
 * model URL handlers, a Bluetooth permission flow or navigation, and it acknowledges nothing.
 * Every other kind calls its completion method after acting.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;


import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.NavActions;

public final class NavigationObserver implements Observer {
    // Selects which of the observer bodies below runs.
    public final int kind;
    public final MainActivity activity;
    public final NavController navController;

    public NavigationObserver(MainActivity mainActivity, NavController navController, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so both fields are stored the same way for every
        // kind.
        switch (kind) {
            default:
                this.activity = mainActivity;
                this.navController = navController;
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = this.navController;
                Boolean openConnect = (Boolean) value;
                Objects.requireNonNull(mainActivity);
                if (openConnect.booleanValue()) {
                    navController.navigate(NavActions.toConnect());
                    // This runs only after navigate returns. A navigate that throws leaves the
                    // flag set and unacknowledged.
                    mainActivity.viewModel.openConnectComplete();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = this.navController;
                Boolean navigateHome = (Boolean) value;
                Objects.requireNonNull(mainActivity2);
                if (navigateHome.booleanValue()) {
                    // The global home action is wrapped with no arguments.
                    navController2.navigate(new ActionOnlyNavDirections(R.id.action_global_to_home));
                    mainActivity2.viewModel.navigateHomeComplete();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController3 = this.navController;
                Boolean navigateToInWorkout = (Boolean) value;
                Objects.requireNonNull(mainActivity3);
                if (navigateToInWorkout.booleanValue()) {
                    // This kind matches kind 6 exactly: same destination, same completion call.
                    navController3.navigate(NavActions.welraVex());
                    mainActivity3.viewModel.setNavigateToInWorkoutComplete();
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                NavController navController4 = this.navController;
                InternetLoginDevice internetLoginDevice = (InternetLoginDevice) value;
                Objects.requireNonNull(mainActivity4);
                if (internetLoginDevice != null) {
                    // The device is carried as the action's argument. The completion call follows
                    // the move.
                    navController4.navigate(new NavActions.ActionGlobalInternetWelraVex(internetLoginDevice));
                    mainActivity4.viewModel.openInternetLoginWorkoutComplete();
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                NavController navController5 = this.navController;
                VideoList videoList = (VideoList) value;
                Objects.requireNonNull(mainActivity5);
                if (videoList != null) {
                    // The video list is carried as the action's argument.
                    navController5.navigate(new NavActions.ActionGlobalVideoList(videoList));
                    mainActivity5.viewModel.navigateToVideoListComplete();
                    return;
                }
                return;
            case 5:
                MainActivity mainActivity6 = this.activity;
                NavController navController6 = this.navController;
                NonConnectedStrengthModel nonConnectedStrengthModel = (NonConnectedStrengthModel) value;
                Objects.requireNonNull(mainActivity6);
                if (nonConnectedStrengthModel != null) {
                    // The model is wrapped as a flow that tells the create-or-edit strength screen
                    // to log a new non-connected activity.
                    StrengthPresetFlow.LogNewNonConnectedStrengthActivity logNewNonConnectedStrengthActivity = new StrengthPresetFlow.LogNewNonConnectedStrengthActivity(nonConnectedStrengthModel);
                    navController6.navigate(NavActions.createEditStrength(logNewNonConnectedStrengthActivity));
                    mainActivity6.viewModel.navigateToEditStrengthComplete();
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity7 = this.activity;
                NavController navController7 = this.navController;
                Boolean navigateToWorkout = (Boolean) value;
                Objects.requireNonNull(mainActivity7);
                if (navigateToWorkout.booleanValue()) {
                    navController7.navigate(NavActions.welraVex());
                    mainActivity7.viewModel.setNavigateToInWorkoutComplete();
                    return;
                }
                return;
            case 7:
                MainActivity mainActivity8 = this.activity;
                NavController navController8 = this.navController;
                Boolean navigateToAuth = (Boolean) value;
                Objects.requireNonNull(mainActivity8);
                if (navigateToAuth.booleanValue()) {
                    navController8.navigate(NavActions.toAuthNavigation());
                    mainActivity8.viewModel.setNavigateToAuthComplete();
                    return;
                }
                return;
            case 8:
                MainActivity mainActivity9 = this.activity;
                NavController navController9 = this.navController;
                Boolean navigateBack = (Boolean) value;
                Objects.requireNonNull(mainActivity9);
                if (navigateBack.booleanValue()) {
                    // The result of popBackStack is ignored, so completion is reported even when
                    // nothing was popped.
                    navController9.popBackStack();
                    mainActivity9.viewModel.navigateBackComplete();
                    return;
                }
                return;
            case 9:
                MainActivity mainActivity10 = this.activity;
                NavController navController10 = this.navController;
                Pair pair = (Pair) value;
                // pair.first is the scanned code type, pair.second its payload.
                if (!mainActivity10.viewModel.getIsConnectFromCoach() || ((Integer) pair.first).intValue() == 4) {
                    // Every branch returns, so the error dialog below is reached only from the
                    // coach check. Types 6, 7 and any other unlisted type return silently.
                    switch (((Integer) pair.first).intValue()) {
                        case -1:
                            Toast.makeText(mainActivity10, mainActivity10.getString(R.string.msg_invalid_qr), Toast.LENGTH_LONG).show();
                            return;
                        case 0:
                            // When no installed app handles the VIEW intent for this URI, the
                            // invalid QR toast is shown instead.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // The payload is parsed as the URI to open.
                            intent.setData(Uri.parse((String) pair.second));
                            try {
                                mainActivity10.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mainActivity10, mainActivity10.getString(R.string.msg_invalid_qr), Toast.LENGTH_LONG).show();
                            }
                            return;
                        case 1:
                            mainActivity10.viewModel.handleBlueSkyUrl((String) pair.second);
                            return;
                        case 2:
                            mainActivity10.viewModel.handleStrengthUrl((String) pair.second);
                            return;
                        case 3:
                            Toast.makeText(mainActivity10, "Bellus login", Toast.LENGTH_LONG).show();
                            // With no previous back stack entry, nothing happens after the toast.
                            if (navController10.getPreviousBackStackEntry() != null) {
                                // The "Login" flag is written into the previous entry's saved
                                // state before popping, so the screen returned to can read it.
                                navController10.getPreviousBackStackEntry().getSavedStateHandle().set("Login", Boolean.TRUE);
                                navController10.popBackStack();
                                return;
                            }
                            return;
                        case 4:
                            MainViewModel mainViewModel = mainActivity10.viewModel;
                            // The URL and the loading flag are stored before the permission
                            // check, so they are in place whichever path follows.
                            mainViewModel.bluetoothLoginUrl = (String) pair.second;
                            mainViewModel.getIsCardioConnectionLoading().setValue(Boolean.TRUE);
                            // From Android 12 (API level S), Bluetooth scanning needs
                            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Older releases need
                            // ACCESS_FINE_LOCATION instead.
                            boolean needsScanPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
                            // checkSelfPermission gives 0 when granted and -1 when denied. The sum
                            // is 0 only when both are granted: 0 + -1 = -1 or -1 + -1 = -2 leads
                            // to a request.
                            if ((needsScanPermissions ? ContextCompat.checkSelfPermission(mainActivity10, "android.permission.BLUETOOTH_SCAN") + ContextCompat.checkSelfPermission(mainActivity10, "android.permission.BLUETOOTH_CONNECT") : ContextCompat.checkSelfPermission(mainActivity10, "android.permission.ACCESS_FINE_LOCATION")) != 0) {
                                if (needsScanPermissions) {
                                    // The request codes, 100 for the Bluetooth pair and 99 for
                                    // location, are what the activity's permission result callback
                                    // receives for each request.
                                    mainActivity10.requestPermissions(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 100);
                                    return;
                                } else {
                                    mainActivity10.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
                                    return;
                                }
                            }
                            // Reached only when the needed permissions are already granted.
                            mainActivity10.requestBluetoothEnable();
                            return;
                        case 5:
                            Toast.makeText(mainActivity10, "RowerGX", Toast.LENGTH_LONG).show();
                            // The pop runs unconditionally after the toast.
                            navController10.popBackStack();
                            return;
                        case 8:
                            // Type 8 opens the rower preset screen in log-activity mode and does
                            // not use the payload.
                            navController10.navigate(NavActions.rowerPreset(RowerPresetFlow.LogActivity.INSTANCE));
                            return;
                        case 9:
                            if (!mainActivity10.viewModel.getConnectedStrengthFeatureFlag()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity10);
                                builder.setTitle(mainActivity10.getString(R.string.error_invalid_code));
                                builder.setMessage(mainActivity10.getString(R.string.error_not_supported));
                                builder.setPositiveButton(mainActivity10.getString(R.string.action_ok), null);
                                builder.setCancelable(false);
                                builder.show();
                                return;
                            }
                            mainActivity10.viewModel.handleNfcData("https://" + ((String) pair.second), "NFC");
                            return;
                        default:
                            return;
                    }
                }
                // Shown only in coach-connect mode for a type other than 4.
                mainActivity10.showErrorDialog(mainActivity10.getString(R.string.msg_coach_cardio_invalid_qr), mainActivity10.getString(R.string.error_oops), mainActivity10.getString(R.string.close));
                return;
            case 10:
                MainActivity mainActivity11 = this.activity;
                NavController navController11 = this.navController;
                Boolean openTelsato = (Boolean) value;
                Objects.requireNonNull(mainActivity11);
                if (openTelsato.booleanValue()) {
                    // openTelsatoComplete runs for every true value, whether or not the id matched.
                    if (navController11.getCurrentDestination().getId() == R.id.navigation_connect) {
                        navController11.navigateUp();
                    }
                    mainActivity11.viewModel.openTelsatoComplete();
                    return;
                }
                return;
            default:
                MainActivity mainActivity12 = this.activity;
                NavController navController12 = this.navController;
                Boolean showDisconnectPopUp = (Boolean) value;
                Objects.requireNonNull(mainActivity12);
                if (showDisconnectPopUp.booleanValue()) {
                    // Navigates by destination id with no arguments and no options, then
                    // acknowledges the pop-up.
                    navController12.navigate(R.id.disconnectMenuFragment, null, null);
                    mainActivity12.viewModel.showStrengthWorkoutDisconnectPopUpCompleted();
                    return;
                }
                return;
        }
    }
}
