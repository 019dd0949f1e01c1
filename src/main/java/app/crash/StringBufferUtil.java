package app.crash;

public abstract class StringBufferUtil {

    /**
     * A null text appends the text "null", not an empty buffer.
     */
    public static StringBuffer newStringBuffer(String text) {
        return new StringBuffer().append(text);
    }
}
