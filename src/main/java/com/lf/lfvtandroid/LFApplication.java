package com.lf.lfvtandroid;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.FirebaseApp;

import timber.log.Timber;

/**
 * The current app's Application. It keeps static references, so code without a Context (view
 * models, helpers, data models) can reach the app, its context and its resources. Every reference
 * is null until onCreate has run.
 */
public class LFApplication extends Application {

    public static LFApplication mInstance;
    public static LFApplication instance;
    public static LFApplication context;
    public static Context appContext;
    public static Context configuredContext;
    public static Resources appResources;

    public static LFApplication getInstance() {
        return mInstance;
    }

    public Resources getRes() {
        return configuredContext.getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        instance = this;
        context = this;
        appContext = getApplicationContext();
        configuredContext = this;
        appResources = getResources();

        Timber.plant(new Timber.DebugTree());
        // The default Firebase app, from the options in values/google_services.xml.
        FirebaseApp.initializeApp(this);
    }
}
