package upgrade;

import com.tencent.bugly.proguard.x;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bugly's upgrade request handler: keeps the requests handed to it (the upgrade server is not part of it). */
public final class UpgradeManager {

    public static final UpgradeManager handler = new UpgradeManager();

    private final List<x> requests = new ArrayList<>();

    public synchronized void handle(x request, boolean now) {
        requests.add(request);
    }
}
