/*
 * Builds the common set of key/value fields that each upload carries: app id, platform, device
 * identifiers, app version, OS and model details, screen size, timestamps, process id, channel and
 * APK digest. The constructor fills everything at once, so each new instance snapshots the current
 * time and process id. The ReportUtils builders then add their own keys on top.
 */
package app.upload;

import android.os.Process;

import java.util.HashMap;

import app.device.IdProvider;
import app.logreport.LogReporter;
import app.device.IdManager;
import magicx.device.AppDeviceInfo;
import magicx.device.DeviceIds;

public class ParamMap {

    /**
     * Raw map shared with callers, who add the report-specific keys directly after construction.
     */
    public HashMap params;

    public ParamMap() {
        params = new HashMap();
        params.put("ap", LogReporter.config.appId);
        params.put("ai", "Android");
        params.put("udi", DeviceIds.getUdid());
        // Hardware and Android identifiers are left out when IdManager reports an emulated
        // environment. OAID and the remaining fields are still added.
        if (!IdManager.emulated) {
            params.put("imei1", DeviceIds.getImei(0));
            params.put("imei2", DeviceIds.getImei(1));
            params.put("di", DeviceIds.getDeviceId());
            params.put("aid", DeviceIds.getAndroidId());
        }
        params.put("oaid", IdProvider.getOaid(LogReporter.appContext));//oaid
        params.put("vc", AppDeviceInfo.getVersionCode());
        params.put("vn", AppDeviceInfo.getVersionName());
        params.put("os",AppDeviceInfo.getOsVersion());
        params.put("md",AppDeviceInfo.getModel());
        params.put("ba",AppDeviceInfo.getBrand());
        params.put("sv","5.0.2");//sdk版本
        params.put("w",DeviceIds.getScreenWidth());//屏幕宽
        params.put("h",DeviceIds.getScreenHeight());//屏幕高
        // The creation time in epoch milliseconds, so each report records when its field set was
        // built.
        params.put("ct", System.currentTimeMillis());
        params.put("pid",Process.myPid());
        params.put("bc", LogReporter.config.channel);//包渠道
        params.put("m5", LogReporter.getApkMd5());//m5值

        params.put("fi", LogReporter.getFirstInstallTime());
        params.put("lu", LogReporter.getLastUpdateTime());
        params.put("mos", DeviceIds.getMos());
        params.put("mver", DeviceIds.getMver());
        // User info is merged last, so its keys overwrite any same-named field above. Any failure
        // while building it is printed and ignored, leaving the device fields intact.
        try {
            params.putAll(LogReporter.userInfo.toMap());
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
