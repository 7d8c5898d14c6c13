/*
 * Carries log reports from build to upload. Builders wrap caller data in a ParamMap with an "apy"
 * type tag. insertLog and deleteLogs/markLogsSent keep a local table_log queue whose rows move
 * from state 0 (pending) to state 1 (sent) and are matched by md5. encryptAndSend turns a JSON
 * string into a framed, RC4-style stream-encrypted Base64 payload and enqueues it on the shared
 * HTTP client. isMainProcess sets the static processName that later checks compare against.
 */
package app.upload;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import database.LogDbHelper;
import dao.UploadListener;
import app.net.UploadCallback;
import app.net.UploadRequest;
import app.net.Rc4KeySchedule;

import app.logreport.LogReporter;
import looper.thread.Log2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 上报逻辑的实现
 */
public abstract class ReportUtils {

    /**
     * Set to the package name by isMainProcess. It stays null until that method runs.
     */
    public static String processName;

    /**
     * 组装日志
     */
    public static HashMap buildEventParams(ArrayList params) {
        // A null event list yields null, not a map carrying only device fields.
        if (params != null) {
            ParamMap pm = new ParamMap();
            pm.params.put("apy", "app");
            pm.params.put("et", params);
            return pm.params;
        }
        return null;
    }

    /**
     * Checks in up to three steps, each run only if the one before failed. First it looks for our
     * pid in the running-process list. Next it reads /proc/<pid>/cmdline. On Android P and later
     * it finally calls Application.getProcessName().
     */
    public static boolean isMainProcess(Context context, Application application) {
        boolean isMainProcess = false;
        processName = context.getPackageName();
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    isMainProcess = TextUtils.equals(processName, appProcess.processName);
                    break;
                }
            }
        }
        if (!isMainProcess) {
            // This local shadows the static field only inside this block. The comparison below
            // explicitly uses the static package name.
            String processName;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/" + "cmdline"));
                processName = reader.readLine();
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim();
                }
            } catch (Throwable throwable) {
                processName = null;
                throwable.printStackTrace();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException exception) {
                }
            }
            isMainProcess = TextUtils.equals(ReportUtils.processName, processName);
        }
        if (!isMainProcess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String mainProcessName = Application.getProcessName();
            // The local has gone out of scope here, so processName is the static package name
            // compared with the platform-reported name.
            isMainProcess = TextUtils.equals(processName, mainProcessName);
        }
        Log2.logInfo("isMainProcess:" + isMainProcess);
        return isMainProcess;
    }

    /**
     * 标记为已发送
     *
     * @param md5Rule
     */
    public static long markLogsSent(String md5Rule) {
        LogDbHelper logDatabase = LogDbHelper.getInstance(LogReporter.appContext);
        long res = 0;
        ContentValues cv = new ContentValues();
        cv.put("state", 1);
        // md5Rule is concatenated into the where clause as given, so the caller must pass a
        // complete parenthesised list such as "('a','b')". Only rows still in state 0 are flipped.
        res = logDatabase.update("table_log", cv,
                "state=? and " +
                        "md5" + " in " + md5Rule,
                new String[]{String.valueOf(0)});
        return res;
    }

    /**
     * 删除
     *
     * @param list
     */
    public static long deleteLogs(ArrayList list) {
        long result = 0;
        synchronized (ReportUtils.class) {
            // The guard matters because joinQuoted on an empty list would call substring with a
            // negative end.
            if (list != null && !list.isEmpty()) {
                LogDbHelper logDatabase = LogDbHelper.getInstance(LogReporter.appContext);
                int deletedRows = logDatabase.delete("table_log",
                        "md5" + " in ( " + joinQuoted(list) + " )", null);
                Log2.logInfo("delete COUNT == " + deletedRows);
                result = deletedRows;
            }
        }
        return result;
    }

    /**
     * 计算字符串的MD5
     *
     * @param in
     */
    public static String md5Hex(String in) {
        return bytes2Hex(getMd5Bytes(in));
    }

    /**
     * Digests the UTF-8 bytes in 1024-byte chunks. It returns null for null input and swallows
     * every exception, giving null as well.
     */
    private static byte[] getMd5Bytes(String in) {
        if (in == null) {
            return null;
        }
        byte[] res = null;
        int size = 1024;
        try {
            byte[] content = in.getBytes("utf-8");
            if (content != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(content, 0, content.length);
                try {
                    byte[] buffer = new byte[size];
                    final MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                    int len = -1;
                    while ((len = bais.read(buffer)) != -1) {
                        messagedigest.update(buffer, 0, len);
                    }
                    res = messagedigest.digest();
                } catch (Throwable throwable) {
                } finally {
                    bais.close();
                }
            }
        } catch (Throwable throwable) {
        }
        return res;
    }

    private static String bytes2Hex(byte[] raw) {
        if (raw == null) {
            return null;
        }
        final StringBuffer hex = new StringBuffer();
        for (int i = 0; i < raw.length; i++) {
            // Formatting a Byte with %02x treats it as unsigned, so -1 becomes "ff". A 16-byte MD5
            // gives 32 lowercase characters.
            hex.append(String.format("%02x", raw[i]));
        }
        return hex.toString();
    }


    /**
     * 把列表转化成 '01','02' 的 形式
     *
     * @param list
     */
    public static String joinQuoted(ArrayList list) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            result.append("'");
            result.append((String) list.get(i));
            result.append("'");
            result.append(",");
        }
        // Drops the trailing comma. For example, ["a","b"] becomes 'a','b'.
        return result.toString().substring(0, result.length() - 1);
    }

    /**
     * 写入到sqlite中
     *
     * @param type
     * @param content
     * @param md5
     */
    public static synchronized long insertLog(int type, String content, String md5) {
        if (TextUtils.isEmpty(content)) {
            return -1;
        }
        LogDbHelper logDatabase = LogDbHelper.getInstance(LogReporter.appContext);
        ContentValues cv = new ContentValues();
        cv.put("time", System.currentTimeMillis());
        cv.put("msg", content);
        cv.put("type", type);
        cv.put("md5", md5);
        cv.put("state", 0);
        logDatabase.insert("table_log", cv);
        long res = 0;
        try {
            LogDbHelper database = LogDbHelper.getInstance(LogReporter.appContext);
            Cursor cursor = database.rawQuery(" select count(*) from "
                    + "table_log"
                    + " where " + "state" + " = " + 0, null);
            while (cursor.moveToNext()) {
                res = cursor.getInt(0);
            }
            cursor.close();
        } catch (Throwable ex) {
            Log2.logThrowable(ex);
        }
        return res;

    }


    /**
     * The payload is a 2-byte version (00 01), then the app id as 8 big-endian bytes, then the
     * encrypted body, all Base64 without line wraps. A 5-byte JSON gives 10 + 5 = 15 bytes, which
     * encode to 20 characters. If UTF-8 encoding fails, onFailure(0) is called. If enqueuing
     * throws, onFailure(2) is called.
     */
    public static void encryptAndSend(String json, UploadListener callback) {
        long appID = Long.parseLong(LogReporter.config.numericAppId);
        String secretKey = LogReporter.config.secretKey;
        byte[] content = null;
        String payload = null;

        try {
            // A fresh key schedule per call is required because the loop below permutes
            // cipher.state in place as it generates the keystream.
            Rc4KeySchedule cipher = new Rc4KeySchedule(secretKey.getBytes());
            byte[] input = json.getBytes("UTF-8");
            content = new byte[input.length];
            // RC4 keystream applied to the UTF-8 bytes
            int i = 0;
            int j = 0;
            for (int k = 0; k < input.length; k++) {
                // Standard RC4 generation step: advance i, add state[i] into j, swap the two
                // entries, then XOR the input byte with state[(state[i] + state[j]) & 0xff].
                i = i + 1 & 0xff;
                byte[] state = cipher.state;
                byte swap = state[i];
                j = j + swap & 0xff;
                state[i] = state[j];
                state[j] = swap;
                content[k] = (byte) (state[state[i] + swap & 0xff] ^ input[k]);
            }
        } catch (UnsupportedEncodingException e) {
            content = null;
        }

        if (content != null) {
            int contentLength = content.length;
            // ByteBuffer defaults to big-endian, so the app id's most significant byte comes
            // first.
            byte[] appidBytes = ByteBuffer.allocate(8).putLong(appID).array();
            byte[] algorithmVersion = new byte[2];
            algorithmVersion[0] = 0x00;
            algorithmVersion[1] = 0x01;
            // 1 + 1 + 8 = 10 header bytes, sized to hold the two version bytes plus the app id.
            byte[] header = new byte[1 + 1 + appidBytes.length];
            System.arraycopy(algorithmVersion, 0, header, 0, algorithmVersion.length);
            System.arraycopy(appidBytes, 0, header, algorithmVersion.length, appidBytes.length);
            byte[] data = new byte[header.length + contentLength];
            System.arraycopy(header, 0, data, 0, header.length);
            System.arraycopy(content, 0, data, header.length, content.length);
            payload = Base64.encodeToString(data, Base64.NO_WRAP);
        }

        if (payload != null) {
            UploadRequest request = new UploadRequest(payload, callback);
            try {
                UploadRequest.httpClient.newCall(request.data).enqueue(new UploadCallback(request));
            } catch (Exception e) {
                request.callback.onFailure(2);
            }
        } else {
            callback.onFailure(0);
        }

    }


    /**
     * 组装DSP 公开参数
     *
     * @param params
     */
    public static HashMap buildPublicDspParams(HashMap params) {
        if (params != null) {
            ParamMap pm = new ParamMap();
            pm.params.put("apy", "app_public_dsp");
            pm.params.put("kv", params);
            return pm.params;
        }
        return null;
    }

    /**
     * 组装App客户的KV上报数据
     *
     * @param params
     */
    public static HashMap buildAdParams(HashMap params) {
        if (params != null) {
            ParamMap pm = new ParamMap();
            pm.params.put("apy", "app_ad");
            // "ln" and "la" are removed from the caller's map and lifted to the top level. The
            // caller's map is therefore changed, and those keys do not appear again inside "kv".
            if (params.containsKey("ln")) {
                pm.params.put("ln", params.remove("ln"));
            }
            if (params.containsKey("la")) {
                pm.params.put("la", params.remove("la"));
            }
            pm.params.put("kv", params);
            return pm.params;
        }
        return null;
    }


    /**
     * Decodes with the platform default charset. It returns null on invalid Base64 instead of
     * throwing.
     */
    public static String base64Decode(byte[] in) {
        try {
            return new String(Base64.decode(in, Base64.DEFAULT));
        } catch (Throwable throwable) {
        }
        return null;
    }
}
