/*
 * Sums a Float picked from each element; an empty iterable gives 0f.
 */
package com.lf.lfvtandroid.utils

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
