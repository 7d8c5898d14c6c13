package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.gli.meta.ae.base.JisLApp;

/**
 * Stand-in for the closed SDK's device state that AppStartup, ProgressDialog and StatusReporter read.
 * The network and serial are read from the device. The SDK's switches are not rebuilt: they hold the
 * values they start with (the progress overlay's switch on, the other two off); {@code checked} is the
 * SDK's init-done mark, which AppStartup sets.
 */
public final class DeviceInfo {

    public static boolean checked;

    private static boolean settingEnabled = true;
    private static boolean flagSet;
    private static boolean presetBrightness;

    private DeviceInfo() {
    }

    public static boolean isSettingEnabled() {
        return settingEnabled;
    }

    public static boolean isFlagSet() {
        return flagSet;
    }

    public static boolean isPresetBrightness() {
        return presetBrightness;
    }

    public static boolean hasNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) JisLApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}
