package app.observers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.manager.LfOpenBleManager;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.shared.delegates.StrengthBarcodeUrlHandlerHelper$handleStrengthScannedUrl$1;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Objects;

import app.background.BackgroundSchedulers;
import app.ble.characteristics.CollectionUtilsKt;
import app.callback.ResultConsumer;
import app.compat.ContextHelper;
import app.lookup.CodeLookupSource;
import app.navdirections.NavActionDirections;
import app.navigation.NavActions;
import app.schedulers.MainThreadSchedulers;
import app.text.StringReplaceHelper;
import app.text.StringSearchHelper;
import app.workout.presets.ActionDispatcher;

/**
 * Observer for MainActivity navigation. Most kinds follow one pattern: a true flag or a non-null
 * value navigates, then a view-model field is written, while false or null does nothing. Kind 9
 * handles scanned codes.
 */
public final class NavigationObserver implements Observer {
    // Selects which of the observer bodies below runs.
    public final int kind;
    public final MainActivity activity;
    public final NavController navController;

    /**
     * Every kind takes the same single branch, so both fields are always set.
     */
    public NavigationObserver(MainActivity mainActivity, NavController navController, int i) {
        this.kind = i;
        switch (i) {
            default:
                this.activity = mainActivity;
                this.navController = navController;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = this.navController;
                Boolean bool = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager = MainActivity.connectionManager;
                // Throws NullPointerException for a null activity, as in every branch. A null
                // Boolean throws on unboxing.
                Objects.requireNonNull(mainActivity);
                if (bool.booleanValue()) {
                    navController.p(NavActions.toConnect());
                    mainActivity.viewModel.navigateToLogin.k(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = this.navController;
                Boolean bool2 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager2 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity2);
                if (bool2.booleanValue()) {
                    navController2.p(new NavActionDirections(R.ViewIds.action_global_to_home));
                    mainActivity2.viewModel.showDisconnectPrompt.k(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController3 = this.navController;
                Boolean bool3 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager3 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity3);
                if (bool3.booleanValue()) {
                    navController3.p(NavActions.welraVex());
                    mainActivity3.viewModel.navigateToPreset.k(Boolean.FALSE);
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                NavController navController4 = this.navController;
                InternetLoginDevice internetLoginDevice = (InternetLoginDevice) obj;
                LfOpenBleManager lfOpenBleManager4 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity4);
                // A null device is ignored.
                if (internetLoginDevice != null) {
                    navController4.p(new NavActions.ActionGlobalInternetWelraVex(internetLoginDevice, null));
                    mainActivity4.viewModel.showPermissionDialog.k(null);
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                NavController navController5 = this.navController;
                VideoList videoList = (VideoList) obj;
                LfOpenBleManager lfOpenBleManager5 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity5);
                if (videoList != null) {
                    navController5.p(new NavActions.ActionGlobalVideoList(videoList, null));
                    mainActivity5.viewModel.showError.k(null);
                    return;
                }
                return;
            case 5:
                MainActivity mainActivity6 = this.activity;
                NavController navController6 = this.navController;
                NonConnectedStrengthModel nonConnectedStrengthModel = (NonConnectedStrengthModel) obj;
                LfOpenBleManager lfOpenBleManager6 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity6);
                if (nonConnectedStrengthModel != null) {
                    // The model is wrapped as a new non-connected log flow before the strength
                    // editor opens.
                    StrengthPresetFlow.LogNewNonConnectedStrengthActivity logNewNonConnectedStrengthActivity = new StrengthPresetFlow.LogNewNonConnectedStrengthActivity(nonConnectedStrengthModel);
                    navController6.p(NavActions.createEditStrength(logNewNonConnectedStrengthActivity));
                    mainActivity6.viewModel.navigateToPairing.k(null);
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity7 = this.activity;
                NavController navController7 = this.navController;
                Boolean bool4 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager7 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity7);
                if (bool4.booleanValue()) {
                    // Same steps as kind 2.
                    navController7.p(NavActions.welraVex());
                    mainActivity7.viewModel.navigateToPreset.k(Boolean.FALSE);
                    return;
                }
                return;
            case 7:
                MainActivity mainActivity8 = this.activity;
                NavController navController8 = this.navController;
                Boolean bool5 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager8 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity8);
                if (bool5.booleanValue()) {
                    navController8.p(NavActions.toAuthNavigation());
                    mainActivity8.viewModel.emailChangedEvent.k(Boolean.FALSE);
                    return;
                }
                return;
            case 8:
                MainActivity mainActivity9 = this.activity;
                NavController navController9 = this.navController;
                Boolean bool6 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager9 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity9);
                if (bool6.booleanValue()) {
                    navController9.r();
                    mainActivity9.viewModel.showLoading.k(Boolean.FALSE);
                    return;
                }
                return;
            case 9:
                MainActivity mainActivity10 = this.activity;
                NavController navController10 = this.navController;
                Pair pair = (Pair) obj;
                // pair.first is the scanned code type, pair.second its payload.
                if (!mainActivity10.viewModel.coachCardioScan || ((Integer) pair.first).intValue() == 4) {
                    switch (((Integer) pair.first).intValue()) {
                        case -1:
                            // 1 is Toast.LENGTH_LONG, as in the other toasts here.
                            Toast.makeText(mainActivity10, mainActivity10.getString(R.string.msg_invalid_qr), 1).show();
                            return;
                        case 0:
                            // startActivity throws ActivityNotFoundException if no installed app
                            // handles the VIEW intent for this URI.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse((String) pair.second));
                            mainActivity10.startActivity(intent);
                            return;
                        case 1:
                            ConnectViewModel connectViewModel = mainActivity10.viewModel;
                            String str = (String) pair.second;
                            Objects.requireNonNull(connectViewModel);
                            NoOpAction noOpAction = NoOpAction.INSTANCE;
                            StrengthUpdateHandler strengthUpdateHandler = new StrengthUpdateHandler(connectViewModel, 0);
                            CollectionUtilsKt.checkNotNullParameter(str, "url");
                            // The code comes from the text after "com/". An empty code stops here,
                            // so no lookup starts.
                            String code = StringReplaceHelper.replace(StringSearchHelper.substringAfter(str, "com/", ""), "&e=", "-", false, 4);
                            if (code.length() == 0) {
                                return;
                            }
                            new ObservableCreate(new CodeLookupSource(code, 0)).f(BackgroundSchedulers.BACKGROUND).f(MainThreadSchedulers.main())
                                    .g(new ResultConsumer(strengthUpdateHandler, noOpAction), new ActionDispatcher(noOpAction));
                            return;
                        case 2:
                            ConnectViewModel connectViewModel2 = mainActivity10.viewModel;
                            String str2 = (String) pair.second;
                            Objects.requireNonNull(connectViewModel2);
                            NoOpAction noOpAction2 = NoOpAction.INSTANCE;
                            DeviceStateConsumer deviceStateConsumer = new DeviceStateConsumer(connectViewModel2, 0);
                            ActionHandler actionHandler = new ActionHandler(connectViewModel2);
                            StrengthUpdateHandler strengthUpdateHandler2 = new StrengthUpdateHandler(connectViewModel2, 1);
                            CollectionUtilsKt.checkNotNullParameter(str2, "url");
                            StrengthBarcodeUrlHandlerHelper$handleStrengthScannedUrl$1 scannedUrlHandler = new StrengthBarcodeUrlHandlerHelper$handleStrengthScannedUrl$1(actionHandler, strengthUpdateHandler2, deviceStateConsumer);
                            // Same as type 1, but the code follows "m=", and the result goes
                            // through the strength scanned-URL handler built from three view-model
                            // callbacks.
                            String code2 = StringReplaceHelper.replace(StringSearchHelper.substringAfter(str2, "m=", ""), "&e=", "-", false, 4);
                            if (code2.length() == 0) {
                                return;
                            }
                            new ObservableCreate(new CodeLookupSource(code2, 0)).f(BackgroundSchedulers.BACKGROUND).f(MainThreadSchedulers.main())
                                    .g(new ResultConsumer(scannedUrlHandler, noOpAction2), new ActionDispatcher(noOpAction2));
                            return;
                        case 3:
                            Toast.makeText(mainActivity10, "Bellus login", 1).show();
                            // When l() returns null, nothing happens after the toast.
                            if (navController10.l() != null) {
                                navController10.l().a().c("Login", Boolean.TRUE);
                                navController10.r();
                                return;
                            }
                            return;
                        case 4:
                            ConnectViewModel connectViewModel3 = mainActivity10.viewModel;
                            // The URL and the retry-dialog flag are stored before the permission
                            // check, so they are in place whichever path follows.
                            connectViewModel3.nfcUrl = (String) pair.second;
                            connectViewModel3.showRetryDialog.k(Boolean.TRUE);
                            // From API 31 (Android 12), Bluetooth scanning needs BLUETOOTH_SCAN
                            // and BLUETOOTH_CONNECT. Older versions need fine location instead.
                            boolean z = Build.VERSION.SDK_INT >= 31;
                            // checkSelfPermission returns 0 when granted and -1 when denied, so
                            // the sum is 0 only if both are granted: 0+0=0, while 0+(-1)=-1.
                            if ((z ? ContextHelper.checkSelfPermission(mainActivity10, "android.permission.BLUETOOTH_SCAN") + ContextHelper.checkSelfPermission(mainActivity10, "android.permission.BLUETOOTH_CONNECT") : ContextHelper.checkSelfPermission(mainActivity10, "android.permission.ACCESS_FINE_LOCATION")) != 0) {
                                if (z) {
                                    // Distinct request codes, 100 here and 99 below, keep the two
                                    // permission requests distinguishable.
                                    mainActivity10.requestPermissions(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 100);
                                    return;
                                } else {
                                    mainActivity10.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
                                    return;
                                }
                            }
                            // If the permissions are already held, go straight to enabling
                            // Bluetooth.
                            mainActivity10.requestBluetoothEnable();
                            return;
                        case 5:
                            Toast.makeText(mainActivity10, "RowerGX", 1).show();
                            navController10.r();
                            return;
                        case 8:
                            navController10.p(NavActions.rowerPreset(RowerPresetFlow.LogActivity.INSTANCE));
                            return;
                        case 9:
                            // Without the strength feature, the code is rejected with a dialog
                            // that only OK closes.
                            if (!mainActivity10.viewModel.isStrengthFeatureEnabled()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity10);
                                builder.setTitle(mainActivity10.getString(R.string.error_invalid_code));
                                builder.setMessage(mainActivity10.getString(R.string.error_not_supported));
                                builder.setPositiveButton(mainActivity10.getString(R.string.action_ok), null);
                                builder.setCancelable(false);
                                builder.show();
                                return;
                            }
                            String str3 = "https://" + ((String) pair.second);
                            ConnectViewModel connectViewModel4 = mainActivity10.viewModel;
                            Objects.requireNonNull(connectViewModel4);
                            PartnerLoginRequest partnerLoginRequest = new PartnerLoginRequest();
                            partnerLoginRequest.setQrCodeURL(str3);
                            partnerLoginRequest.setLoginType("NFC");
                            // Busy is set before the asynchronous Firebase token request. The
                            // completion listener receives the view model and the prepared
                            // request.
                            connectViewModel4.setBusy(true);
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.google.firebase.messaging.a_2(connectViewModel4, partnerLoginRequest));
                            return;
                        // Types 6, 7 and any other value are ignored.
                        default:
                            return;
                    }
                }
                mainActivity10.showErrorDialog(mainActivity10.getString(R.string.msg_coach_cardio_invalid_qr), mainActivity10.getString(R.string.error_oops), mainActivity10.getString(R.string.close));
                return;
            case 10:
                MainActivity mainActivity11 = this.activity;
                NavController navController11 = this.navController;
                Boolean bool7 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager10 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity11);
                if (bool7.booleanValue()) {
                    // isUpdating is written for every true value, whether or not the id matched.
                    if (navController11.h().h == R.ViewIds.navigation_connect) {
                        navController11.q();
                    }
                    mainActivity11.viewModel.isUpdating.k(Boolean.FALSE);
                    return;
                }
                return;
            default:
                MainActivity mainActivity12 = this.activity;
                NavController navController12 = this.navController;
                Boolean bool8 = (Boolean) obj;
                LfOpenBleManager lfOpenBleManager11 = MainActivity.connectionManager;
                Objects.requireNonNull(mainActivity12);
                if (bool8.booleanValue()) {
                    navController12.n(R.ViewIds.disconnectMenuFragment, null, null);
                    mainActivity12.viewModel.connectCompleted.k(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
