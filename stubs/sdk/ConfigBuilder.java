package sdk;

/**
 * Stand-in for the closed SDK's configuration that LaApplication fills in. The SDK is not rebuilt: it
 * keeps the base URL, where the SDK's event log is uploaded (app.net.UploadRequest); every other setter
 * takes its value and drops it.
 */
public final class ConfigBuilder {

    public void setTimeout(long timeout) {
    }

    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAppKey(String appKey) {
    }

    public void setChannel(String channel) {
    }

    public void setTag(String tag) {
    }

    public void setSecret(String secret) {
    }

    public void setDebug(boolean debug) {
    }

    public void setUserAgent(String userAgent) {
    }

    public void setCacheEnabled(boolean cacheEnabled) {
    }

    public void setLanguage(String language) {
    }

    public void setItem(ConfigItem item) {
    }
}
