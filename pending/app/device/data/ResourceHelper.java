package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import format.StringConcat;
import io.reactivex.rxjava3.functions.Consumer;
import http.headers.CacheControl;
import http.headers.Headers;
import http.headers.Request;
import http.headers.Response;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.SharedResourceHolder;
import strings.StringSearch;
import util.StringFormatter;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourceHelper implements SharedResourceHolder.Resource, Consumer {

    public int kind;

    /**
     * Keeps 1 and 7 through 13 as given and turns every other value, including 3 and 5, into 0. So
     * the labelled kinds come only from the single-int constructor. The marker argument is never
     * read, and ServiceIdentifierReadData passes null for it.
     */
    public ResourceHelper(DefaultConstructorMarker marker, int i2) {
        kind = i2;
        if (i2 != 1) {
            switch (i2) {
                case 7:
                    kind = 7;
                    return;
                case 8:
                    kind = 8;
                    return;
                case 9:
                    kind = 9;
                    return;
                case 10:
                    kind = 10;
                    return;
                case 11:
                    kind = 11;
                    return;
                case 12:
                    kind = 12;
                    return;
                case 13:
                    kind = 13;
                    return;
                default:
                    kind = 0;
                    return;

            }
        }
        kind = 1;
    }

    /**
     * Accepts 0 through size - 1. For size 3, index 3 throws IndexOutOfBoundsException with a
     * message built from both numbers.
     */
    public void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", i2));
        }
    }

    @Override
    public Object create() {
        // Returns a new cached pool on each call. GrpcUtil.getThreadFactory names its threads from
        // the format string, and the true flag makes them daemon threads, so they do not keep the
        // JVM alive.
        return Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
    }

    /**
     * The instance must be the ExecutorService returned by create, otherwise the cast throws
     * ClassCastException. shutdown refuses new tasks but lets tasks already submitted finish.
     */
    @Override
    public void close(Object instance) {
        ((ExecutorService) ((Executor) instance)).shutdown();
    }

    /**
     * Unlike checkElementIndex, size itself is allowed, so for size 3 the values 0 through 3 all
     * pass.
     */
    public void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", i2));
        }
    }

    /**
     * Scans from i2 for the first character that appears in str2 and returns its index. It returns
     * str.length() when none is found, or when i2 is already past the end. Example: with
     * "max-age=60, public", "=,;" and 0 it returns 7, the index of '='.
     */
    public int delimiterOffset(String str, String str2, int i2) {
        int length = str.length();
        while (i2 < length) {
            int i3 = i2 + 1;
            if (kotlin.text.StringsKt.contains(str2, str.charAt(i2), false)) {
                return i2;
            }
            i2 = i3;
        }
        return str.length();
    }

    /**
     * b is never set to true, so every path returns either false or the test that neither the
     * response nor the request carries no-store.
     */
    public boolean isCacheable(Response response, Request request) {
        CollectionUtilsKt.checkNotNullParameter(response, "response");
        CollectionUtilsKt.checkNotNullParameter(request, "request");
        int code = response.code;
        boolean b = false;
        // These codes may be cached by default; the others only with explicit freshness info
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            // Codes 308, 404, 405, 300 and 301 need only the no-store test. Codes 302 and 307 drop
            // to the freshness check below, and every other code is refused.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return !response.cacheControl().noStore && !request.cacheControl().noStore ? true : b;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return !response.cacheControl().noStore && !request.cacheControl().noStore ? true : b;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // Reached only for 302 and 307. When the Expires lookup returns null and there is no
            // max-age, public or private directive, the response is refused before the no-store
            // test.
            if (Response.header(response, "Expires", null, 2) == null && response.cacheControl().maxAgeSeconds == -1
                    && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                return false;
            }
        }
        return !response.cacheControl().noStore && !request.cacheControl().noStore ? true : b;
    }

    /**
     * Ignores its argument, so as an RxJava Consumer it does nothing for each value.
     */
    @Override
    public void accept(Object value) {
    }

    public CacheControl parseCacheControl(Headers headers) {
        CollectionUtilsKt.checkNotNullParameter(headers, "headers");
        int i = headers.size();
        String header = null;
        boolean z2 = false;
        boolean z3 = false;
        int i2 = 1;

        boolean z6 = false;
        boolean z7 = false;
        boolean z8 = false;
        boolean z9 = false;
        boolean z10 = false;

        boolean z = false;

        int i3;
        int i4 = -1;
        int i5 = i4;
        int i6 = i5;
        int i7 = i6;

        for (int i8 = 0; i8 < i; i8 = i3) {
            i3 = i8 + 1;

            String b = headers.name(i8);
            String d = headers.value(i8);
            if (kotlin.text.StringsKt.equals(b, "Cache-Control", true)) {
                if (header != null) {
                    i2 = 0;
                } else {
                    header = d;
                }
            } else if (!kotlin.text.StringsKt.equals(b, "Pragma", true)) {
                continue;
            } else {
                i2 = 0;
            }


            // Example for "max-age=60, private": the name ends at '=' (index 7), and the value 60
            // runs to the comma at index 10. The empty name between the comma and index 11 matches
            // nothing, and private runs to the end of the text.
            int i9 = 0;
            while (i9 < d.length()) {
                int offset = delimiterOffset(d, "=,;", i9);
                String directive = d.substring(i9, offset);
                CollectionUtilsKt.checkNotNullExpressionValue(directive, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String obj = StringSearch.trim(directive).toString();
                String str;
                // A delimiter of '=' means the directive has a value. A ',' or ';' or the end of
                // the text means it has none, and str stays null.
                if (offset != d.length() && d.charAt(offset) != ',' && d.charAt(offset) != ';') {
                    offset++;
                    byte[] bArr = StringFormatter.BYTES;
                    CollectionUtilsKt.checkNotNullParameter(d, "<this>");
                    int length = d.length();

                    // Skip spaces and tabs after '='
                    while (true) {
                        if (offset >= length) {
                            offset = d.length();
                            break;
                        }
                        int i10 = offset + 1;
                        char charAt = d.charAt(offset);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        offset = i10;
                    }
                    // A quoted value runs to the next double quote, or to the end if the quote is
                    // never closed, and is not trimmed. Parsing resumes just after the closing
                    // quote.
                    if (offset < d.length() && d.charAt(offset) == '\"') {
                        int i11 = offset + 1;
                        int end = StringSearch.indexOf(d, '\"', i11, false, 4);
                        if (end < 0) {
                            end = d.length();
                        }
                        String substring = d.substring(i11, end);
                        CollectionUtilsKt.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        str = substring;
                        i9 = end + 1;
                    } else {
                        i9 = delimiterOffset(d, ",;", offset);
                        String substring2 = d.substring(offset, i9);
                        CollectionUtilsKt.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        str = StringSearch.trim(substring2).toString();
                    }
                } else {
                    offset++;
                    i9 = offset;
                    str = null;
                }

                if (kotlin.text.StringsKt.equals("no-cache", obj, true)) {
                    z2 = true;
                } else if (kotlin.text.StringsKt.equals("no-store", obj, true)) {
                    z3 = true;
                } else if (kotlin.text.StringsKt.equals("max-age", obj, true)) {
                    i4 = StringFormatter.parseIntOrDefault(str, -1);
                } else if (kotlin.text.StringsKt.equals("s-maxage", obj, true)) {
                    i5 = StringFormatter.parseIntOrDefault(str, -1);
                } else if (kotlin.text.StringsKt.equals("private", obj, true)) {
                    z6 = true;
                } else if (kotlin.text.StringsKt.equals("public", obj, true)) {
                    z7 = true;
                } else if (kotlin.text.StringsKt.equals("must-revalidate", obj, true)) {
                    z8 = true;
                } else if (kotlin.text.StringsKt.equals("max-stale", obj, true)) {
                    // max-stale passes Integer.MAX_VALUE as the second argument, where the other
                    // numeric directives pass -1. i6 stays -1 only when no max-stale directive
                    // appears.
                    i6 = StringFormatter.parseIntOrDefault(str, Integer.MAX_VALUE);
                } else if (kotlin.text.StringsKt.equals("min-fresh", obj, true)) {
                    i7 = StringFormatter.parseIntOrDefault(str, -1);
                } else if (kotlin.text.StringsKt.equals("only-if-cached", obj, true)) {
                    z9 = true;
                } else if (kotlin.text.StringsKt.equals("no-transform", obj, true)) {
                    z10 = true;
                } else if (kotlin.text.StringsKt.equals("immutable", obj, true)) {
                    z = true;
                }
            }
        }
        return new CacheControl(z2, z3, i4, i5, z6, z7, z8, i6, i7, z9, z10, z, i2 != 0 ? header : null, null);
    }

    public ResourceHelper(int i2) {
        kind = i2;
    }

    /**
     * Only kinds 3 and 5 have fixed labels. Every other kind, including 0 from the marker
     * constructor, uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return "grpc-default-executor";
            case 5:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
