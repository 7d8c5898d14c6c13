package magicx.device;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.gli.meta.ae.base.JisLApp;

/** Stand-in for the closed device SDK's app and device description that ParamMap reads: the package's version and Build. */
public final class AppDeviceInfo {

    private AppDeviceInfo() {
    }

    private static PackageInfo packageInfo() {
        try {
            return JisLApp.appContext.getPackageManager().getPackageInfo(JisLApp.appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
