package com.lf.lfvtandroid.utils.activityutils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import e.c_2

class ImagePicker(
    private val registry: ActivityResultRegistry,
    private val callback: (Uri?) -> Unit
) : DefaultLifecycleObserver {
    lateinit var launcher: ActivityResultLauncher<String>

    override fun e(owner: LifecycleOwner) {
        // The launcher is assigned only when this callback runs, so calling it earlier throws
        // UninitializedPropertyAccessException. Every instance registers under the same fixed key.
        launcher = registry.register("GET_IMAGE_CONTENT_KEY", owner, c_2()) { uri ->
            callback(uri)
        }
    }
}
