package com.tencent.bugly.beta.download;

import download.DownloadTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Bugly's download receiver, as the upgrade dialog's actions call it: the registry of running download tasks by URL. */
public final class BetaReceiver {

    public static final Map<String, DownloadTask> netListeners = new ConcurrentHashMap<>();

    private BetaReceiver() {
    }

    /** Registers a task under its URL. */
    public static void addTask(DownloadTask task) {
        netListeners.put(task.getUrl(), task);
    }
}
