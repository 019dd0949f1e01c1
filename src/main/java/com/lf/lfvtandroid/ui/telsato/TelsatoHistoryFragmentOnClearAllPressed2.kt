/*
 * A no-op action, run when the confirmation sheet's cancel button closes it.
 */
package com.lf.lfvtandroid.ui.telsato

object TelsatoHistoryFragmentOnClearAllPressed2 : () -> Unit {
    override fun invoke() {
    }
}
