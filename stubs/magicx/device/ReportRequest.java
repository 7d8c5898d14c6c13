package magicx.device;

/**
 * Stand-in for the closed device SDK's status-report request that StatusReporter builds and
 * RetryIntervals sends: the endpoint and the report's fields, in the order the caller passes them.
 */
public final class ReportRequest {

    public transient String url;
    public String config;
    public String source;
    public String sessionKey;
    public String serial;
    public String token;
    public boolean available;
    public boolean flag;
    public Paths paths;

    /** The SDK's working directories as sent in the report. */
    public static final class Paths {
        public String cacheDir;
        public String filesDir;
    }

    public static final class Builder {

        private final ReportRequest request = new ReportRequest();

        public Builder(String url, String config, String source, String sessionKey, String serial,
                String token, boolean available, boolean flag, Paths paths) {
            request.url = url;
            request.config = config;
            request.source = source;
            request.sessionKey = sessionKey;
            request.serial = serial;
            request.token = token;
            request.available = available;
            request.flag = flag;
            request.paths = paths;
        }

        public ReportRequest build() {
            return request;
        }
    }
}
