/*
 * Static helpers used across the app. They cover null checks, list builders, single-element
 * coroutine context operations, task-log and duration formatting, progression arithmetic, a text
 * sniff of an okio buffer, and DisplayUnit encoding. Each throwing check passes its exception
 * through sanitizeStackTrace, which removes the frames of this class so the trace starts at the
 * code that called the check.
 */
package app.ble.characteristics;

import com.norvedex.shapesense_bluetooth.data.DisplayUnit;

import kotlin.coroutines.CoroutineContext;



import kotlin.jvm.functions.Function2;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;



import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public abstract class CollectionUtilsKt {

    /**
     * A list of size 0 becomes the shared EmptyList, and size 1 becomes an immutable singleton.
     * Larger lists come back as the same instance, so the result may or may not be modifiable.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = listOfSingle(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * An empty context returns the element alone. Otherwise the element and the context are
     * combined through DefaultImpls.plus, element first.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext coroutineContext) {
        checkNotNullParameter(coroutineContext, "context");
        return coroutineContext != EmptyCoroutineContext.INSTANCE ? CoroutineContext.DefaultImpls.plus(element, coroutineContext) : element;
    }

    public static final void unsupportedReified() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    // drops the frames up to and including the last one of the given class
    public static final Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        // If the class never appears, lastIndex stays -1 and the whole trace is kept. For example, matches
        // at frames 0 and 2 of 5 keep frames 3 and 4.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    /**
     * Because args is typed Object, it always reaches String.format as one argument, even when it
     * is an array.
     */
    public static final String formatString(String template, Object args) {
        return String.format(template, args);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void throwKotlinNpe() {
        KotlinNullPointerException e = new KotlinNullPointerException();
        throw ((KotlinNullPointerException) sanitizeStackTrace(e, CollectionUtilsKt.class.getName()));
    }

    /**
     * For example, "adapter" gives "lateinit property adapter has not been initialized".
     */
    public static final void throwUninitialized(String message) {
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(
                "lateinit property " + message + " has not been initialized");
        throw ((UninitializedPropertyAccessException) sanitizeStackTrace(e, CollectionUtilsKt.class.getName()));
    }

    /**
     * Both arguments are ignored, and each call returns a new Job with no parent.
     */
    public static final CompletableJob createNullSink(Job parent, int mask) {
        return JobKt.Job(null);
    }

    /**
     * Logs at FINE level, so nothing appears unless the TaskRunner logger is enabled for FINE. The
     * line reads "<queue> <message>: <task name>".
     */
    public static final void logRecord(Task task, TaskQueue queue, String message) {
        Object[] formatArgs = new Object[]{message};
        Logger logger = TaskRunner.Companion.getLogger();
        String queueName = queue.getName$okhttp();
        // The message is left-aligned in a 22-character field. For example, "scheduled" is
        // followed by 13 spaces.
        String formatted = String.format("%-22s", Arrays.copyOf(formatArgs, 1));
        checkNotNullExpressionValue(formatted, "format(format, *args)");
        logger.fine(queueName + " " + formatted + ": " + task.getName());
    }

    /**
     * The comparison uses primitive ==, so NaN never equals NaN, while 0.0 equals -0.0.
     */
    public static final boolean equalsDouble(Double value, double other) {
        Double boxed = Double.valueOf(other);
        // A null value never matches.
        return value != null && value.doubleValue() == boxed.doubleValue();
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static final boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Arrays.asList wraps the array and the ArrayList constructor copies it, so later changes to
     * the array do not reach the returned list.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(java.util.Arrays.asList(elements));
    }

    /**
     * The message is "<name> must not be null" on an IllegalStateException.
     */
    public static final void checkNotNullState(Object value, String name) {
        if (value == null) {
            throw ((IllegalStateException) sanitizeStackTrace(new IllegalStateException(name + " must not be null"), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNull(Object value) {
        if (value == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(message), CollectionUtilsKt.class.getName()));
        }
    }

    /**
     * The message is "<expression> must not be null" on a NullPointerException.
     */
    public static final void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(expression + " must not be null"), CollectionUtilsKt.class.getName()));
        }
    }

    /**
     * The message comes from parameterNullMessage, which names a method by a fixed stack frame
     * index.
     */
    public static final void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(parameterNullMessage(paramName)), CollectionUtilsKt.class.getName()));
        }
    }

    /**
     * Gives the same message as checkNotNullParameter, but throws IllegalArgumentException.
     */
    public static final void checkNotNullArgument(Object value, String paramName) {
        if (value == null) {
            throw ((IllegalArgumentException) sanitizeStackTrace(new IllegalArgumentException(parameterNullMessage(paramName)), CollectionUtilsKt.class.getName()));
        }
    }

    /**
     * Because the frame index is fixed, adding or removing a call layer between the checked method
     * and this method changes which method the message names.
     */
    public static final String parameterNullMessage(String paramName) {
        // frame 4 is the caller of the null-checking method
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        sb.append(", parameter ");
        sb.append(paramName);
        return sb.toString();
    }

    /**
     * Ordinals 0 to 3 encode to the same number, so the third constant gives 2. Ordinals from 4 up
     * throw NoWhenBranchMatchedException.
     */
    public static final int toUnitIndex(DisplayUnit displayUnit) {
        checkNotNullParameter(displayUnit, "$this$encode");
        int index;
        switch (displayUnit.ordinal()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            case 3:
                index = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return index;
    }

    /**
     * With a single element, the fold is exactly one call: operation(initial, element).
     */
    public static final Object foldContext(CoroutineContext.Element element, Object initial, Function2 operation) {
        checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, element);
    }

    /**
     * The duration is rounded to the nearest unit. A half unit is added, or subtracted for
     * negatives, because Java division truncates toward zero. The thresholds keep a value from
     * rounding up to 1000: 999_499 ns gives 999 µs, and 999_500 ns gives 1 ms. On the negative
     * side, -1500 ns gives (-1500 - 500) / 1000 = -2 µs.
     */
    public static final String formatDuration(long nanos) {
        Object[] formatArgs = new Object[]{(nanos <= -999500000 ? ((nanos - 500000000) / 1000000000) + " s " :
                (nanos <= -999500 ? ((nanos - 500000) / 1000000) + " ms" :
                        (nanos <= 0 ? ((nanos - 500) / 1000) + " µs" :
                                (nanos < 999500 ? ((nanos + 500) / 1000) + " µs" :
                                        (nanos < 999500000 ? ((nanos + 500000) / 1000000) + " ms" :
                                                ((nanos + (long) 500000000) / 1000000000) + " s ")))))};
        // The text is right-aligned to width 6, so "2 ms" becomes "  2 ms". The seconds suffix
        // carries a trailing space so it is as wide as "ms" and "µs".
        String formatted = String.format("%6s", Arrays.copyOf(formatArgs, 1));
        checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    /**
     * Returns the element only when its key matches, and null otherwise.
     */
    public static final CoroutineContext.Element getContextElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        checkNotNullParameter(key, "key");
        if (!areEqual(element.getKey(), key)) {
            element = null;
        }
        return element;
    }

    /**
     * An empty list gives -1.
     */
    public static final int getLastIndex(List<?> list) {
        checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Copies at most the first 64 bytes into a separate buffer, so the source is not consumed. It
     * then checks up to 16 code points. An empty source returns true. Any control character that
     * is not whitespace returns false.
     */
    public static final boolean isProbablyText(okio.Buffer source) {
        checkNotNullParameter(source, "<this>");
        try {
            okio.Buffer prefix = new okio.Buffer();
            source.copyTo(prefix, 0, Math.min(source.size(), 64L));
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Last value reached from start by step without passing end. For example, (0, 10, 3) gives 9,
     * and (1, 10, 3) gives 10. If start is already at or past the end, the end is returned. A step
     * of zero throws.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // Trace for (0, 10, 3): floorModulo(10, 3) is 1 and floorModulo(0, 3) is 0, so the
            // offset is 1 and the result is 10 - 1 = 9.
            return start >= end ? end : end - floorModulo(floorModulo(end, step) - floorModulo(start, step), step);
        } else if (step < 0) {
            // Trace for (10, 0, -3): floorModulo(10, 3) is 1 and floorModulo(0, 3) is 0, so the
            // result is 0 + 1 = 1, the last value of the sequence 10, 7, 4, 1.
            return start <= end ? end : end + floorModulo(floorModulo(start, -step) - floorModulo(end, -step), -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * The returned list is immutable.
     */
    public static final List listOfSingle(Object element) {
        List<Object> singletonList = Collections.singletonList(element);
        checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * The non-empty result is a list view backed by the array, so later writes to the array show
     * through it.
     */
    public static final List listOfAll(Object... elements) {
        checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Unlike listOfAll, the result is a copy of the elements.
     */
    public static final List toListOf(Object... elements) {
        checkNotNullParameter(elements, "elements");
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /**
     * A matching key removes the element and leaves an empty context. Otherwise the element is
     * returned unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        checkNotNullParameter(key, "key");
        return areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Shifts a negative remainder into range, so (-7, 3) gives -1 + 3 = 2. The only caller shown,
     * getProgressionLastElement, always passes a positive divisor.
     */
    public static final int floorModulo(int dividend, int divisor) {
        int mod = dividend % divisor;
        return mod >= 0 ? mod : mod + divisor;
    }

    /**
     * Same result as arrayListOf: a new modifiable ArrayList that copies the elements.
     */
    public static final List mutableListOf(Object... elements) {
        checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(java.util.Arrays.asList(elements));
    }

    /**
     * Returns only -1, 0 or 1.
     */
    public static int compareInts(int value, int other) {
        if (value < other) {
            return -1;
        } else {
            return value == other ? 0 : 1;
        }
    }

}
