/*
 * Exception with no message or extra data; callers can tell it apart only by its type.
 */
package com.lf.lfvtandroid.utils.exceptions

class InvalidLFDeviceException : Exception()
