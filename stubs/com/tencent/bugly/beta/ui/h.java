package com.tencent.bugly.beta.ui;

import android.content.Context;

import com.tencent.bugly.proguard.y;

import download.DownloadTask;

/**
 * Stand-in for Bugly's upgrade dialog (obfuscated names): its download task, strategy, the runnables run on
 * upgrade (eFcAfX79) and on cancel (etN86jrw), and ejL5fnmX, which shows a task's state.
 */
public class h extends a_2 {

    public DownloadTask e93SZG2u;
    public y eGCkcqan;
    public Runnable eFcAfX79;
    public Runnable etN86jrw;

    public h(Context context) {
        super(context);
    }

    /** Shows the given task's state: the dialog now stands for that task. */
    public void ejL5fnmX(DownloadTask task) {
        e93SZG2u = task;
    }
}
