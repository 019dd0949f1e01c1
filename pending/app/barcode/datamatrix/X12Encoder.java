package app.barcode.datamatrix;

import common.ByteBufferCreator;

public final class X12Encoder extends ByteBufferCreator {
    public X12Encoder() {
        super(13);
    }

    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            final char c = context.currentChar();
            ++context.position;
            this.encodeChar(c, buffer);
            if (buffer.length() % 3 == 0) {
                writeTriplets(context, buffer);
                final int newMode = AppUtils.findBreakPosition(context.message, context.position, 3);
                if (newMode == 3) {
                    continue;
                }
                context.newEncoding = 0;
                break;
            }
        }
        this.endEncoding(context, buffer);
    }

    @Override
    public int encodeChar(final char c, final StringBuilder buffer) {
        switch (c) {
            case '\r': {
                buffer.append('\0');
                break;
            }
            case '*': {
                buffer.append('\u0001');
                break;
            }
            case '>': {
                buffer.append('\u0002');
                break;
            }
            case ' ': {
                buffer.append('\u0003');
                break;
            }
            default: {
                if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - 48 + 4));
                    break;
                }
                if (c >= 'A' && c <= 'Z') {
                    buffer.append((char) (c - 65 + 14));
                    break;
                }
                AppUtils.throwIllegalCharacter(c);
                break;
            }
        }
        return 1;
    }

    @Override
    public void endEncoding(final EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        final int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        final int count = buffer.length();
        context.position -= count;
        if (context.getRemaining() > 1 || available > 1 || context.getRemaining() != available) {
            context.codewords.append('\u00fe');
        }
        if (context.newEncoding < 0) {
            context.newEncoding = 0;
        }
    }

    @Override
    public int getEncodingMode() {
        return 3;
    }
}
