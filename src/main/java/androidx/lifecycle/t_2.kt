/*
 * Holds an integer mode a and an untyped payload b whose kind depends on which constructor ran,
 * and offers methods that each assume one payload kind. The list mode collects items and applies
 * them to a Path, the Context mode reports display density, orientation and size, the runtime mode
 * builds a ReferrerData list, and the string mode prints the string in angle brackets. Methods
 * cast b without checking a, so calling one on the wrong mode throws ClassCastException unless the
 * method catches it. The remaining methods read Build values or the file system and ignore the
 * payload.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import com.squareup.moshi.Moshi
import ir.metrix.referrer.ReferrerData
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Objects

open class t_2 {
    private val a: Int
    /**
     * Its type follows a and the constructor: a Handler, list, map, Context, string, o1.q_2 or the
     * object built from a y2.e_2.
     */
    private var b: Any?

    // 2 holds an async main-thread handler, 3 a list, any other value a map
    constructor(a: Int) {
        this.a = a
        b = when (a) {
            2 -> {
                val mainLooper = Looper.getMainLooper()
                // Handler.createAsync exists from API 28; below that the three-argument
                // constructor with async set to true is looked up by reflection, and a plain
                // Handler is used if it can't be found or invoked.
                if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(mainLooper)
                } else {
                    try {
                        val ctor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        ctor.newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the constructor's own exception so runtime exceptions and errors
                        // propagate unchanged, while checked causes are wrapped in
                        // RuntimeException.
                        val target = e.cause
                        if (target is RuntimeException) {
                            throw target
                        }
                        if (target is Error) {
                            throw target
                        }
                        throw RuntimeException(e.cause)
                    }
                }
            }
            3 -> ArrayList<Any?>()
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(context: Context, a: Int) {
        this.a = a
        // With a equal to 6 the context is dropped and q9.e_2()'s result is stored instead, so i,
        // j and k then fail on that payload.
        b = if (a != 6) context else q9.e_2()
    }

    constructor(urlString: String) {
        a = 8
        b = urlString
    }

    constructor(runtime: o1.q_2) {
        a = 7
        b = runtime
    }

    constructor(source: y2.e_2) {
        a = 4
        val builder = qc.y_2.b_2()
        builder.a("https://cdn.metrix.ir/")
        // source.c must be a Moshi instance; a null fails requireNonNull with "moshi == null"
        // before anything is built.
        val moshi = source.c as Moshi?
        Objects.requireNonNull(moshi, "moshi == null")
        val converterFactory = sc.a_2(moshi, false, false, false)
        builder.d.add(converterFactory)
        val executor = g9.r_2.b
        Objects.requireNonNull(executor, "executor == null")
        builder.f = executor
        builder.c(m9.c_2.a)
        b = builder.b().b(m9.a_2::class.java) as m9.a_2
    }

    @Suppress("UNCHECKED_CAST")
    fun a(item: r2.t_2?) { (b as MutableList<Any?>).add(item) }

    fun b(targetPath: Path) {
        // Needs the list mode (a == 3); the list is walked from last to first, so the most
        // recently added item is applied first.
        val items = b as List<*>
        for (i in items.size - 1 downTo 0) {
            val transformation = items[i] as r2.t_2?
            @Suppress("UNUSED_VARIABLE")
            val pathMeasure: ThreadLocal<PathMeasure> = b3.g_2.a
            // Null entries and entries whose flag a is set are skipped.
            if (transformation == null || transformation.a) continue
            // The three values are scaled down by 100, 100 and 360; for example k() results of 50,
            // 100 and 90 pass 0.5, 1.0 and 0.25.
            b3.g_2.a(targetPath, (transformation.d as s2.d_2).k() / 100.0f, (transformation.e as s2.d_2).k() / 100.0f, (transformation.f as s2.d_2).k() / 360.0f)
        }
    }

    override fun toString(): String {
        return  when(a){
            // Only the string mode (a == 8) replaces the default text; the builder already holds
            // '<' and s_2.a receives the string and '>'.
            8 -> { s_2.a(StringBuilder().append('<'), b as String, '>') }
            else -> { super.toString() }
        }
    }

    fun c(): List<ReferrerData> {
        // Needs the runtime mode (a == 7); one entry is added per ea.a_2 value in order, with a
        // new empty ReferrerData wherever the map holds nothing under that value's name, so the
        // list length always equals the number of values.
        val holder = b as o1.q_2
        val list = ArrayList<ReferrerData>(3)
        for (store in ea.a_2.values()) {
            var referrer = (holder.d as g9.d_2.e_2).get(store.name) as ReferrerData?
            if (referrer == null) {
                referrer = ReferrerData()
            }
            list.add(referrer)
        }
        return list
    }

    fun d(): String? {
        // Any failure, including a failed cast, gives null instead of throwing.
        var abi: String? = null
        try {
            abi = g9.g_2.a_2.b("android.os.Build", "CPU_ABI", 4) as String?
        } catch (e: Throwable) {
        }
        return abi
    }

    @Suppress("UNCHECKED_CAST")
    fun e(): String? {
        var abis: Array<String?>? = null
        try {
            abis = g9.g_2.a_2.b("android.os.Build", "SUPPORTED_ABIS", 4) as Array<String?>
        } catch (e: Throwable) {
        }
        // Uses the first SUPPORTED_ABIS entry when the array exists and is non-empty, otherwise
        // falls back to d(); either result goes through eb.e_2.X.
        return eb.e_2.X(if (abis != null && abis.isNotEmpty()) abis[0] else d())
    }

    fun f(): String? {
        return eb.e_2.X(Build.BRAND)
    }

    fun g(): String? {
        return eb.e_2.X(Build.MODEL)
    }

    fun h(): String? {
        return eb.e_2.X(Build.VERSION.RELEASE)
    }

    fun i(): Int? {
        // Null when b is not a Context or the resource lookup throws.
        return try {
            (b as Context).resources.displayMetrics.densityDpi
        } catch (e: Throwable) {
            null
        }
    }

    fun j(): String? {
        return try {
            // 1 and 2 are the platform's portrait and landscape constants; any other value,
            // including undefined, gives "unknown", while a failure gives null.
            when ((b as Context).resources.configuration.orientation) {
                1 -> "portrait"
                2 -> "landscape"
                else -> "unknown"
            }
        } catch (e: Throwable) {
            null
        }
    }

    fun k(): Point {
        val point = Point()
        // Unlike i and j this is not wrapped in try, so a payload that isn't a Context throws.
        val displayMetrics: DisplayMetrics = (b as Context).resources.displayMetrics
        point.set(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return point
    }

    // Looks for test-keys builds and common su binaries
    fun l(): Boolean {
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        val paths = arrayOf("/data/local/bin/su", "/data/local/su", "/data/local/xbin/su", "/sbin/su", "/su/bin",
                "/su/bin/su", "/system/app/SuperSU", "/system/app/SuperSU.apk", "/system/app/Superuser",
                "/system/app/Superuser.apk", "/system/bin/failsafe/su", "/system/bin/su", "/system/sd/xbin/su",
                "/system/xbin/daemonsu", "/system/xbin/su")
        for (path in paths) {
            try {
                // Returns on the first existing path; an exception from the check is swallowed and
                // the next path is tried.
                if (File(path).exists()) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }
}
