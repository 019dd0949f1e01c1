package com.lf.lfvtandroid.data.model

/**
 * One coached workout a list shows as a card: its product id (the row id), title, coach, short
 * description and the image URL the card loads.
 */
data class TelsatoWorkout(
    val sku: String,
    val title: String,
    val coachName: String,
    val shortDescription: String,
    val defaultUrl: String
)
