package com.tencent.bugly.proguard;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bugly's upgrade event reporter (obfuscated name): records events until they are taken for sending. */
public final class eTyZf9D {

    public static final eTyZf9D eJmFeyIK = new eTyZf9D();

    private final List<w> events = new ArrayList<>();

    /** Records an event. */
    public synchronized void eTlbkHUd(w event) {
        events.add(event);
    }

    /** Takes the recorded events (an ArrayList, empty when none) and leaves none behind. */
    public synchronized List<w> e8JkpgAh() {
        List<w> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
