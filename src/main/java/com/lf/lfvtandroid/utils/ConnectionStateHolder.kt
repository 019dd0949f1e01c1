/*
 * Holds one observable connection state for the current halo id, seeded from
 * SharedPreferencesHelper. Switching ids reloads the stored state, and updates tagged with any
 * other id are ignored.
 */
package com.lf.lfvtandroid.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.push.StrengthPush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ConnectionStateHolder {

    private var haloId = ""

    private val mutableState = MutableLiveData(
        SharedPreferencesHelper.getConnectionState(haloId)
    )
    val state: LiveData<ConnectionState> = mutableState

    /**
     * Nothing happens for the same id; a null id is stored and looked up as an empty string.
     */
    fun resetStateForNewHaloId(newHaloId: String?) {
        if (newHaloId != haloId) {
            mutableState.value =
                SharedPreferencesHelper.getConnectionState(newHaloId ?: "")
            haloId = newHaloId ?: ""
        }
    }

    // always set this on the main thread
    fun setState(connectionState: ConnectionState, clientHaloId: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            // The id is compared on the main thread when the posted block runs, so a switch made
            // before then drops the update.
            if (clientHaloId == haloId) mutableState.value = connectionState
        }
    }

    /**
     *  This method just removes the push from the current state's list without posting a new state.
     */
    fun removePushSilently(push: StrengthPush) {
        mutableState.value?.pushList?.remove(push)
    }
}
