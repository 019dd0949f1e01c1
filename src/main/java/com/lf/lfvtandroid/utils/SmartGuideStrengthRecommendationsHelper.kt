/*
 * Keeps the latest SmartGuide strength recommendations in one shared LiveData and, when SmartGuide
 * is enabled, gives the first recommendations loaded for the connected machine to the BLE
 * connection as pending recommendations. loadRecommendations fetches the recommendations for a
 * machine type and activity and publishes them. It also publishes later changes through the fetch
 * callback. loadRecommendationsForActivityWithCheckSmartGuide registers two self-removing
 * observers on the main thread: one waits for machine data and starts the load, and the other
 * waits for the loaded result and applies it. Both observers are bound to the activity's
 * lifecycle.
 */
package com.lf.lfvtandroid.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey.SmartGuideStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SmartGuideStrengthRecommendationsHelper {
    private val recommendationsSource = MutableLiveData<SmartGuideRecommendations?>()
    val recommendations: LiveData<SmartGuideRecommendations?> = recommendationsSource

    /**
     * Together with lastActivityId, this remembers the pair from the previous load so a change of
     * machine or activity can be detected.
     */
    private var lastMachineType: String = ""
    private var lastActivityId: Int = 0

    suspend fun loadRecommendations(machineType: String, activityId: Int): SmartGuideRecommendations? {
        if (lastActivityId != activityId || lastMachineType != machineType) {
            lastMachineType = machineType
            lastActivityId = activityId
            // Clearing first stops observers from seeing the previous pair's recommendations while
            // the new fetch runs. For example, moving from activity 5 to 6 on the same machine
            // emits null before the new result. setValue must run on the main thread.
            recommendationsSource.setValue(null)
        }
        val newRecommendations = SmartGuideFirebaseSource.fetchRecommendations(machineType, activityId) {
            // Later changes of the document reach observers too
            recommendationsSource.postValue(it)
        }
        // Publishing the returned value here means observers get it whether or not the callback
        // fires for it.
        recommendationsSource.setValue(newRecommendations)
        return newRecommendations
    }

    suspend fun loadRecommendationsForActivityWithCheckSmartGuide(
        activity: MainActivity,
        data: LiveData<CalvaViaModel?>
    ) {
        if (SmartGuideFirebaseSource.fetchSmartGuideStatus() == SmartGuideStatus.ENABLED) {
            withContext(Dispatchers.Main) {
                // Applies the first non-null recommendations loaded for this machine to the connection, then stops observing
                var handler: Observer<SmartGuideRecommendations?>? = null
                // What the shared LiveData holds before this machine's load starts is an earlier machine's
                var loadStarted = false
                val observer = Observer<SmartGuideRecommendations?> {
                    if (it != null && loadStarted) {
                        // Missing fields fall back to 0, and a seat position that is not a whole
                        // number, such as "3A", also becomes 0.
                        val weight = it.weight?.weightForStrength() ?: 0.0
                        val reps = it.reps?.toInt() ?: 0
                        val seatPosition = it.seatPosition?.toIntOrNull() ?: 0
                        val userRecommendations = LFUserRecommendationsHelper.createRecommendationsData(weight, reps, seatPosition)
                        MainActivity.connectionManager.bleConnection?.pendingRecommendations = userRecommendations
                        handler?.let { registered ->
                            recommendations.removeObserver(registered) }
                    }
                }
                // The handler is set before observing, so the observer can remove itself after the
                // first value it applies.
                handler = observer
                recommendations.observe(activity, observer)

                // Loads recommendations once the machine is known, then stops observing
                var dataHandler: Observer<CalvaViaModel?>? = null
                val dataObserver = Observer<CalvaViaModel?> {
                    if (it?.machineType != null && it.preferredActivityId != null) {
                        // lifecycleScope launches on the main thread, which setValue in
                        // loadRecommendations needs. The flag is set before the load, so the reset
                        // to null and the fetched result both reach the recommendations observer.
                        activity.lifecycleScope.launch(defaultCoroutineExceptionHandler) {
                            loadStarted = true
                            loadRecommendations(it.machineType!!, it.preferredActivityId!!)
                            // The data observer is removed only after the load has returned.
                            dataHandler?.let { registered -> data.removeObserver(registered) }
                        }
                    }
                }
                dataHandler = dataObserver
                data.observe(activity, dataObserver)
            }
        }
    }
}
