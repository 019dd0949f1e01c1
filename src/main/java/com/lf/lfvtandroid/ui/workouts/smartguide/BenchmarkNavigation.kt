/*
 * Picks the next screen in the SmartGuide strength flow from two inputs: the SmartGuide status,
 * and whether a baseline document exists in Firestore for the current machine and activity. Each
 * entry point builds a baseline key and awaits a Firestore lookup that is turned into a suspend
 * call. It then reads the status from SmartGuideFirebaseSource and switches to Dispatchers.Main
 * before navigating, because NavController must be used on the main thread. onCompletedSet starts
 * its own IO coroutine, while the other entry points are suspend functions run by their callers.
 * Shared state is only read: the last push held in preferenceLiveData and the user id from
 * FirebaseDataSource.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.google.firebase.firestore.FirebaseFirestore
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey
import com.lf.lfvtandroid.utils.orDefault
import app.equipment.PreferenceStateKt
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.navigation.ActionGlobalExerciseResults
import app.navigation.ActionGlobalInStrengthWorkoutFragment
import app.navigation.BenchmarkInworkoutArgs
import app.navigation.BenchmarkResultFragmentArgs
import app.navigation.NavActions
import app.remote.BaselineCompletionListener
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.ResumeOnFailureListener
import java.util.Locale

object BenchmarkNavigation {

    /**
     * Works out the baseline key, then returns whether that baseline exists. MULTI machines get
     * their key from getBaselineKey, using an empty string for a missing selectedActivitiesId. A
     * missing machineModelId makes the method return false with no lookup. Any other machine uses
     * "machineType-preferredActivityId" (type X with activity 7 gives "X-7"). With no machine
     * given, the key comes from the push's machineModelId and currentActivityId.
     */
    private suspend fun isMachineInBaseline(
        connectedPush: StrengthPush,
        selectedMachine: CalvaViaModel? = null
    ): Boolean {

        val key = when (selectedMachine?.type) {

            CalvaVia.Type.MULTI.name ->
                SmartGuideFirebaseSource.getBaselineKey(
                    connectedPush.machineModelId ?: return false,
                    connectedPush.selectedActivitiesId ?: ""
                )

            else -> selectedMachine?.run {
                "$machineType-$preferredActivityId"
            } ?: "${connectedPush.machineModelId}-${connectedPush.currentActivityId}"
        }

        return awaitBaseline(key)
    }

    /**
     * Reads Exerciser/{userId}/baseLines/{key} and suspends until one of the two listeners resumes
     * the continuation. The Boolean result comes from BaselineCompletionListener on success;
     * ResumeOnFailureListener handles the failure path.
     */
    private suspend fun awaitBaseline(key: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance()
            .collection("Exerciser")
            .document(FirebaseDataSource.getInstance().userId)
            .collection("baseLines")
            .document(key)
            .get()
            .addOnSuccessListener(BaselineCompletionListener(continuation))
            .addOnFailureListener(ResumeOnFailureListener(continuation))
    }


    suspend fun onLevelSelected(
        navController: NavController,
        machineModel: CalvaViaModel,
    ) {
        // Returns without navigating when the preference state is not a ConnectionState or has no
        // last push.
        val connectedPush =
            (PreferenceStateKt.preferenceLiveData.value as? ConnectionState)?.lastPush ?: return
        val isInBaseLine = isMachineInBaseline(
            connectedPush = connectedPush,
            selectedMachine = machineModel
        )

        val movementRepsStatus = SmartGuideFirebaseSource.getSmartGuideStatus()

        withContext(Dispatchers.Main) {
            // Benchmark onboarding is shown only when no baseline exists and the status is
            // ENABLED. Any other status, or an existing baseline, leads to equipment onboarding.
            if (!isInBaseLine && movementRepsStatus == SmartGuideKey.SmartGuideStatus.ENABLED) {
                navController.navigate(NavActions.benchmarkOnboarding())
            } else {
                navController.navigate(NavActions.equipmentOnboarding())
            }
        }
    }

    fun onCompletedSet(
        controller: NavController,
        connectedPush: StrengthPush,
        calvaViaModel: CalvaViaModel?
    ) {

        // Push fields are copied into non-null values before the coroutine starts, so the
        // navigation arguments need no null checks. Missing numbers become 0 and missing strings
        // become empty.
        val weight = connectedPush.weight?.toString() ?: ""
        val reps = connectedPush.repetitions?.toString() ?: ""
        val duration =
            connectedPush.duration ?: 0
        val defaultRating =
            connectedPush.defaultRating ?: 0
        val workoutId = connectedPush.workoutId ?: ""
        val units = connectedPush.units ?: ""
        val qrCode = connectedPush.QRcode ?: ""

        // The returned Job is not kept, so the caller does not wait for it. Errors go to
        // exceptionHandler.
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            val isInBaseLine = isMachineInBaseline(
                connectedPush = connectedPush,
                selectedMachine = calvaViaModel
            )

            val smartGuideAvailable =
                SmartGuideFirebaseSource.getSmartGuideStatus() == SmartGuideKey.SmartGuideStatus.ENABLED

            // Flags the selected activity as a SmartGuide activity whenever SmartGuide is enabled
            // and an activity id exists. This happens whether or not a baseline exists.
            if (smartGuideAvailable && !connectedPush.selectedActivitiesId.isNullOrEmpty()) {
                // The update task is started but not awaited.
                FirebaseFirestore.getInstance()
                    .collection("Exerciser")
                    .document(FirebaseDataSource.getInstance().userId)
                    .collection("selectedActivities")
                    .document(connectedPush.selectedActivitiesId.toString())
                    .update("isSMARTguide", true)
            }

            withContext(Dispatchers.Main) {
                // With no baseline and SmartGuide enabled, the set goes to benchmark results,
                // which take units, workout id, rating and QR code. Otherwise it goes to the usual
                // exercise results, which take duration instead.
                if (!isInBaseLine && smartGuideAvailable) {
                    controller.navigate(
                        BenchmarkResultFragmentArgs(
                            weight,
                            units,
                            reps,
                            workoutId,
                            defaultRating,
                            qrCode,
                            calvaViaModel
                        )
                    )
                } else {
                    controller.navigate(
                        ActionGlobalExerciseResults(
                            weight,
                            reps,
                            duration,
                            calvaViaModel,
                        )
                    )
                }

            }
        }
    }

    /**
     * connectedPush feeds the baseline key. isConnected only supplies the default rating passed to
     * the benchmark in-workout screen.
     */
    suspend fun onStartLifting(
        connectedPush: StrengthPush,
        calvaViaModel: CalvaViaModel,
        controller: NavController,
        isConnected: StrengthPush,
        exerciseId: String,
        workoutId: String
    ) {
        val isInBaseLine = isMachineInBaseline(
            connectedPush = connectedPush,
            selectedMachine = calvaViaModel
        )

        val smartGuideAvailable =
            SmartGuideFirebaseSource.getSmartGuideStatus() == SmartGuideKey.SmartGuideStatus.ENABLED

        withContext(Dispatchers.Main) {
            if (!isInBaseLine && smartGuideAvailable) {
                controller.navigate(
                    BenchmarkInworkoutArgs(
                        isConnected.defaultRating.orDefault()
                    )
                )
            } else if (controller.currentDestination?.id != R.id.inStrengthWorkoutFragment) {
                controller.navigate(
                    ActionGlobalInStrengthWorkoutFragment(
                        exerciseId,
                        workoutId
                    )
                )
            }
        }
    }

    suspend fun onSelectedActivity(
        machineType: String,
        activityId: String,
        navController: NavController
    ) {
        // DISABLED goes straight to equipment onboarding. Every other status, ENABLED included, is
        // routed by the saved onboarding step.
        val smartGuideStatus = SmartGuideFirebaseSource.getSmartGuideStatus()

        if (smartGuideStatus == SmartGuideKey.SmartGuideStatus.DISABLED) {
            withContext(Dispatchers.Main) {
                navController.navigate(NavActions.equipmentOnboarding())
            }
        } else {
            when (SmartGuideFirebaseSource.getOnboardingStatus()) {
                "SelectGoal" ->
                    withContext(Dispatchers.Main) {
                        navController.navigate(
                            ActionOnlyNavDirections(R.id.action_global_to_selectLandaBex)
                        )
                    }
                "Completed" -> {

                    // Locale.ROOT keeps the uppercasing independent of the device locale:
                    // "treadmill" with activity "12" gives "TREADMILL-12". Unlike
                    // isMachineInBaseline, this key does not go through getBaselineKey.
                    val key = "${machineType.uppercase(Locale.ROOT)}-${activityId}"

                    val isInBaseline = awaitBaseline(key)

                    withContext(Dispatchers.Main) {
                        if (isInBaseline) {
                            navController.navigate(NavActions.equipmentOnboarding())
                        } else {
                            navController.navigate(NavActions.benchmarkOnboarding())
                        }
                    }
                }

                "Unknown" -> withContext(Dispatchers.Main) {
                    navController.navigate(
                        ActionOnlyNavDirections(R.id.action_global_smartguide_connect_fragment)
                    )
                }

                "SelectLevel" -> {

                    // Reads the saved experience level, passing null as the fallback to
                    // getFieldValue.
                    val level = SmartGuideFirebaseSource.getFieldValue(
                        "selectedExperienceLevel", null
                    )

                    // Only the exact, case-sensitive values Beginner, Intermediate and Advanced
                    // count as a chosen level. Null, empty or any other text sends the user to the
                    // experience level screen.
                    if (
                        level.isNullOrEmpty() ||
                        !(level == "Beginner" ||
                                level == "Intermediate" ||
                                level == "Advanced")
                    ) {
                        withContext(Dispatchers.Main) {
                            navController.navigate(
                                ActionOnlyNavDirections(R.id.action_global_experience_level_fragment)
                            )
                        }

                    } else {
                        // With a valid level, the flow makes the same baseline check as the
                        // "Completed" step.
                        val key = "${machineType.uppercase(Locale.ROOT)}-${activityId}"

                        val isInBaseline = awaitBaseline(key)

                        withContext(Dispatchers.Main) {
                            if (isInBaseline) {
                                navController.navigate(NavActions.equipmentOnboarding())
                            } else {
                                navController.navigate(NavActions.benchmarkOnboarding())
                            }
                        }
                    }
                }
                else -> withContext(Dispatchers.Main) {
                    // Any onboarding step not matched above is handled like "Unknown" and opens
                    // the SmartGuide connect screen.
                    navController.navigate(
                        ActionOnlyNavDirections(R.id.action_global_smartguide_connect_fragment)
                    )
                }
            }
        }
    }
}
