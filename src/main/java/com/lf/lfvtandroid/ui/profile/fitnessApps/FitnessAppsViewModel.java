package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Fitness app switches screen. The link flags are the local state shown in the list, and every
 * change rebuilds the whole list. Repository updates run in the background and are not awaited.
 */
public class FitnessAppsViewModel extends AndroidViewModel {

  private static final String TAG = "FitnessAppsViewModel";

  /**
   * These strings travel as the web view's navigation target and are compared case-sensitively in
   * setFitnessAppConnection.
   */
  public static final String TARGET_FITBIT = "Fitbit";
  public static final String TARGET_MFP = "MFP";

  private final MutableLiveData<List<DataItem>> items = new MutableLiveData<>();

  private final MutableLiveData<String> navigateToFitnessAppsWebView = new MutableLiveData<>();
  private final MutableLiveData<Boolean> navigateBackFromFitnessAppsWebView =
      new MutableLiveData<>();

  private final MutableLiveData<Boolean> isLoadingWebView = new MutableLiveData<>();
  private final MutableLiveData<Boolean> fitnessAppsWebViewResult = new MutableLiveData<>();

  private final MutableLiveData<Boolean> connectToGoogleFit = new MutableLiveData<>();

  private final MutableLiveData<Boolean> connectSamsungHealth = new MutableLiveData<>();
  private final MutableLiveData<HealthConnectionErrorResult> resolveSamsungConnectionError =
      new MutableLiveData<>(null);

  private final ExerciserRepository exerciserRepository;

  private boolean linkGoogleFit;
  private boolean linkSamsungHealth;

  private boolean linkFitBit;
  private boolean linkMyFitnessPal;

  public FitnessAppsViewModel(@NonNull Application application) {
    super(application);

    linkGoogleFit = false;
    linkSamsungHealth = false;
    linkFitBit = false;
    linkMyFitnessPal = false;
    navigateToFitnessAppsWebView.setValue(null);
    navigateBackFromFitnessAppsWebView.setValue(false);
    isLoadingWebView.setValue(false);
    fitnessAppsWebViewResult.setValue(null);

    exerciserRepository = ExerciserRepository.getInstance();
    // Read once from the current value. If the exerciser is not loaded yet, all switches start
    // off, and later changes to the exerciser are not observed here.
    Exerciser loggedInUser = exerciserRepository.getCurrentExerciser().getValue();
    if (loggedInUser != null) {
      linkGoogleFit = loggedInUser.getLinkGoogleFit();
      linkFitBit = loggedInUser.getLinkFitbit();
      linkMyFitnessPal = loggedInUser.getLinkMyFitnessPal();
      linkSamsungHealth = loggedInUser.getLinkSamsungHealth();
    }

    updateListItems();
  }

  //region LiveData
  public LiveData<List<DataItem>> getItems() {
    return items;
  }

  /**
   * @return Target fitness app to render in WebView (IE "Fitbit" || "MFP") or null to remove
   * WebView
   */
  public LiveData<String> getNavigateToFitnessAppsWebView() {
    return navigateToFitnessAppsWebView;
  }

  /**
   * @return True if need to close WebView and navigate back, false when complete
   */
  public LiveData<Boolean> getNavigateBackFromFitnessAppsWebView() {
    return navigateBackFromFitnessAppsWebView;
  }

  /**
   * @return True if WebView is loading, false if complete
   */
  public LiveData<Boolean> getIsLoadingWebView() {
    return isLoadingWebView;
  }

  /**
   * @return Result of WebView (true if accepted permission (connection), false
   * if declined permission (dis-connection)
   */
  public LiveData<Boolean> getFitnessAppsWebViewResult() {
    return fitnessAppsWebViewResult;
  }

  /**
   * @return true if we need to connect to googleFit, false if we need to disconnect google fit
   * false when complete
   */
  public LiveData<Boolean> getConnectToGoogleFit() {
    return connectToGoogleFit;
  }

  /**
   * Set result of google fit connection to false on decline from user
   */
  public void setGoogleFitConnectionFailed() {
    connectToGoogleFit.setValue(false);
  }

  public LiveData<Boolean> getConnectSamsungHealth() {
    return connectSamsungHealth;
  }

  /**
   * @return null when complete, HealthConnectionErrorResult if Samsung Health requires updates,
   * resolved, or user install app
   */
  public LiveData<HealthConnectionErrorResult> getResolveSamsungConnectionError() {
    return resolveSamsungConnectionError;
  }

  /**
   * Clear Samsung Health connection error
   */
  public void setResolveSamsungConnectionErrorComplete() {
    resolveSamsungConnectionError.setValue(null);
  }
  //endregion LiveData

  //region FormActions

  /**
   * Set WebView lifecycle = target WebView page
   *
   * @param target (IE: Fitbit, MFP)
   */
  public void goToFitnessAppsWebViewPage(String target) {
    navigateToFitnessAppsWebView.setValue(target);
  }

  /**
   * Clear lifecycle flag
   */
  public void goToFitnessAppsWebViewComplete() {
    navigateToFitnessAppsWebView.setValue(null);
  }

  /**
   * Set WebView lifecycle = close
   */
  public void closeFitnessAppsWebView() {
    navigateBackFromFitnessAppsWebView.setValue(true);
  }

  /**
   * Clear lifecycle flag
   */
  public void closeFitnessAppsWebViewComplete() {
    navigateBackFromFitnessAppsWebView.setValue(false);
  }

  /**
   * Set lifecycle flags to true or false
   *
   * @param isLoading true if loading, false to hide progress bar
   */
  public void setLoadingWebView(boolean isLoading) {
    isLoadingWebView.setValue(isLoading);
  }

  /**
   * Update Fitbit and My Fitness Pal subscriptions
   * If success complete, then set fitnessAppsWebViewResult > true
   * Otherwise, set fitnessAppsWebViewResult > false
   *
   * @param target  Target App link string, "Fitbit" or "MFP"
   * @param success true if connected successfully, false if not
   */
  public void setFitnessAppConnection(String target, boolean success) {
    Log.e(TAG, "setFitnessAppConnection with target = " + target + " and success = " + success);
    // Any other target, including null, is ignored and no result is published.
    if (TARGET_FITBIT.equals(target)) {
      // The returned future is dropped. The result and the switch reflect success straight away,
      // without waiting for the server.
      CompletableFuture.supplyAsync(() -> exerciserRepository.setFitbitLinked(success));
      fitnessAppsWebViewResult.setValue(success);
      this.linkFitBit = success;
      updateListItems();
    } else if (TARGET_MFP.equals(target)) {
      CompletableFuture.supplyAsync(() -> exerciserRepository.setMyFitnessPalLinked(success));
      fitnessAppsWebViewResult.setValue(success);
      this.linkMyFitnessPal = success;
      updateListItems();
    }
  }

  public void setFitnessAppConnectionComplete() {
    // Null clears the one-shot result so it is not delivered again.
    fitnessAppsWebViewResult.setValue(null);
  }

  /**
   * Update User LiveData to reflect Google Fit connection state
   */
  public void setConnectToGoogleFit() {
    // Local state is updated first so the switch flips immediately. The server update follows
    // asynchronously.
    linkGoogleFit = true;
    updateListItems();
    CompletableFuture.supplyAsync(() -> exerciserRepository.setGoogleFitLinked(true));
  }

  /**
   * Update User LiveData to reflect Google Fit disconnection state
   */
  public void setDisconnectFromGoogleFit() {
    linkGoogleFit = false;
    updateListItems();
    CompletableFuture.supplyAsync(() -> exerciserRepository.setGoogleFitLinked(false));
  }

  /**
   * Attempts Samsung Health connection/update/install via {@link SamsungHealthProvider}
   */
  public void connectToSamsungHealth() {
    // The four callbacks cover granted, declined, plain error and resolvable error. They return
    // Unit because they are Kotlin function types. Each uses setValue, so they must be invoked on
    // the main thread.
    SamsungHealthProvider.INSTANCE.connectSamsungHealth(getApplication(),
        this::handleSamsungHealthPermissionGranted, this::handleSamsungHealthPermissionDeclined,
        this::handleSamsungHealthConnectionError,
        this::handleSamsungHealthConnectionErrorWithResolve);
  }

  /**
   * Modify Samsung Health switch to reflect "off"
   */
  private void setSamsungConnectionFalse() {
    connectSamsungHealth.setValue(false);
  }

  private Unit handleSamsungHealthConnectionErrorWithResolve(HealthConnectionErrorResult error) {
    setSamsungConnectionFalse();
    // The error stays published until setResolveSamsungConnectionErrorComplete clears it.
    resolveSamsungConnectionError.setValue(error);
    return Unit.INSTANCE;
  }

  private Unit handleSamsungHealthPermissionDeclined() {
    setSamsungConnectionFalse();
    Timber.e("Samsung Health Permission declined");
    // The application context is used because the ViewModel holds no Activity.
    Toast.makeText(getApplication(),
        LFApplication.getInstance().getRes().getString(R.string.toast_permission_declined),
        Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }

  /**
   * On user accepted Samsung permissions, update user and UI toggle
   */
  private Unit handleSamsungHealthPermissionGranted() {
    linkSamsungHealth = true;
    updateListItems();
    CompletableFuture.supplyAsync(() -> exerciserRepository.setSamsungHealthLinked(true));
    return Unit.INSTANCE;
  }

  private Unit handleSamsungHealthConnectionError() {
    setSamsungConnectionFalse();

    Timber.e("Samsung Health Connection Error");
    Toast.makeText(getApplication(),
        LFApplication.getInstance().getRes().getString(R.string.toast_connection_error),
        Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }

  /**
   * Disconnect from Samsung Health subscription
   */
  public void disconnectToSamsungHealth() {
    linkSamsungHealth = false;
    updateListItems();
    CompletableFuture.supplyAsync(() -> exerciserRepository.setSamsungHealthLinked(false));
  }

  /**
   * Handle a switch change for the item at the given list position
   *
   * @param position position of the switch item in {@link #items}
   * @param isChecked true if switch == checked
   */
  public void itemChecked(int position, boolean isChecked) {
    // Positions are tied to the order built in updateListItems: 0 Google header, 1 Google Fit, 2
    // Samsung header, 3 Samsung Health, 4 Apps header, 5 Fitbit, 6 My Fitness Pal. Reordering the
    // list requires changing these cases. Header positions fall through with no effect.
    switch (position) {
      case 1: // Google Fit
        // Google Fit and Samsung Health only signal the view, which performs the connection and
        // reports back through setConnectToGoogleFit, setGoogleFitConnectionFailed or
        // connectToSamsungHealth.
        connectToGoogleFit.setValue(isChecked);
        break;
      case 3: // Samsung Health
        connectSamsungHealth.setValue(isChecked);
        break;
      case 5: // Fitbit
        // The switch is forced off before the web view opens. It turns on only when
        // setFitnessAppConnection reports success.
        linkFitBit = false;
        updateListItems();
        if (isChecked) {
          goToFitnessAppsWebViewPage(TARGET_FITBIT);
        } else {
          CompletableFuture.supplyAsync(() -> exerciserRepository.setFitbitLinked(false));
        }
        break;
      case 6: // My Fitness Pal
        linkMyFitnessPal = false;
        updateListItems();
        if (isChecked) {
          goToFitnessAppsWebViewPage(TARGET_MFP);
        } else {
          CompletableFuture.supplyAsync(() -> exerciserRepository.setMyFitnessPalLinked(false));
        }
        break;
    }
  }

  private void updateListItems() {
    // A new list is built on every call, so observers always receive a fresh value. Its order
    // defines the positions used in itemChecked.
    List<DataItem> newItems = Arrays.asList(
        // Section Google
        new SectionHeaderItem(R.string.fitness_apps_section_google),

        new SwitchItem(R.drawable.logo_google_fit, R.string.fitness_apps_google_fit,
            linkGoogleFit),

        // Section Samsung
        new SectionHeaderItem(R.string.fitness_apps_section_samsung),

        new SwitchItem(R.drawable.logo_samsung, R.string.fitness_apps_samsung_health,
            linkSamsungHealth),

        // Section Apps
        new SectionHeaderItem(R.string.fitness_apps_section_apps),

        new SwitchItem(R.drawable.logo_fitbit, R.string.fitness_apps_fitbit,
            linkFitBit),

        new SwitchItem(R.drawable.logo_my_fitness_pal, R.string.fitness_apps_my_fitness_pal,
            linkMyFitnessPal));
    items.setValue(newItems);
  }
  //endregion FormActions
}
