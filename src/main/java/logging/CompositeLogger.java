/*
 * Forwards each debug, error, info and throwable call to every tree in LogForest.forest. It reads
 * the volatile array once per call, so a replacement made during the loop is not seen. It writes
 * no output itself, so reaching its log method throws AssertionError.
 */
package logging;

public final class CompositeLogger extends LogForest.LogTree {
   @Override
   public void debug(String message, Object... args) {
      LogForest.LogTree[] trees = LogForest.forest;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].debug(message, args);
      }
   }

   @Override
   public void error(String message, Object... args) {
      LogForest.LogTree[] trees = LogForest.forest;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].error(message, args);
      }
   }

   @Override
   public void info(String message, Object... args) {
      LogForest.LogTree[] trees = LogForest.forest;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].info(message, args);
      }
   }

   @Override
   public void log(int priority, String tag, String message, Throwable t) {
      throw new AssertionError("Missing override for log method.");
   }

   @Override
   public void logThrowable(Throwable t) {
      LogForest.LogTree[] trees = LogForest.forest;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].logThrowable(t);
      }
   }
}
