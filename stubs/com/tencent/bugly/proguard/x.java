package com.tencent.bugly.proguard;

import java.util.List;

/** Stand-in for Bugly's upgrade event upload request (obfuscated name): the events it carries. */
public final class x {

    public final List<w> events;

    public x(List<w> events) {
        this.events = events;
    }
}
