package com.tencent.bugly.proguard;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Bugly's internal preferences getter (obfuscated name): the app's private SharedPreferences of that name. */
public final class ap {

    private ap() {
    }

    public static SharedPreferences a(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
