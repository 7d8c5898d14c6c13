package com.geek.detection;

import android.content.Context;

import com.gli.meta.ae.base.JisLApp;

/**
 * Stand-in for the closed risk-detection SDK's entry that app/net/HttpClient and app/codec/DeviceInfo
 * read: the context is the SDK application's; the server address is empty (the SDK's own address is
 * not in the project), and setServerUrl points it elsewhere, e.g. at a local server in a test.
 */
public final class DetectionEntry {

    private DetectionEntry() {
    }

    public static Context getContext() {
        return JisLApp.appContext;
    }

    private static String serverUrl = "";

    public static String serverUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }
}
