/*
 * Keeps a device identifier in static state: a stored fallback id and an advertising id that is
 * fetched through a callback. init must run first, because it opens the preferences that loadUuid,
 * loadOaid and saveOaid use, and it starts a fetch when the stored advertising id fails
 * isValidOaid. A fetch result goes through setOaid and persistOaid to saveOaid, which stores it
 * and then, on the main thread, notifies the change callback. resolveOaid returns the valid
 * advertising id, or else the fallback id if tracking is enabled, or else an empty string.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.oaid.EmulatorDetector;
import app.oaid.OaidCallback;
import app.oaid.OaidHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.UUID;

import magicx.device.DeviceSettings;
import magicx.device.IdChangeCallback;

public abstract class IdManager {
    /**
     * Computed once when the class loads; the || chain stops at the first detector check that
     * returns true.
     */
    public static boolean emulated = EmulatorDetector.isEmulatorBuild() || EmulatorDetector.hasQemuDriver()
            || EmulatorDetector.hasEmulatorFiles() || EmulatorDetector.hasEmulatorProperties()
            || EmulatorDetector.hasEmulatorCpu() || EmulatorDetector.hasEmulatorSensors()
            || EmulatorDetector.hasEmulatorNetwork() || EmulatorDetector.hasEmulatorPackages()
            || EmulatorDetector.hasEmulatorHardware();
    public static boolean oaidSupported;
    public static String uuid = "";
    public static String oaid = "";
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WeakReference contextRef = null;

    /**
     * Updated only under the class lock in addListener, and adding an equal listener a second time
     * leaves a single entry.
     */
    public static HashSet listeners = new HashSet();

    public static boolean trackingEnabled = false;

    public static String setOaid(String oaid) {
        IdManager.oaid = oaid;
        return oaid;
    }

    public static SharedPreferences prefs;

    /**
     * When no valid id is held, it starts a fetch and then answers from the current fields; the
     * fetched value reaches oaid only through the callback.
     */
    public static synchronized String resolveOaid(Context context) {
        if (isValidOaid(oaid)) {
            return oaid;
        }
        if (oaidSupported) {
            fetchOaid(context);
        }
        // The fallback id goes only to callers that enabled tracking in init; all other callers
        // get an empty string.
        if (trackingEnabled) {
            return uuid;
        }
        return "";
    }

    public static void fetchOaid(Context context) {
        // oaid request
        if (!DeviceSettings.isOaidEnabled()) {
            return;
        }
        synchronized (IdManager.class) {
            OaidHelper.requestOaid(context, new OaidCallback() {
                @Override
                public void onError(Exception exception) {
                    // A failed request clears the id and still stores the empty value, which also
                    // runs the main-thread step in saveOaid.
                    setOaid("");
                    persistOaid(getOaid());
                }

                @Override
                public void onSuccess(String oaid) {
                    // Invalid results are dropped, so the held id and the stored value stay as
                    // they were.
                    if (isValidOaid(oaid)) {
                        setOaid(oaid);
                        persistOaid(getOaid());
                    }
                }
            });
        }
    }

    /**
     * Rejects empty ids, ids with the two prefixes that loadUuid gives its fallback ids, and ids
     * made only of zeros, dashes and underscores; for example "0000-0000" is invalid.
     */
    public static boolean isValidOaid(String oaid) {
        return !TextUtils.isEmpty(oaid)
                && !oaid.startsWith("UUID_")
                && !oaid.startsWith("SERIAL_")
                && !isEmptyId(oaid);
    }

    public static void addListener(IdListener listener) {
        if (listener != null) {
            synchronized (IdManager.class) {
                listeners.add(listener);
            }
        }
    }

    public static IdChangeCallback callback = null;

    public static String setCachedId(String id) {
        return cachedId = id;
    }

    public static void persistOaid(String oaid) {
        saveOaid(oaid);
    }

    /**
     * Any failure here, including prefs still being null before init, is swallowed, and the
     * finally block still posts the notification step.
     */
    public static void saveOaid(final String oaid) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("oaid", oaid);
            editor.apply();
        } catch (Throwable ignore) {
        } finally {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (IdManager.class) {
                        if (isValidOaid(getOaid())) {
                            // The callback fires only when the current id differs from cachedId,
                            // so saving the same id again does not call it a second time.
                            if (getCallback() != null && !getOaid().equals(getCachedId())) {
                                setCachedId(oaid);
                                getCallback().onIdChanged(0, getOaid());
                            }
                        }
                        // cachedId is set even when the id is invalid or no callback is set.
                        setCachedId(oaid);
                    }
                }
            });
        }
    }

    /**
     * For example, "00-_0" returns true, while "00a" returns false when the loop reaches 'a'.
     */
    public static boolean isEmptyId(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '0' && c != '-' && c != '_') {
                return false;
            }
        }
        return true;
    }

    public static IdChangeCallback getCallback() {
        return callback;
    }

    /**
     * Returns -1 when the advertising id is not supported, 0 when it is supported but an emulator
     * was detected, and 1 otherwise.
     */
    public static int getTrackingState() {
        int state = -1;
        if (oaidSupported) {
            state = 0;
            if (!emulated) {
                state = 1;
            }
        }
        return state;
    }

    public static String getOaid() {
        return oaid;
    }

    /**
     * The enableTracking parameter sets trackingEnabled, while oaidSupported comes from
     * OaidHelper.isSupported. prefs must be assigned before loadUuid and loadOaid, which read it.
     */
    public static void init(Context context, boolean enableTracking, boolean needReset, final IdListener listener, IdChangeCallback changeCallback) {
        if (context != null) {
            contextRef = new WeakReference(context);
            prefs = context.getSharedPreferences("__MAGIC_ID__", Context.MODE_PRIVATE);
            trackingEnabled = enableTracking;
            uuid = loadUuid();
            oaid = loadOaid();
            IdManager.oaidSupported = OaidHelper.isSupported(context);
            IdManager.callback = changeCallback;
            if (listener != null) {
                addListener(listener);
            }
            // A reset clears both the held id and the stored id, so the validity check below then
            // starts a new fetch.
            if (needReset) {
                oaid = "";
                saveOaid("");
            }
            if (!isValidOaid(oaid)) {
                fetchOaid(context);
            }
        } else {
            throw new IllegalArgumentException("context is null");
        }
    }

    public static String loadOaid() {
        return prefs.getString("oaid", "");
    }

    public static String cachedId = null;

    public static String getCachedId() {
        return cachedId;
    }

    /**
     * The fallback id is created only when the stored one is empty and is then saved for reuse:
     * the serial with a SERIAL_ prefix if it can be read, or else a random UUID with a UUID_
     * prefix.
     */
    public static String loadUuid() {
        String id = prefs.getString("uuid", "");
        if (isEmptyId(id)) {
            String serialNo = readSerial();
            if (isEmptyId(serialNo)) {
                id = "UUID_" + UUID.randomUUID().toString();
            } else {
                id = "SERIAL_" + serialNo;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("uuid", id);
            editor.apply();
        }
        return id;
    }

    /**
     * Reads Build.SERIAL by reflection; an exception, a null value, or "unknown" or "android" all
     * give an empty string.
     */
    public static String readSerial() {
        String serial = "";
        try {
            Class<?> classType = Class.forName("android.os.Build");
            Field field = classType.getDeclaredField("SERIAL");
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            serial = field.get(Build.class).toString();
            if (!TextUtils.isEmpty(serial) && !serial.equals("unknown") && !serial.equals("android")) {
                return serial;
            }
        } catch (Exception e) {
        }
        return "";
    }
}
