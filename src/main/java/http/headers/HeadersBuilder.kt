package http.headers

import okhttp3.Headers

/**
 * Accumulates header names and values.
 */
class HeadersBuilder {
    /**
     * Flat list where each name is followed by its value, so the size is always even.
     */
    val namesAndValues: MutableList<String> = ArrayList(20)

    /**
     * Adds a header after validating its name and value.
     */
    fun add(
        name: String,
        value: String,
    ) = apply {
        // headersOf checks the name and the value and throws on a character a header can't hold.
        Headers.headersOf(name, value)
        addUnsafeNonAscii(name, value)
    }

    /**
     * The line must be non-empty, since line[0] is read when no later colon exists.
     */
    internal fun addLenient(line: String) =
        apply {
            // The search starts at index 1 so a leading colon stays in the name: ":a:b" gives name
            // ":a" and value "b".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                addUnsafeNonAscii(line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                addUnsafeNonAscii("", line.substring(1)) // Empty header name.
            } else {
                addUnsafeNonAscii("", line)
            }
        }

    internal fun addUnsafeNonAscii(
        name: String,
        value: String,
    ) = apply {
        namesAndValues += name
        // values may start and end with whitespace, which is removed before storing
        namesAndValues += value.trim()
    }

    fun build(): Headers {
        return Headers.headersOf(*namesAndValues.toTypedArray())
    }

    /** Returns the last header named `name`, or null if no such header is present. */
    operator fun get(name: String): String?  {
        // Pairs are scanned from the end, so when a name repeats, the value added last wins. Names
        // sit at even indexes.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /** Removes all headers named `name`. */
    fun removeAll(name: String): HeadersBuilder = apply {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // After a pair is removed, the next pair shifts into slot i. Stepping back by 2
                // cancels the increment below, so that slot is checked again.
                i -= 2
            }
            i += 2
        }
    }
}
