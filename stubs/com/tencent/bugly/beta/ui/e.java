package com.tencent.bugly.beta.ui;

import android.content.Context;

/** Stand-in for Bugly's exit-or-continue upgrade dialog (obfuscated name). */
public class e extends a {

    public e(Context context) {
        super(context);
    }
}
