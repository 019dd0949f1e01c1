/*
 * Holds nullable activity fields, each defaulting to null, and converts them into a RemoteActivity
 * with fallback values.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.data.model.ActivityType
import app.equipment.EquipmentCatalog

data class RemoteActivityModel(
    var activityId: Int? = null,
    var activityType: ActivityType? = null,
    var iconPng: String? = null,
    var iconSvg: String? = null,
    var name: String? = null
) {
    /**
     * A missing type becomes CARDIO_MACHINE and missing icons become empty strings; the stored
     * name is ignored and replaced by the catalog's name for the defaulted id.
     */
    fun toDomainModel(): RemoteActivity = RemoteActivity(
        activityId = activityId.orDefault(),
        activityType = activityType ?: ActivityType.CARDIO_MACHINE,
        iconPng = iconPng.orEmpty(),
        iconSvg = iconSvg.orEmpty(),
        name = EquipmentCatalog.INSTANCE.getActivityName(activityId.orDefault())
    )
}
