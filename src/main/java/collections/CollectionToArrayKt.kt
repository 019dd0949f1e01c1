/*
 * Copies a collection into an array by walking its iterator instead of trusting size, so the copy
 * stays correct if the collection yields more or fewer elements than size reported. Both functions
 * share the same growth and overflow rule. toTypedArray also follows the Collection.toArray(T[])
 * convention of filling the caller's array when it is large enough and marking its end with null.
 */
package collections

import java.util.Arrays

fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yielded more elements than it reported: grow by about half.
            var newSize = i * 3 + 1 ushr 1
            // The ushr reads i * 3 + 1 as unsigned, so i = 4 grows to 6 and growth stays about 1.5
            // times until that sum passes 32 bits; then newSize is not above i, so the size is
            // capped at 2147483645, or OutOfMemoryError is thrown once i has already reached that
            // cap.
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size reported, so the array is trimmed to the i filled slots.
            return Arrays.copyOf(result, i)
        }
    }
}

fun <T> Collection<*>.toTypedArray(other: Array<T?>): Array<T?> {
    val size = size
    if (size == 0) {
        // An empty collection writes null at index 0 of a non-empty other and returns it.
        if (other.size > 0) other[0] = null
        return other
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (other.size > 0) other[0] = null
        return other
    }
    // The caller's array is used when it can hold size elements; otherwise a new array of its
    // component type is made, so an Array<String?> argument yields a String array.
    var result = if (size <= other.size) other else java.lang.reflect.Array.newInstance(other.javaClass.componentType, size) as Array<T?>
    var i = 0
    while (true) {
        result[i++] = iterator.next() as T?
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yielded more elements than it reported: grow by about half.
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // A grown or newly made array is trimmed to i; the caller's own array is kept and null
            // is written after the last element, which is in range because i is below its length
            // here.
            if (result !== other) {
                return Arrays.copyOf(result, i)
            }
            other[i] = null
            return other
        }
    }
}

/**
 * Shared zero-length result that toObjectArray returns for every empty collection, so that case
 * allocates no new array.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
