package com.geek.detection;

import android.content.Context;

import com.gli.meta.ae.base.JisLApp;

/**
 * Stand-in for the closed risk-detection SDK's entry that app/net/HttpClient and app/codec/DeviceInfo
 * read: the context is the SDK application's; the SDK's server address is not in the project, so it
 * connects to nothing (an empty address).
 */
public final class DetectionEntry {

    private DetectionEntry() {
    }

    public static Context getContext() {
        return JisLApp.appContext;
    }

    public static String serverUrl() {
        return "";
    }
}
