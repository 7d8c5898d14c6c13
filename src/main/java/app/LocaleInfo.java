/*
 * Gathers locale and time-zone data, and caches identifiers in static fields shared by every
 * caller. collectInfo builds a fresh LocaleSnapshot on each call and never touches the static
 * fields. initIds fills the static oaid and time-zone fields. It writes each time-zone field only
 * while that field is empty, so later calls keep the first non-empty values.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.device.IdManager;
import app.device.IdProvider;

import magicx.device.DeviceInfo;

public abstract class LocaleInfo {

    public static String timeZoneId = "";
    public static String oaid = "";
    public static boolean initialized;
    public static String timeZoneName = "";

    /**
     * 获取语言区域及时区信息。
     */
    public static LocaleSnapshot collectInfo(Context context) {
        LocaleSnapshot snapshot = new LocaleSnapshot();
        try {
            Configuration config = new Configuration();
            config.setToDefaults();

            // Fills config from system settings. If this throws, the catch leaves the snapshot's
            // time-zone fields as empty strings, but country is still set.
            Settings.System.getConfiguration(context.getContentResolver(), config);
            Locale locale = config.locale;

            Calendar cal = null;
            if (locale != null) {
                // Calendar.getInstance uses the default time zone whatever the locale, so the
                // locale shapes only the calendar, not the ID or name read below.
                cal = Calendar.getInstance(locale);
            } else {
                cal = Calendar.getInstance(Locale.getDefault());
            }
            if (cal != null) {
                snapshot.timeZoneId = cal.getTimeZone().getID();
                // false asks for the standard-time name rather than the daylight one.
                snapshot.timeZoneName = cal.getTimeZone().getDisplayName(false, TimeZone.SHORT);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        snapshot.country = getCountry();
        return snapshot;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 刷新缓存的标识，有更新或尚未初始化时返回 true
     */
    public static synchronized boolean initIds(Context context) {
        boolean changed = false;
        // The OAID is fetched again while empty or while needsRefresh holds.
        if (TextUtils.isEmpty(LocaleInfo.oaid) || needsRefresh()) {
            String newOaid = IdProvider.getOaid(context);
            if (!TextUtils.isEmpty(newOaid)) {
                LocaleInfo.oaid = newOaid;
                // changed follows the new OAID's validity, so an invalid non-empty OAID is still
                // stored but does not count as a change.
                changed = IdManager.isValidOaid(LocaleInfo.oaid);
            }
        }
        if (TextUtils.isEmpty(LocaleInfo.timeZoneId)) {
            String newTimeZoneId = DeviceInfo.getTimeZoneId();
            if (!TextUtils.isEmpty(newTimeZoneId)) {
                LocaleInfo.timeZoneId = newTimeZoneId;
                changed = true;
            }
        }
        if (TextUtils.isEmpty(LocaleInfo.timeZoneName)) {
            String newTimeZoneName = DeviceInfo.getTimeZoneName();
            if (!TextUtils.isEmpty(newTimeZoneName)) {
                LocaleInfo.timeZoneName = newTimeZoneName;
                changed = true;
            }
        }
        // Returns true while initialized is false, even when nothing changed.
        return changed || !initialized;
    }


    public static boolean needsRefresh() {
        return !IdManager.isValidOaid(LocaleInfo.oaid) && isTrackingEnabled();
    }

    public static boolean isTrackingEnabled() {
        return IdManager.getTrackingState() == 1;
    }


    public static class LocaleSnapshot {
        public String country = "";

        public String timeZoneId = "";
        public String timeZoneName = "";
    }

}
