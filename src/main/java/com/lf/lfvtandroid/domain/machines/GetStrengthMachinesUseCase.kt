/*
 * Passes through the repository's stream of strength machines, each emitted as one list, with no
 * filtering or mapping.
 */
package com.lf.lfvtandroid.domain.machines

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.repository.MachinesRepository

import io.reactivex.rxjava3.core.Observable

object GetStrengthMachinesUseCase {

    fun execute(): Observable<List<CalvaVia>> {
        return MachinesRepository.getStrengthMachines()
    }

}
