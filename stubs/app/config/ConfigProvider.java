package app.config;

import java.io.File;

import com.gli.meta.ae.base.JisLApp;

/**
 * Stand-in for the closed SDK's configuration provider that AppStartup holds and StatusReporter reads.
 * This is the SDK's default provider: it has no configuration and no token and is not available (an app
 * hands its own to AppStartup.setup); its paths are the application's cache and files directories.
 */
public class ConfigProvider {

    public Object getConfig() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public boolean isAvailable() {
        return false;
    }

    public Paths getPaths() {
        return new Paths();
    }

    /** The SDK's working directories. */
    public static class Paths {

        public File getCacheDir() {
            return JisLApp.appContext.getCacheDir();
        }

        public File getFilesDir() {
            return JisLApp.appContext.getFilesDir();
        }
    }
}
