/*
 * Logs startup state and, when allowed, schedules a one-time initialization on the main thread.
 * logStartup posts initJisIfReady to the main looper after 500 ms. initJisIfReady calls
 * EventLogger.logInit only after privacy is agreed, and it uses the static DeviceInfo.checked flag
 * to skip later calls. setup stores the config and provider that the static fields share.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Looper;

import com.gli.meta.ae.base.JisLBaseApp;

import analytics.EventLogger;
import analytics.FeatureFlags;
import app.config.ConfigProvider;
import app.core.AppPrefs;
import app.core.DeviceInfo;
import app.core.LogUtils;
import strings.StringDecoder;

public abstract class AppStartup {

    public static ConfigProvider provider = new ConfigProvider();
    public static AppConfig config;

    public static void logStartup() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(FeatureFlags.batchingEnabled);
        sb.append(DeviceInfo.isPresetBrightness());
        sb.append(DeviceInfo.isFlagSet());
        LogUtils.logDebug(sb.toString());

        // Initialization goes ahead when the preference feature is off, and also whenever batching
        // is enabled, whatever the preference says.
        boolean shouldInitJis = !AppPrefs.getInstance().isFeatureEnabled() || FeatureFlags.batchingEnabled;

        if (!shouldInitJis) return;

        // The runnable is posted to the main looper, so initJisIfReady runs on the main thread
        // even when logStartup is called from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initJisIfReady();
            }
        }, 500L);
    }

    public static void initJisIfReady() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(JisLBaseApp.isAgreedPrivacy());
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfo.checked);
        sb.append(StringDecoder.decode("", ""));
        sb.append(Looper.getMainLooper() == Looper.myLooper());
        LogUtils.logDebug(sb.toString());

        if (!JisLBaseApp.isAgreedPrivacy()) return;
        if (DeviceInfo.checked) return;

        EventLogger.logInit();
        // The flag is set after logInit, so later calls return early and initialization happens at
        // most once while the flag stays true.
        DeviceInfo.checked = true;
        LogUtils.logDebug(StringDecoder.decode("", ""));
    }

    public static boolean canStart() {
        return DeviceInfo.isFlagSet();
    }

    public static boolean isReady() {
        return DeviceInfo.hasNetwork();
    }

    public static void setup(ConfigProvider provider, AppConfig config) {
        AppStartup.config = config;
        AppStartup.provider = provider;
        // Both fields are assigned before this check, so they stay set even when setup throws for
        // a provider without a config.
        if (provider.getConfig() == null) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
    }
}
