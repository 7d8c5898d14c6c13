/*
 * Keeps one shared record of upgrade settings and state, and init fills in what can be learned
 * from the installed package and the device. Values such as versionCode, versionName, channel and
 * baseSaveDir can be set before init, and init only fills them when they still hold their unset
 * defaults. It then picks the folders for downloaded apk and resource files and opens a
 * preferences store. From that storage it also reads the first-run flag and the saved upload
 * strategy, and it copies the force-update flag from the current strategy. Call init before any
 * code reads apkSaveDir, resSaveDir, prefs or uploadStrategy.
 */
package app.beta;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.bugly.beta.upgrade.BetaUploadStrategy;
import com.tencent.bugly.proguard.an;
import com.tencent.bugly.proguard.ap;

import download.TaskFactory;
import upgrade.StrategyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BetaUpgradeManager
{
  /**
   * Shared instance; init writes appContext through this reference, so the context is set on this
   * object.
   */
  public static BetaUpgradeManager instance = new BetaUpgradeManager();
  public Context appContext;
  public File apkSaveDir;
  public boolean autoCheck = true;
  public boolean autoInstall = true;
  public File backupDir;
  public File baseDir;
  public File baseSaveDir;
  public String buildId;
  public String buildTime = "";
  public int buildVersion;
  public String channel = "";
  public final List completedTasks = new ArrayList();
  public String deviceModel = "";
  public DisplayMetrics displayMetrics;
  public boolean enableLog = false;
  public boolean firstRun = true;
  public boolean forceUpdate = false;
  public boolean hasNewVersion = false;
  public boolean hasPatch = false;
  public boolean isDestroyed = false;
  public boolean isRunning = false;
  public boolean isUpgrading = false;
  public long lastCheckTime = 0L;
  public final List listeners = new ArrayList();
  public int maxRetry;
  public boolean mobileDownloadAllowed;
  public boolean notifyEnabled = true;
  public String osVersion = "";
  public int patchCount = 0;
  public final List pendingTasks = new ArrayList();
  public PackageInfo packageInfo;
  public SharedPreferences prefs;
  public String localPath;
  public long requestTimeout = 3000L;
  public File resSaveDir;
  public int retryCount;
  public int updateMode;
  public boolean showDialog = true;
  public boolean showNotification = true;
  public int statusCode;
  public int strategyLevel = 1;
  public int targetVersion;
  public File tempDir;
  public TaskFactory taskFactory;
  public boolean upgradeOnStart = true;
  public boolean upgradeEnabled;
  public boolean upgradeChecking = false;
  public static int upgradeType;
  public String userId = "";
  public BetaUploadStrategy uploadStrategy;
  public boolean verbose = false;
  /**
   * Integer.MIN_VALUE means "not set": init copies the package versionCode only while this
   * sentinel remains, so a value assigned before init survives.
   */
  public int versionCode = Integer.MIN_VALUE;
  public String versionName = "";
  public String appLabel = "";
  
  public BetaUpgradeManager() {}
  
  /**
   * The steps run in a fixed order: package data, then display metrics, then save folders, then
   * stored values. The folder choice needs packageInfo.packageName for the permission check.
   */
  public synchronized void init(Context context)
  {
    instance.appContext = context.getApplicationContext();
    PackageManager packageManager = appContext.getPackageManager();
    try
    {
      packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
      if (versionCode == Integer.MIN_VALUE) {
        versionCode = packageInfo.versionCode;
      }
      // An empty versionName counts as unset, so a caller-supplied name wins over the manifest
      // one.
      if (TextUtils.isEmpty(versionName)) {
        versionName = packageInfo.versionName;
      }
      appLabel = ((String)packageInfo.applicationInfo.loadLabel(packageManager));
      if (TextUtils.isEmpty(channel)) {
        // A channel from manifest metadata is used only when none was set beforehand.
        channel = BetaUtils.getMetaData(appContext, "BUGLY_CHANNEL");
      }
    }
    catch (java.lang.Exception e)
    {
      if (!an.b(e)) {
        e.printStackTrace();
      }
    }
    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    displayMetrics = new DisplayMetrics();
    // When no display is available, the metrics keep the zero values of a new DisplayMetrics.
    if ((windowManager != null) && (windowManager.getDefaultDisplay() != null)) {
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }
    StringBuilder builder = new StringBuilder();
    builder.append(appContext.getPackageName());
    builder.append("/.beta/");
    // For package pkg.name this yields "pkg.name/.beta/", so the apk folder becomes
    // <baseSaveDir>/pkg.name/.beta/apk.
    String betaPath = builder.toString();
    // A custom folder is used only when baseSaveDir was assigned and already exists on disk.
    boolean customSaveDir = (baseSaveDir != null) && (baseSaveDir.exists());
    if (customSaveDir)
    {
      apkSaveDir = new File(baseSaveDir, betaPath + "/apk/");
      resSaveDir = new File(baseSaveDir, betaPath + "/res/");
    }
    // Granted write permission is one of the conditions for keeping the custom folders; without it
    // the code falls back to app folders.
    int permission = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageInfo.packageName);
    try
    {
      // Use app-specific directories when no save folder is configured or it cannot be used
      if ((!customSaveDir) || (permission != PackageManager.PERMISSION_GRANTED) || (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
          || ((!apkSaveDir.exists()) && (!apkSaveDir.mkdirs()))
          || ((!resSaveDir.exists()) && (!resSaveDir.mkdirs())))
      {
        // getExternalFilesDir can return null when external storage is unavailable, which the
        // checks below handle.
        apkSaveDir = appContext.getExternalFilesDir("apk");
        resSaveDir = appContext.getExternalFilesDir("res");
        if ((apkSaveDir != null) && (apkSaveDir.exists()))
        {
          // Both folders must exist on external storage. Otherwise both move to private internal
          // storage, so apk and res files never end up split across storages.
          if ((resSaveDir == null) || (!resSaveDir.exists()))
          {
            apkSaveDir = appContext.getDir("apk", Context.MODE_PRIVATE);
            resSaveDir = appContext.getDir("res", Context.MODE_PRIVATE);
          }
        }
        else
        {
          apkSaveDir = appContext.getDir("apk", Context.MODE_PRIVATE);
          resSaveDir = appContext.getDir("res", Context.MODE_PRIVATE);
        }
      }
    }
    catch (java.lang.Exception e)
    {
      if (!an.b(e)) {
        e.printStackTrace();
      }
    }
    an.a("apkSaveDir: %s, resSaveDir: %s", new Object[] { apkSaveDir.getAbsolutePath(), resSaveDir.getAbsolutePath() });
    // The store name is the package name plus ".BETA_VALUES", for example "pkg.name.BETA_VALUES".
    prefs = ap.a(context.getPackageName() + ".BETA_VALUES", appContext);
    // The flag is read with default true before it is stored as false. The current run therefore
    // still sees true, and later runs see false.
    firstRun = BetaUtils.getBoolean("isFirstRun", true);
    if (firstRun) {
      BetaUtils.putBoolean("isFirstRun", false);
    }
    // When no strategy exists yet, forceUpdate keeps its earlier value.
    if (StrategyManager.getStrategy() != null) {
      forceUpdate = StrategyManager.getStrategy().forceUpdate;
    }
    uploadStrategy = (BetaUploadStrategy)BetaUtils.readParcelable("us.bch", BetaUploadStrategy.CREATOR);
    // When nothing is stored under "us.bch", a new default strategy is used, so uploadStrategy is
    // never left null.
    if (uploadStrategy == null) {
      uploadStrategy = new BetaUploadStrategy();
    }
  }
}
