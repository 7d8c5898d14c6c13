package com.tencent.bugly.proguard;

/**
 * Stand-in for Bugly's upgrade strategy (obfuscated name and fields), as the upgrade dialog's actions read it:
 * f the APK, g the upgrade type (2 keeps the dialog open); e, m and p go into the install event.
 */
public final class y {

    public String e;
    public Apk f;
    public int g;
    public String m;
    public int p;

    /** The APK of a strategy: a its MD5. */
    public static final class Apk {
        public String a;
    }
}
