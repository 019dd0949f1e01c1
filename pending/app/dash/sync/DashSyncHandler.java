/*
 * Collects timing events that arrive as Handler messages and keeps, per key, the earliest event
 * time in a sorted map. Once released is set, handleMessage swallows every message. cancelRefresh
 * acts only while a refresh is pending: it marks the handler synced and makes the DashMediaSource
 * held by sourceHolder drop its queued callback and run A().
 */
package app.dash.sync;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.c1_2;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.util.g_2;

import java.util.TreeMap;

import h6.c_2;
import emsg.a_2;
import y6.h_2;

public final class DashSyncHandler implements Handler.Callback {
  public final c1_2 sourceHolder;
  public final Handler handler;
  public final h_2 timeSource;
  /**
   * Maps event field b to the smallest event field a seen for it; TreeMap keeps the keys in
   * ascending order.
   */
  public final TreeMap<Long, Long> segmentTimes;
  public final a_2 loader;
  public boolean synced;
  public boolean pending;
  public boolean released;
  public c_2 manifest;
  public long offsetUs;

  public DashSyncHandler(
    c_2 manifest,
    c1_2 sourceHolder,
    h_2 timeSource) {
    this.manifest = manifest;
    this.sourceHolder = sourceHolder;
    this.timeSource = timeSource;
    this.segmentTimes = new TreeMap<>();
    this.handler = g_2.n(this);
    this.loader = new a_2();
  }

  public void cancelRefresh() {
    if (!pending) {
      return;
    }
    // synced is set before the media source is touched, and pending is cleared so a second call
    // returns early.
    synced = true;

    pending = false;
    DashMediaSource mediaSource = (DashMediaSource) sourceHolder.b_4;
    mediaSource.D.removeCallbacks(mediaSource.w);
    mediaSource.A();
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (released) {
      // Returning true after release marks each message as handled without reading it.
      return true;
    }
    if (msg.what != 1) {
      // Only what == 1 carries a g6.g_2 event; other messages return false so the Handler can
      // process them itself.
      return false;
    }
    g6.g_2 event = (g6.g_2) msg.obj;
    long eventTime = event.a;
    long key = event.b;
    // Keep the earliest time seen for each key.
    Long existing = segmentTimes.get(key);
    if (existing == null) {
      segmentTimes.put(key, eventTime);
    } else if (existing > eventTime) {
      segmentTimes.put(key, eventTime);
    }
    return true;
  }
}
