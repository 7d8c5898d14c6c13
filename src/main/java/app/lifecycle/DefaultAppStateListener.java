package app.lifecycle;

import com.gli.meta.ae.base.JisLApp;

import analytics.Analytics;
import app.tracking.StartupTasks;

import app.report.StatusReporter;

import app.ui.dialog.DialogController;
import app.ui.dialog.DialogListener;

import analytics.EventLogger;

import app.stats.StatsReporter;

import app.core.LogUtils;

import strings.StringDecoder;

public final class DefaultAppStateListener extends AppStateListener {

    public static final DefaultAppStateListener INSTANCE = new DefaultAppStateListener();

    // Runs the startup work and shows the dialog listener, if any, on launch.
    @Override
    public void onLaunch() {
        StatusReporter.applyMode(400);
        Analytics.start();
        StartupTasks.execute();
        JisLApp.instance.prepareLaunch();
        JisLApp.instance.checkDelayedInit();
        LogUtils.logDebug(StringDecoder.decode("",
                ""));
        DialogListener dialogListener = DialogController.listener;
        if (dialogListener != null) {
            dialogListener.onShow();
        }
    }

    // Asks the stats reporter to check when idle.
    @Override
    public void onIdle() {
        StatsReporter.checkReport();
    }

    // Records a screen change when a non-empty name arrives.
    @Override
    public void onScreenChanged(String screenName) {
        if (screenName == null || screenName.isEmpty()) {
            return;
        }
        Analytics.trackScreen();
    }

    // Re-runs the delayed init check when progress is reported.
    @Override
    public void onProgress(float value) {
        JisLApp.instance.checkDelayedInit();
        LogUtils.logDebug(StringDecoder.decode("",
                ""));
    }

    // Logs the pair and refreshes launch state.
    @Override
    public void onEvent(String name, String value) {
        EventLogger.logPair(name, value);
        JisLApp.instance.checkDelayedInit();
        JisLApp.instance.prepareLaunch();
        LogUtils.logDebug(StringDecoder.decode("",
                ""));
    }

}
