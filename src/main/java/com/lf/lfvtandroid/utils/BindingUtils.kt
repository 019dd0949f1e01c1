/*
 * Applies block to the binding, then flushes pending bindings immediately.
 */
package com.lf.lfvtandroid.utils

import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}
