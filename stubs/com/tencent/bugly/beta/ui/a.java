package com.tencent.bugly.beta.ui;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the base of Bugly's upgrade dialogs (obfuscated name): a plain dialog that a() closes. */
public class a extends Dialog {

    public a(Context context) {
        super(context);
    }

    public void a() {
        dismiss();
    }
}
