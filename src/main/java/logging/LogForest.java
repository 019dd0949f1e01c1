/*
 * Static logging facade. Calls go to the composite logger, which forwards them to each LogTree in
 * the volatile forest array. A LogTree builds one string from a message, optional format arguments
 * and an optional throwable in prepareLog, then calls its own log. tag() sets a per-thread tag
 * that the next getTag call on that thread consumes. AndroidLogTree falls back to the calling
 * class name and writes to android.util.Log, splitting long messages.
 */
package logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LogForest {
   public static final LogForest.LogTree composite = new CompositeLogger();
   /**
    * Starts as an empty array, so logging does nothing until trees are installed. Readers copy the
    * reference before looping.
    */
   public static volatile LogForest.LogTree[] forest = new LogForest.LogTree[0];
   public static final List<LogForest.LogTree> trees = new ArrayList<>();

   public static void debug(String message, Object... args) {
      composite.debug(message, args);
   }

   public static void error(Throwable t) {
      composite.logThrowable(t);
   }

   public static LogForest.LogTree tag(String tag) {
      LogForest.LogTree[] forest = LogForest.forest;
      int count = forest.length;

      for (int i = 0; i < count; i++) {
         // The tag is stored in each tree's thread-local holder, so it applies only to the next
         // log call made on this thread. Returning the composite allows chaining, as in
         // tag("Net").debug(...).
         forest[i].tagHolder.set(tag);
      }

      return composite;
   }

   public static class AndroidLogTree extends LogForest.LogTree {
      /**
       * Matches trailing groups such as $1 or $1$2, so an anonymous class reports its enclosing
       * class: a.b.Foo$1 becomes a.b.Foo, then Foo.
       */
      public static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

      @Override
      public final String getTag() {
         String tag = this.tagHolder.get();
         if (tag != null) {
            // Removing the tag consumes it so it does not carry into later calls on this thread.
            this.tagHolder.remove();
         }

         if (tag != null) {
            return tag;
         } else {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // For a call made through LogForest.debug or LogForest.error, frames 0 to 4 are
            // getTag, prepareLog, the tree's level method, the composite's method and the facade
            // method, so frame 5 is the caller.
            if (stackTrace.length > 5) {
               String className = stackTrace[5].getClassName();
               Matcher matcher = ANONYMOUS_CLASS.matcher(className);
               if (matcher.find()) {
                  className = matcher.replaceAll("");
               }

               // Drop the package prefix.
               return className.substring(className.lastIndexOf('.') + 1);
            } else {
               throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
         }
      }

      // Long messages are split at newlines into chunks of at most 4000 characters.
      @Override
      public void log(int priority, String tag, String message, Throwable t) {
         if (message.length() < 4000) {
            // Log.ASSERT is sent through Log.wtf instead of println.
            if (priority == Log.ASSERT) {
               Log.wtf(tag, message);
            } else {
               Log.println(priority, tag, message);
            }
         } else {
            int start = 0;
            int length = message.length();

            while (true) {
               int lineEnd;
               // Example: a 9000-character line without a newline gives lineEnd 9000 and the
               // chunks [0,4000), [4000,8000) and [8000,9000). Then start becomes 9001 and the
               // loop ends. Newline characters are never printed, and an empty line is logged as
               // an empty chunk.
               for (; start < length; start = lineEnd + 1) {
                  // Each line is split on its own, so no chunk spans a newline.
                  lineEnd = message.indexOf('\n', start);
                  if (lineEnd == -1) {
                     lineEnd = length;
                  }

                  while (true) {
                     int end = Math.min(lineEnd, start + 4000);
                     String part = message.substring(start, end);
                     if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                     } else {
                        Log.println(priority, tag, part);
                     }

                     if (end >= lineEnd) {
                        break;
                     }

                     start = end;
                  }
               }

               return;
            }
         }
      }
   }

   public abstract static class LogTree {
      public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

      public void debug(String message, Object... args) {
         this.prepareLog(Log.DEBUG, null, message, args);
      }

      public void error(String message, Object... args) {
         this.prepareLog(Log.ERROR, null, message, args);
      }

      public void logThrowable(Throwable t) {
         // Passes a null message so prepareLog uses the stack trace alone.
         this.prepareLog(Log.ERROR, t, null);
      }

      /**
       * Renders the throwable's full printStackTrace output, including any causes, into one
       * string.
       */
      public final String getStackTraceString(Throwable t) {
         StringWriter sw = new StringWriter(256);
         PrintWriter pw = new PrintWriter(sw, false);
         t.printStackTrace(pw);
         pw.flush();
         return sw.toString();
      }

      public String getTag() {
         String tag = this.tagHolder.get();
         if (tag != null) {
            this.tagHolder.remove();
         }

         return tag;
      }

      public void info(String message, Object... args) {
         this.prepareLog(Log.INFO, null, message, args);
      }

      public abstract void log(int priority, String tag, String message, Throwable t);

      /**
       * An empty message counts as missing. With no message and no throwable nothing is logged,
       * and with only a throwable the stack trace becomes the message. Format arguments are
       * applied only when some are given, so a lone % in a message without arguments passes
       * through unformatted.
       */
      public final void prepareLog(int priority, Throwable t, String message, Object... args) {
         // getTag runs before the early return, so a pending tag is consumed even when nothing is
         // logged.
         String tag = this.getTag();
         if (message != null && message.length() == 0) {
            message = null;
         }

         if (message == null) {
            if (t == null) {
               return;
            }

            message = this.getStackTraceString(t);
         } else {
            if (args != null && args.length > 0) {
               message = String.format(message, args);
            }

            if (t != null) {
               // The trace follows the formatted message on a new line, and t is still passed on
               // to log.
               message = new StringBuilder().append(message).append("\n").append(this.getStackTraceString(t)).toString();
            }
         }

         this.log(priority, tag, message, t);
      }
   }
}
