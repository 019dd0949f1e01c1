/*
 * A tracer that does nothing; its constructor rejects any tag other than the shared `EMPTY_TAG`.
 */
package app.tracing;

import common.TraceHandle;

public class NoopTracer {
    public static final LongBitTree EMPTY_TAG = new LongBitTree("", Long.MIN_VALUE);
    public static final TraceHandle EMPTY_TRACE = new TraceHandle(Long.MIN_VALUE);

    public NoopTracer(LongBitTree tag) {
        if (tag != EMPTY_TAG) {
            throw new AssertionError("nope");
        }
    }
}
