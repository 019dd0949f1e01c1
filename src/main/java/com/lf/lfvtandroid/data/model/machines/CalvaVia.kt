/*
 * Describes a machine by its activity ids, videos, image, settings and an optional per-key
 * strength config, and bundles its name, image and videos into a video list.
 */
package com.lf.lfvtandroid.data.model.machines

import com.lf.lfvtandroid.data.model.video.Video
import com.lf.lfvtandroid.data.model.video.VideoList

data class CalvaVia(
        val activityIds: List<Int>,
        val machineType: String,
        val name: String,
        val type: Type,
        val videos: List<Video>,
        val imageUrl: String,
        val machineSettings: MachineSettings,
        val workoutName: List<String>? = null,
        val config: Map<String, StrengthConfigItem>? = null
) {

    /**
     * Built anew on each read from the current name, imageUrl and videos.
     */
    val videoList: VideoList
        get() = VideoList(name, imageUrl, videos)

    enum class Type {
        SINGLE,
        MULTI,
        SYNRGY;

        companion object {
            /**
             * An unknown name, or one in a different case, maps to SINGLE.
             */
            fun fromName(name: String): Type = values().find { it.name == name } ?: SINGLE
        }
    }
}
