/*
 * Thin wrappers that build and immediately show a Toast, from text or a resource id, or a Snackbar
 * anchored to a view.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

object ToastHelper {

    fun showToast(context: Context, content: String, duration: Int) {
        Toast.makeText(context, content, duration).show()
    }

    fun showToast(context: Context, resId: Int, duration: Int) {
        Toast.makeText(context, resId, duration).show()
    }

    /**
     * The duration is passed through unchanged, so here it must be a Snackbar length value rather
     * than a Toast one.
     */
    fun showSnackBarToast(context: Context, view: View, content: String, duration: Int) {
        Snackbar.make(context, view, content, duration).show()
    }

}
