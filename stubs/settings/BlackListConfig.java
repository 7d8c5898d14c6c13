package settings;

import java.util.List;
import java.util.Map;

/** Stand-in for the closed SDK's event blacklist that LogReporter reads: page name to the event names it drops. */
public class BlackListConfig {

    private final Map<String, List> blackList;

    public BlackListConfig(Map<String, List> blackList) {
        this.blackList = blackList;
    }

    public Map<String, List> getBlackList() {
        return blackList;
    }
}
