/*
 * Holds one page of results and the snapshot that the view model keeps as its next-page cursor.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom

import com.google.firebase.firestore.DocumentSnapshot
import com.lf.lfvtandroid.data.model.history.WorkoutResult

data class WorkoutResultHelper(
    val workoutResults: List<WorkoutResult>,
    val lastQuerySnapshot: DocumentSnapshot?
)
