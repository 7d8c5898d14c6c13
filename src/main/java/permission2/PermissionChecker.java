package permission2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;

import androidx.core.app.AppOpsManagerCompat;

public abstract class PermissionChecker {

    /**
     * Checks if the calling context {@link Context} has been granted the specified permission.
     * 检查调用的app是否已经被赋予了一个相应的权限
     *
     * <p> This is the same as {@link Context#checkPermission(String, int, int)},
     * except it also checks the app op associated with the permission.
     *
     * @param context 在上下文中进行检查
     * @param permission 被检查的权限，例如 android.permission.CAMERA
     */
    public static int checkPermission(@NonNull Context context, @NonNull String permission) {
        // Uses this process's own pid, uid and package name, so a non-null package name is always
        // passed on.
        final int pid = Process.myPid();
        final int uid = Process.myUid();
        final String packageName = context.getPackageName();
        return checkPermissionStatus(context, permission, pid, uid, packageName);
    }

    /**
     * 检查给定 pid/uid/包名 是否拥有权限，并校验权限对应的 app op。
     * 权限被拒绝返回 -1，app op 未被允许返回 -2，否则返回 0。
     */
    public static int checkPermissionStatus(@NonNull Context context, @NonNull String permission,
                                            int pid, int uid, String packageName) {
        // 使用内置方法做一次基础权限检查
        int result = context.checkPermission(permission, pid, uid);
        // A plain denial returns before any app op lookup.
        if (result == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        // 把权限名称转成对应的 app op，没有对应的 op 时视为已授权
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A null op skips the app op check, and the permission counts as granted.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        // 找到包名
        if (packageName == null) {
            // With no package name, the first package listed for the uid is used. A uid with no
            // packages is denied.
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }

        // 检查自身时与检查其他应用时使用不同的 app op 检查方式
        int mode;
        // The first branch needs both a matching uid and a true result from ObjectsCompat.equals on
        // the two package names. Otherwise noteProxyOpNoThrow is used, which does not take the uid.
        if (Process.myUid() == uid
                && androidx.core.util.ObjectsCompat.equals(context.getPackageName(), packageName)) {
            mode = context.getSystemService(AppOpsManager.class).checkOpNoThrow(op, uid, packageName);
        } else {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }
        // -2: 权限已授予，但 app op 未被允许
        return mode != AppOpsManagerCompat.MODE_ALLOWED
                ? androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP : PackageManager.PERMISSION_GRANTED;
    }
}
