/*
 * Collects unrelated static helpers: coroutine job creation and cancellation, mapping an integer
 * code to EnableDisableStatus, locale-aware number formatting and parsing, priority-sorted
 * provider discovery, Picasso image loading, view margin, text span and tint helpers, whole-reader
 * reading, byte decoding and host canonicalization. The longest path is o, which sends hosts
 * containing ':' through the IPv6 parser e and rebuilds a compressed text form, while other hosts
 * go through IDN conversion and a character check. The only state the methods touch in common is
 * Picasso.m, which i creates if it is still null.
 */
package com.google.protobuf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.R;
import com.norvedex.shapesense_bluetooth.data.EnableDisableStatus;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.RequestTransformer;
import com.squareup.picasso.Stats;

import compat.ContextCompat;
import coroutinecontext.CoroutineContext;
import coroutines.CompletableJob;
import coroutines.Job;
import coroutines.JobImpl;
import coroutines.JobKey;
import coroutines.JobSupport;
import intrinsics.Intrinsics;
import okio.Buffer;
import providers.PriorityComparator;
import text.Charsets;
import text.StringSearch;
import text.StringUtils;
import util.StringFormatter;
import app.work.TypedDelegate;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.net.IDN;
import java.net.InetAddress;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public abstract class j1_2 {

  public static CompletableJob a(Job parent, int mask, Object marker) {
    return new JobImpl(null);
  }

  /**
   * Cancels the job found in the context under JobKey, if there is one; a context without a job is
   * left untouched. When no cause is given, a JobCancellationException built from jobSupport.i()
   * and the job itself is used instead.
   */
  public static final void b(CoroutineContext coroutineContext, CancellationException cancellationException) {
    int jobKey = Job.t;
    Job job = (Job) coroutineContext.e(JobKey.INSTANCE);
    if (job != null) {
      JobSupport jobSupport = (JobSupport) job;
      if (cancellationException == null) {
        cancellationException = new JobCancellationException(jobSupport.i(), null, jobSupport);
      }
      jobSupport.d(cancellationException);
    }
  }

  public static void c(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object marker) {
    b(coroutineContext, null);
  }

  /**
   * Maps code 0 to ENABLED and code 1 to DISABLED; any other value, such as 2 or -1, gives null,
   * so callers must handle a missing status.
   */
  public static final EnableDisableStatus d(EnableDisableStatus.Companion companion, int value) {
    if (value == 0) {
      return EnableDisableStatus.ENABLED;
    }
    if (value != 1) {
      return null;
    }
    return EnableDisableStatus.DISABLED;
  }

  /**
   * Parses the IPv6 text input[pos, limit) into 16 bytes, or returns null when it is malformed.
   * Each group of one to four hex digits is stored big-endian in two bytes, and a single '::'
   * records where the zero groups go. At the end, the bytes written after that point are moved to
   * the tail and the gap is zero-filled. For "1::2", group 1 fills bytes 0 and 1, '::' reserves
   * offset 4, group 2 lands at 4 and 5, and the final shift moves it to bytes 14 and 15.
   */
  public static final InetAddress e(String input, int pos, int limit) {
    try {
      byte[] address = new byte[16];
      int compressionOffset = -1;
      int groupOffset = -1;
      int written = 0;
      while (pos < limit) {
        // A ninth group would not fit, because the address is already full.
        if (written == 16) {
          return null;
        }
        int afterColons = pos + 2;
        if (afterColons <= limit && StringUtils.startsWithAt(input, "::", pos, false, 4)) {
          // "::" may appear only once
          if (compressionOffset != -1) {
            return null;
          }
          // The '::' itself stands for at least one zero group, so written advances by two before
          // the compression point is recorded.
          written += 2;
          // A '::' at the very end, as in "1::", ends the scan with nothing after it.
          if (afterColons == limit) {
            compressionOffset = written;
            break;
          }
          compressionOffset = written;
          groupOffset = afterColons;
        } else {
          // Each group after the first must be preceded by ':'. A '.' there switches to dotted
          // IPv4 parsing, and any other character rejects the input.
          if (written != 0) {
            if (!StringUtils.startsWithAt(input, ":", pos, false, 4)) {
              if (StringUtils.startsWithAt(input, ".", pos, false, 4)) {
                // a trailing dotted IPv4 part replaces the last group
                int ipv4Start = written - 2;
                int ipv4Offset = ipv4Start;
                boolean decoded;
                while (true) {
                  octet: {
                    // Success comes only when the input ends right after exactly four octets.
                    // Running past byte 16, a missing '.' or an empty octet all fail.
                    if (groupOffset < limit) {
                      if (ipv4Offset == 16) {
                        decoded = false;
                        break;
                      }
                      if (ipv4Offset != ipv4Start) {
                        if (input.charAt(groupOffset) != '.') {
                          decoded = false;
                          break;
                        }
                        groupOffset++;
                      }
                      int octetValue = 0;
                      int end;
                      for (end = groupOffset; end < limit; end++) {
                        char charAt = input.charAt(end);
                        // Only the digits '0' (48) to '9' (57) belong to an octet.
                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                          break;
                        }
                        // leading zeros are not allowed
                        if (octetValue == 0 && groupOffset != end) {
                          break octet;
                        }
                        octetValue = octetValue * 10 + charAt - 48;
                        // For example, "256" fails here, while "255" is stored as 0xff.
                        if (octetValue > 255) {
                          break octet;
                        }
                      }
                      // An empty octet, as in "1..2", falls through to failure.
                      if (end - groupOffset != 0) {
                        address[ipv4Offset] = (byte) octetValue;
                        ipv4Offset++;
                        groupOffset = end;
                        continue;
                      }
                    } else if (ipv4Offset == ipv4Start + 4) {
                      decoded = true;
                      break;
                    }
                  }
                  decoded = false;
                  break;
                }
                if (!decoded) {
                  return null;
                }
                // Four octets replace the two bytes of the overwritten group, so written grows by
                // two in total. The break is needed because the IPv4 part must end the address.
                written += 2;
                break;
              }
              return null;
            }
            pos++;
          }
          groupOffset = pos;
        }
        pos = groupOffset;
        int groupValue = 0;
        for (; pos < limit; pos++) {
          // A character that is not a hex digit ends the group.
          int digit = StringFormatter.parseHexDigit(input.charAt(pos));
          if (digit == -1) {
            break;
          }
          groupValue = (groupValue << 4) + digit;
        }
        int groupLength = pos - groupOffset;
        // A group with no digits, or with five or more such as "12345", is rejected.
        if (groupLength == 0 || groupLength > 4) {
          return null;
        }
        int next = written + 1;
        address[written] = (byte) (groupValue >>> 8 & 0xff);
        written = next + 1;
        address[next] = (byte) (groupValue & 0xff);
      }
      // Fewer than 16 bytes is valid only with '::'. For "::1", written is 4 and compressionOffset
      // is 2, so bytes 2 and 3 move to 14 and 15, and bytes 2 through 13 are zeroed.
      if (written != 16) {
        if (compressionOffset == -1) {
          return null;
        }
        int moved = written - compressionOffset;
        System.arraycopy(address, compressionOffset, address, 16 - moved, moved);
        Arrays.fill(address, compressionOffset, 16 - written + compressionOffset, (byte) 0);
      }
      return InetAddress.getByAddress(address);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Formats with the first locale in the device's preferred list, so 1234 becomes "1,234" under
   * English (US) and "1.234" under German.
   */
  public static String f(Integer num) {
    if (num == null) {
      return "";
    }
    Locale locale = LocaleList.getDefault().get(0);
    Intrinsics.i(locale, "{\n            LocaleList\u2026efault().get(0)\n        }");
    return NumberFormat.getInstance(locale).format(num);
  }

  /**
   * Parses with the same first-preferred locale as f. NumberFormat.parse reads a leading number
   * and ignores what follows, so "12abc" gives 12, and text with no leading number gives 0.
   * intValue drops any fraction, so "3.9" becomes 3 in an English locale.
   */
  public static Integer g(String str) {
    try {
      Locale locale = LocaleList.getDefault().get(0);
      Intrinsics.i(locale, "{\n            LocaleList\u2026efault().get(0)\n        }");
      return Integer.valueOf(NumberFormat.getInstance(locale).parse(str).intValue());
    } catch (ParseException unused) {
      return 0;
    }
  }

  /**
   * On Android, the given classes are instantiated directly through their public no-argument
   * constructors. Elsewhere, ServiceLoader searches through classLoader, and if that finds nothing
   * it searches again through ServiceLoader.load(cls), which uses the thread's context class
   * loader. The result is an unmodifiable list.
   */
  public static List h(Class cls, Iterable iterable, ClassLoader classLoader, io.grpc.o1_2 priorityAccessor) {
    boolean isAndroid;
    try {
      // Passing false for initialize makes this a presence check only: the class is looked up, but
      // its static initializer does not run.
      Class.forName("android.app.Application", false, classLoader);
      isAndroid = true;
    } catch (Exception unused) {
      // not running on Android
      isAndroid = false;
    }
    Iterable candidates;
    if (isAndroid) {
      ArrayList arrayList = new ArrayList();
      candidates = arrayList;
      Iterator it = iterable.iterator();
      while (it.hasNext()) {
        Class candidate = (Class) it.next();
        Object provider = candidate;
        try {
          // A class that is not a subtype of cls, has no public no-argument constructor, or throws
          // while being constructed ends the whole lookup with a ServiceConfigurationError naming
          // that class.
          provider = candidate.asSubclass(cls).getConstructor().newInstance();
        } catch (Throwable th) {
          throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", new Object[]{candidate.getName(), th}), th);
        }
        arrayList.add(provider);
      }
    } else {
      ServiceLoader serviceLoader = ServiceLoader.load(cls, classLoader);
      candidates = serviceLoader;
      // Calling iterator() here only tests for a first entry; the chosen loader is iterated again
      // below.
      if (!serviceLoader.iterator().hasNext()) {
        candidates = ServiceLoader.load(cls);
      }
    }
    ArrayList available = new ArrayList();
    for (Object candidate : candidates) {
      if (!priorityAccessor.c(candidate)) {
        continue;
      }
      available.add(candidate);
    }
    // Reverse order puts first the candidate that PriorityComparator ranks last. Because
    // Collections.sort is stable, tied candidates keep their discovery order.
    Collections.sort(available, Collections.reverseOrder(new PriorityComparator(priorityAccessor)));
    return Collections.unmodifiableList(available);
  }

  /**
   * A null or empty path shows placeholder directly. Otherwise a RequestCreator is built for the
   * parsed URI through the shared Picasso.m, and imageView is passed to its a method.
   */
  public static void i(ImageView imageView, String path, Drawable placeholder, Drawable errorDrawable) {
    if (path == null || path.isEmpty()) {
      imageView.setImageDrawable(placeholder);
      return;
    }
    // This is double-checked creation: the second null test inside the lock stops two threads that
    // both saw null from each building an instance.
    if (Picasso.m == null) {
      Object lock = Picasso.class;
      synchronized (lock) {
        if (Picasso.m == null) {
          Context context = PicassoProvider.a;
          // Creation needs PicassoProvider.a to be set already; without it, the call fails with
          // IllegalStateException.
          if (context != null) {
            // The application context is used so that the shared instance does not hold on to a
            // short-lived context such as an Activity.
            Context applicationContext = context.getApplicationContext();
            OkHttp3Downloader downloader = new OkHttp3Downloader(applicationContext);
            TypedDelegate cache = new TypedDelegate(applicationContext);
            PicassoExecutorService service = new PicassoExecutorService();
            RequestTransformer transformer = RequestTransformer.q;
            Stats stats = new Stats(cache);
            Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.l, downloader, cache, stats);
            Picasso.m = new Picasso(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
          } else {
            throw new IllegalStateException("context == null");
          }
        }
      }
    }
    Picasso picasso = Picasso.m;
    Objects.requireNonNull(picasso);
    // A whitespace-only path such as "  " passes the isEmpty test above but ends here with
    // IllegalArgumentException.
    if (path.trim().length() != 0) {
      Uri uri = Uri.parse(path);
      RequestCreator request = new RequestCreator(picasso, uri, 0);
      if (placeholder != null) {
        request.c = placeholder;
      }
      request.a(imageView, null);
      return;
    }
    throw new IllegalArgumentException("Path must not be empty.");
  }

  public static final String j(byte[] bytes) {
    if (bytes.length == 0) {
      return "";
    }
    // Only the last byte decides the charset; a zero byte anywhere else has no effect on the
    // choice.
    if (bytes[bytes.length - 1] == 0) {
      return new String(bytes, Charsets.b);
    }
    return new String(bytes, Charsets.c);
  }

  /**
   * Reads the reader to its end in chunks of up to 8192 chars and returns everything read. The
   * loop stops only when read returns a negative count, so a read of zero chars just repeats.
   */
  public static final String k(Reader reader) throws IOException {
    StringWriter stringWriter = new StringWriter();
    char[] buffer = new char[8192];
    int read = reader.read(buffer);
    while (read >= 0) {
      stringWriter.write(buffer, 0, read);
      read = reader.read(buffer);
    }
    String text = stringWriter.toString();
    Intrinsics.i(text, "buffer.toString()");
    return text;
  }

  /**
   * Replaces only the left and right margins, rounding each float with Math.round (12.5f becomes
   * 13, 12.4f becomes 12), and keeps top and bottom. The layout params must be MarginLayoutParams,
   * or the cast throws ClassCastException. setLayoutParams is called again so that the change is
   * applied.
   */
  public static void l(View view, float left, float right) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
    marginLayoutParams.setMargins(Math.round(left), marginLayoutParams.topMargin, Math.round(right), marginLayoutParams.bottomMargin);
    view.setLayoutParams(marginLayoutParams);
  }

  /**
   * Styles a copy of text and sets it on textView; null text leaves the view unchanged. highlight
   * and each comma-separated entry of underlinedBoldWords style only their first occurrence, while
   * each entry of boldWords styles every occurrence. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
   * inserted at a span edge does not extend the span, and StyleSpan(1) is bold.
   */
  public static void m(TextView textView, String text, String highlight, String boldWords, Float boldSizeScale, Drawable drawable, String secondaryText, String underlinedBoldWords, Boolean usePrimaryColor) {
    if (text == null) {
      return;
    }
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
    if (highlight != null) {
      int indexOf = text.indexOf(highlight);
      int length = highlight.length() + indexOf;
      if (indexOf >= 0) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), indexOf, length, 33);
        // The color is R.color.primary only when usePrimaryColor is TRUE; null or false picks
        // R.color.colorStrength.
        spannableStringBuilder.setSpan(new ForegroundColorSpan((usePrimaryColor == null || !usePrimaryColor.booleanValue()) ? ContextCompat.getColor(textView.getContext(), R.color.colorStrength) : ContextCompat.getColor(textView.getContext(), R.color.primary)), indexOf, length, 33);
      }
    }
    if (underlinedBoldWords != null) {
      // Entries are not trimmed, so in "a, b" the second entry is " b", with its leading space.
      for (String word : underlinedBoldWords.split(",")) {
        int wordStart = text.indexOf(word);
        int wordEnd = word.length() + wordStart;
        if (wordStart >= 0) {
          spannableStringBuilder.setSpan(new UnderlineSpan(), wordStart, wordEnd, 33);
          spannableStringBuilder.setSpan(new StyleSpan(1), wordStart, wordEnd, 33);
        }
      }
    }
    if (boldWords != null && !boldWords.isEmpty()) {
      for (String word : boldWords.split(",")) {
        // every occurrence of the word is styled
        for (int start = text.indexOf(word); start >= 0 && word.length() > 0; start = text.indexOf(word, start + 1)) {
          int end = start + word.length();
          spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
          if (boldSizeScale != null) {
            spannableStringBuilder.setSpan(new RelativeSizeSpan(boldSizeScale.floatValue()), start, end, 33);
          }
        }
      }
    }
    textView.setText(spannableStringBuilder);
  }

  /**
   * ColorStateList.valueOf holds a single color, so the same tint applies in every view state,
   * such as pressed or disabled.
   */
  public static void n(ImageView imageView, int color) {
    imageView.setImageTintList(ColorStateList.valueOf(color));
  }

  public static final String o(String host) {
    Intrinsics.j(host, "<this>");
    InetAddress inetAddress = null;
    if (kotlin.text.StringsKt.contains(host, ":", false)) {
      if (StringUtils.startsWith(host, "[", false, 2) && StringUtils.endsWith(host, "]", false, 2)) {
        inetAddress = e(host, 1, host.length() - 1);
      } else {
        inetAddress = e(host, 0, host.length());
      }
      if (inetAddress == null) {
        return null;
      }
      byte[] address = inetAddress.getAddress();
      if (address.length == 16) {
        // the longest run of at least two zero groups is written as "::"
        int longestRunOffset = -1;
        int longestRunLength = 0;
        int runStart = 0;
        while (runStart < address.length) {
          int runEnd = runStart;
          while (runEnd < 16 && address[runEnd] == 0) {
            int next = runEnd + 1;
            if (address[next] != 0) {
              break;
            }
            runEnd = next + 1;
          }
          int runLength = runEnd - runStart;
          // runLength counts bytes, so 4 means two zero groups, and a single zero group is never
          // compressed. The strict > keeps the first of equal runs: in 2001:db8:0:0:1:0:0:1 both
          // runs are 4 bytes, giving 2001:db8::1:0:0:1.
          if (runLength > longestRunLength && runLength >= 4) {
            longestRunOffset = runStart;
            longestRunLength = runLength;
          }
          // Skips the non-zero group that ended the run, so every run starts on a group boundary.
          runStart = runEnd + 2;
        }
        Buffer result = new Buffer();
        int pos = 0;
        while (pos < address.length) {
          // 58 is the code of ':'. Entering the run adds one ':', which joins with the ':' added
          // before the next group to form '::'. A run that reaches byte 16 needs a second ':'
          // here, because no group follows it.
          if (pos == longestRunOffset) {
            result.u0(58);
            pos += longestRunLength;
            if (pos == 16) {
                result.u0(58);
            }
          } else {
            if (pos > 0) {
                result.u0(58);
            }
            byte high = address[pos];
            byte[] bytes = StringFormatter.BYTES;
            // The two bytes are joined big-endian into the group's 16-bit value; for example, 0x0d
            // and 0xb8 give 0xdb8.
            result.M(((high & 255) << 8) | (address[pos + 1] & 255));
            pos += 2;
          }
        }
        return result.Z();
      } else if (address.length == 4) {
        return inetAddress.getHostAddress();
      } else {
        throw new AssertionError("Invalid IPv6 address: '" + host + "'");
      }
    } else {
        try {
            // IDN.toASCII converts a Unicode name to its ASCII form and throws
            // IllegalArgumentException for a name it cannot convert; the catch below turns that
            // into null.
            String ascii = IDN.toASCII(host);
            Intrinsics.i(ascii, "toASCII(host)");
            // Locale.US keeps lowercasing independent of the device locale, so 'I' becomes 'i'
            // even under a Turkish locale.
            Locale locale = Locale.US;
            Intrinsics.i(locale, "US");
            String lowerCase = ascii.toLowerCase(locale);
            Intrinsics.i(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            int index = 0;
            while (index < length) {
                char charAt = lowerCase.charAt(index);
                index++;
                // Allowed characters are codes 32 through 126, minus those in the delimiter list;
                // for example, "a b.com" fails on the space.
                if (Intrinsics.compare(charAt, 31) > 0 && Intrinsics.compare(charAt, 127) < 0 && StringSearch.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) == -1) {
                } else {
                    return null;
                }
            }
            return lowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }
  }

  /**
   * Throws the given throwable unchanged. The unchecked cast to T lets a checked exception leave a
   * method without being declared. The RuntimeException return type lets callers write throw
   * rethrow(...), so the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
