/*
 * Application class that stores itself and its application context in static fields during
 * onCreate. Until then, getInstance and getAppContext return null. It initializes ActiveAndroid at
 * start-up and disposes of it in onTerminate.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.activeandroid.ActiveAndroid;

public class VolleyApplicationSingleton extends MultiDexApplication {

    private static VolleyApplicationSingleton mInstance;
    private static Context mAppContext;

    public static VolleyApplicationSingleton getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public void setAppContext(Context mAppContext) {
        VolleyApplicationSingleton.mAppContext = mAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        setAppContext(getApplicationContext());
        //Initialize the library with this.
        ActiveAndroid.initialize(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }


}
