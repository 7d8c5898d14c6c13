package com.tencent.bugly.proguard;

import java.util.Map;

/** Stand-in for Bugly's upgrade event (obfuscated name): what happened, when, its result and cost, and the strategy it belongs to. */
public final class w {

    public final String action;
    public final long time;
    public final byte result;
    public final long cost;
    public final String versionName;
    public final String strategyId;
    public final int upgradeType;
    public final Map<String, String> extras;

    public w(String action, long time, byte result, long cost, String versionName, String strategyId,
             int upgradeType, Map<String, String> extras) {
        this.action = action;
        this.time = time;
        this.result = result;
        this.cost = cost;
        this.versionName = versionName;
        this.strategyId = strategyId;
        this.upgradeType = upgradeType;
        this.extras = extras;
    }
}
