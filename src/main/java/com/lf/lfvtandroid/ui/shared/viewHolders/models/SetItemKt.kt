/*
 * Sums each set's kilogram weight times its reps; an empty list gives 0.
 */
@file:JvmName("SetItemKt")

package com.lf.lfvtandroid.ui.shared.viewHolders.models

fun List<SetItem>.calculateTotalWeightInKg(isKg: Boolean) = this.fold(0f) { total, it ->
    total + it.getWeightInKg(isKg) * it.repetitions
}
