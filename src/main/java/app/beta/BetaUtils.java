package app.beta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.core.content.FileProvider;

import app.codec.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The upgrade's helpers: manifest meta-data, its values in BetaUpgradeManager's preferences, and installing the downloaded APK. */
public final class BetaUtils {

    private BetaUtils() {
    }

    public static String getMetaData(Context context, String key) throws PackageManager.NameNotFoundException {
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? null : value.toString();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return BetaUpgradeManager.instance.prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        BetaUpgradeManager.instance.prefs.edit().putBoolean(key, value).apply();
    }

    /** The Parcelable kept under the key as its Base64 marshalled bytes, or null when none is kept. */
    public static <T extends Parcelable> T readParcelable(String key, Parcelable.Creator<T> creator) {
        String stored = BetaUpgradeManager.instance.prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Opens the system installer on the APK when its MD5 is the expected one; false when it is not, or cannot be read.
     * The APK is shared through androidx's FileProvider under the authority {@code <package>.fileprovider}.
     */
    public static boolean installApk(Context context, File apk, String md5) {
        try {
            if (apk == null || !apk.isFile() || !md5Of(apk).equalsIgnoreCase(md5)) {
                return false;
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return true;
    }

    private static String md5Of(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        return Md5Util.toHex(digest.digest());
    }
}
