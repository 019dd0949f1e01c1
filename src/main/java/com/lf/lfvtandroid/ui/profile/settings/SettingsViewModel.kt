/*
 * Holds the settings screen's state and builds its rows. At construction it copies the unit, email
 * and marketing-push choices from the repository's current exerciser. It then fetches the
 * SmartGuide status and builds the first list on the main thread. The fragment later writes
 * changed values back into the public vars and calls buildItems again to rebuild the list from
 * them. buildItems reads every flag, so isSmartGuideEnabled must be assigned before it runs.
 */
package com.lf.lfvtandroid.ui.profile.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.lf.lfvtandroid.BuildConfig
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ToggleButtonItem
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SettingsViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ExerciserRepository.getInstance()

    /**
     * Read once from shared preferences at construction; after that the fragment keeps it in step
     * when the switch changes.
     */
    var downloadVideosEnabled = SharedPreferencesHelper.getCoachDownloadVideoCacheSetting()

    /**
     * Assigned by the fetch in init and by updateSmartGuide and read by buildItems; reading it
     * before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var isSmartGuideEnabled: SmartGuideKey.SmartGuideStatus


    /**
     * The element type allows null, but buildItems adds no null entries.
     */
    val items = MutableLiveData<ArrayList<DataItem?>>()

    // 0 = imperial, 1 = metric, in the order of the unit toggle
    var unitSystem = 1
    /**
     * Both keep false when no current exerciser is loaded; the fragment overwrites them after its
     * remote updates.
     */
    var acceptEmail = false
    var acceptMarketingPush = false

    init {
        val exerciser = repository.currentExerciser.value

        if (exerciser != null) {
            // Any unit other than IMPERIAL gives 1, the metric index.
            unitSystem = if (Exerciser.Units.IMPERIAL == exerciser.currentUnit) 0 else 1
            // Comparing with true maps both false and null to false.
            acceptEmail = exerciser.acceptEmail == true
            acceptMarketingPush = exerciser.isAcceptMarketingPush == true
        }

        // Dispatchers.Unconfined starts the block on the calling thread, so the fetch begins at
        // once. After a suspension it resumes on whichever thread resumed it, which is why the
        // block switches to Main before setting items.value.
        viewModelScope.async(Dispatchers.Unconfined) {
            // Any exception from the fetch counts as DISABLED, so the SmartGuide switch then shows
            // as off.
            isSmartGuideEnabled = try {
                SmartGuideFirebaseSource.fetchIsSmartGuideEnabled()
            } catch (e: Exception) {
                SmartGuideKey.SmartGuideStatus.DISABLED
            }
            withContext(Dispatchers.Main) {
                items.value = buildItems()
            }
        }
    }

    /**
     * Builds a fresh list from the current values on each call, in the order shown on screen. The
     * unit toggle receives unitSystem as its selected index, so 0 selects the imperial label and 1
     * the metric label.
     */
    fun buildItems(): ArrayList<DataItem?> {
        val list = arrayListOf<DataItem?>(
                SectionHeaderItem(R.string.settings_unit),
                ToggleButtonItem(
                        listOf(R.string.title_unit_imperial, R.string.title_unit_metric),
                        unitSystem
                ),
                SectionHeaderItem(R.string.profile_connected_strength).apply { isStrengthItem = true },
                BasicItem(R.string.profile_equipment_user_adjustments, true, SettingAction.STRENGTH_LIST).apply { isStrengthItem = true },
                SectionHeaderItem(R.string.settings_section_communications),
                SwitchItem(
                        R.string.profile_emails,
                        acceptEmail,
                        SettingAction.ACCEPT_EMAIL
                ),
                SectionHeaderItem(R.string.profile_connected_strength).apply { isStrengthItem = true },
                SwitchItem(
                        R.string.smartguide,
                        isSmartGuideEnabled == SmartGuideKey.SmartGuideStatus.ENABLED,
                        SettingAction.SMART_GUIDE
                ).apply { isStrengthItem = true },
                BasicItem(R.string.training_goal, true, SettingAction.TRAINING_GOAL).apply { isStrengthItem = true },
                BasicItem(
                        R.string.experience_level_title,
                        true, SettingAction.EXPERIENCE_LEVEL
                ).apply { isStrengthItem = true },
                SectionHeaderItem(R.string.settings_section_notifications),
                SwitchItem(
                        R.string.settings_marketing_in_app,
                        acceptMarketingPush,
                        SettingAction.ACCEPT_PUSH_NOTIFICATION
                ),
                SectionHeaderItem(R.string.settings_section_other),
                BasicItem(R.string.language_title, true, SettingAction.LANGUAGE),
                BasicItem(R.string.title_heart_rate_monitor, true, SettingAction.HEART_RATE_MONITOR),
                SwitchItem(R.string.title_download_vides_to_history, downloadVideosEnabled, SettingAction.DOWNLOAD_VIDEOS_TO_HISTORY),
                SectionHeaderItem(R.string.settings_section_app_version),
                BasicItem(R.string.settings_about, true, SettingAction.ABOUT)
        )
        // The developer rows are added only when the build type is named developmentMode, so in
        // other builds the DEVELOPER click branch is never reached.
        if (BuildConfig.BUILD_TYPE == "developmentMode") {
            list.add(SectionHeaderItem(R.string.developer_options))
            list.add(BasicItem(R.string.developer_workout_result, true, SettingAction.DEVELOPER))
        }
        // An empty header ends every list, placed after the developer rows when they are present.
        list.add(SectionHeaderItem())
        return list
    }

    /**
     * The fragment calls this on an IO coroutine. The local status changes only after
     * setSmartGuideEnabled returns, so if that call throws the old status is kept.
     */
    suspend fun updateSmartGuide(enabled: Boolean) {
        SmartGuideFirebaseSource.setSmartGuideEnabled(enabled)
        isSmartGuideEnabled = if (enabled) SmartGuideKey.SmartGuideStatus.ENABLED else SmartGuideKey.SmartGuideStatus.DISABLED


    }
}
