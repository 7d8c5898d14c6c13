/*
 * Collects tracking events, keeps them as base64 rows in a local log table, and uploads them in
 * batches through ReportUtils.encryptAndSend. init stores the context, config and user info in
 * static fields and creates the single instance. That instance's handler does the database work
 * posted to it as messages: insert, reset, send-all, delete and rollback. onEvent builds an event
 * map and either posts it for storage or uploads it at once, and insertLog sends a batch once the
 * stored count reaches batchSize. Upload callbacks post delete on success or rollback on failure,
 * keyed by md5 lists, and init must run before anything that reads appContext.
 */
package app.logreport;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.cp.sdk.common.utils.SimpleJson;

import dao.UploadListener;

import settings.BlackListConfig;
import settings.ReportConfig;
import settings.UserInfo;

import app.upload.TaggedValue;

import looper.thread.LooperThread;

import looper.thread.Log2;

import app.upload.ReportUtils;

import database.LogDbHelper;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import magicx.device.DeviceInfo;

public class LogReporter {

    /**
     * Replaced by init with whatever config it is given, so it can become null after init.
     */
    public static ReportConfig config = new ReportConfig();
    /**
     * 用户信息
     */
    public static UserInfo userInfo;
    /**
     * Created by the first init call only; later init calls keep this instance but still overwrite
     * config, appContext and userInfo.
     */
    public static LogReporter instance;
    /**
     * Read by isBlacklisted, where null means no event is filtered; nothing in this class assigns
     * it.
     */
    public static BlackListConfig blackListConfig;
    public static Context appContext;
    /**
     * Cache for getApkMd5, which recomputes while this is empty or null, so a failed hash is
     * retried on the next call.
     */
    public static String apkMd5 = "";

    /**
     * Used twice: as the stored-row count that triggers an upload in insertLog, and as the chunk
     * size when sendAllLogs splits its rows.
     */
    public static long batchSize = 30;//SDK本地代码会累积这么多条数据后，主动上报数据
    /**
     * Zero means not loaded yet; a failed lookup also leaves zero, so the getter tries again next
     * time.
     */
    public static long firstInstallTime;
    public static long lastUpdateTime;
    public static boolean debugEnabled;

    /**
     * Messages handled by the callback below run one at a time on this handler's looper, in the
     * order they were sent.
     */
    public Handler handler;
    /**
     * Shared converter, used to turn maps into JSON text and stored JSON back into objects.
     */
    public SimpleJson json;


    public LogReporter() {
        handler = LooperThread.createHandler("zl", new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if(msg == null){
                    return false;
                }
                // Any Throwable from a case is logged and swallowed, so one bad message does not
                // stop later messages from being handled.
                try {
                    switch (msg.what) {
                        case MSG_INSERT:
                            Log2.logInfo("action：MSG_INSERT");
                            Object value = msg.obj;
                            // Messages whose obj is not a TaggedValue are dropped without any log
                            // entry.
                            if (value != null && value instanceof TaggedValue) {
                                TaggedValue taggedValue = (TaggedValue) value;
                                insertLog(LogReporter.this, taggedValue);
                            }
                            break;
                        case MSG_DEAL:
                            Log2.logInfo("action：MSG_DEAL");
                            resetUploadState(LogReporter.this);
                            break;
                        case MSG_SEND_ALL:
                            Log2.logInfo("action：MSG_SEND_ALL");
                            sendAllLogs(LogReporter.this);
                            break;
                        case MSG_DELETE:
                            Log2.logInfo("action：MSG_DELETE");
                            Object obj = msg.obj;
                            if(obj != null && obj instanceof ArrayList){
                                ArrayList md5List = (ArrayList) obj;
                                try {
                                    // Reached after a successful batch upload, with the md5 values
                                    // of the rows that were sent.
                                    ReportUtils.deleteLogs(md5List);
                                }catch (Throwable e){
                                    Log2.logThrowable(e);
                                }
                            }
                            break;
                        case MSG_REBACK:
                            Log2.logInfo("action：MSG_REBACK");
                            Object obj1 = msg.obj;
                            if(obj1 != null && obj1 instanceof ArrayList){
                                ArrayList md5List = (ArrayList) obj1;
                                // Reached after a failed batch upload; it returns those rows to
                                // the pending state so a later send picks them up again.
                                rollbackLogs(LogReporter.this, md5List);
                            }
                            break;
                    }
                } catch (Throwable e) {
                    Log2.logThrowable(e);
                }
                return false;
            }
        });
        // appContext must be an Application, or this cast throws. Only the main process does
        // startup recovery: MSG_DEAL first returns rows stuck in state 1 to state 0, then
        // MSG_SEND_ALL uploads every state 0 row, so rows left over from an earlier run are
        // included.
        if (ReportUtils.isMainProcess(appContext, (Application) appContext)) {
            handler.sendEmptyMessage(MSG_DEAL);
            handler.sendEmptyMessage(MSG_SEND_ALL);
        }
        json = new SimpleJson();
    }

    /**
     * Synchronized so concurrent callers cannot create two instances or interleave the static
     * assignments.
     */
    public static synchronized LogReporter init(Context context, ReportConfig serverConfig, UserInfo info) {
        config = serverConfig;
        appContext = context;
        boolean debug = false;

        // 存在 rlog.txt 时打开调试日志
        try {
            StringBuilder builder = new StringBuilder();
            String dir = null;
            try {
                // Uses the app-specific external directory when both the device and the target SDK
                // are Android 10 or later, otherwise the shared external storage root; if this
                // throws, dir stays null and the path becomes "null/rlog.txt".
                dir = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) ? context.getExternalFilesDir(null) : Environment.getExternalStorageDirectory())
                        .getAbsolutePath();
            } catch (Throwable e) {
            }
            File file = new File(builder.append(dir).append("/rlog.txt").toString());
            // Debug logging is switched on only by the presence of the rlog.txt file; its content
            // is never read.
            debug = file.exists();
        } catch (Throwable e) {
        }
        try {
            if (debug) {
                // Only ever turns Log2.debug on; a missing file never turns it back off.
                Log2.debug = true;
            }
        } catch (Throwable e) {
        }
        // A null config leaves debugEnabled at its previous value.
        if (config != null) {
            LogReporter.debugEnabled = config.debug;
        }
        LogReporter.userInfo = info;
        if (instance == null) {
            instance = new LogReporter();
        }
        // Fills the apkMd5 cache eagerly while appContext is set.
        getApkMd5();
        return instance;
    }

    /**
     * Streams the package file through MD5 in 1024-byte reads and renders each digest byte as two
     * lowercase hex digits, giving 32 characters; for example byte 10 becomes "0a" and byte -1
     * becomes "ff".
     */
    public static String getApkMd5() {
        if (TextUtils.isEmpty(LogReporter.apkMd5)) {
            String sourceDir = appContext.getPackageResourcePath();
            File sourceFile = new File(sourceDir);
            String ret = null;
            if (sourceFile.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(sourceFile);
                    byte[] digest = null;
                    byte[] buffer = new byte[1024];
                    MessageDigest md5Digest = null;
                    try {
                        md5Digest = MessageDigest.getInstance("MD5");
                        int len = 0;
                        while ((len = fis.read(buffer)) != -1) {
                            md5Digest.update(buffer, 0, len);
                        }
                        digest = md5Digest.digest();
                    } catch (Throwable e) {
                        Log2.logThrowable(e);
                    }
                    fis.close();
                    if (digest != null) {
                        StringBuffer md5 = new StringBuffer();
                        for (int j = 0; j < digest.length; j++) {
                            md5.append(String.format("%02x", digest[j]));
                        }
                        ret = md5.toString();
                    }
                } catch (Throwable e) {
                }
            }
            // A missing file or a failed hash stores null here, which TextUtils.isEmpty treats as
            // empty, so the hash is retried next call.
            LogReporter.apkMd5 = ret;
        }
        return LogReporter.apkMd5;
    }

    /**
     * Reads the install time from PackageManager once and caches it; a lookup error is printed and
     * leaves zero.
     */
    public static long getFirstInstallTime() {
        if (firstInstallTime == 0) {
            PackageManager pm = appContext.getPackageManager();
            long installTime = 0;
            try {
                installTime = pm.getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            firstInstallTime = installTime;
        }
        return firstInstallTime;
    }

    /**
     * Same caching as getFirstInstallTime, but for the last update time.
     */
    public static long getLastUpdateTime() {
        if (lastUpdateTime == 0) {
            PackageManager pm = appContext.getPackageManager();
            long updateTime = 0;
            try {
                updateTime = pm.getPackageInfo(appContext.getPackageName(), 0).lastUpdateTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastUpdateTime = updateTime;
        }
        return lastUpdateTime;
    }

    /**
     * Message codes for the handler; only their distinctness matters.
     */
    private final static int MSG_INSERT = 3;
    private final static int MSG_SEND_ALL = 1;
    private final static int MSG_DELETE = 5;
    private final static int MSG_DEAL = 2;
    private final static int MSG_REBACK = 6;

    /**
     * Payload types for buildJson; only EVENT is used in this class.
     */
    private final static int EVENT = 1;
    private final static int BASE = 2;
    private final static int AD = 3;

    /**
     * Stores one row through ReportUtils.insertLog, whose return value is compared with batchSize;
     * if the insert throws, count stays 0 and no batch is attempted.
     */
    public static void insertLog(LogReporter reporter, final TaggedValue data) {
        long count = 0;
        try {
            count = ReportUtils.insertLog(data.tag, data.payload, data.md5);
        }catch(Throwable e){
            Log2.logThrowable(e);
        }
        if (count >= batchSize && ReportUtils.isMainProcess(appContext, (Application) appContext)) {
            long limit = batchSize;
            HashMap<String, String> dataMap;
            // The select and the markLogsSent call share the ReportUtils.class lock with
            // rollbackLogs, resetUploadState and sendAllLogs. The network upload runs after the
            // lock is released.
            synchronized (ReportUtils.class) {
                LogDbHelper db = LogDbHelper.getInstance(appContext);
                // Takes the oldest pending rows by _id, at most batchSize of them.
                String sql = " select msg , md5 from table_log where state = 0 order by _id asc limit " + limit;
                dataMap = null;
                Cursor cursor = db.rawQuery(sql, null);
                // A batch goes out only when a full batchSize of pending rows exists; with
                // batchSize 30, count 30 and 5 rows already in flight, only 25 match and nothing
                // is sent now.
                if (cursor.getCount() >= limit) {
                    StringBuilder md5Rule = new StringBuilder();
                    md5Rule.append("(");
                    dataMap = new HashMap<>();
                    while (cursor.moveToNext()) {
                        String md5 = cursor.getString(1);
                        // Keyed by md5, so rows with the same md5 collapse into one entry and one
                        // uploaded item.
                        dataMap.put(md5, ReportUtils.base64Decode(cursor.getString(0).getBytes()));
                        md5Rule.append("'" + md5 + "',");
                    }
                    cursor.close();
                    // Drops the trailing comma and closes the list: for md5 values a and b,
                    // "('a','b'," becomes "('a','b')".
                    String rule = md5Rule.toString().substring(0, md5Rule.length() - 1) + ")";
                    Log2.logInfo("getLogsMsg md5 rule:" + rule);
                    // Called inside the lock, so another thread cannot select these rows between
                    // this query and the update.
                    ReportUtils.markLogsSent(rule);
                } else {
                    cursor.close();
                }
            }
            // A null map means no full batch was found.
            if (dataMap != null) {
                ArrayList dataList = new ArrayList();
                ArrayList md5List = new ArrayList();
                for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                    Log2.logInfo("query result : md5 = " + entry.getKey() + " and data = " + entry.getValue());
                    md5List.add(entry.getKey());
                    // Stored text is parsed back into objects so buildJson can wrap them as one
                    // event list.
                    dataList.add(reporter.json.fromJson(entry.getValue()));
                }
                String jsonData = reporter.buildJson(EVENT, dataList);
                reporter.uploadBatchData(jsonData, md5List);
            }
        }
    }

    /**
     * Only rows still in state 1 whose md5 is in the list go back to 0; rows already deleted or
     * reset are unaffected.
     */
    public static void rollbackLogs(LogReporter reporter, final ArrayList md5List) {
        synchronized (ReportUtils.class) {
            LogDbHelper db = LogDbHelper.getInstance(appContext);
            ContentValues values = new ContentValues();
            values.put("state", Integer.valueOf(0));
            db.update("table_log", values, "state=? and md5 in (" + ReportUtils.joinQuoted(md5List) + ")",
                    new String[]{String.valueOf(1)});
        }
    }


    /**
     * Returns every state 1 row to state 0, without filtering on md5.
     */
    public static void resetUploadState(LogReporter reporter) {
        synchronized (ReportUtils.class) {
            LogDbHelper db = LogDbHelper.getInstance(appContext);
            ContentValues values = new ContentValues();
            values.put("state", Integer.valueOf(0));
            db.update("table_log", values, "state=?", new String[]{String.valueOf(1)});
        }
    }


    /**
     * Unlike insertLog, this reads every state 0 row, with no limit and no ordering.
     */
    public static void sendAllLogs(LogReporter reporter) {
        int i;
        HashMap<String, String> dataMap;
        synchronized (ReportUtils.class) {
            LogDbHelper db = LogDbHelper.getInstance(appContext);
            StringBuilder sql = new StringBuilder().append(" select msg , md5 from ").append("table_log")
                    .append(" where ").append("state").append(" = ");
            // Counts entries during the loop below, so a batch is cut at each multiple of
            // batchSize.
            i = 0;
            Cursor cursor = db.rawQuery(sql.append(0).toString(), null);
            StringBuilder md5Rule = new StringBuilder();
            md5Rule.append("(");
            dataMap = new HashMap<>();
            while (cursor != null && cursor.moveToNext()) {
                String md5 = cursor.getString(1);
                dataMap.put(md5, ReportUtils.base64Decode(cursor.getString(0).getBytes()));
                md5Rule.append("'" + md5 + "',");
            }
            cursor.close();
            // With no rows the rule is just ")". That is why markLogsSent is guarded by the size
            // check below.
            String rule = md5Rule.toString().substring(0, md5Rule.length() - 1) + ")";
            Log2.logInfo("getAllLogsMsg msg md5 rule:" + rule);
            if (dataMap.size() > 0) {
                ReportUtils.markLogsSent(rule);
            }
        }
        Log2.logInfo("全部数据条数：" + dataMap.size());
        ArrayList dataList = new ArrayList();
        ArrayList md5List = new ArrayList();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            i++;
            Log2.logInfo("query result : md5 = " + entry.getKey() + " and data = " + entry.getValue());
            md5List.add(entry.getKey());
            dataList.add(reporter.json.fromJson(entry.getValue()));
            // With batchSize 30 and 70 rows, uploads go out after rows 30 and 60, and the last 10
            // are sent after the loop.
            if (i > 0 && i % batchSize == 0) {
                String jsonData = reporter.buildJson(EVENT, dataList);
                reporter.uploadBatchData(jsonData, md5List);
                dataList = new ArrayList();
                md5List = new ArrayList();
            }
        }
        // Sends the remainder that did not fill a whole batch.
        if (dataList.size() > 0) {
            String jsonData = reporter.buildJson(EVENT, dataList);
            reporter.uploadBatchData(jsonData, md5List);
        }
    }

    /**
     * 埋点上报
     */
    public void onEvent(String pageName, String eventName, List<String> imgUrls, boolean isOuterCall) {
        // Blacklisted page and event pairs are dropped before anything is built or stored.
        if(isBlacklisted(pageName,eventName)){
            Log2.logInfo("onEvent BlackList:"+eventName);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The millisecond timestamp is part of the hashed JSON, so two otherwise equal events
        // usually get different md5 values.
        map.put("ett", System.currentTimeMillis());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
            map.put("uid", userInfo.getUid());
        }
        map.put("qid", DeviceInfo.getQid());
        map.put("nw", DeviceInfo.getNetworkType());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getLs())) {
            map.put("ls", userInfo.getLs());
        }
        map.put("en", pageName);
        map.put("sub_en", eventName);
        HashMap<String, Object> kvMap = new HashMap<>();
        // Image URLs are keyed by position: ["a", "", "c"] gives p1=a and p3=c, so empty entries
        // leave a gap in the numbering.
        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                String imgUrl = imgUrls.get(i);
                if (!TextUtils.isEmpty(imgUrl)) {
                    String key = "p" + (i + 1);
                    kvMap.put(key, imgUrls.get(i));
                }
            }
        }
        map.put("kv", kvMap);

        String dataJson = json.fromHashMap(map);
        String base64 = null;
        String md5 = null;
        try {
            // If encoding fails, base64 stays null and is passed on as null.
            base64 = Base64.encodeToString(dataJson.getBytes(), Base64.DEFAULT);
        } catch (Throwable e) {
        }
        // The md5 of the plain JSON is the row key that later delete and rollback messages use.
        md5 = ReportUtils.md5Hex(dataJson);
        try {
            // Outer calls are stored and batched through the handler; other calls are uploaded
            // directly with no local copy, and a failed upload is only logged.
            if (isOuterCall) {
                Message message = new Message();
                message.what = MSG_INSERT;
                message.obj = new TaggedValue(EVENT, base64, md5);
                Log2.logInfo("insertMsg：dataJson：" + dataJson + " md5：" + md5);
                handler.sendMessage(message);
            } else {
                ArrayList dataList = new ArrayList();
                dataList.add(map);
                String jsonData = buildJson(EVENT,dataList);
                if(!TextUtils.isEmpty(jsonData)) {
                    uploadData(jsonData);
                }
            }
        } catch (Throwable e) {
            Log2.logThrowable(e);
        }
    }

    /**
     * 上传本地积累的数据
     */
    public final void uploadBatchData(final String jsonData,final ArrayList md5List) {
        Log2.logInfo("upLoadBatchData：" + jsonData);
        ReportUtils.encryptAndSend(jsonData,new UploadListener() {

            @Override
            public void onSuccess() {
                Log2.logInfo("upLoadBatchData sucess");

                Message message = new Message();
                message.what = MSG_DELETE;
                message.obj = md5List;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(int statusCode) {
                Log2.logInfo("upLoadBatchData fail:" + statusCode);
                Message message = new Message();
                message.what = MSG_REBACK;
                message.obj = md5List;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 立即上传新数据
     */
    public final void uploadData(final String jsonData) {
        Log2.logInfo("upLoadData：" + jsonData);
        ReportUtils.encryptAndSend(jsonData,new UploadListener() {

            @Override
            public void onSuccess() {
                Log2.logInfo("upLoadData sucess");

            }

            @Override
            public void onFailure(int statusCode) {
                Log2.logInfo("upLoadData fail:" + statusCode);
            }
        });
    }

    /**
     * EVENT wraps the whole list; BASE and AD use only the first element, which must be a HashMap.
     * An empty list or an unknown type returns null.
     */
    public final String buildJson(int type,ArrayList dataList) {
        String json = null;
        switch (type) {
            case EVENT:
                json = this.json.fromHashMap(ReportUtils.buildEventParams(dataList));
                break;
            case BASE:
                if(dataList.size()>0){
                    HashMap<String, Object> map = (HashMap<String, Object>) dataList.get(0);
                    json = this.json.fromHashMap(ReportUtils.buildPublicDspParams(map));
                }
                break;
            case AD:
                if(dataList.size()>0){
                    HashMap<String, Object> map = (HashMap<String, Object>) dataList.get(0);
                    json = this.json.fromHashMap(ReportUtils.buildAdParams(map));
                }
                break;
        }
        return json;
    }

    /**
     * The blacklist maps a page name to a list of event names; for example, page "home" with
     * ["open"] blocks only ("home", "open"), while a page that is absent or has an empty list
     * blocks nothing.
     */
    public final boolean isBlacklisted(String pageName,String eventName){
        //黑名单不存在不进黑名单
        if(blackListConfig==null){
            return false;
        }
        //黑名单内的事件名称不入库
        if(LogReporter.blackListConfig.getBlackList()!=null
                &&LogReporter.blackListConfig.getBlackList().size()>0
                &&LogReporter.blackListConfig.getBlackList().containsKey(pageName)){
            ArrayList eventNameArr= (ArrayList) LogReporter.blackListConfig.getBlackList().get(pageName);
            if(eventNameArr!=null&&eventNameArr.size()>0&&eventNameArr.contains(eventName)){
                return true;
            }
        }
        return false;
    }
}
