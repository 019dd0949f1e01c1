/*
 * Holds a labelled time entry as minutes and seconds typed as text and compares two entries field
 * by field.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

class TimeItem(val textResource: Int, var inputTextMinutes: String, var inputTextSeconds: String) : DataItem() {

    /**
     * For example, "2" and "30" give 2*60+30 = 150; both strings must parse as integers, since
     * toInt throws on empty or non-numeric text.
     */
    val timeInSeconds : Int
        get() = ((inputTextMinutes.toInt() * 60) + inputTextSeconds.toInt())

    override fun deepEquals(o: Any?): Boolean {
        return super.equals(o) && (o is TimeItem)
                && textResource == o.textResource
                && inputTextMinutes == o.inputTextMinutes
                && inputTextSeconds == o.inputTextSeconds
    }
}
