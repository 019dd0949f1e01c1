/*
 * Creates uniquely named JPEG temp files in the app's external pictures folder and turns files
 * into content URIs through the app's FileProvider.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

object FileUtils {

    /**
     * If getExternalFilesDir returns null, createTempFile uses the system temp directory instead.
     */
    fun createTempImageFile(context: Context, name: String? = null): File = File
        .createTempFile(
            name.orDefault("JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_${Random().nextInt()}"),
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie in
     * its configured paths, or this throws.
     */
    fun File.getUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "com.lf.lfvtandroid.contentprovider", this)
}
