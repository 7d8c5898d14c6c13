package app.report;

import com.gli.meta.ae.base.JisLApp;

import app.core.PathUtils;
import app.core.ConfigMap;
import app.core.DeviceInfo;
import app.core.LogUtils;

import app.ui.dialog.AppStartup;

import analytics.FeatureFlags;

import util.ProcessUtils;

import strings.StringDecoder;

import magicx.device.ResponseCallback;
import magicx.device.RetryIntervals;
import magicx.device.ReportRequest;

import base.ReportBase;

public class StatusReporter extends ReportBase {
    public String endpoint;
    public String source;
    public String sessionKey;

    public static float getDensity() {
        return ProcessUtils.getDensity(JisLApp.instance);
    }

    public static void applyMode(int mode) {
        try {
            RetryIntervals.setInterval(mode);
        } catch (Throwable t) {
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isLoggingEnabled() {
        return FeatureFlags.loggingEnabled;
    }

    @Override
    public void sendReport() {
        LogUtils.logDebug(StringDecoder.decode("", "") + DeviceInfo.getSerialNumber());

        ReportRequest.Paths paths = new ReportRequest.Paths();
        paths.cacheDir = AppStartup.provider != null ? PathUtils.formatPath(AppStartup.provider.getPaths().getCacheDir()) : null;
        paths.filesDir = AppStartup.provider != null ? PathUtils.formatPath(AppStartup.provider.getPaths().getFilesDir()) : null;

        ReportRequest request = new ReportRequest.Builder(
            endpoint,
            ConfigMap.getValue(StringDecoder.decode("", "")),
            source,
            sessionKey,
            DeviceInfo.getSerialNumber(),
            AppStartup.provider != null ? AppStartup.provider.getToken() : null,
            AppStartup.provider != null && AppStartup.provider.isAvailable(),
            false,
            paths
        ).build();

        RetryIntervals.send(type, request, new ResponseCallback() {
            @Override
            public String getTag() {
                return "";
            }
        });
    }

    public void configure(String endpoint, String source, String sessionKey) {
        this.endpoint = endpoint;
        this.source = source;
        this.sessionKey = sessionKey;
        this.send();
    }
}
