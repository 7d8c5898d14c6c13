package com.gli.meta.ae.base;

import android.app.Application;
import android.content.Context;

import app.lifecycle.ActivityTracker;
import app.lifecycle.AppStateDispatcher;
import app.lifecycle.DefaultAppStateListener;

/**
 * Stand-in for the closed SDK's application base class that LaApplication extends. The SDK is not
 * rebuilt: this plain Application keeps the context and instance the SDK's parts read, and registers
 * the SDK's activity tracker so that its app-state listeners hear of foreground and background, and
 * the SDK's own listener (DefaultAppStateListener) with them.
 */
public class JisLApp extends Application {

    public static Context appContext;
    public static JisLApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        AppStateDispatcher.getInstance().addListener(DefaultAppStateListener.INSTANCE);
    }

    public void prepareLaunch() {
    }

    public void checkDelayedInit() {
    }
}
