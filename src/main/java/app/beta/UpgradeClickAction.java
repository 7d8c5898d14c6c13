/*
 * A click listener whose action code, fixed at construction, picks what a click does. The args
 * array carries the objects that code works on, such as an Activity with its container view, or a
 * dialog and its download task. Any exception, including a cast failure from args that do not
 * match the code, is caught inside onClick.
 */
package app.beta;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.bugly.beta.download.BetaReceiver;
import com.tencent.bugly.beta.ui.a;
import com.tencent.bugly.beta.ui.e;
import com.tencent.bugly.beta.ui.h;
import com.tencent.bugly.proguard.an;
import com.tencent.bugly.proguard.p;
import com.tencent.bugly.proguard.w;
import com.tencent.bugly.proguard.y;

import download.DownloadTask;

// Click handler whose behaviour is selected by an action code; args holds the views or dialogs it acts on
public class UpgradeClickAction
  implements View.OnClickListener
{
  public final int action;
  public final Object[] args;
  
  public UpgradeClickAction(int action, Object... args)
  {
    this.action = action;
    this.args = args;
  }
  
  @Override
  public void onClick(View view)
  {
    try
    {
      switch (action)
      {
      default: 
        return;
      // Codes outside 1 to 8 leave the click without effect.
      case 8: 
        ((e)args[0]).a();
        return;
      case 7: 
      {
        e dialog = (e)args[0];
        // The process is killed at once, and System.exit is only reached if the kill has not
        // already ended it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        return;
      }
      case 6: 
      {
        h dialog = (h)args[0];
        Runnable runnable = dialog.s;
        if (runnable != null) {
          // The optional runnable runs before dialog.a().
          runnable.run();
        }
        dialog.a();
        return;
      }
      case 5: 
      {
        h dialog = (h)args[0];
        DownloadTask task = dialog.q;
        // The task's URL entry is removed from the receiver's listeners before the task is
        // stopped.
        BetaReceiver.netListeners.remove(task.getUrl());
        task.stop();
        dialog.a(task);
        return;
      }
      case 4: 
      {
        h dialog = (h)args[0];
        DownloadTask task = dialog.q;
        y strategy = dialog.p;
        BetaReceiver.addTask(task);
        Runnable runnable = dialog.r;
        if (runnable != null) {
          runnable.run();
        }
        // The task is registered with the receiver before any install attempt. An install event is
        // recorded only when the task has status 1 and installApk succeeds; otherwise the download
        // resumes.
        if ((task.getStatus() == 1) && (BetaUtils.installApk(BetaUpgradeManager.instance.appContext, task.getTargetFile(), strategy.f.a))) {
          p.a.a(new w("install", System.currentTimeMillis(), (byte)0, 0L, strategy.e, strategy.m, strategy.p, null));
        } else {
          task.resume();
        }
        // dialog.a() is skipped when strategy.g equals 2.
        if (strategy.g != 2) {
          dialog.a();
        }
        return;
      }
      case 3: 
      {
        Object task = args[1];
        // args[1] may be null, and then only args[0].a() runs.
        if (task != null) {
          ((DownloadTask)task).resume();
        }
        ((a)args[0]).a();
        return;
      }
      case 2: 
        ((a)args[0]).a();
        return;
      case 1: 
        // args[0] must be the Activity and args[1] its container. The Activity finishes only when
        // the container has no children.
        if (((ViewGroup)args[1]).getChildCount() <= 0)
        {
          ((Activity)args[0]).finish();
          an.a("BetaAct closed by empty view");
        }
        break;
      }
      return;
    }
    catch (java.lang.Exception ex)
    {
      if (!an.b(ex)) {
        ex.printStackTrace();
      }
    }
  }
}
