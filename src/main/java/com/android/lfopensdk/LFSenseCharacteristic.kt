/*
 * Declares an empty class that the onCharacteristicDiscovered callback receives.
 */
package com.android.lfopensdk

class LFSenseCharacteristic
