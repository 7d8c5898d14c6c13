package com.tencent.bugly.proguard;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bugly's upgrade event reporter (obfuscated name): records events until they are taken for sending. */
public final class p {

    public static final p a = new p();

    private final List<w> events = new ArrayList<>();

    /** Records an event. */
    public synchronized void a(w event) {
        events.add(event);
    }

    /** Takes the recorded events (an ArrayList, empty when none) and leaves none behind. */
    public synchronized List<w> a() {
        List<w> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
