/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.android.lfopensdk.strength

class LFCommandProtocol {
}
