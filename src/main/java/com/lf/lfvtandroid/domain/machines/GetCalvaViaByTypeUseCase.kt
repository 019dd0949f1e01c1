package com.lf.lfvtandroid.domain.machines

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.repository.MachinesRepository

import io.reactivex.rxjava3.core.Observable

object GetCalvaViaByTypeUseCase {

    /**
     * Passes machineType straight to the repository; no validation or filtering happens here.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(machineType: String): Observable<CalvaVia> {
        // An Observable never emits null, so the repository's nullable element type is dropped.
        return MachinesRepository.getCalvaViaByType(machineType) as Observable<CalvaVia>
    }

}
