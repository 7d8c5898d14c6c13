package app.oaid;

import android.content.Context;

/**
 * Stand-in for the closed OAID SDK: no device OAID service is reachable here, so it reports OAID
 * as unsupported and every request ends in onError.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidCallback callback) {
        callback.onError(new UnsupportedOperationException("OAID is not supported"));
    }
}
