/*
 * Says which item the delete dialog is about; it is Serializable so it can be put in the fragment
 * arguments.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete

import java.io.Serializable

sealed class DeleteFlow : Serializable {
    object DeleteProfile : DeleteFlow()
    data class DeleteWorkout(val workoutName: String, val workoutDate: String) : DeleteFlow()
}
