/*
 * Delivers hand-primitive gesture events to one caller listener through a sensor-context manager
 * bound to a given Looper. The constructor requires an initialized Sgesture that reports feature 0
 * enabled. start accepts only type 0 and one listener at a time, wraps the listener and registers
 * the wrapper for sensor type 7. stop unregisters that same wrapper and clears both fields, so
 * start can be called again.
 */
package com.samsung.android.sdk.gesture;

import android.hardware.scontext.SContextListener;
import android.hardware.scontext.SContextManager;
import android.os.Looper;

public class SgestureHand
{
  /**
   * Caller's listener; non-null means started.
   */
  private ChangeListener b = null;
  private a a;
  /**
   * Registered wrapper, kept so stop unregisters the exact object that start registered.
   */
  private SContextListener c = null;
  private boolean d;
  
  public SgestureHand(Looper looper, Sgesture sgesture)
    throws NullPointerException, IllegalArgumentException
  {
    if (looper == null) {
      throw new NullPointerException("Looper is null !!");
    }
    if (sgesture == null) {
      throw new NullPointerException("Sgesture is null !!");
    }
    // Reads the field directly because isFeatureEnabled would throw IllegalStateException instead
    // of the IllegalArgumentException wanted here.
    if (sgesture.a == null) {
      throw new IllegalArgumentException("Initailize() is not called !!");
    }
    a = new a(looper);
    d = sgesture.isFeatureEnabled(0);
    if (!d) {
      throw new IllegalStateException("This device is not supported in SgestureHand");
    }
  }
  
  public void start(int type, ChangeListener changeListener)
    throws IllegalStateException
  {
    // Only type 0 passes; 1 or -1 both throw.
    if ((type > 0) || (type < 0)) {
      throw new IllegalStateException("type value is wrong");
    }
    if (!d) {
      throw new IllegalStateException("This device is not supported in SgestureHand");
    }
    if (b != null) {
      throw new IllegalStateException("multiple Listener is not supported in SgestureHand");
    }
    b = changeListener;
    c = changeListener == null ? null : new com.samsung.android.sdk.gesture.a(this, changeListener);
    // Type 7 is the same service type whose feature level Sgesture probes.
    a.registerListener(c, 7);
  }
  
  public void stop()
    throws IllegalStateException
  {
    if (b == null) {
      throw new IllegalStateException("start() is not called");
    }
    a.unregisterListener(c, 7);
    b = null;
    c = null;
  }
  
  /**
   * Subclass built on the given Looper; its overrides only delegate to SContextManager.
   */
  private static final class a
    extends SContextManager
  {
    public a(Looper looper)
    {
      super(looper);
    }
    
    @Override
    public final boolean registerListener(SContextListener listener, int type)
    {
      return super.registerListener(listener, type);
    }
    
    @Override
    public final void unregisterListener(SContextListener listener)
    {
      super.unregisterListener(listener);
    }
    
    @Override
    public final void unregisterListener(SContextListener listener, int type)
    {
      super.unregisterListener(listener, type);
    }
  }
  
  public static abstract interface ChangeListener
  {
    public abstract void onChanged(SgestureHand.Info info);
  }
  
  /**
   * Holds one event: type in a, timestamp in b, and angle in c, set through a(int).
   */
  public static class Info
  {
    int a;
    long b;
    private int c;
    
    final void a(int c)
    {
      this.c = c;
    }
    
    public int getAngle()
    {
      return c;
    }
    
    public long getTimeStamp()
    {
      return b;
    }
    
    public int getType()
    {
      return a;
    }
  }
}
