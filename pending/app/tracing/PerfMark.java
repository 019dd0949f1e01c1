/*
 * Picks one process-wide tracer while the class initialises: an implementation class if it can be
 * loaded and built, otherwise a `NoopTracer`. `getTask` then hands out the shared empty trace
 * handle.
 */
package app.tracing;

import common.TraceHandle;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PerfMark {
    public static NoopTracer tracer;

    // Uses the implementation class when it can be loaded, otherwise falls back to the no-op tracer.
    static {
        NoopTracer noopTracer = null;
        Class implClass;
        Throwable error;
        // A missing class is logged at `FINE`, since the fallback is expected then; any other
        // failure keeps `WARNING`.
        Level level = Level.WARNING;
        try {
            implClass = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            error = null;
        } catch (ClassNotFoundException e) {
            level = Level.FINE;
            error = e;
            implClass = null;
        } catch (Throwable e) {
            error = e;
            implClass = null;
        }
        if (implClass != null) {
            try {
                // The implementation must subclass `NoopTracer` and take a `LongBitTree`. It
                // receives `EMPTY_TAG`, which passes the `NoopTracer` constructor check.
                noopTracer = (NoopTracer) implClass.asSubclass(NoopTracer.class).getConstructor(LongBitTree.class).newInstance(NoopTracer.EMPTY_TAG);
            } catch (Throwable e) {
                error = e;
            }
        }
        noopTracer = noopTracer != null ? noopTracer : new NoopTracer(NoopTracer.EMPTY_TAG);
        tracer = noopTracer;
        // Logging runs after `tracer` is assigned, so a failure is reported without leaving
        // `tracer` unset.
        if (error != null) {
            Logger.getLogger(PerfMark.class.getName()).log(level, "Error during PerfMark.<clinit>", error);
        }
    }

    public static TraceHandle getTask() {
        Objects.requireNonNull(tracer);
        // Returns the same `EMPTY_TRACE` whichever tracer was chosen.
        return NoopTracer.EMPTY_TRACE;
    }
}
