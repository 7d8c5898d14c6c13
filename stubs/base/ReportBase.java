package base;

import app.core.LogUtils;

/**
 * Stand-in for the closed device SDK's report base class that StatusReporter extends: a report knows its
 * type, and send() builds and sends it through sendReport(), logging it first when the report asks for that.
 */
public abstract class ReportBase {

    public int type;

    protected ReportBase() {
        type = getType();
    }

    public abstract int getType();

    public abstract boolean isLoggingEnabled();

    public abstract void sendReport();

    public void send() {
        if (isLoggingEnabled()) {
            LogUtils.logDebug("report " + type);
        }
        sendReport();
    }
}
