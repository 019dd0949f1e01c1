package com.lf.lfvtandroid.helper;

public class LFRequestHelper {

  public static volatile boolean canRequestForProgress = true;

  public static void setCanRequestForProgress(boolean can) {
    canRequestForProgress = can;
  }

  /**
   * When blocked, returns false and starts a thread that re-allows requests after 10 seconds; each
   * blocked call starts another such thread.
   */
  public static boolean canRequestForProgress() {
    boolean can = true;
    if (!canRequestForProgress) {
      // re-allow requests after 10 seconds
      new Thread() {
        public void run() {
          try {
            sleep(10000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          canRequestForProgress = true;
        };
      }.start();
      can = false;
    }

    return can;
  }
}
