/*
 * Collects device facts and environment signals (emulator markers, hook framework presence, mock
 * location, root tags, debug state, battery, storage, volume) for callers through one singleton.
 * Most answers are computed once in lazy properties and reused, so later changes on the device are
 * not seen. The battery, debug, storage and volume checks query the system on every call. Several
 * checks read the shared application context from DetectionEntry, which must be ready before they
 * first run. Three private text constants are decoded from byte arrays while the object
 * initializes.
 */
package app.codec

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import com.geek.detection.DetectionEntry

/**
 * Property initializers and the init block run in source order on first access to the object, so
 * the decode calls finish before any public method returns.
 */
object DeviceInfo {
    /** 模拟器标识缓存 */
    private val simulatorFlag by lazy {
        // Any one substring match marks a simulator; the result is fixed at first read.
        Build.FINGERPRINT.contains("generic") ||
                Build.MODEL.contains("Emulator") ||
                Build.PRODUCT.contains("sdk")
    }
    /** 获取模拟器标识 */
    val isSimulator: Boolean get() = simulatorFlag

    /** 设备分辨率缓存 */
    @get:JvmName("cachedDisplayMetrics")
    private val displayMetrics by lazy { getDisplayMetrics() }

    /** 初始化时解码的常量 */
    private val primaryText = decode(
        byteArrayOf(-17, 101, -70, -83, 115, -123, -45, 6, 83, 81, 102, 92, 94, -25, 5, 16, 125, -87, -102, -42, 41, 80, 113, -72, -38, -118, 14, -57, 84, 124, -63, 56)
    )
    /**
     * Each constant is decoded eagerly, unlike the lazy flags, so CodecConfig.charset must be
     * usable when the object loads.
     */
    private val secondaryText = decode(
        byteArrayOf(-46, 113, -74, 99, 126, -61, 115, 41, -60, -92, 118, 68, 112, 88, -124, -11, 72, -62, 21, 77, -30, 19, 3, -27, -69, -46, 13, 8, -17, -45, -15, 68, 127, 121, 121)
    )
    private val tertiaryText = decode(
        byteArrayOf(-119, 112, -32, -36, -21, -29, -35, -25, -78, 99, -16, 125, 62, 89, -76, -56, 121, -64, 31, -124, 51, -117, -107, -5, -94, -10, -6, 27, 8, -85, -6, 56, -5, 89, 126, 13)
    )

    init {
        // 解码后不保存结果
        decode(byteArrayOf(122, 41, -59, 17, -23, -60))
        decode(byteArrayOf(-103, 23, 43, 125, -7))
        decode(byteArrayOf(45, 41, -40, 13, -17, -113))
    }

    /** 以数据长度的十进制文本为密钥做 RC4 解码 */
    private fun decode(data: ByteArray): String {
        // The key is the ASCII text of the array length, e.g. a 32-byte array gives the two key
        // bytes '3' and '2'. The same input always decodes the same way.
        val key = data.size.toString().toByteArray()
        // Starts from the identity permutation 0..255 that the key schedule then shuffles.
        val state = ByteArray(256) { it.toByte() }
        var j = 0
        for (i in 0 until 256) {
            val swap = state[i]
            // Masking with 0xff turns signed bytes into 0..255, so the sums index the 256-entry
            // table correctly.
            j = ((key[i % key.size].toInt() and 0xff) + (swap.toInt() and 0xff) + j) and 0xff
            state[i] = state[j]
            state[j] = swap
        }
        val out = ByteArray(data.size)
        var x = 0
        var y = 0
        // Each input byte is XORed with the next keystream byte, so the output is exactly as long
        // as the input.
        for (k in data.indices) {
            x = (x + 1) and 0xff
            val swap = state[x]
            y = ((swap.toInt() and 0xff) + y) and 0xff
            state[x] = state[y]
            state[y] = swap
            val t = ((state[x].toInt() and 0xff) + (swap.toInt() and 0xff)) and 0xff
            out[k] = (state[t].toInt() xor data[k].toInt()).toByte()
        }
        return String(out, CodecConfig.charset)
    }

    /** 模拟器硬件标识缓存 */
    private val emulatorFlag by lazy {
        // Compares exact hardware names and the exact fingerprint; partial matches do not count.
        Build.HARDWARE == "goldfish" ||
                Build.HARDWARE == "ranchu" ||
                "robolectric" == Build.FINGERPRINT
    }
    /** 检测是否在模拟器环境运行 */
    fun isEmulator(): Boolean = emulatorFlag

    /** Hook 框架检测缓存 */
    private val hookFlag by lazy {
        // True only when the class can be loaded from this code's context; any lookup failure
        // counts as absent.
        try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (_: Exception) {
            false
        }
    }
    /** 检测是否开启Hook */
    fun isHookDetected(): Boolean = hookFlag

    /** 模拟定位设置缓存 */
    private val mockFlag by lazy {
        // Read once, so toggling the setting after the first call is not reflected.
        Settings.Secure.getInt(
            DetectionEntry.getContext().contentResolver,
            Settings.Secure.ALLOW_MOCK_LOCATION,
            0
        ) != 0
    }
    /** 检测是否存在模拟地理位置 */
    fun isMockLocation(): Boolean = mockFlag

    /** ROOT 检测缓存 */
    private val rootFlag by lazy {
        // A null TAGS value yields false instead of throwing.
        Build.TAGS?.contains("test-keys") == true
    }
    /** 检测设备是否已ROOT */
    fun isRooted(): Boolean = rootFlag

    /** 构建指纹缓存 */
    private val fingerprintKey by lazy {
        Build.FINGERPRINT
    }
    /** 获取构建指纹 */
    fun getBuildFingerprint(): String = fingerprintKey

    /** 设备序列号缓存 */
    private val serialKey by lazy {
        val serial: String? = Build.SERIAL
        // Null or empty serial falls back to Build.UNKNOWN, so the result is never empty.
        if (serial.isNullOrEmpty()) Build.UNKNOWN else serial
    }
    /** 获取设备序列号 */
    fun getSerialNumber(): String = serialKey

    /** 设备型号缓存 */
    private val modelKey by lazy {
        // getSystemProperty returns "" on any failure, which triggers the Build.MODEL fallback.
        val prop = getSystemProperty("ro.product.model")
        if (prop.isNullOrEmpty()) Build.MODEL else prop
    }
    /** 获取设备型号 */
    fun getBuildModel(): String = modelKey

    /** 硬件品牌缓存 */
    private val brandKey by lazy {
        val prop = getSystemProperty("ro.product.brand")
        if (prop.isNullOrEmpty()) Build.BRAND else prop
    }
    /** 获取硬件品牌 */
    fun getBuildBrand(): String = brandKey

    /** 硬件标识缓存 */
    private val buildPropFlag by lazy {
        val containsContent = Build.BRAND + Build.DEVICE + Build.FINGERPRINT
        containsContent.toLowerCase()
    }
    /** 获取硬件标识 */
    fun getBuildProp(): String = buildPropFlag

    /** CPU核心数缓存 */
    @get:JvmName("cachedCpuCoreCount")
    private val cpuCoreCount by lazy {
        Runtime.getRuntime().availableProcessors()
    }
    /** CPU核心数 */
    fun getCpuCoreCount(): Int = cpuCoreCount

    /** 模拟器系统属性缓存 */
    private val emulatorPropsFlag by lazy {
        // Only the exact value "1" matches; an unreadable property gives "" and so false.
        getSystemProperty("ro.kernel.qemu") == "1"
    }
    /** 检测模拟器关联属性 */
    fun isEmulatorProps(): Boolean = emulatorPropsFlag

    /** 检测是否连接电源 */
    fun isPowerConnected(): Boolean {
        // Registering a null receiver just returns the last sticky battery intent and registers
        // nothing.
        val status = DetectionEntry.getContext()
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // A missing extra reads as -1, which the non-zero test counts as connected; 0 means
        // running on battery.
        return status != null && status.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0
    }

    /** 获取设备电池量 */
    fun getBatteryLevel(): Int {
        val context = DetectionEntry.getContext()
        return try {
            val batteryManager =
                context.getSystemService(Context.BATTERY_SERVICE)
                        as BatteryManager
            // Capacity is a percentage; any failure, including a failed cast, returns 0.
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Exception) {
            0
        }
    }

    /** 检测是否开启调试模式 */
    fun isDebugEnabled(): Boolean {
        val context = DetectionEntry.getContext()
        // Any of the three signals is enough, and evaluation stops at the first true one.
        return (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) ||
                Debug.isDebuggerConnected() || Settings.Secure.getInt(
            context.contentResolver,
            "development_settings_enabled",
            0
        ) != 0
    }

    /** 读取系统属性 */
    fun getSystemProperty(prop: String): String = try {
        // Calls the hidden SystemProperties.get(String) by reflection. A non-string result or any
        // Throwable gives "", so callers cannot tell a missing property from a failure.
        Class.forName("android.os.SystemProperties").getMethod(
            "get",
            String::class.java
        ).invoke(null, prop) as? String ?: ""
    } catch (_: Throwable) {
        ""
    }

    /** 获取内部存储信息 */
    fun getInternalStorage(): Pair<Long, Long> = try {
        // Returns total and free bytes. Widening blockSize to Long first keeps the product from
        // overflowing Int, e.g. 4096 × 16,000,000 blocks ≈ 65.5 billion.
        val statFs = StatFs(Environment.getDataDirectory().path)
        (statFs.blockSize.toLong() * statFs.blockCount) to (statFs.blockSize.toLong() * statFs.availableBlocks)
    } catch (e: Exception) {
        e.printStackTrace(); 0L to 0L
    }

    /** 获取外部存储信息 */
    fun getExternalStorage(): Pair<Long, Long> = try {
        // Counts only removable storage that is currently mounted; otherwise it reports zeros.
        if (Environment.isExternalStorageRemovable() && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            try {
                val statFs = StatFs(Environment.getExternalStorageDirectory().path)
                (statFs.blockSize.toLong() * statFs.blockCount) to (statFs.blockSize.toLong() * statFs.availableBlocks)
            } catch (e: IllegalArgumentException) {
                0L to 0L
            }
        } else 0L to 0L
    } catch (e: Exception) {
        e.printStackTrace(); 0L to 0L
    }

    /** 获取总存储空间 */
    fun getTotalStorage() = try {
        // Sums the total bytes of both areas and divides by 1024 with integer division, e.g. 3000
        // bytes becomes 2.
        val (ext, _) = getExternalStorage()
        val (int, _) = getInternalStorage()
        (ext + int) / 1024
    } catch (e: Exception) {
        e.printStackTrace(); 0L
    }

    /** 获取可用存储空间 */
    fun getAvailableStorage() = try {
        // Same shape as the total, using the free-byte halves of each pair.
        val (_, extFree) = getExternalStorage()
        val (_, intFree) = getInternalStorage()
        (extFree + intFree) / 1024
    } catch (e: Exception) {
        e.printStackTrace(); 0L
    }

    /** 获取铃声音量 */
    fun getVolume(): Int =
        (DetectionEntry.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager).run {
            val max = getStreamMaxVolume(AudioManager.STREAM_RING)
            // The result is the raw ring-stream volume index as the AudioManager reports it.
            getStreamVolume(AudioManager.STREAM_RING)
        }

    /** 获取设备分辨率 */
    fun getDisplayMetrics(): DisplayMetrics? = (DetectionEntry.getContext()
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
        ?.run { DisplayMetrics().run { defaultDisplay.getRealMetrics(this); this } }

}
