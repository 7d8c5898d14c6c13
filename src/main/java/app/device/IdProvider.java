/*
 * Static access point that gets the advertising id through IdManager.resolveOaid.
 */
package app.device;

import android.content.Context;

public abstract class IdProvider {

    public static String getOaid(Context context) {
        return IdManager.resolveOaid(context);
    }
}
