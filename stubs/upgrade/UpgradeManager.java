package upgrade;

import com.tencent.bugly.proguard.x;

/** Stand-in for Bugly's upgrade request handler: the upgrade server is not part of it, so a request goes nowhere. */
public final class UpgradeManager {

    public static final UpgradeManager handler = new UpgradeManager();

    public void handle(x request, boolean now) {
    }
}
