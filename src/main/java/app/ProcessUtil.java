/*
 * Decides whether the current process runs under the package name by trying three sources in turn.
 * It checks the ActivityManager's running-process list, then the process's /proc cmdline file,
 * then Application.getProcessName on API 28 and later. Each later source is tried only while the
 * earlier ones gave no match.
 */
package app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtil {

    // 判断当前进程名称是否为包名
    public static boolean isMainProcess(Context context) {
        String mainProcessName = context.getPackageName();

        int myPid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        boolean result = false;
        // The list can be null. If no entry has this pid, result stays false and the fallbacks
        // run.
        if (null != processInfos && processInfos.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid) {
                    result = TextUtils.equals(mainProcessName, info.processName);
                    break;
                }
            }
        }
        // 如果通过系统服务未能确认，尝试直接读取进程文件判断
        if (!result) {
            String curProcess = readProcessName(Process.myPid());
            result = TextUtils.equals(mainProcessName, curProcess);
        }
        // Android P(28) 起可直接使用 Application#getProcessName
        if (!result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = TextUtils.equals(mainProcessName, Application.getProcessName());
        }
        return result;
    }

    @Nullable
    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        String proc = null;
        try {
            // cmdline holds NUL-separated arguments. readLine reads up to the first newline, so
            // any trailing NUL padding stays in the line.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            proc = reader.readLine();
            if (!TextUtils.isEmpty(proc)) {
                // trim removes every character at or below U+0020, which includes NUL, so
                // "app\0\0" becomes "app".
                proc = proc.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any failure yields null, while an empty first line yields an empty string.
            proc = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return proc;
    }

}
