package com.tencent.bugly.beta.ui;

import android.content.Context;

/** Stand-in for Bugly's dialog shown when a download stops on a network change (obfuscated name). */
public class f extends a {

    public f(Context context) {
        super(context);
    }
}
