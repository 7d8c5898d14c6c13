package com.tencent.bugly.beta.ui;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the base of Bugly's upgrade dialogs (obfuscated name): a plain dialog that ehzMKGyP closes. */
public class a_2 extends Dialog {

    public a_2(Context context) {
        super(context);
    }

    public void ehzMKGyP() {
        dismiss();
    }
}
