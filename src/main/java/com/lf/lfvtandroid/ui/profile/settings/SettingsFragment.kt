/*
 * Shows the profile settings list and routes the user's input on it. The view model builds the
 * rows and publishes them through items, and this fragment pushes each new list into a
 * SettingsAdapter. The adapter calls back here on row clicks, switch toggles and unit selection.
 * Clicks navigate according to the row's SettingAction, while toggles write the setting remotely,
 * to shared preferences or through the view model. A unit change updates the exerciser's
 * preference in the background; on failure it posts an Event, which the message observer turns
 * into a dialog.
 */
package com.lf.lfvtandroid.ui.profile.settings

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.IndexCallback
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntCallback
import app.databinding.SettingsBinding
import app.equipment.Event
import app.settings.AuthFailure
import app.settings.GenericFailure
import app.settings.SettingsAdapter
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.trigger
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsFragment : BaseFragment<SettingsViewModel>(SettingsViewModel::class) {

    /**
     * Taken from the activity's ViewModelProvider, so it is the same MainViewModel instance the
     * activity holds; lazy defers the lookup until first use, when the fragment is attached.
     */
    val viewModelMain: MainViewModel by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_settings

    override fun clearState() {}

    /**
     * Each callback casts the adapter's item to DataItem, so a row of any other type would throw
     * ClassCastException when clicked, switched or selected.
     */
    private val adapterSettings: SettingsAdapter by lazy {
        SettingsAdapter(
            IndexCallback { item, position -> onItemClicked(item as DataItem, position) },
            IndexedBoolCallback { item, position, checked -> onItemSwitched(item as DataItem, position, checked) },
            IntCallback { _, position, selectedIndex -> onUnitsSelected(position, selectedIndex) }
        )
    }

    override fun setupUi() {
        // The cast throws if the base class's binding is not a SettingsBinding.
        val rvSettings = (binding as SettingsBinding).recyclerView
        rvSettings.adapter = adapterSettings
        rvSettings.addItemDecoration(DividerItemDecoration(rvSettings.context, RecyclerView.VERTICAL))
        AnalyticsHelper.logScreenView("Profile Settings")
    }

    override fun onViewModelReady(viewModel: SettingsViewModel) {
        viewModel.items.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // A null list is ignored, so the last list shown stays; notifyDataSetChanged
                // redraws every row because the whole list is replaced.
                adapterSettings.items = list
                adapterSettings.notifyDataSetChanged()
            }
        }
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            // Any other value shows no dialog.
            when (it) {
                is GenericFailure -> {
                    AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error_oops))
                            .setMessage(getString(R.string.error_generic))
                            .setPositiveButton(getString(R.string.action_ok)) { dialog, _ -> dialog.dismiss() }
                            .show()
                }
                is AuthFailure -> AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_firebase_not_authenticated))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            // The session is no longer valid: sign out and return to sign in.
                            dialog.dismiss()
                            viewModelMain.signOut()
                            navigate(ActionOnlyNavDirections(R.id.action_global_to_auth_navigation))
                        }
                        .show()
            }
        })
    }

    private fun onItemClicked(dataItem: DataItem, position: Int) {
        Timber.d("pos = %s", position)
        // The cast assumes every row's action is a SettingAction, and a null or foreign action
        // throws. The switch-only actions ACCEPT_EMAIL, SMART_GUIDE, ACCEPT_PUSH_NOTIFICATION and
        // DOWNLOAD_VIDEOS_TO_HISTORY fall to else, so clicking those rows does nothing.
        when (dataItem.action as SettingAction) {
            SettingAction.STRENGTH_LIST -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_strengthMachinesListFragment))
            SettingAction.TRAINING_GOAL -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_trainingGoalSettingsFragment))
            SettingAction.EXPERIENCE_LEVEL -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_experienceLevelSettingsFragment))
            SettingAction.LANGUAGE -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment))
            // Unlike the other rows, the heart rate monitor uses a global action rather than one
            // defined from the settings fragment.
            SettingAction.HEART_RATE_MONITOR -> navigate(ActionOnlyNavDirections(R.id.action_global_dialogHeartRateMonitorConnectFragment))
            SettingAction.ABOUT -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment))
            SettingAction.DEVELOPER -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_toDevWorkoutResultFragment))
            else -> {}
        }
    }

    private fun onItemSwitched(dataItem: DataItem, position: Int, checked: Boolean) {
        Timber.d("pos = $position , isChecked = $checked")
        when (dataItem.action as SettingAction) {
            // supplyAsync with no executor runs the remote update on the common ForkJoinPool, off
            // the UI thread. The map carries only the changed key. The call's return value is only
            // logged, and the local flag is set once the call returns.
            SettingAction.ACCEPT_EMAIL -> CompletableFuture.supplyAsync {
                val update = HashMap<String, Any>()
                update[Exerciser.Keys.acceptEmail.name] = checked
                Timber.d("Update AcceptEmail: %s", ExerciserRepository.getInstance().authService.updateExerciser(update))
                viewModel.acceptEmail = checked
            }
            // Launched in the view model's scope on the IO dispatcher, so the write is bound to
            // the view model's lifetime rather than this fragment's view.
            SettingAction.SMART_GUIDE -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateSmartGuide(checked)
            }
            SettingAction.ACCEPT_PUSH_NOTIFICATION -> CompletableFuture.supplyAsync {
                val update = HashMap<String, Any>()
                update[Exerciser.Keys.acceptMarketingPush.name] = checked
                Timber.d("Update AcceptMarketingPush: %s", ExerciserRepository.getInstance().authService.updateExerciser(update))
                viewModel.acceptMarketingPush = checked
            }
            // Applied at once on the calling thread: the toggle is logged, saved to shared
            // preferences and mirrored in the view model, so a rebuilt list shows it.
            SettingAction.DOWNLOAD_VIDEOS_TO_HISTORY -> {
                AnalyticsHelper.logCoachCacheToggled(checked)
                SharedPreferencesHelper.setCoachDownloadVideoCacheSetting(checked)
                viewModel.downloadVideosEnabled = checked
            }
            else -> {}
        }
    }

    private fun onUnitsSelected(position: Int, selectedIndex: Int) {
        Timber.d("pos = $position , selectedIndex = $selectedIndex")
        // Selecting the unit that is already active does nothing; otherwise the loading state is
        // switched on before the background update starts.
        if (viewModel.unitSystem != selectedIndex) {
            viewModel.setLoadingState(true)
            // 0 is imperial and 1 metric, in the order of the unit toggle.
            val units = if (selectedIndex == 0) Exerciser.Units.IMPERIAL.unitsString else Exerciser.Units.METRIC.unitsString
            // The update runs on the common pool, and thenAccept may then run off the main thread,
            // so LiveData values here are posted with postLoadingState and postValue rather than
            // set.
            CompletableFuture.supplyAsync { ExerciserRepository.getInstance().updateExerciserPreference(units, false) }
                .thenAccept { result: Result<*> ->
                    viewModel.postLoadingState(false)
                    Timber.d("handleUpdateResult %s", result.status)
                    when (result.status) {
                        // unitSystem changes only on success. After a failed switch to metric it
                        // keeps 0, so selecting metric again retries the update.
                        Result.Status.SUCCESS -> viewModel.unitSystem = selectedIndex
                        Result.Status.ERROR -> {
                            // Only the codes UserNotFound and FirebaseNotAuthenticated map to
                            // AuthFailure, whose dialog signs out; any other code, or a null
                            // error, gives GenericFailure.
                            val code = result.error?.code
                            viewModel.messageState.postValue(
                                Event(if (code == "UserNotFound" || code == "FirebaseNotAuthenticated") AuthFailure.INSTANCE else GenericFailure.INSTANCE)
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Runs on every pause, so values changed while the screen was shown, such as switch states,
     * are written into freshly built rows.
     */
    override fun onPause() {
        super.onPause()
        // Rebuild the settings list and publish it again
        viewModel.items.value = viewModel.buildItems()
        viewModel.items.trigger()
    }
}
