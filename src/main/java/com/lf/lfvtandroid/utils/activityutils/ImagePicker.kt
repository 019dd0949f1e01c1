/*
 * Registers an image content picker when its lifecycle owner is created, and passes the chosen
 * Uri, or null when nothing is chosen, to callback.
 */
package com.lf.lfvtandroid.utils.activityutils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.contract.ActivityResultContracts

class ImagePicker(
    private val registry: ActivityResultRegistry,
    private val callback: (Uri?) -> Unit
) : DefaultLifecycleObserver {
    /**
     * Set only in onCreate, so launching before that throws.
     */
    lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register("GET_IMAGE_CONTENT_KEY", owner, ActivityResultContracts.GetContent()) { uri ->
            callback(uri)
        }
    }
}
