package sdk;

/**
 * Stand-in for the closed SDK's configuration that LaApplication fills in. The SDK is not rebuilt,
 * so nothing reads the values: each setter takes its value and drops it.
 */
public final class ConfigBuilder {

    public void setTimeout(long timeout) {
    }

    public void setBaseUrl(String baseUrl) {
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
