package com.lf.lfvtandroid.helper;

public class LFRequestHelper {

  public static volatile boolean canRequestForProgress = true;

  private static volatile int blockGeneration = 0;

  public static synchronized void setCanRequestForProgress(boolean can) {
    blockGeneration++;
    canRequestForProgress = can;
  }

  /**
   * When blocked, returns false and starts a thread that re-allows requests after 10 seconds unless
   * the flag has been set again since; each blocked call starts another such thread.
   */
  public static boolean canRequestForProgress() {
    boolean can = true;
    final int generation = blockGeneration;
    if (!canRequestForProgress) {
      // re-allow requests after 10 seconds
      new Thread() {
        public void run() {
          try {
            sleep(10000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          synchronized (LFRequestHelper.class) {
            if (blockGeneration == generation) {
              canRequestForProgress = true;
            }
          }
        };
      }.start();
      can = false;
    }

    return can;
  }
}
