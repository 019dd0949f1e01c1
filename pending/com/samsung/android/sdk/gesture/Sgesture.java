/*
 * Checks whether the device supports hand-gesture sensing and keeps the answer for later queries.
 * initialize stores the context and probes once for the sensor-hub system feature and the
 * SContextManager feature level, setting e when support is found. It then throws
 * SsdkUnsupportedException on non-Samsung devices or when that gesture feature is off.
 * isFeatureEnabled reports e, and works only after initialize has stored a context.
 */
package com.samsung.android.sdk.gesture;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.hardware.scontext.SContextManager;
import android.os.Build;
import android.os.RemoteException;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.samsung.android.sdk.SsdkInterface;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;

public class Sgesture
  implements SsdkInterface
{
  public static final int TYPE_HAND_PRIMITIVE = 0;
  private static int b = 1;
  private static String c = "Gesture-Ver 1.0.0";
  /**
   * Context from initialize; stays null until then, and SgestureHand checks it to require
   * initialization.
   */
  Context a;
  /**
   * Marks that the probe finished, so later initialize calls skip it.
   */
  private boolean d = false;
  /**
   * Probe result reported for feature 0.
   */
  private boolean e = false;
  
  @Override
  public int getVersionCode()
  {
    return b;
  }
  
  @Override
  public String getVersionName()
  {
    return c;
  }
  
  @Override
  public void initialize(Context context)
    throws SsdkUnsupportedException, IllegalArgumentException
  {
    if (context == null) {
      throw new IllegalArgumentException("context may not be null!");
    }
    a = context;
    try
    {
      if (!d)
      {
        IPackageManager packageManager = ActivityThread.getPackageManager();
        // getMethod throws NoSuchMethodException when the platform lacks getFeatureLevel(int); the
        // catch below then leaves e false.
        if (packageManager != null
            && SContextManager.class.getMethod("getFeatureLevel", new Class[] { Integer.TYPE }) != null
            && packageManager.hasSystemFeature("com.sec.feature.sensorhub"))
        {
          SContextManager sContextManager = (SContextManager)context.getSystemService("scontext");
          // Gesture support needs the sensor hub at feature level 2 or higher
          if (sContextManager != null && sContextManager.getFeatureLevel(7) >= 2) {
            e = true;
          }
          // Set only when the sensor-hub feature exists, so a device without it is probed again on
          // each initialize.
          d = true;
        }
      }
    }
    catch (RemoteException remoteException)
    {
      ThrowableExtension.printStackTrace(remoteException);
    }
    catch (NoSuchMethodException noSuchMethodException)
    {
      ThrowableExtension.printStackTrace(noSuchMethodException);
    }
    // Runs after the context is stored, so isFeatureEnabled works even after this throws.
    if (!SsdkVendorCheck.isSamsungDevice()) {
      throw new SsdkUnsupportedException(Build.BRAND + " is not supported.", 0);
    }
    boolean bool = isFeatureEnabled(0);
    if (!bool) {
      throw new SsdkUnsupportedException("This device is not supported. ", 0);
    }
  }
  
  @Override
  public boolean isFeatureEnabled(int feature)
    throws IllegalStateException
  {
    if (a == null) {
      throw new IllegalStateException("initialize() is not called");
    }
    // Only feature 0 (TYPE_HAND_PRIMITIVE) is known; any other value reports false.
    switch (feature)
    {
    case 0:
      return e;
    default: 
      return false;
    }
  }
}
