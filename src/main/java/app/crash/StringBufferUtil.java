package app.crash;

public abstract class StringBufferUtil {

    /**
     * A null str appends the text "null", not an empty buffer.
     */
    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }
}
