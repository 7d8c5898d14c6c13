/*
 * Wraps Context calls for colors, color state lists, drawables, a permission check, system
 * services, external directories and starting activities. Several wrappers delegate to nested
 * holders marked with a minimum API level, so callers must run at that level or above. The other
 * wrappers call Context or androidx helpers directly.
 */
package permission2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DoNotInline;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;

public abstract class AppContextCompat {


    public static final Object LOCK = new Object();



    @ColorInt
    public static int getColorCompat(@NonNull Context context, @ColorRes int id) {
        // Goes through ServiceApi, so it needs API 23 or later.
        return ServiceApi.getColor(context, id);
    }

    @NonNull
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id) {
        // Resolves the list against the context's own theme.
        return ResourcesCompat.getColorStateList(context.getResources(), id, context.getTheme());
    }

    public static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int id) {
        // Goes through ResourceApi, so it needs API 21 or later.
        return ResourceApi.getDrawable(context, id);
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        // A null permission throws NullPointerException with this message.
        androidx.core.util.Preconditions.checkNotNull(permission, "permission must be non-null");

        // POST_NOTIFICATIONS is only a runtime permission from API 33. Before that, the result
        // comes from NotificationManagerCompat.from(context).areNotificationsEnabled() instead of checkPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            // Maps the notification setting onto the same GRANTED or DENIED codes that
            // checkPermission returns, so callers need not branch.
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        // Checks this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Object getSystemServiceCompat(@NonNull Context context,
                                         @NonNull Class serviceClass) {
        // Because the parameter is a raw Class, the result is typed as Object and callers must
        // cast it.
        return ServiceApi.getSystemService(context, serviceClass);
    }

    public static File[] getExternalCacheDirsCompat(@NonNull Context context) {
        return context.getExternalCacheDirs();
    }

    public static boolean startActivitiesCompat(@NonNull Context context, @NonNull Intent[] intents,
                                                Bundle options) {
        // Always returns true, and exceptions from startActivities reach the caller.
        context.startActivities(intents, options);
        return true;
    }

    public static File[] getExternalFilesDirsCompat(@NonNull Context context, @Nullable String type) {
        // type chooses a subfolder such as pictures, while null gives the files directories
        // themselves.
        return context.getExternalFilesDirs(type);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public abstract static class ResourceApi {

        @DoNotInline
        public static Drawable getDrawable(Context context, @DrawableRes int id) {
            return context.getDrawable(id);
        }

        public static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }

        @DoNotInline
        public static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }
    }

    /**
     * Holds calls that need API 23, used by getColorCompat and getSystemServiceCompat.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public abstract static class ServiceApi {

        @DoNotInline
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        @ColorInt
        @DoNotInline
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }

        @DoNotInline
        public static String getSystemServiceName(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }
    }
}
