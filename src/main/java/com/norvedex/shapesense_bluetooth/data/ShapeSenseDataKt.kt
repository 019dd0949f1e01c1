/*
 * JvmName fixes the class name that Java callers use for these version strings.
 */
@file:JvmName("ShapeSenseDataKt")

package com.norvedex.shapesense_bluetooth.data

val specVersion = "0.8.5";
val sdkVersion = "5.3.6";
