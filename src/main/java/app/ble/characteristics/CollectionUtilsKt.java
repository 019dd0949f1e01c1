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

/**
 * Null checks, list builders and small helpers. Exceptions thrown here have this class's frames
 * stripped, so traces start at the caller.
 */
public abstract class CollectionUtilsKt {

    /**
     * An empty list becomes the shared EmptyList and one element becomes an immutable singleton.
     * Larger lists are returned unchanged.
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

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext coroutineContext) {
        checkNotNullParameter(coroutineContext, "context");
        // Adding to the empty context yields element alone. Otherwise the context is folded onto
        // element.
        return coroutineContext != EmptyCoroutineContext.INSTANCE ? CoroutineContext.DefaultImpls.plus(element, coroutineContext) : element;
    }

    public static final void unsupportedReified() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    // drops the frames up to and including the last one of the given class
    public static final Throwable sanitizeStackTrace(Throwable th, String str) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        // If the class never appears, i stays -1 and the whole trace is kept. For example, matches
        // at frames 0 and 2 of 5 keep frames 3 and 4.
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        int i3 = i + 1;
        th.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, i3, length));
        return th;
    }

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

    public static final void throwUninitialized(String message) {
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(
                "lateinit property " + message + " has not been initialized");
        throw ((UninitializedPropertyAccessException) sanitizeStackTrace(e, CollectionUtilsKt.class.getName()));
    }

    public static final CompletableJob createNullSink(Job parent, int mask) {
        return JobKt.Job(null);
    }

    public static final void logRecord(Task task, TaskQueue queue, String message) {
        Object[] formatArgs = new Object[]{message};
        Logger logger = TaskRunner.Companion.getLogger();
        String queueName = queue.getName$okhttp();
        // The message is left-justified and padded to 22 characters so task names line up; longer
        // messages are not cut. This is logged at FINE level.
        String formatted = String.format("%-22s", Arrays.copyOf(formatArgs, 1));
        checkNotNullExpressionValue(formatted, "format(format, *args)");
        logger.fine(queueName + " " + formatted + ": " + task.getName());
    }

    public static final boolean equalsDouble(Double d, double d2) {
        Double boxed = Double.valueOf(d2);
        // A null d never matches.
        return d != null && d.doubleValue() == boxed.doubleValue();
    }

    public static final boolean areEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static final ArrayList arrayListOf(Object... objArr) {
        checkNotNullParameter(objArr, "elements");
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(java.util.Arrays.asList(objArr));
    }

    /**
     * The check helpers differ only in exception type and message, and each strips this class's
     * frames from the trace.
     */
    public static final void checkNotNullState(Object obj, String str) {
        if (obj == null) {
            throw ((IllegalStateException) sanitizeStackTrace(new IllegalStateException(str + " must not be null"), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNull(Object obj) {
        if (obj == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNullMessage(Object obj, String str) {
        if (obj == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(str), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNullExpressionValue(Object obj, String str) {
        if (obj == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(str + " must not be null"), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNullParameter(Object obj, String str) {
        if (obj == null) {
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(parameterNullMessage(str)), CollectionUtilsKt.class.getName()));
        }
    }

    public static final void checkNotNullArgument(Object obj, String str) {
        if (obj == null) {
            throw ((IllegalArgumentException) sanitizeStackTrace(new IllegalArgumentException(parameterNullMessage(str)), CollectionUtilsKt.class.getName()));
        }
    }

    public static final String parameterNullMessage(String str) {
        // frame 4 is the caller of the null-checking method
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        sb.append(", parameter ");
        sb.append(str);
        return sb.toString();
    }

    public static final int toUnitIndex(DisplayUnit displayUnit) {
        checkNotNullParameter(displayUnit, "$this$encode");
        int index;
        // Display unit is sent as its ordinal 0..3. A further value throws
        // NoWhenBranchMatchedException.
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

    public static final Object foldContext(CoroutineContext.Element element, Object obj, Function2 operation) {
        checkNotNullParameter(operation, "operation");
        return operation.invoke(obj, element);
    }

    /**
     * Nanoseconds are rounded half away from zero to s, ms or µs and right-aligned to 6
     * characters. For example, 1,234,567 gives (1234567 + 500000) / 1000000 = 1, shown as "  1
     * ms". At 999,500 ns the unit switches from µs to ms.
     */
    public static final String formatDuration(long j) {
        Object[] formatArgs = new Object[]{(j <= -999500000 ? ((j - 500000000) / 1000000000) + " s " :
                (j <= -999500 ? ((j - 500000) / 1000000) + " ms" :
                        (j <= 0 ? ((j - 500) / 1000) + " µs" :
                                (j < 999500 ? ((j + 500) / 1000) + " µs" :
                                        (j < 999500000 ? ((j + 500000) / 1000000) + " ms" :
                                                ((j + (long) 500000000) / 1000000000) + " s ")))))};
        String formatted = String.format("%6s", Arrays.copyOf(formatArgs, 1));
        checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    public static final CoroutineContext.Element getContextElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        checkNotNullParameter(key, "key");
        // Returns element only when its key equals key, otherwise null.
        if (!areEqual(element.getKey(), key)) {
            element = null;
        }
        return element;
    }

    public static final int getLastIndex(List<?> list) {
        checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    /**
     * Examines at most 64 bytes of source and at most 16 values from them. A control value that is
     * not whitespace, or an EOFException, gives false.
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
     * Last value reached from i by step i3 without passing i2. For example, (0, 10, 3) gives 9,
     * and (1, 10, 3) gives 10. If start is already at or past the end, the end is returned. A step
     * of zero throws.
     */
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        if (i3 > 0) {
            return i >= i2 ? i2 : i2 - floorModulo(floorModulo(i2, i3) - floorModulo(i, i3), i3);
        } else if (i3 < 0) {
            return i <= i2 ? i2 : i2 + floorModulo(floorModulo(i, -i3) - floorModulo(i2, -i3), -i3);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final List listOfSingle(Object obj) {
        List<Object> singletonList = Collections.singletonList(obj);
        checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfAll(Object... objArr) {
        checkNotNullParameter(objArr, "elements");
        // No elements gives the shared EmptyList.
        return objArr.length > 0 ? kotlin.collections.ArraysKt.asList(objArr) : EmptyList.INSTANCE;
    }

    public static final List toListOf(Object... objArr) {
        checkNotNullParameter(objArr, "elements");
        return kotlin.collections.ArraysKt.toList(objArr);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context. Any other key returns element
        // unchanged.
        return areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * For a positive divisor the result is never negative: floorModulo(-7, 3) = 2, where % gives
     * -1. A zero divisor throws ArithmeticException.
     */
    public static final int floorModulo(int i, int i2) {
        int mod = i % i2;
        return mod >= 0 ? mod : mod + i2;
    }

    public static final List mutableListOf(Object... objArr) {
        checkNotNullParameter(objArr, "elements");
        return objArr.length == 0 ? new ArrayList() : new ArrayList(java.util.Arrays.asList(objArr));
    }

    /**
     * Returns only -1, 0 or 1.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        } else {
            return i == i2 ? 0 : 1;
        }
    }

}
