/*
 * Converts a remote instructor record into the domain TelsatoInstructor, passing name and
 * description through unchanged and unwrapping the nested avatar envelope.
 */
package com.lf.lfvtandroid.data.model.telsato.remote

import com.lf.lfvtandroid.data.model.strapi.TelsatoImage
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor

data class TelsatoInstructorRemote(
    val instructorName: String?,
    val instructorDescription: String?,
    val instructorAvatar:  TelsatoResponseRemote<TelsatoImageRemote>?,
) : IDescribeDomainTelsato<TelsatoInstructor> {
    override fun toDomain(id: Int): TelsatoInstructor {
        // The avatar is mapped only when the envelope, its data and its attributes are all
        // present, otherwise it becomes null; a missing data id is passed on as 0.
        return TelsatoInstructor(
            id = id,
            instructorName = instructorName,
            instructorDescription = instructorDescription,
            instructorAvatar = if (instructorAvatar != null && instructorAvatar.data != null && instructorAvatar.data.attributes != null)
                                instructorAvatar.data.attributes.toDomain (instructorAvatar.data.id?:0) else null
        )
    }
}
