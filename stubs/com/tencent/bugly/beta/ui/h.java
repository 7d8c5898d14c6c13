package com.tencent.bugly.beta.ui;

import android.content.Context;

import com.tencent.bugly.proguard.y;

import download.DownloadTask;

/**
 * Stand-in for Bugly's upgrade dialog (obfuscated names): its download task (q), strategy (p), the runnables run on
 * upgrade (r) and on cancel (s), and a(DownloadTask), which shows a task's state.
 */
public class h extends a {

    public DownloadTask q;
    public y p;
    public Runnable r;
    public Runnable s;

    public h(Context context) {
        super(context);
    }

    /** Shows the given task's state: the dialog now stands for that task. */
    public void a(DownloadTask task) {
        q = task;
    }
}
