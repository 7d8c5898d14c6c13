package network;

import android.text.TextUtils;

/** Stand-in for the closed device SDK's check that RetryScheduler asks whether a device id came back. */
public final class NetworkState {

    private NetworkState() {
    }

    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id);
    }
}
