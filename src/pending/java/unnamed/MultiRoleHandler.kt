/*
 * Bundles unrelated behaviours behind one class, most of them interface overrides, with the `kind`
 * byte choosing the variant where behaviour differs. `A` flattens an `n99` into nested lists and
 * `Y` rebuilds it from the same layout, so the two must change together. `lookupCipherSuite` and
 * `registerCipherSuite` share the `ra1.d` map. The companion also selects a credential provider
 * and completes a suspending result through a callback, and it enqueues a periodic agenda-refresh
 * job under a unique name.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.ui.platform.AbstractComposeView
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.LinkedHashSet

/**
 * Only `h` and `toString` read `kind`; every other member behaves the same for all instances.
 */
class MultiRoleHandler(@JvmField val kind: Byte) :
    cv7, h13, fm0, qp8, h28, fd1, p8a, mg3, yb5, d10, g10, zi0, hy2, uv1, dt1, mu1 {

    /**
     * Produces `[text, start, end, [savedFields or null, encoded c]]`, the exact shape `Y` indexes
     * into. The packed range splits into its high and low 32 bits, so a `g` of 0x0000000300000007
     * gives start 3 and end 7.
     */
    override fun A(scope: j18, value: Any?): Any? {
        val state = value as n99
        val text = state.c().f.toString()
        val range = state.c().g
        val rangeStart = (range shr 32).toInt()
        val rangeEnd = (state.c().g and 0xffffffffL).toInt()
        val holder = state.a
        val saved = (holder.d as bu6).value as xb9?
        val savedList = if (saved != null) {
            // `d` and `e` each hold two ints packed into one Long, so the saved entry flattens
            // into eight values.
            val first = saved.d
            val second = saved.e
            listOf(
                saved.a,
                saved.b,
                saved.c,
                (first shr 32).toInt(),
                (first and 0xffffffffL).toInt(),
                (second shr 32).toInt(),
                (second and 0xffffffffL).toInt(),
                saved.f
            )
        } else {
            null
        }
        return listOf(text, rangeStart, rangeEnd, listOf(savedList, wb9.a.A(scope, holder.c as o0a)))
    }

    /**
     * Suspends on the `kr3` query and returns true when it yields at least one entry for `hd`.
     */
    suspend fun hasInstances(context: Context): Boolean {
        val kr = kr3(context)
        return !kr.b(hd::class.java).isEmpty()
    }

    override fun K(cc: cc2, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        h10.e(totalSize, sizes, outPositions, false)
    }

    override fun S(z: z14, q: q09) {
        val rm = q as rm3
        z.f.f(v34.k, yi7(2, null, rm))
    }

    /**
     * Reverses `A`. Each `!!` and cast throws if the list was not produced by `A`. A null first
     * nested element leaves the restored `xb9` null.
     */
    override fun Y(value: Any?): Any? {
        val list = value as List<*>
        val text = list[0]!! as String
        val rangeStart = list[1]!! as Int
        // Passes the start and end that `A` split out back to `e37.b`.
        val range = e37.b(rangeStart, list[2]!! as Int)
        val nested = list[3]!! as List<*>
        val first = nested[0]
        val second = nested[1]
        val restored = if (first != null) xb9.i.Y(first) as xb9 else null
        val restoredSecond = wb9.a.Y(second!!) as o0a
        val holder = oh6(restored, restoredSecond)
        return n99(text, range, holder)
    }

    override fun a(i: Int) = Unit

    override fun b() = 0f

    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun d(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun e(jc: jc5) = jc.onStart()

    override fun f(ce: ce5, i: Int): Long = (ce.e as wa9).k(i)

    override fun g() = Unit

    /**
     * For kind 26, divides the floats held in the low 32 bits (dst / src) and stores the quotient
     * in both halves; src 2.0f and dst 4.0f give 2.0f twice. Other kinds compare both packed float
     * halves. When src fits within dst on both axes they return a fixed constant; otherwise they
     * duplicate the `p52.m` result into both halves.
     */
    override fun h(srcSize: Long, dstSize: Long): Long = when (kind.toInt()) {
        26 -> { val f = Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt()); f.toRawBits().toLong() shl 32 or (f.toRawBits().toLong() and 0xFFFFFFFFL) }
        else -> {
            if ((srcSize shr 32).toInt().let { Float.fromBits(it) } <= (dstSize shr 32).toInt().let { Float.fromBits(it) } &&
                (srcSize and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) } <= (dstSize and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) }
            ) 4575657222473777152L else { val m = p52.m(srcSize, dstSize); m.toRawBits().toLong() shl 32 or (m.toRawBits().toLong() and 0xFFFFFFFFL) }
        }
    }

    override fun i(jc: jc5) = Unit

    override fun j(l: l06, list: ArrayList<*>): Nothing =
        throw IllegalStateException("Incomplete hierarchy for class ${l.name}, unresolved classes $list")

    override fun l(iy: iy0): Nothing = throw IllegalStateException("Cannot infer visibility for $iy")

    override fun loadForRequest(o: o54): List<*> = emptyList<Any>()

    override fun m(o: Any?, o1: Any?) = eh4.A(o, o1)

    override fun n(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * An attached view gets its lifecycle owner looked up at once; a missing owner is logged and
     * yields null. A detached view gets an attach listener, a handle `e59` stored in `en.a`, and a
     * wrapper returned so the caller can act before attachment.
     */
    override fun o(view: AbstractComposeView): yl3? {
        if (view.isAttachedToWindow) {
            val lc = sy6.m(view)
            if (lc != null) {
                return c77.n(view, lc.lifecycle)
            }
            kc4.c("View tree for $view has no ViewTreeLifecycleOwner")
            bu1.d()
            return null
        }
        val en = en7()
        val li = li8(2, view, en)
        view.addOnAttachStateChangeListener(li)
        en.a = e59(view, li, 18)
        return ou8(en, 15)
    }

    /**
     * Left-to-right layout keeps the natural order; any other direction passes true so `h10.e`
     * lays the sizes out reversed.
     */
    override fun p(cc: cc2, totalSize: Int, sizes: IntArray, gy: gy4, outPositions: IntArray) {
        if (gy == gy4.Ltr) {
            h10.e(totalSize, sizes, outPositions, false)
            return
        }
        h10.e(totalSize, sizes, outPositions, true)
    }

    /**
     * Write failures are caught rather than thrown, so callers only see false; the debug log
     * appears only when the tag is loggable at level 3.
     */
    override fun q(o: Any, file: File, qm: qm6): Boolean {
        val buffer = o as ByteBuffer
        return try {
            st0.e(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * Opens a group on `d`, then builds change flags: bit 4 when `drawable` differs from the
     * recorded value, else 2, merged with the incoming `i`. The cached `uf7` is rebuilt only when
     * the drawable changed or the slot is still empty (`im1.a`). The `nj8` stored on `ck` captures
     * the same arguments so the call can be repeated later.
     */
    fun DrawableContent(drawable: Drawable, jm: jm1, i: Int) {
        val d = jm as do3
        d.Z(257732500)
        val i1 = (if (d.h(drawable)) 4 else 2) or i
        if (d.N(i1 and 1, (i1 and 3) != 2)) {
            val d2 = androidx.compose.foundation.layout.b.o(a06.a, ut1.e)
            val changed = d.h(drawable)
            var o = d.K()
            if (changed || o === im1.a) {
                o = uf7(drawable, 27)
                d.i0(o)
            }
            qm0.a(d4a.D(d2, o as am3), d, 0)
        } else {
            d.Q()
        }
        val ck = d.r()
        if (ck != null) {
            ck.d = nj8(this, drawable, i, 6)
        }
    }

    override fun saveFromResponse(o: o54, list: List<*>) = Unit

    /**
     * Only kinds 6, 16 and 24 have names; others fall back to the default identity string.
     */
    override fun toString(): String = when (kind.toInt()) {
        6 -> "StructuralEqualityPolicy"
        16 -> "Arrangement#SpaceEvenly"
        24 -> "CompositionErrorContext"
        else -> super.toString()
    }

    /**
     * Synchronized because lookup and insert on the shared map must not interleave. An unknown
     * "TLS_X" first tries "SSL_X", and the reverse also applies. Whatever is found or newly made
     * is cached under the requested name, so both spellings can map to one object.
     */
    @Synchronized
    fun lookupCipherSuite(s: String): ra1 {
        val d = ra1.d
        var ra = d[s] as ra1?
        if (ra == null) {
            ra = d[if (ey8.J(s, "TLS_", false)) "SSL_" + s.substring(4)
                else if (ey8.J(s, "SSL_", false)) "TLS_" + s.substring(4) else s] as ra1?
            if (ra == null) {
                ra = ra1(s)
            }
            d[s] = ra
        }
        return ra
    }

    companion object {
        var sharedInstance: ji7? = null

        /**
         * Prebuilt instances for kinds 0–2 and 5–11 so callers can share them instead of
         * constructing new ones.
         */
        val ZERO = MultiRoleHandler(0)
        val ONE = MultiRoleHandler(1)
        val TWO = MultiRoleHandler(2)
        val FIVE = MultiRoleHandler(5)
        val SIX = MultiRoleHandler(6)
        val SEVEN = MultiRoleHandler(7)
        val EIGHT = MultiRoleHandler(8)
        val NINE = MultiRoleHandler(9)
        val TEN = MultiRoleHandler(10)
        val ELEVEN = MultiRoleHandler(11)

        val helper = oia()

        /**
         * Always creates a fresh entry and overwrites any existing one under the exact name,
         * without the prefix fallback.
         */
        fun registerCipherSuite(s: String): ra1 { val ra = ra1(s); ra1.d[s] = ra
        return ra }

        /**
         * Each helper reads a different key from the same `do3` through `j`; the cast throws if
         * the stored value has another type.
         */
        fun getLocalFd8(jm: jm1): fd8 = (jm as do3).j(fc9.g) as fd8
        fun getLocalGd8(jm: jm1): gd8 = (jm as do3).j(fc9.c) as gd8
        fun getLocalHd8(jm: jm1): hd8 = (jm as do3).j(fc9.e) as hd8

        @Throws(PackageManager.NameNotFoundException::class)
        fun getCredentialAsync(
            av: MultiRoleHandler, context: Context, bq: bq3, sb: sb0
        ): Any? {
            // `h` is the suspending result. The handler installed on it cancels `signal`, and `lx`
            // carries the provider callback back into `h`.
            val h = h01(1, i61.E(sb))
            h.s()
            val signal = CancellationSignal()
            h.u(t(signal, 14))
            val lx = lx1(h, 0)
            val executor = x00(1)
            val v = v7(context, '\u0000')
            // Several cases (a `gq3` option, leanback or automotive features, API 33 and below, an
            // unavailable `xx1`) fall back to `v.f()`. On API 34+ the `xx1` provider is used only
            // when it reports itself available.
            val px: px1? = if ((bq as Any) === "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") v.f()
            else if (bq.a.any { (it as ox1) is gq3 }) v.f()
            else if (v.a.packageManager.hasSystemFeature("android.software.leanback") ||
                v.a.packageManager.hasSystemFeature("android.hardware.type.automotive")) v.f()
            else {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> (
                        xx1(v.a).run {
                            if (isAvailableOnDevice()) this else null }
                    ) ?: v.f()
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU -> v.f()
                    else -> null
                }
            }

            if (px == null) {
                // With no provider, the failure goes through the same callback as a provider
                // error, so the caller sees an exception instead of hanging.
                lx.c(aq3("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
            } else {
                px.onGetCredential(
                    context,
                    bq,
                    signal,
                    executor,
                    lx
                )
            }
            // Returns the suspension marker or an already-delivered value from `h`.
            return h.p()
        }

        fun javaLangClasses(s: String, vararg ss: String): LinkedHashSet<String> = joinWithDots("java/lang/$s", *ss)

        fun javaUtilClasses(s: String, vararg ss: String): LinkedHashSet<String> = joinWithDots("java/util/$s", *ss)

        /**
         * Wraps each descriptor as a void constructor signature; "I" becomes "<init>(I)V".
         */
        fun constructorSignatures(vararg ss: String): Array<String> = ss.map { "<init>($it)V" }.toTypedArray()

        /**
         * Each suffix becomes "prefix.suffix" in insertion order with duplicates collapsed;
         * `javaLangClasses("Object", "hashCode")` yields {"java/lang/Object.hashCode"}, and no
         * suffixes yield an empty set.
         */
        fun joinWithDots(s: String, vararg ss: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (s1 in ss) { set.add(StringBuilder(s).append('.').append(s1).toString()) }
            return set
        }

        /**
         * Builds periodic work that needs a connected network. Intervals under 900000 ms are
         * raised to it, and the flex is bounded by 300000 and the interval, so a 600000 ms
         * interval ends up with 900000 for both.
         */
        fun enqueueAgendaUpdate(context: Context) {
            val workManager = uja.b(context)
            val triggers = LinkedHashSet<Any>()
            val networkType = tb6.CONNECTED
            val networkRequest = ob6(null)
            val constraints = br1(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers.toSet())
            val interval = AgendaUpdateWorker.REPEAT_INTERVAL
            val builder: ig6 = rk6(AgendaUpdateWorker::class.java, 1)
            val workSpec = builder.c as ika
            var intervalMillis = interval.toMillis()
            val tag = ika.z
            var appliedInterval = 900000L
            if (intervalMillis < 900000L) {
                gi5.f().i(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
                intervalMillis = 900000L
            }
            if (intervalMillis < 900000L) {
                gi5.f().i(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            } else {
                appliedInterval = intervalMillis
            }
            workSpec.h = appliedInterval
            if (intervalMillis < 300000L) {
                gi5.f().i(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
            }
            if (intervalMillis > workSpec.h) {
                gi5.f().i(tag, "Flex duration greater than interval duration; Changed to $intervalMillis")
            }
            workSpec.i = i47.i(intervalMillis, 300000L, workSpec.h)
            (builder.c as ika).j = constraints
            val policy = v33.REPLACE
            val request = builder.c() as uw6
            if (policy == v33.UPDATE) {
                val tracer = workManager.b.i as xu7
                val serialExecutor = workManager.d.c as fb8
                i68.L(tracer, "enqueueUniquePeriodic_AgendaUpdateWorker", serialExecutor, e59(workManager, request, 23))
                return
            }
            // Any other policy maps to replace, so re-enqueuing under the name
            // "AgendaUpdateWorker" swaps out the existing periodic job instead of adding another.
            val existingPolicy = if (policy == v33.KEEP) w33.KEEP else w33.REPLACE
            val requests = listOf(request)
            kja(workManager, "AgendaUpdateWorker", existingPolicy, requests, 0).a()
        }
    }
}
