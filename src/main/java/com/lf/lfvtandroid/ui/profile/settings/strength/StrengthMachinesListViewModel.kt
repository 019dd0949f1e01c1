/*
 * Loads machine models from the strength API once, when the view model is created, and publishes
 * through machines only those whose official title contains "insignia" in any case. The init block
 * turns loading on, runs the blocking request and the list building on the IO dispatcher, then
 * switches to Main to turn loading off and post the result. A failed request, an error status or a
 * null body all end with an empty list being posted.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.lf.lfvtandroid.data.model.strength.MachineModel
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lf.lfvtandroid.data.remote.HaloStrengthApi
import retrofit2.Call

class StrengthMachinesListViewModel(application: Application) : BaseViewModel(application) {

    // Insignia machines, sorted by their official title.
    private val mutableMachines: MutableLiveData<List<MachineModel>> = MutableLiveData()
    val machines: LiveData<List<MachineModel>> = mutableMachines


    init {
        // Loading is turned off only in the Main block below. That block runs whether or not the
        // request succeeded, because exceptions are caught inside the IO block.
        setLoadingState(true)

        // Makes the api call and loads all machines, keeping only the Insignia ones.
        viewModelScope.launch {
            var machineList: List<MachineModel>? = listOf()
            withContext(Dispatchers.IO) {

                val apiKey = "YOUR_API_KEY"
                var listResponse: List<Map<String, MachineModel>>? = null
                lateinit var call: Call<List<Map<String, MachineModel>>>

                try {
                    //call into server
                    call = HaloStrengthApi.service.getMachineModels(apiKey)
                    // execute() blocks the calling thread, which is why this code runs on
                    // Dispatchers.IO and not on the Main context of viewModelScope.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        listResponse = response.body()
                        Timber.d("List<MachineModel> = %s", listResponse)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                val machinesList = mutableListOf<MachineModel>()
                if (listResponse != null) {
                    // Each response element is a map whose keys are dropped. Every value is
                    // flattened into one list, so two maps holding three and two entries give five
                    // machines.
                    for (listItem in listResponse!!) {
                        for ((_, value) in listItem) {
                            machinesList.add(value)
                        }
                    }
                }
                // Sorting happens before filtering, and filtering keeps the order. For example,
                // "insignia Row" still comes before "Insignia Squat" because the comparison
                // ignores case.
                val sortedList = machinesList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.officialTitle })

                machineList = sortedList.filter { it.officialTitle.contains("insignia", true) }

            }

            // Update UI element
            withContext(Dispatchers.Main) {
                loadingState.value = false
                mutableMachines.value = machineList ?: listOf()
            }
        }
    }
}
