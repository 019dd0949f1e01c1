package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.MachinesFirebaseSource
import io.reactivex.rxjava3.core.Observable

object MachinesRepository {

    fun getStrengthMachines(): Observable<List<CalvaVia>> {
        return MachinesFirebaseSource.fetchStrengthMachines()
    }


    /**
     * Emits a nullable CalvaVia, so callers must handle a null item.
     */
    fun getCalvaViaByType(machineType: String): Observable<CalvaVia?> {
        return MachinesFirebaseSource.fetchCalvaViaByMachineType(machineType)
    }


}
