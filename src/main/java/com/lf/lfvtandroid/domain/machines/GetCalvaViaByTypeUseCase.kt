package com.lf.lfvtandroid.domain.machines

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.repository.MachinesRepository

import io.reactivex.rxjava3.core.Observable

object GetCalvaViaByTypeUseCase {

    /**
     * Passes machineType straight to the repository; no validation or filtering happens here.
     */
    fun execute(machineType: String): Observable<CalvaVia?> {
        return MachinesRepository.getCalvaViaByType(machineType)
    }

}
