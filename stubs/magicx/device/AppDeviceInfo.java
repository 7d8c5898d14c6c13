package magicx.device;

import android.os.Build;

import com.gli.meta.ae.base.JisLApp;
import com.telrivik.xyax.utils.AppInfoUtils;

/** Stand-in for the closed device SDK's app and device description that ParamMap reads: the package's version and Build. */
public final class AppDeviceInfo {

    private AppDeviceInfo() {
    }

    public static int getVersionCode() {
        return AppInfoUtils.INSTANCE.getVersionCode(JisLApp.appContext);
    }

    public static String getVersionName() {
        return AppInfoUtils.INSTANCE.getVersionName(JisLApp.appContext);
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
