/*
 * Requests runtime permissions through a headless MunPermissionsFragment added to the activity's
 * fragment manager under this class's simple name. requestPermissions takes the list from
 * DialogUtil.pending for code 1. It runs the callback directly when the last request time kept in
 * AppPrefs is within MunPermissionsFragment.timeout. Otherwise it stores the current time and
 * passes the code, list and callback to the fragment.
 */
package permission;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gli.meta.ae.ot.MunPermissionsFragment;

import app.core.AppPrefs;
import app.core.LogUtils;

import app.ui.dialog.DialogUtil;

import strings.StringDecoder;

import java.util.List;

/**
 * 权限申请类
 */
public class PermissionRequester
{
    public FragmentManager fragmentManager;
    /**
     * Raw list, filled only for request code 1; for other codes it keeps its earlier value, and
     * nothing is requested while it is null.
     */
    public List permissions;
    public final String tag = PermissionRequester.class.getSimpleName();

    public PermissionRequester(FragmentActivity activity)
    {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public void requestPermissions(int requestCode, Runnable runnable)
    {
        if (requestCode == 1)
        {
            List pending = DialogUtil.pending;
            // 没有pending权限，执行runnable
            if (pending == null)
            {
                if (runnable != null)
                    runnable.run();
                return;
            }
            this.permissions = pending;
        }

        // 距上次申请间隔过短，直接执行runnable
        if (System.currentTimeMillis() - AppPrefs.getInstance().getLastTime()
                < MunPermissionsFragment.timeout)
        {
            LogUtils.logDebug(StringDecoder.decode("",""));
            if (runnable != null)
                runnable.run();
            return;
        }

        LogUtils
                .logDebug(StringDecoder.decode("", ""));

        // The timestamp is written only inside this check, so a skipped request does not restart
        // the interval.
        if ((fragmentManager != null) && (this.permissions != null))
        {
            AppPrefs.getInstance().setLastTime(System.currentTimeMillis());
            // The supplier is created per call, so its memoized fragment lasts for this request
            // only; the tag lookup is what reuses one fragment per manager.
            MunPermissionsFragment fragment = (MunPermissionsFragment) lazyFragment(fragmentManager).get();
            fragment.requestPermissions(requestCode, permissions, runnable);
        }
    }


    public final FragmentSupplier lazyFragment(FragmentManager fragmentManager)
    {
        return new FragmentSupplier()
        {
            public MunPermissionsFragment fragment;

            @Override
            public synchronized MunPermissionsFragment get()
            {
                if (fragment == null)
                {
                    fragment = fragmentFor(PermissionRequester.this, fragmentManager);
                }
                return fragment;
            }
        };
    }

    public static MunPermissionsFragment fragmentFor(PermissionRequester requester, FragmentManager fragmentManager)
    {
        return requester.findOrAddFragment(fragmentManager);
    }

    // 添加fragment
    public final MunPermissionsFragment findOrAddFragment(FragmentManager fragmentManager)
    {
        MunPermissionsFragment fragment = findFragment(fragmentManager);
        if (fragment == null)
        {
            fragment = new MunPermissionsFragment();
            // commitNow attaches the fragment synchronously, so a later findFragmentByTag finds it
            // instead of adding a duplicate.
            fragmentManager.beginTransaction().add(fragment, tag).commitNow();
        }
        return fragment;
    }

    public final MunPermissionsFragment findFragment(FragmentManager fragmentManager)
    {
        return (MunPermissionsFragment) fragmentManager.findFragmentByTag(tag);
    }

    public interface FragmentSupplier
    {
        /**
         * Returns Object, which is why the caller casts the result to MunPermissionsFragment.
         */
        Object get();
    }
}
