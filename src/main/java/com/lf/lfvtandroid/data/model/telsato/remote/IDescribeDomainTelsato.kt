package com.lf.lfvtandroid.data.model.telsato.remote

/**
 * Interface used by remote models to parse into a domain model.
 *
 * */
interface IDescribeDomainTelsato<T>{
    /**
     * Builds the domain model T from this remote model, using the given telsato id.
     */
    fun toDomain(telsatoId: Int): T
}
