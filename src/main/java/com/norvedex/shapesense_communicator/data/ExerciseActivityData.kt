/*
 * Bundles ten named Double series into one immutable data-class value; nothing checks that the
 * list lengths match.
 */
package com.norvedex.shapesense_communicator.data

data class ExerciseActivityData(
    val force: List<Double>,
    val power: List<Double>,
    val work: List<Double>,
    val position: List<Double>,
    val repCount: List<Double>,
    val weightSetting: List<Double>,
    val strengthEffect: List<Double>,
    val weightEstimate: List<Double>,
    val wgtEstRawLoad: List<Double>,
    val rawLoadCell: List<Double>,
)
