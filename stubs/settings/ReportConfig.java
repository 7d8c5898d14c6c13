package settings;

/** Stand-in for the closed SDK's report settings that LogReporter.init takes: the app's ids, channel and upload key. */
public class ReportConfig {

    public String appId;
    public String channel;
    public String numericAppId;
    public String secretKey;
    public boolean debug;
}
