/*
 * Watches activity lifecycle callbacks through one shared instance. It counts started activities
 * so that the first start posts a foreground notice through AppStateDispatcher and the last stop
 * posts a background notice. It also times activities that run in the launcher activity's task:
 * start times are stored in onActivityStarted and reported as elapsed time in onActivityStopped.
 * For the launcher activity, onActivityResumed reports time since resumeTime or pausedTime,
 * whichever is nonzero.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.gli.meta.ae.base.JisLApp;

import app.core.LauncherHelper;
import app.core.LogUtils;

import analytics.EventLogger;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    // Counts activities that are currently started.
    public int startedCount = 0;
    // Task id of the launcher activity; -100 until one has been seen.
    public int lastTaskId = -100;
    /**
     * Keyed by class name, so two live instances of one activity class share and overwrite a
     * single entry.
     */
    public final Map activityStartTimes = new HashMap();
    /**
     * Nonzero values here and in pausedTime are each reported and cleared once by
     * onActivityResumed.
     */
    public long resumeTime = 0L;
    public long pausedTime = 0L;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public boolean isMainActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        // The name is looked up on every call and compared with the activity's full class name.
        String launcherActivity = LauncherHelper.getLauncherActivityName(JisLApp.appContext);
        return activity.getClass().getName().equals(launcherActivity);
    }

    public boolean isInMainTask(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Records the launcher's task id as a side effect, so the answer depends on call order:
        // until a launcher activity passes through here, only a task id of -100 matches.
        if (isMainActivity(activity)) {
            lastTaskId = activity.getTaskId();
        }
        return activity.getTaskId() == lastTaskId;
    }

    // Logs the lifecycle activity created in this callback.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != null) {
            LogUtils.logDebug(StringDecoder.decode("", "")
                    + activity.getClass().getName());
        }
    }

    // Logs the lifecycle activity destroyed in this callback.
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            LogUtils.logDebug(StringDecoder.decode("", "")
                    + activity.getClass().getName());
        }
    }

    // Logs the lifecycle activity paused in this callback.
    @Override
    public void onActivityPaused(Activity activity) {
        if (activity != null) {
            LogUtils.logDebug(StringDecoder.decode("", "")
                    + activity.getClass().getName());
        }
    }

    // Logs the resumed activity and records launch or resume timing for the main activity.
    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        LogUtils.logDebug(StringDecoder.decode("", "")
                + activity.getClass().getName());
        if (isMainActivity(activity)) {
            long now = System.currentTimeMillis();
            // resumeTime takes priority, and only one value is reported per resume. For example,
            // resumeTime 1000 and now 1800 logs 800 and leaves pausedTime untouched.
            if (resumeTime != 0L) {
                EventLogger.logTimestamp(now - resumeTime);
                resumeTime = 0L;
            } else if (pausedTime != 0L) {
                EventLogger.logDuration(now - pausedTime);
                pausedTime = 0L;
            }
        }
    }

    // Nothing to save.
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // Marks the app as foreground when the started activity count rises from zero.
    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == null) {
            return;
        }
        LogUtils.logDebug(StringDecoder.decode("", "")
                + activity.getClass().getName());
        // Relies on each start being paired with a stop. The foreground notice is posted to a
        // handler, so listeners run later, not inside this callback.
        startedCount++;
        if (startedCount == 1) {
            AppStateDispatcher.getInstance().postForeground();
        }
        if (isInMainTask(activity)) {
            String name = activity.getClass().getName();
            activityStartTimes.put(name, System.currentTimeMillis());
            EventLogger.logMessage(name);
        }
    }

    // Marks the app as background when no activities remain started.
    @Override
    public void onActivityStopped(Activity activity) {
        if (activity == null) {
            return;
        }
        LogUtils.logDebug(StringDecoder.decode("", "")
                + activity.getClass().getName());
        // Going from 1 to 0 posts the background notice. A stop with no matching start would push
        // the count below zero.
        startedCount--;
        if (startedCount == 0) {
            AppStateDispatcher.getInstance().postBackground();
        }
        if (isInMainTask(activity)) {
            String name = activity.getClass().getName();
            Long startTime = (Long) activityStartTimes.get(name);
            // Elapsed stays 0 if no start was stored, for example when the activity started before
            // the launcher's task id was known. The entry is not removed, so a later stop with no
            // new start measures from the old time. For example, a start at 10000 and a stop at
            // 12500 logs 2500.
            long elapsed = 0L;
            if (startTime != null) {
                elapsed = System.currentTimeMillis() - startTime.longValue();
            }
            EventLogger.logNamedValue(name, elapsed);
        }
    }

}
