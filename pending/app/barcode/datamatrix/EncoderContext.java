/*
 * Holds the state of one Data Matrix encoding pass: the input as ISO-8859-1 characters, a read
 * position, the codewords produced so far and the chosen symbol size. Encoders read with
 * currentChar and hasMore, move position themselves, and append to codewords. They call
 * updateSymbolInfo so the symbol grows once the codeword count passes its capacity. newEncoding
 * starts at -1, meaning no mode switch has been asked for.
 */
package app.barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

    public final StringBuilder codewords;
    public int skipAtEnd;
    public SymbolShapeHint shapeHint;
    public int position;
    public SymbolInfo symbolInfo;
    public int newEncoding;
    public final String message;

    public EncoderContext(String msg) {
        final byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        final StringBuilder sb = new StringBuilder(bytes.length);
        for (final byte b : bytes) {
            // Masking with 0xff maps negative bytes to 128..255, so each char equals the Latin-1
            // code point of the input character.
            final char c = (char) (b & 0xff);
            // A '?' that was not in the input marks a character ISO-8859-1 cannot encode
            if (c == '?' && msg.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public char currentChar() {
        return this.message.charAt(this.position);
    }

    /**
     * Trailing skipAtEnd characters are excluded; for example, length 10, skipAtEnd 2 and position
     * 5 give 3.
     */
    public int getRemaining() {
        return this.message.length() - this.skipAtEnd - this.position;
    }

    public boolean hasMore() {
        return this.position < this.message.length() - this.skipAtEnd;
    }

    public void updateSymbolInfo() {
        this.updateSymbolInfo(this.getCodewordCount());
    }

    public void updateSymbolInfo(final int len) {
        // The symbol is replaced only when the count exceeds its data capacity, so it can grow but
        // never shrinks.
        if (this.symbolInfo == null || len > this.symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shapeHint, true);
        }
    }
}
