package unnamed

import java.lang.Math
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.compose.ui.node.LayoutNode
import com.evberio.bc4.feature.navigation.R
import java.io.File
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.time.Clock
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

var iconCache: u74? = null

val defaultLogger = bj1(2.toByte())

val composableLambda1 = kk1(1497645544, false, y3(22.toByte()))
val composableLambda2 = kk1(-457111969, false, y3(23.toByte()))
val composableLambda3 = kk1(-136131168, false, y3(24.toByte()))
val composableLambda4 = kk1(184849633, false, y3(25.toByte()))
val composableLambda5 = kk1(420685533, false, y3(26.toByte()))
val composableLambda6 = kk1(1062647135, false, y3(27.toByte()))
val composableLambda7 = kk1(-465004275, false, lk1(27.toByte()))
val composableLambda8 = kk1(54759716, false, lk1(28.toByte()))
val composableLambda9 = kk1(1869706238, false, y3(28.toByte()))
val composableLambda10 = kk1(-1796563735, false, rk1(24.toByte()))
val composableLambda11 = kk1(1806860294, false, rk1(25.toByte()))
val defaultCallback = vp6(15.toByte())
val defaultHandler = ok1(3.toByte())
val defaultSpec = tk(1022)

public fun mainAxisOffset(n: NestedScrollHandler): Float {
    // The packed long holds two float bit patterns, the horizontal value in the high 32 bits and
    // the vertical one in the low 32; for example (0x3F800000L shl 32) or 0x40000000 gives 1.0f
    // horizontally and 2.0f vertically.
    return if (n.m().e == Orientation2.Horizontal) Float.fromBits((n.q() shr 32).toInt())
    else Float.fromBits((n.q() and 4294967295L).toInt())
}

public fun buildJsonErrorMessage(i: Int, s: String, s1: String?, s2: String?, s3: String?): String {
    val stringBuilder = StringBuilder()
    // A negative offset leaves out the offset prefix. s3 is appended even when empty; only null
    // skips it.
    if (i >= 0) {
        stringBuilder.append("Unexpected JSON token at offset $i: ")
    }
    stringBuilder.append(s)
    if (s1 != null && !Strings.Z(s1)) {
        stringBuilder.append(" at path: ")
        stringBuilder.append(s1)
    }
    if (s2 != null && !Strings.Z(s2)) {
        stringBuilder.append("\n$s2")
    }
    if (s3 != null) {
        stringBuilder.append("\nJSON input: ")
        stringBuilder.append(s3)
    }
    return stringBuilder.toString()
}

public fun obtainCachedLayout(yy1: CachedLayout?, gy: gy4, rb: ShapeSpec, cc: DensityScope, ng: ng3): CachedLayout {
    // There are two cache levels: the caller's previous value, then the single shared
    // CachedLayout.h. gy and ng are compared by identity, the resolved spec and density by
    // equality. A miss replaces the shared slot.
    if (yy1 != null && gy === yy1.a && AppHelpersLayout.resolveDefaults(rb, gy) == yy1.b && cc.density == yy1.c.a && ng === yy1.d) {
        return yy1
    }
    val cachedLayout = CachedLayout.h
    if (cachedLayout != null && gy === cachedLayout.a && AppHelpersLayout.resolveDefaults(rb, gy) == cachedLayout.b &&
        cc.density == cachedLayout.c.a && ng === cachedLayout.d
    ) {
        return cachedLayout
    }
    val rb1 = AppHelpersLayout.resolveDefaults(rb, gy)
    val density = cc.density
    val f3 = cc.B0()
    val density2 = fc2(density, f3)
    val cachedLayout2 = CachedLayout(gy, rb1, density2, ng)
    CachedLayout.h = cachedLayout2
    return cachedLayout2
}

public fun withLayoutModifier(d: d06, zg: zg4): d06 = (d.x(vg4(zg)))

/**
 * This never returns normally. The reported position is one before u1.b.
 */
public fun throwTrailingCommaError(u1: u0, s: String): Nothing {
    val s1 = "Trailing comma before the end of JSON ".plus(s)
    u1.p(
        u1.b - 1, s1,
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
    )
    throw NullPointerException()
}

/**
 * The result is written as !(x > 0f), so a NaN offset counts as not positive and returns true.
 */
public fun isOffsetNotPositive(n: NestedScrollHandler, f: Float): Boolean = !((if (n.r()) -f else mainAxisOffset(n)) > 0f)

public inline fun maxOf(i: Int, vararg iss: Int): Int {
    var result: Int = i
    // With no extra values the result is i.
    for (i1 in iss) result = Math.max(result, i1)
    return result
}

public fun truncateAroundIndex(i: Int, sequence: CharSequence): CharSequence {
    // Text shorter than 200 characters is returned unchanged. With an index, a window of up to 30
    // characters each side is kept, with "....." on each clipped side; for length 500 and i = 100
    // the result is "....." + chars 70..129 + ".....". With i = -1, the last 60 characters are
    // kept with a leading marker.
    if (sequence.length >= 200) {
        val s = "....."
        if (i != -1) {
            val start = i - 30
            val end = i + 30
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= sequence.length) "" else s
            val stringBuilder = StringBuilder(prefix)
            val max = if (start < 0) 0 else start
            val length = sequence.length
            return stringBuilder.append(sequence.subSequence(max, if (end > length) length else end).toString())
                .append(suffix).toString()
        }
        val n2 = sequence.length - 60
        if (n2 > 0) {
            return "....." + sequence.subSequence(n2, sequence.length).toString()
        }
    }
    return sequence
}

public fun specialFloatingPointMessage(s: String?, number: Number): String {
    return tma.f(
        StringBuilder("Unexpected special floating-point value ").append(number), if (s != null) tma.c(" with key ", s, ". ") else ". ", "By default, non-finite floating point values are prohibited because they do not conform JSON specification."
    )
}

public fun normalizeJsonTree(vp: vp7) {
    val c = vp.c
    // When every root child is an ArrayNodeMarker, each marker's children are grouped into one
    // RemoteViewsNode unless there is exactly one. Otherwise the root's own children are grouped,
    // and an empty root gets a single empty RemoteViewsNode.
    if (c.isNotEmpty() && c.all { it is ArrayNodeMarker }) {
        for (value in c) {
            val c2 = (value as ArrayNodeMarker).c
            val size = c2.size
            if (size != 1) {
                val s2: IndentedListBase = RemoteViewsNode()
                CollectionAppender.addAll(s2.c, c2)
                c2.clear()
                c2.add(s2)
            }
        }
    } else if (c.size != 1) {
        val s2: IndentedListBase = RemoteViewsNode()
        CollectionAppender.addAll(s2.c, c)
        c.clear()
        c.add(s2)
    }
    // Normalisation must run before mapping, because replaceChildren replaces the nodes that
    // normalizeNode mutates.
    normalizeNode(vp)
    replaceChildren(vp, TagValueMapper(18.toByte()))
}

public fun normalizeNode(cw: IndentedListBase) {
    val c = cw.c
    // Children are normalised before the parent, so a marker a child gains here is visible to the
    // parent's checks below.
    for (value in c) {
        if (value is IndentedListBase) {
            normalizeNode(value)
        }
    }

    val entry = cw.c().a(null, Keys.M) as ModifierEntry?
    val defaultFlex: Flex = WrapFlex.a
    // a wrapping container takes the marker width when any child has it
    if ((if (entry != null) entry.a else defaultFlex) is WrapFlex && c.isNotEmpty()) {
        for (child in c) {
            val mod = (child as ListNode).c().a(null, Keys.O) as ModifierEntry?
            if (mod?.a is Marker) {
                cw.b(cw.c().d(ModifierEntry(Marker.a)))
                break
            }
        }
    }
    // The height check mirrors the width one and defaults to WrapFlex when no size entry is set;
    // it stops at the first child with the marker.
    val sizeEntry = cw.c().a(null, Keys.N) as SizeEntry?
    if ((if (sizeEntry != null) sizeEntry.a else defaultFlex) is WrapFlex && c.isNotEmpty()) {
        for (child in c) {
            val mod = (child as ListNode).c().a(null, Keys.P) as SizeEntry?
            if (mod?.a is Marker) {
                cw.b(AppHelpersLayout.withMarkerHeight(cw.c()))
                return
            }
        }
    }
}

public fun toHeaders(map: MutableMap<String, String>): MethodOptions {
    val ss = arrayOfNulls<String>(map.size shl 1)
    var i = 0
    // Each pair goes into consecutive slots, name then value, so the array length is twice the map
    // size. Validation runs on the text returned by Strings.C0, which is the text that gets
    // stored.
    for ((key, value) in map) {
        val asString = Strings.C0(key as CharSequence).toString()
        val asString2 = Strings.C0(value as CharSequence).toString()
        HeaderChecks.checkHeaderName(asString)
        HeaderChecks.checkHeaderValue(asString2, asString)
        ss[i] = asString
        ss[i + 1] = asString2
        i += 2
    }
    return MethodOptions(ss)
}

public fun headersOf(vararg ss: String?): MethodOptions? {
    // The arrays are copies, so rewriting entries never changes the caller's array. An odd count
    // or any null entry reports through Preconditions.r and returns null.
    val ss1: Array<String?> = Arrays.copyOf(ss, ss.size)
    if (!(ss1.size % 2 == 0)) {
        Preconditions.r("Expected alternating header names and values")
        return null
    }
    val ss2: Array<String?> = Arrays.copyOf(ss1, ss1.size)
    val length = ss2.size
    var i = 0
    while (true) {
        if (i >= length) {
            break
        }
        val asString: String? = ss2.get(i)
        if (!(asString == null)) {
            ss2[i] = Strings.C0(ss1[i]!! as CharSequence).toString()
            ++i
        } else {
            Preconditions.r("Headers cannot be null")
            return null
        }
    }
    val last = MathUtils.p(0, ss2.size - 1, 2)
    if (last >= 0) {
        var step = 0
        while (true) {
            // The loop visits name indices 0, 2, 4 and so on up to last; the value checker is
            // given the name.
            val asString2 = ss2[step]!!
            val asString3 = ss2[step + 1]!!
            HeaderChecks.checkHeaderName(asString2)
            HeaderChecks.checkHeaderValue(asString3, asString2)
            if (step == last) {
                break
            }
            step += 2
        }
    }
    return MethodOptions(ss2)
}

/**
 * The ViewRef is rebuilt only when the current View changes. yl is captured at that point and is
 * not a key, so a different yl passed later has no effect until the View changes.
 */
public fun rememberAndroidViewRef(yl: Action, jm: jm1, i: Int): ViewRef {
    val f = ContextKeys.f
    val currentComposerLocalMap = jm as do3
    val view2 = currentComposerLocalMap.j(f) as View
    val changed2 = currentComposerLocalMap.f(view2)
    var value = currentComposerLocalMap.K()
    val empty = im1.a
    if (changed2 || value === empty) {
        value = ViewRef(view2, null, yl)
        currentComposerLocalMap.i0(value)
    }
    val viewRef3 = value as ViewRef
    val changed3 = currentComposerLocalMap.h(viewRef3)
    var value2 = currentComposerLocalMap.K()
    if (changed3 || value2 === empty) {
        value2 = ViewRefCallback(viewRef3, 3.toByte())
        currentComposerLocalMap.i0(value2)
    }
    ComposeEffects.d(viewRef3, value2 as Callback, currentComposerLocalMap)
    return viewRef3
}

/**
 * Nested JVM names use the binary form with $, as in Map$Entry. Anything not listed and not
 * Function0 to Function22 gives null.
 */
public fun toKotlinSimpleName(str: String): String? = when (str) {
    "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"

    "java.lang.Integer" -> "Int"
    "java.lang.Cloneable" -> "Cloneable"
    "java.lang.annotation.Annotation" -> "Annotation"
    "java.lang.Comparable" -> "Comparable"
    "java.util.Map" -> "Map"
    "java.util.Set" -> "Set"
    "double" -> "Double"
    "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
    "java.lang.CharSequence" -> "CharSequence"
    "java.util.Collection" -> "Collection"
    "java.lang.Float" -> "Float"
    "java.lang.Short" -> "Short"
    "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
    "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
    "java.util.Map\$Entry" -> "Entry"
    "int" -> "Int"
    "byte" -> "Byte"
    "char" -> "Char"
    "long" -> "Long"
    "boolean" -> "Boolean"
    "java.util.List" -> "List"
    "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
    "float" -> "Float"
    "short" -> "Short"
    "java.lang.Character" -> "Char"
    "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
    "java.lang.Boolean" -> "Boolean"
    "java.lang.Byte" -> "Byte"
    "java.lang.Enum" -> "Enum"
    "java.lang.Long" -> "Long"
    "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
    "java.util.Iterator" -> "Iterator"
    "java.util.ListIterator" -> "ListIterator"
    "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
    "java.lang.Double" -> "Double"
    "java.lang.Number" -> "Number"
    "java.lang.Object" -> "Any"
    "java.lang.String" -> "String"
    "java.lang.Iterable" -> "Iterable"
    "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
    "java.lang.Throwable" -> "Throwable"
    "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
    else -> functionTypeName(str)
}

private fun functionTypeName(str: String): String? {
    for (n in 0..22) if (str == "kotlin.jvm.functions.Function$n")
        return "Function$n"
    return null
}

public suspend fun suspendAndFail(e: Exception) {
    // hands the exception to the default dispatcher and suspends the caller
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        vl2.a.e0(continuation.context, g8(continuation, e, false, 5.toByte()))
        // The caller stays suspended until the dispatched g8 resumes the continuation.
        COROUTINE_SUSPENDED
    }
}

public fun credentialExceptionFor(s: String, sequence: CharSequence?): yp3 {
    when (s) {
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> return DetailedException(sequence)
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> return UnsupportedCredentialException(
            sequence
        )

        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> return zp3(
            sequence
        )

        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> return UserCanceledException(
            sequence
        )

        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> return ed6(
            sequence
        )

        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> return ProviderConfigurationException(
            sequence
        )
    }
    // Types matched by Strings2.J against the DOM exception type get the message as a String (null
    // stays null). A TypeMismatchException during creation falls back to xp3 with the same type.
    if (Strings2.J(s, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
        val s1 = sequence?.toString()
        try {
            if (!Strings2.J(s, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                throw TypeMismatchException()
            }
            return PublicKeyDomException.create(s, s1)
        } catch (il: TypeMismatchException) {
            return xp3(s, s1)
        }
    }
    return xp3(s, sequence)
}

public fun performItemAction(y: y94, wv: wv9, za: za0, hd: hd9, clock: Clock, f: f08): vv9 {
    // Because this when is an expression with no else, y94 must have exactly these four subtypes;
    // a new one stops it compiling.
    return when (y) {
        is w94 -> when (wv) {
            wv9.Read -> oh7(wv, za, hd, clock, f, 0.toByte()).l(y)
            else -> oh7(wv, za, hd, clock, f, 1.toByte()).l(y)
        }

        is t94 -> when (wv) {
            wv9.CurrentBubbleUp, wv9.ScheduledBubbleUp -> wn0(wv, za, hd, clock, f, 0.toByte()).l(y)
            else -> wn0(wv, za, hd, clock, f, 3.toByte()).l(y)
        }

        is v94 -> wn0(wv, za, hd, clock, f, 2.toByte()).l(y)
        is u94 -> wn0(wv, za, hd, clock, f, 1.toByte()).l(y)
    }
}

public fun replaceChildren(cw: IndentedListBase, tv: TagValueMapper) {
    val c = cw.c
    var i = 0
    // Only set is used on the list, so the iteration stays valid. The recursion goes into the
    // replacement, not the original element.
    for (element in c) {
        val qv =
            tv.invoke(element as ListNode) as ListNode
        c[i] = qv
        if (qv is IndentedListBase) {
            replaceChildren(qv, tv)
        }
        ++i
    }
}

/**
 * When the action code is unknown, the function returns before anything is written to info; an
 * unknown keyboard type returns after imeOptions and hintLocales are already set.
 */
public fun applyEditorInfo(info: EditorInfo, sequence: CharSequence, l: Long, z: ImeConfig) {
    val e = z.e
    info.imeOptions = when (e) {
        1 -> {
            if (z.a) {
                6
            } else {
                0
            }
        }

        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 7
        6 -> 5
        7 -> 6
        0 -> 1
        else -> {
            Preconditions.p("invalid ImeAction")
            return
        }
    }
    val f = z.f
    if (Equality.A(f, LocaleListKey.d)) {
        info.hintLocales = null
    } else {
        val list = ArrayList<Locale>(pf1.collectionSizeOrDefault(f, 10))
        for (hh in f.a as List<hh5>) {
            list.add(hh.a)
        }
        val locales = list.toTypedArray()
        val locales2 = Arrays.copyOf(locales, locales.size)
        info.hintLocales = LocaleList(*locales2)
    }
    val d = z.d
    info.inputType = when (d) {
        1 -> 1
        2 -> {
            // The float converts to Int.MIN_VALUE, so this only sets the top bit of imeOptions
            // while keeping the text class.
            info.imeOptions = info.imeOptions or -2.14748365E9f.toInt()
            1
        }
        3 -> 2
        4 -> 3
        5 -> 17
        6 -> 33
        7 -> 129
        8 -> 18
        9 -> 8194
        10 -> 145
        11 -> 113
        12 -> 97
        13 -> 49
        14 -> 65
        15 -> 81
        16 -> 177
        17 -> 193
        18 -> 4
        19 -> 20
        20 -> 36
        21 -> 4098
        22 -> 12290
        23 -> 8210
        24 -> 4114
        25 -> 12306
        else -> {
            Preconditions.p("Invalid Keyboard Type")
            return
        }
    }
    var inputType = info.inputType
    val value10 = z.a
    if (!value10) {
        // When z.a is false, a text-class input gets the multi-line flag (0x20000), and if the
        // action code is 1 it also gets IME_FLAG_NO_ENTER_ACTION (0x40000000), so Enter is not
        // turned into an action.
        if (inputType and 15 == 1) {
            inputType = inputType or 131072
            info.inputType = inputType
            if (z.e == 1) {
                info.imeOptions = info.imeOptions or 1073741824
            }
        }
    }
    // Capitalisation and auto-correct flags only apply when the class bits (mask 0xF) equal 1, the
    // text class; at most one of the three capitalisation flags is added.
    if ((inputType and 0xF) == 1) {
        when (z.b) {
            1 -> {
                inputType = inputType or 4096
                info.inputType = inputType
            }
            2 -> {
                inputType = inputType or 8192
                info.inputType = inputType
            }
            3 -> {
                inputType = inputType or 16384
                info.inputType = inputType
            }
        }
        if (z.c) {
            inputType = inputType or 32768
            info.inputType = inputType
        }
        if (Build.VERSION.SDK_INT >= 37) {
            info.inputType = inputType or 2097152
        }
    }
    // The selection is packed as start in the high 32 bits and end in the low 32; for example (3L
    // shl 32) or 7 gives start 3 and end 7.
    info.initialSelStart = (l shr 32).toInt()
    info.initialSelEnd = (l and 0xFFFFFFFFL).toInt()
    EditorSupport.setText(info, sequence)
    // This flag is added on every path that reaches here, after the text has been set.
    info.imeOptions = info.imeOptions or 33554432
    // stylus handwriting is not offered for password keyboard types
    if (EditorFlags.a) {
        if (d != 7 && d != 10 && d != 8 && d != 23 && d != 24 && d != 25) {
            if (Build.VERSION.SDK_INT >= 35) {
                StylusSupport.setStylusHandwriting(info, true)
            }
            // The androidx compat key is written into extras on every SDK level, creating the
            // Bundle if there is none; the platform call is made only from API 35.
            var bundle = info.extras
            if (bundle == null) {
                bundle = Bundle()
                info.extras = bundle
            }
            bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true)
            val listOf4 =
                listOf(SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java, RemoveSpaceGesture::class.java)
            info.setSupportedHandwritingGestures(listOf4)
            // Previews are offered for only the first four of the seven supported gestures.
            val u0 = ArrayUtils.U0(arrayOf(SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java))
            info.setSupportedHandwritingGesturePreviews(u0)
        } else {
            if (Build.VERSION.SDK_INT >= 35) {
                StylusSupport.setStylusHandwriting(info, false)
            }
            var bundle = info.extras
            if (bundle == null) {
                bundle = Bundle()
                info.extras = bundle
            }
            bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false)
        }
    } else {
        if (Build.VERSION.SDK_INT >= 35) {
            StylusSupport.setStylusHandwriting(info, false)
        }
        var bundle = info.extras
        if (bundle == null) {
            bundle = Bundle()
            info.extras = bundle
        }
        bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false)
    }
}

public fun collectTagValues(cw: IndentedListBase): LinkedHashMap<String, MutableList<Any?>> {
    val c = cw.c
    val linkedHashMap = LinkedHashMap<String, MutableList<Any?>>()
    for (value in c) {
        val qv = value as ListNode
        val moduleList: ModifierList = qv.c()
        val left = if (moduleList.b(ue2.T)) {
            moduleList.a(TagPair(null, EmptyModifierList.a), Keys.L) as TagPair<*, *>
        } else {
            TagPair(null, moduleList)
        }
        val tagEntry = left.a as q8?
        val right = left.c as ModifierList
        val action = tagEntry?.a
        val pair = if (action is ActionTag) {
            TagPair(action, right)
        } else {
            TagPair(null, right)
        }
        val actionTag = pair.a as ActionTag?
        val right2 = pair.c as ModifierList
        if (qv is IndentedListBase) {
            // Maps from nested containers are merged by key. A key found in several children gets
            // one list with their values in child order, and keys keep the order first seen.
            for (mutableEntry in collectTagValues(qv).entries) {
                val key: String = mutableEntry.key
                val list: MutableList<Any?> = mutableEntry.value
                var list2: MutableList<Any?>? = linkedHashMap[key]
                if (list2 == null) {
                    list2 = ArrayList()
                    linkedHashMap[key] = list2
                }
                list2.addAll(list)
            }
        }
    }
    return linkedHashMap
}

public fun withBackgroundModifier(d: d06, zg: zg4): d06 = (d.x(BackgroundModifierNode(zg)))

public fun resolveTypeArgs(zq: zq9): zq9 = if (zq is cb4) {
    cb4(
        zq.b, ArrayUtils.V0(zq.c, zq.b).map { ts ->
            val b1 = ts.a as uq9
            val b2 = ts.c as mq9
            withVariance(b1, b2)
        }.toTypedArray(), true
    )
} else {
    BaseTransformer(zq, 0.toByte())
}

public suspend fun writeBytes(mv: SuspendingJob, bs: ByteArray) {
    mv.d().M(bs.size, bs)
    JsonIo.t(mv)
}

public fun launchCollector(
    ew2: ew1,
    vv: CoroutineContextHolder,
    du: TypeTransformer,
    om: om3
): LazyFlow {
    val job = hs3.v0(ew2, vv, null, SaveTodoListAction(om, du, null), 2)
    job.K(DeferredAction(du, 1.toByte()))
    return LazyFlow(du, job)
}

public inline fun launchCollectorWithFlag(
    ew2: ew1,
    vv: CoroutineContextHolder,
    z: Boolean,
    om: om3
): LazyFlow = launchCollector(ew2, vv, TypeTransformer(z), om)

public fun AccountMenuItem(hw: AccountItem, am: Callback, d: d06, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2044396449)
    val i1 = i or (if (startRestartGroup.f(hw)) 4 else 2) or (if (startRestartGroup.h(am)) 32 else 16)
    // Each argument takes a 3-bit group in i1, filled with 4 when f/h reports true and 2
    // otherwise. The body runs unless bit 0 is clear and both groups hold 2; 146 = 2 + 16 + 128,
    // and the 128 bit comes only from the caller's i.
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        startRestartGroup.b0()
        val g0 = LayoutNode.g0
        if (startRestartGroup.S) {
            startRestartGroup.k(g0)
        } else {
            startRestartGroup.l0()
        }
        val y = hh7.y
        y77.s(startRestartGroup, y, et)
        val x = hh7.x
        y77.s(startRestartGroup, x, ww)
        val rl = hh7.D
        y77.s(startRestartGroup, rl, compositeKeyHashCode)
        y77.r(startRestartGroup)
        val r = hh7.r
        y77.s(startRestartGroup, r, d3)
        val ei = ComposeKeys.D
        val a = ModifierCompanion.a
        val modifier2 = androidx.compose.foundation.layout.b.d(a, 1.0f)
        val c1 = ec9.c
        val modifier = androidx.compose.foundation.layout.b.g(
            modifier2, DpSizeFactory.b((startRestartGroup.j(c1) as AppDimens).a), 0.0f, 2
        )
        val kv = kv7(0)
        // The click handler t3 is rebuilt only when the am group reads 32 or the hw group reads 4;
        // any other value keeps the stored one.
        val changed = (i1 and 0x70) == 32 || (i1 and 0xe) == 4
        var o = startRestartGroup.K()
        if (changed || o === im1.a) {
            o = t3(am, hw, 1.toByte())
            startRestartGroup.i0(o)
        }
        val clickable = androidx.compose.foundation.b.b(modifier, false, null, kv, o as Action, 11)
        startRestartGroup.j(c1) as AppDimens
        val padded = hs3.A0(clickable, 0.0f, 8.0f, 1)
        val ww1 = uw7.a(h10.a, ei, startRestartGroup, 48)
        val compositeKeyHashCode1 = startRestartGroup.T.hashCode()
        val ww2 = startRestartGroup.l()
        val d8 = as9.D(startRestartGroup, padded)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, y, ww1)
        y77.s(startRestartGroup, x, ww2)
        cl1.z(compositeKeyHashCode1, startRestartGroup, rl, startRestartGroup)
        y77.s(startRestartGroup, r, d8)
        // Both branches use the same size modifier, so the row layout does not depend on whether
        // this is the current account.
        if (hw.c) {
            startRestartGroup.X(-1189559707)
            val composableLambda = SettingsRowIcon.G()
            val iconSource = IconSource(composableLambda)
            ix0.i(
                iconSource,
                ResourceText(R.string.navigation_main_menu_current_account),
                androidx.compose.foundation.layout.b.s(a, DpSizeFactory.c((startRestartGroup.j(c1) as AppDimens).a)),
                null, startRestartGroup, 0, 248
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(-1189233153)
            sy6.f(
                startRestartGroup,
                androidx.compose.foundation.layout.b.s(a, DpSizeFactory.c((startRestartGroup.j(c1) as AppDimens).a))
            )
            startRestartGroup.p(false)
        }
        val b1 = hw.b
        val h = (startRestartGroup.j(ec9.b) as oz).h
        startRestartGroup.j(c1) as AppDimens
        uy6.h(b1, hs3.C0(a, 0.0f, 0.0f, 32.0f, 0.0f, 11), null, h, 0, 0, 0, 1, null, startRestartGroup, 12582912, 372)
        startRestartGroup.p(true)
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // The restart lambda receives the same arguments, so a recomposition of this scope reruns
        // with the values of the last call.
        scopeUpdateScope.d = v3(hw, am, d, i, 2.toByte())
    }
}

public fun AccountSection(iw: AccountSectionState, am: Callback, yl: Action, d: d06, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1837363593)
    var i1 = (if (startRestartGroup.f(iw)) 4 else 2) or i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 32 else 16)
    }
    val i2 = (if ((i and 0x180) == 0) i1 or (if (startRestartGroup.h(yl)) 256 else 128) else i1) or
        (if (startRestartGroup.f(d)) 2048 else 1024)
    if (startRestartGroup.N(i2 and 1, (i2 and 0x493) != 1170)) {
        val account2 = iw.b
        val list = iw.a
        if (account2 == null) {
            val scopeUpdateScope = startRestartGroup.r()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.d = v6(iw, am, yl, d, i, 0.toByte())
            }
            return
        }
        val b2 = account2.b
        val changed = (i2 and 0xe) == 4
        var rememberedAvatar = startRestartGroup.K()
        val empty = im1.a
        if (changed || rememberedAvatar === empty) {
            // This holds true when there is more than one account. It is recomputed only when the
            // iw group reads 4, so a list change that arrives through the same iw is not seen.
            rememberedAvatar = list.size > 1
            startRestartGroup.i0(rememberedAvatar)
        }
        val bl = rememberedAvatar as Boolean
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d3)
        val os = arrayOfNulls<Any>(0)
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = z6(0.toByte())
            startRestartGroup.i0(o1)
        }
        val e = e37.z(os, o1 as Action, startRestartGroup, 48) as e56
        // The account list is composed only while e holds true. e is created through e37.z with an
        // empty key array, so its initial value comes from the z6 factory.
        if (e.value as Boolean) {
            startRestartGroup.X(1665464268)
            val changedE = startRestartGroup.f(e)
            val z = changedE || (i2 and 0x70) == 32 || (i2 and 0x380) == 256
            var o2 = startRestartGroup.K()
            if (z || o2 === empty) {
                o2 = a7(am, yl, e, 0.toByte())
                startRestartGroup.i0(o2)
            }
            val am1 = o2 as Callback
            val f = startRestartGroup.f(e)
            var o3 = startRestartGroup.K()
            if (f || o3 === empty) {
                o3 = m6(e, 5.toByte())
                startRestartGroup.i0(o3)
            }
            AccountList(list, am1, o3 as Action, startRestartGroup, 0)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(1665747763)
            startRestartGroup.p(false)
        }
        val z = startRestartGroup.g(bl) or startRestartGroup.f(e)
        var o2 = startRestartGroup.K()
        if (z || o2 === empty) {
            o2 = b7(bl, e, 0.toByte())
            startRestartGroup.i0(o2)
        }
        SwitchRow(b2, bl, o2 as Action, null, startRestartGroup, 0)
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope2 = startRestartGroup.r() ?: return
    scopeUpdateScope2.d = v6(iw, am, yl, d, i, 1.toByte())
}

public fun MenuItemGroup(
    iw: AccountSectionState,
    s: String,
    s2: String,
    s3: String,
    s4: String,
    s5: String?,
    s6: String?,
    s7: String?,
    s8: String?,
    s9: String?,
    jw: jw9?,
    am: Callback,
    yl: Action,
    d: d06,
    jm: jm1,
    i: Int,
    i2: Int
) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(860962347)
    val dirty0 = i or (if (startRestartGroup.f(iw)) 4 else 2) or (if (startRestartGroup.f(s)) 32 else 16) or
        (if (startRestartGroup.f(s2)) 256 else 128)
    val dirty = dirty0 or (if (startRestartGroup.f(s3)) 2048 else 1024) or
        (if (startRestartGroup.f(s4)) 16384 else 8192) or
        (if (startRestartGroup.f(s5)) 131072 else 65536) or
        (if (startRestartGroup.f(s6)) 1048576 else 524288) or
        (if (startRestartGroup.f(s7)) 8388608 else 4194304) or
        (if (startRestartGroup.f(s8)) 67108864 else 33554432) or
        (if (startRestartGroup.f(s9)) 536870912 else 268435456)
    val dirty10 = i2 or (if (!startRestartGroup.f(jw)) 2 else 4) or (if (startRestartGroup.h(am)) 32 else 16)
    val dirty1 = (if ((i2 and 0x180) == 0) dirty10 or (if (startRestartGroup.h(yl)) 256 else 128) else dirty10) or
        (if (startRestartGroup.f(d)) 2048 else 1024)
    // Two words carry the change groups: dirty covers ten slots (0x12492492 is the unchanged
    // pattern), and dirty1 covers jw, am, yl and d. The body is skipped only when both match their
    // patterns and bit 0 is clear.
    if (startRestartGroup.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        val ei = ComposeKeys.D
        val ww = uw7.a(h10.a, ei, startRestartGroup, 48)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww1 = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, ww)
        y77.s(startRestartGroup, hh7.x, ww1)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d3)
        val w = w05(1.0f, true)
        val i6 = dirty1 and 0x70
        val i7 = dirty1 and 0x380
        // AccountSection expects the iw group in slot 0 and the am and yl groups in slots 1 and 2,
        // which are the same bit positions (0x70, 0x380) they already have in dirty1.
        AccountSection(iw, am, yl, w, startRestartGroup, (dirty and 0xe) or i6 or i7)
        if (s9 != null) {
            startRestartGroup.X(254247040)
            val a = ec9.a
            val b1 = xp5.b(startRestartGroup.j(a) as vw, startRestartGroup)
            val wk = wk1(b1)
            val s10 = (startRestartGroup.j(a) as vw).s
            val wk2 = wk1(s10)
            // The dismiss action j6 is rebuilt when am, s9 or yl is reported changed.
            val changed = i6 == 32 || (dirty and 0x70000000) == 536870912 || i7 == 256
            var o = startRestartGroup.K()
            if (changed || o === im1.a) {
                o = j6(am, s9, yl, 0.toByte())
                startRestartGroup.i0(o)
            }
            ComposeEffects.o(o as Action, null, wk, null, wk2, null, null, false, bu5.a, startRestartGroup, 100663296, 234)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(254798003)
            startRestartGroup.p(false)
        }
        if (jw != null) {
            startRestartGroup.X(254838675)
            // PlainMenuEntry takes s last, so dirty shr 3 moves s2 to s4 down one slot and dirty
            // shl 9 moves s's group into slot 4 (0xe000).
            val i8 = dirty shr 3
            val i9 = dirty1 shl 12
            PlainMenuEntry(
                jw, s2, s3, s4, s, am, yl, startRestartGroup,
                (dirty1 and 0xe) or (i8 and 0x70) or (i8 and 0x380) or (i8 and 0x1c00) or ((dirty shl 9) and 0xe000) or
                    (i9 and 0x70000) or (i9 and 0x380000)
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(255176947)
            startRestartGroup.p(false)
        }
        // The notice is shown when at least one of s5 to s8 is non-null. dirty shr 15 masked with
        // 0x1ffe moves their four groups from slots 5 to 8 down to slots 0 to 3.
        if (listOfNotNull(s5, s6, s7, s8).isNotEmpty()) {
            startRestartGroup.X(255288826)
            val i8 = dirty1 shl 9
            Notice(
                s5, s6, s7, s8, am, yl, startRestartGroup,
                ((dirty shr 15) and 0x1ffe) or (0xe000 and i8) or (i8 and 0x70000)
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(255589619)
            startRestartGroup.p(false)
        }
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = unnamed.s6(iw, s, s2, s3, s4, s5, s6, s7, s8, s9, jw, am, yl, d, i, i2)
    }
}

public fun PlainMenuEntry(jw: jw9, s: String, s2: String, s3: String, s4: String, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-844161859)
    var i1 = (if ((i and 6) == 0) i or (if (startRestartGroup.f(jw)) 4 else 2) else i) or
        (if (startRestartGroup.f(s)) 32 else 16) or (if (startRestartGroup.f(s2)) 256 else 128) or
        (if (startRestartGroup.f(s3)) 2048 else 1024) or (if (startRestartGroup.f(s4)) 16384 else 8192)
    if ((i and 0x30000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(yl)) 1048576 else 524288)
    }
    if (startRestartGroup.N(i1 and 1, (0x92493 and i1) != 599186)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        // The expanded flag is remembered with no keys and starts false. Both m6 actions below are
        // built from this same e.
        if (o === empty) {
            o = nd8.l(false)
            startRestartGroup.i0(o)
        }
        val e = o as e56
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val a1 = ModifierCompanion.a
        val d2 = as9.D(startRestartGroup, a1)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d2)
        val a2 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a2) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s5 = (startRestartGroup.j(a2) as vw).s
        val wk2 = wk1(s5)
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 0.toByte())
            startRestartGroup.i0(o1)
        }
        ComposeEffects.o(
            o1 as Action, null, wk, null, wk2, null, null, false,
            bu5.L(118150796, o0(jw, 2.toByte()), startRestartGroup), startRestartGroup, 100663302, 234
        )
        val booleanValue = e.value as Boolean
        // The negated dimension's float bits go into the low 32 bits and the high 32 bits stay
        // zero; for a dimension of 8 this is -8f, bits 0xC1000000, so l = 0xC1000000L.
        val l = (-DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a)).toRawBits().toLong() and 0xffffffffL
        val d3 = androidx.compose.foundation.layout.b.t(
            ks3.j(a1, (startRestartGroup.j(a2) as vw).d, bu5.k), 200.0f, 250.0f
        )
        var o2 = startRestartGroup.K()
        if (o2 === empty) {
            o2 = m6(e, 1.toByte())
            startRestartGroup.i0(o2)
        }
        p52.c(
            booleanValue, o2 as Action, d3, l, null, false,
            bu5.L(1621770589, n6(am, yl, jw, s, s2, s3, s4, e, 0.toByte()), startRestartGroup),
            startRestartGroup, 1572912, 48
        )
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = o6(jw, s, s2, s3, s4, am, yl, i, 0.toByte())
    }
}

public fun SwitchRow(tf: Text, z: Boolean, yl: Action, d: d06?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1790268928)
    val i1 = i or (if (startRestartGroup.f(tf)) 4 else 2) or (if (startRestartGroup.g(z)) 32 else 16) or
        (if (startRestartGroup.h(yl)) 256 else 128) or 0xc00
    val a: d06?
    if (startRestartGroup.N(i1 and 1, (i1 and 0x493) != 1170)) {
        val a1 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a1) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s = (startRestartGroup.j(a1) as vw).s
        val wk2 = wk1(s)
        val kk = if (z) bu5.c else null
        val kk2 = bu5.L(-1777038609, p6(tf), startRestartGroup)
        // When the body runs, the d argument is not read; the row uses ModifierCompanion.a, and
        // that value is what the restart receives.
        a = ModifierCompanion.a
        lq4.o(yl, a, null, kk, wk, null, wk2, null, false, kk2, startRestartGroup, ((i1 shr 6) and 0xe) or 0x30000030, 420)
    } else {
        startRestartGroup.Q()
        a = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = q6(tf, z, yl, a, i, 0.toByte())
    }
}

public fun Divider(yl: Action, d: d06, hg: hg1, hg2: hg1?, shape: kk1?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(262872912)
    val i1 = i or (if (startRestartGroup.h(yl)) 4 else 2) or (if (startRestartGroup.f(d)) 32 else 16) or
        (if (startRestartGroup.f(hg)) 256 else 128) or 0x400
    val hg3: hg1?
    if (startRestartGroup.N(i1 and 1, (i1 and 0x2493) != 9362)) {
        startRestartGroup.S()
        val i2: Int
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            i2 = i1 and 0x1c00.inv()
            hg3 = hg2
        } else {
            val s = (startRestartGroup.j(ec9.a) as vw).s
            hg3 = wk1(s)
            i2 = i1 and 0x1c00.inv()
        }
        startRestartGroup.q()
        val tq = tq6(0.0f, 0.0f, 0.0f, 0.0f)
        val nr = pr0.c(hg.a(startRestartGroup), hg3!!.a(startRestartGroup), 0L, 0L, startRestartGroup, 12)
        val k = bu5.k
        vs5.k(
            yl,
            androidx.compose.foundation.layout.b.n(d, DpSizeFactory.c((startRestartGroup.j(ec9.c) as AppDimens).a)),
            false, k, nr, tq, bu5.L(-860312819, ab0(shape, 2.toByte()), startRestartGroup), startRestartGroup,
            (i2 and 0xe) or 0x30c00c00, 356
        )
    } else {
        startRestartGroup.Q()
        hg3 = hg2
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = jc3(yl, d, hg, hg3, shape, i, 3.toByte())
    }
}

public fun ProfileSection(ys: ResourceText, yl: Action, yl1: Action?, d: d06?, ps: ps7?, jm: jm1, i: Int, i2: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1051868962)
    val dirty0 = i or (if (startRestartGroup.f(ys)) 4 else 2) or (if (startRestartGroup.h(yl)) 32 else 16)
    val i3 = dirty0 or 0xc00
    // Bit 0x10 of i2 marks ps as defaulted. In that case the ps group is forced and ps1 becomes
    // null before use, whatever was passed.
    val i4 = i2 and 0x10
    val i5: Int
    var ps1: ps7?
    if (i4 != 0) {
        i5 = dirty0 or 0x6c00
        ps1 = ps
    } else {
        ps1 = ps
        i5 = i3 or (if (startRestartGroup.f(ps)) 16384 else 8192)
    }
    val d3: d06?
    if (startRestartGroup.N(i5 and 1, (i5 and 0x2493) != 9362)) {
        var kk: kk1? = null
        if (i4 != 0) {
            ps1 = null
        }
        if (ps1 == null) {
            startRestartGroup.X(147171899)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(147171900)
            kk = bu5.L(-668592892, o0(ps1, 3.toByte()), startRestartGroup)
            startRestartGroup.p(false)
        }
        startRestartGroup.j(ec9.c) as AppDimens
        val tq = hs3.M(24.0f, 0.0f, 2)
        val kk2 = bu5.L(-1680882535, w6(ys, 0.toByte()), startRestartGroup)
        // x6 is rebuilt only when the yl group reads 32. yl1 is captured at build time and is not
        // a key, so a new yl1 alone keeps the old handler.
        val i7 = if ((i5 and 0x70) != 32) 0 else 1
        var o = startRestartGroup.K()
        if (i7 != 0 || o === im1.a) {
            o = x6(yl1, yl, 0.toByte())
            startRestartGroup.i0(o)
        }
        val yl2 = o as Action
        val a = ModifierCompanion.a
        p52.d(kk2, yl2, a, kk, null, null, null, false, tq, startRestartGroup, 390, 496)
        d3 = a
    } else {
        startRestartGroup.Q()
        d3 = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = y6(ys, yl, yl1, d3, ps1, i, i2)
    }
}

public fun nonFiniteNumberError(s: String?, number: Number): JsonHintException {
    return JsonHintException(
        specialFloatingPointMessage(s, number),
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10
    )
}

public fun mapKeyKindError(cb: cb8): JsonHintException {
    val s = "Value of type '" + cb.h() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + cb.kind + "'"
    cb.h()
    return JsonHintException(
        s,
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
        null, 8
    )
}

public fun SettingsList(
    d: d06,
    x: RenderContext,
    tq: tq6,
    z: Boolean,
    gb: gb3,
    z2: Boolean,
    cj1: cj,
    di: di0?,
    g: g10?,
    ei: ei0?,
    d2: d10?,
    am: Callback,
    jm: jm1,
    i: Int,
    i2: Int,
    i3: Int
) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(924924659)
    var dirty = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.f(x)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.f(tq)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (startRestartGroup.g(false)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.g(z)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or (if (startRestartGroup.f(gb)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        dirty = dirty or (if (startRestartGroup.g(z2)) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        dirty = dirty or (if (startRestartGroup.f(cj1)) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    // Bits 0x200, 0x400, 0x800 and 0x1000 of i3 mark di, g, ei and d2 as defaulted. Their groups
    // are forced, and when defaults are applied the value becomes null.
    val i6 = i3 and 0x200
    var di1 = di
    if (i6 != 0) {
        dirty = dirty or 0x30000000
    } else if ((i and 0x30000000) == 0) {
        dirty = dirty or (if (startRestartGroup.f(di)) 536870912 else 268435456)
    }
    val i7 = i3 and 0x400
    var dirty1 = if (i7 != 0) {
        i2 or 6
    } else if ((i2 and 6) == 0) {
        i2 or (if (startRestartGroup.f(g)) 4 else 2)
    } else {
        i2
    }
    val i9 = i3 and 0x800
    if (i9 != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((i2 and 0x30) == 0) {
        dirty1 = dirty1 or (if (startRestartGroup.f(ei)) 32 else 16)
    }
    val i10 = i3 and 0x1000
    if (i10 != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((i2 and 0x180) == 0) {
        dirty1 = dirty1 or (if (startRestartGroup.f(d2)) 256 else 128)
    }
    if ((i2 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (startRestartGroup.h(am)) 2048 else 1024)
    }
    val g1: g10?
    val ei1: ei0?
    val d4: d10?
    if (startRestartGroup.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        startRestartGroup.S()
        val ep: ep6? = null
        val i11: Int
        // When bit 0 of i is set and x() returns false, the passed g, ei and d2 are kept as they
        // are and the default bits in i3 are ignored.
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            i11 = dirty and 0xf1ffffff.toInt()
            g1 = g
            ei1 = ei
            d4 = d2
        } else {
            i11 = dirty and 0xf1ffffff.toInt()
            if (i6 != 0) {
                di1 = null
            }
            g1 = if (i7 != 0) null else g
            ei1 = if (i9 != 0) null else ei
            d4 = if (i10 != 0) null else d2
        }
        startRestartGroup.q()
        val i12 = i11 shr 3
        val i13 = i12 and 0xe
        val i14 = i13 or ((dirty1 shr 6) and 0x70)
        val e = nd8.o(am, startRestartGroup)
        // Group rule: a 3-bit group reading 4 means changed, 2 or 6 mean unchanged, and any other
        // value asks f(x). For example, 0 xor 6 = 6 > 4 triggers the call, while 2 xor 6 = 4 does
        // not.
        val changedState = (((i14 and 0xe) xor 6) > 4 && startRestartGroup.f(x)) || (i14 and 6) == 4
        var o = startRestartGroup.K()
        val empty = im1.a
        if (changedState || o === empty) {
            val m = m25()
            m.a = yt6(Int.MAX_VALUE)
            m.b = yt6(Int.MAX_VALUE)
            val hf = hf1.V
            val m1 = m6(e, 20.toByte())
            val wc = wc2(m1, hf)
            val j = j6(wc, x, m, 19.toByte())
            val wc1 = wc2(j, hf)
            o = o15(wc1, mv8::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2.toByte())
            startRestartGroup.i0(o)
        }
        val hr = o as hr4
        val i16 = i11 shr 9
        val i17 = i13 or (i16 and 0x70)
        val changedState2 = (((i17 and 0xe) xor 6) > 4 && startRestartGroup.f(x)) || (i17 and 6) == 4
        val changedVertical = (((i17 and 0x70) xor 0x30) > 32 && startRestartGroup.g(z)) || (i17 and 0x30) == 32
        var o1 = startRestartGroup.K()
        if (changedState2 || changedVertical || o1 === empty) {
            o1 = a55(x, z)
            startRestartGroup.i0(o1)
        }
        val y = o1 as y45
        var o2 = startRestartGroup.K()
        if (o2 === empty) {
            o2 = ComposeEffects.D(startRestartGroup)
            startRestartGroup.i0(o2)
        }
        val ew2 = o2 as ew1
        val nt = startRestartGroup.j(bo1.g) as nt3
        val ep1 = if (!(startRestartGroup.j(bo1.y) as Boolean)) nw8.a else ep
        val i20 = i11 and 0x70
        val i21 = dirty1 shl 18
        val i22 = (i11 and 0xfff0) or (i16 and 0x380000) or (i21 and 0x1c00000) or (i21 and 0xe000000) or
            ((dirty1 shl 27) and 0x70000000)
        val changedX = (((i22 and 0x70) xor 0x30) > 32 && startRestartGroup.f(x)) || (i22 and 0x30) == 32
        val changedPadding = (((i22 and 0x380) xor 0x180) > 256 && startRestartGroup.f(tq)) || (i22 and 0x180) == 256
        val changedReverse = (((i22 and 0x1c00) xor 0xc00) > 2048 && startRestartGroup.g(false)) || (i22 and 0xc00) == 2048
        val changedZ = (((i22 and 0xe000) xor 0x6000) > 16384 && startRestartGroup.g(z)) || (i22 and 0x6000) == 16384
        val changedZero = startRestartGroup.d(0)
        val changedDi = (((i22 and 0x380000) xor 0x180000) > 1048576 && startRestartGroup.f(di1)) || (i22 and 0x180000) == 1048576
        val changedEi = (((i22 and 0x1c00000) xor 0xc00000) > 8388608 && startRestartGroup.f(ei1)) || (i22 and 0xc00000) == 8388608
        val changedD4 = (((i22 and 0xe000000) xor 0x6000000) > 67108864 && startRestartGroup.f(d4)) || (i22 and 0x6000000) == 67108864
        val changedG = (((i22 and 0x70000000) xor 0x30000000) > 536870912 && startRestartGroup.f(g1)) || (i22 and 0x30000000) == 536870912
        val changedNt = startRestartGroup.f(nt)
        val changedEp = startRestartGroup.f(ep1)
        val changedAny = changedX || changedPadding || changedReverse || changedZ || changedZero || changedDi ||
            changedEi || changedD4 || changedG || changedNt || changedEp
        var o4 = startRestartGroup.K()
        if (changedAny || o4 === empty) {
            o4 = q55(x, z, tq, hr, g1, d4, ew2, nt, ep1, di1, ei1)
            startRestartGroup.i0(o4)
        }
        val j = o4 as j45
        // z selects a vertical list; this orientation is used both for the f55 modifier and for
        // the layout call.
        val um = if (z) {
            Orientation2.Vertical
        } else {
            Orientation2.Horizontal
        }
        val d5: d06
        if (z2) {
            startRestartGroup.X(-2077147368)
            val changedState3 = (((i12 and 0xe) xor 6) > 4 && startRestartGroup.f(x)) || (i12 and 6) == 4
            val z3 = changedState3 or startRestartGroup.d(0)
            var o5 = startRestartGroup.K()
            if (z3 || o5 === empty) {
                o5 = f55(x)
                startRestartGroup.i0(o5)
            }
            d5 = sv7.O(o5 as f55, x.p, um)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(-2076718545)
            startRestartGroup.p(false)
            d5 = ModifierCompanion.a
        }
        val i23 = i20 == 32
        var o5 = startRestartGroup.K()
        if (i23 || o5 === empty) {
            o5 = b42(x, 2.toByte())
            startRestartGroup.i0(o5)
        }
        val mw = SettingsRowIcon.T(i16 and 0x7e, startRestartGroup, o5 as Action, z)
        ks3.d(
            hr,
            JsonIo.H(
                jc2.N(ima.Z(d.x(x.m).x(x.n), hr, y, um, z2).x(d5), x.o), x, um, cj1, z2, gb, x.g, mw
            ),
            x.q, j, startRestartGroup, 0
        )
    } else {
        startRestartGroup.Q()
        g1 = g
        ei1 = ei
        d4 = d2
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = k55(d, x, tq, z, gb, z2, cj1, di1, g1, ei1, d4, am, i, i2, i3)
    }
}

public fun ScaffoldContent(zj: zj5, yl: Action, am: Callback, yl1: Action, yl2: Action, yl4: Action, d: d06?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-522049988)
    val i1 = i or (if (startRestartGroup.f(zj)) 4 else 2) or (if (startRestartGroup.h(yl)) 32 else 16) or
        (if (startRestartGroup.h(am)) 256 else 128) or (if (startRestartGroup.h(yl1)) 2048 else 1024) or
        (if (startRestartGroup.h(yl2)) 16384 else 8192) or (if (startRestartGroup.h(yl4)) 131072 else 65536) or
        0x180000
    val d3: d06?
    if (startRestartGroup.N(i1 and 1, (0x92493 and i1) != 599186)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            o = lo8()
            startRestartGroup.i0(o)
        }
        val lo = o as lo8
        val f = zj.f
        val s: String?
        if (f == null) {
            startRestartGroup.X(-314199717)
            startRestartGroup.p(false)
            s = null
        } else {
            startRestartGroup.X(821148518)
            s = f.a(0, startRestartGroup)
            startRestartGroup.p(false)
        }
        val e = nd8.o(yl1, startRestartGroup)
        val z = startRestartGroup.f(s) or startRestartGroup.f(e)
        var o1 = startRestartGroup.K()
        if (z || o1 === empty) {
            val r = r70(s, lo, e, null, 2.toByte())
            startRestartGroup.i0(r)
            o1 = r
        }
        ComposeEffects.i(startRestartGroup, o1 as om3, s)
        val b1 = zj.b
        val kk = bu5.L(355095121, eo3(zj, am, 14.toByte()), startRestartGroup)
        val a1 = ModifierCompanion.a
        i68.a(
            a1, b1, yl, yl4, yl2, true, lo, null, null, null, kk, startRestartGroup,
            0x1b0006 or ((i1 shl 3) and 0x380) or ((i1 shr 6) and 0x1c00) or (i1 and 0xe000), 896
        )
        d3 = a1
    } else {
        startRestartGroup.Q()
        d3 = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = z20(zj, yl, am, yl1, yl2, yl4, d3, i)
    }
}

public fun Notice(s: String?, s2: String?, str: String?, str2: String?, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2045822695)
    var i1 = (if (startRestartGroup.f(s)) 4 else 2) or i or (if (startRestartGroup.f(s2)) 32 else 16) or
        (if (startRestartGroup.f(str)) 256 else 128) or (if (startRestartGroup.f(str2)) 2048 else 1024)
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i1 = i1 or (if (startRestartGroup.h(yl)) 131072 else 65536)
    }
    if (startRestartGroup.N(i1 and 1, (0x12493 and i1) != 74898)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            o = nd8.l(false)
            startRestartGroup.i0(o)
        }
        val e = o as e56
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val a1 = ModifierCompanion.a
        val d2 = as9.D(startRestartGroup, a1)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d2)
        val a2 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a2) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s4 = (startRestartGroup.j(a2) as vw).s
        val wk2 = wk1(s4)
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 6.toByte())
            startRestartGroup.i0(o1)
        }
        ComposeEffects.o(o1 as Action, null, wk, null, wk2, null, null, false, bu5.b, startRestartGroup, 100663302, 234)
        val booleanValue = e.value as Boolean
        val l = (-DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a)).toRawBits().toLong() and 0xffffffffL
        val d3 = androidx.compose.foundation.layout.b.t(
            ks3.j(a1, (startRestartGroup.j(a2) as vw).d, bu5.k), 200.0f, 250.0f
        )
        var o2 = startRestartGroup.K()
        if (o2 === empty) {
            o2 = m6(e, 7.toByte())
            startRestartGroup.i0(o2)
        }
        p52.c(
            booleanValue, o2 as Action, d3, l, null, false,
            bu5.L(2090315897, k6(am, yl, s, s2, str, str2, e), startRestartGroup), startRestartGroup, 1572912, 48
        )
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = l6(s, s2, str, str2, am, yl, i, 0.toByte())
    }
}

public fun AccountList(list: List<*>, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(500251470)
    val i1 = (if (startRestartGroup.f(list)) 4 else 2) or i or (if (startRestartGroup.h(am)) 32 else 16) or
        (if (startRestartGroup.h(yl)) 256 else 128)
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        i47.a(
            yl, null, null, bu5.L(-77297384, u6(list, am, 0.toByte()), startRestartGroup), startRestartGroup,
            ((i1 shr 6) and 0xe) or 0x6000
        )
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = v3(list, am, yl, i, 1.toByte())
    }
}

public fun IconButtonRow(d: d06, content: kk1, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(2064964257)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(content)) 32 else 16)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x13) != 18)) {
        IconLayout(d, content, startRestartGroup, (i1 and 0xe) or 0x30 or ((i1 shl 3) and 0x380))
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = cm(d, content, i, 0.toByte())
    }
}

public fun IconLayout(d: d06, kk: kk1?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(771959668)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(null)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (startRestartGroup.h(kk)) 256 else 128)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            val hf = hf1.R
            val bu = bu6(null, hf)
            startRestartGroup.i0(bu)
            o = bu
        }
        val e = o as e56
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 8.toByte())
            startRestartGroup.i0(o1)
        }
        // The action passed here is created once with no keys, which matches
        // rememberAndroidViewRef reading it only when the View changes.
        val bm1 = rememberAndroidViewRef(o1 as Action, startRestartGroup, 0)
        ima.m(k59.b.a(bm1), bu5.L(-291176396, v3(d, e, kk, 4.toByte()), startRestartGroup), startRestartGroup, 56)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = cm(d, kk, i, 1.toByte())
    }
}

public fun Tile(yl: Action, d: d06, hg: hg1?, tq: tq6?, z: Boolean, kk: kk1?, jm: jm1, i: Int, i3: Int) {
    var z = z
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2117310265)
    var dirty = if ((i and 6) == 0) (if (startRestartGroup.h(yl)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.f(d)) 32 else 16)
    }
    var hg2 = hg
    if ((i and 0x180) == 0) {
        dirty = dirty or (if ((i3 and 4) == 0 && startRestartGroup.f(hg)) 256 else 128)
    }
    var tq1 = tq
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if ((i3 and 8) == 0 && startRestartGroup.f(tq)) 2048 else 1024)
    }
    val defaultEnabled = i3 and 0x10
    if (defaultEnabled != 0) {
        dirty = dirty or 0x6000
    } else if ((i and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.g(z)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or (if (startRestartGroup.h(kk)) 131072 else 65536)
    }
    if (startRestartGroup.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        startRestartGroup.S()
        // When bit 0 of i is set and x() returns false, defaults are not applied; only the dirty
        // groups of defaulted arguments are cleared. Otherwise i3 bits 4, 8 and 0x10 substitute
        // the theme colour, 16 padding and z = true.
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            if ((i3 and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            dirty = if ((i3 and 8) != 0) dirty and 0x1c00.inv() else dirty
        } else {
            if ((i3 and 4) != 0) {
                val s = (startRestartGroup.j(ec9.a) as vw).s
                hg2 = wk1(s)
                dirty = dirty and 0x380.inv()
            }
            if ((i3 and 8) != 0) {
                startRestartGroup.j(ec9.c) as AppDimens
                tq1 = hs3.M(16.0f, 0.0f, 2)
                dirty = dirty and 0x1c00.inv()
            }
            if (defaultEnabled != 0) {
                z = true
            }
        }
        startRestartGroup.q()
        val f = zf1.f
        val nr = pr0.c(
            f, hg2!!.a(startRestartGroup), f,
            zf1.b(hg2.a(startRestartGroup), (startRestartGroup.j(ec9.e) as ew).c), startRestartGroup, 0
        )
        val k = bu5.k
        val d3 = androidx.compose.foundation.layout.b.i(d, DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a))
        val shifted = dirty shl 12
        vs5.k(
            yl, d3, z, k, nr, tq1, kk, startRestartGroup,
            (dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x380) or (0x1c00000 and shifted) or (shifted and 0x70000000),
            352
        )
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = or0(yl, d, hg2, tq1, z, kk, i, i3, 0.toByte())
    }
}

public fun LinkItem(yl: Action, kk: kk1, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-1061323141)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.h(yl)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(kk)) 32 else 16)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x13) != 18)) {
        SettingsRowIcon.b(yl, ij2(3), kk, startRestartGroup, (i1 and 0xe) or 0x30 or ((i1 shl 3) and 0x380))
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = mq(yl, kk, i, 5.toByte())
    }
}

public fun Frame(d: d06, hg: hg1?, iw: iw7?, f: Float, kk: kk1?, jm: jm1, i: Int, i2: Int) {
    var f = f
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-77983762)
    val dirty0 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    var hg2 = hg
    val i3 = if ((i2 and 2) == 0 && startRestartGroup.f(hg)) 32 else 16
    var dirty = dirty0 or i3 or 0x80
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if ((i2 and 8) == 0 && startRestartGroup.c(f)) 2048 else 1024)
    }
    val iw1: iw7?
    if (startRestartGroup.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        startRestartGroup.S()
        var i5: Int
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            if ((i2 and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            i5 = dirty and 0x380.inv()
            if ((i2 and 8) != 0) {
                i5 = dirty and 0x1f80.inv()
            }
            iw1 = iw
        } else {
            if ((i2 and 2) != 0) {
                val f1 = (startRestartGroup.j(fc9.c) as gd8).f()
                hg2 = wk1(f1)
                dirty = dirty and 0x70.inv()
            }
            iw1 = kw7.c((startRestartGroup.j(fc9.e) as hd8).a())
            i5 = dirty and 0x380.inv()
            if ((i2 and 8) != 0) {
                f = (startRestartGroup.j(fc9.f) as id8).a()
                i5 = dirty and 0x1f80.inv()
            }
        }
        startRestartGroup.q()
        j09.a(
            d, iw1, hg2!!.a(startRestartGroup), 0L, 0.0f, f, null, kk, startRestartGroup,
            (i5 and 0xe) or ((i5 shl 6) and 0x70000) or 0xc00000, 88
        )
    } else {
        startRestartGroup.Q()
        iw1 = iw
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = fj2(d, hg2, iw1, f, kk, i, i2)
    }
}

public fun filterSelected(list: MutableList<Any>): ArrayList<Any> {
    val list2 = cl1.w(list)
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Every element must be a MemberEntry, or the cast throws ClassCastException. Matching
        // items keep their original order.
        if ((item as MemberEntry).e) {
            list2.add(item)
        }
    }
    return list2
}

@Throws(IOException::class)
public fun moveFileAtomically(file: File, file2: File) {
    val path: Path = file.toPath()
    val path2: Path = file2.toPath()
    val arrayOf = arrayOf(StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    try {
        // With ATOMIC_MOVE, whether an existing target is replaced depends on the file system.
        // Both an unsupported atomic move and FileAlreadyExistsException fall back to a plain,
        // non-atomic replacing move.
        Files.move(path, path2, *arrayOf)
    } catch (nSFE: AtomicMoveNotSupportedException) {
        try {
            Files.move(path, path2, StandardCopyOption.REPLACE_EXISTING)
        } catch (nSFE2: IOException) {
            // If the fallback also fails, the first failure is passed to ExceptionSupport.k before
            // the second one is thrown.
            ExceptionSupport.k(nSFE2, nSFE)
            throw nSFE2
        }
    } catch (nSFE2: FileAlreadyExistsException) {
        try {
            Files.move(path, path2, StandardCopyOption.REPLACE_EXISTING)
        } catch (nSFE: IOException) {
            ExceptionSupport.k(nSFE, nSFE2)
            throw nSFE
        }
    }
}

public fun filterBc3(list: MutableList<Any>): ArrayList<Any> {
    val list2 = cl1.w(list)
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Every element must be a ProductEntry, or the cast throws ClassCastException.
        if (Strings2.C((item as ProductEntry).a, "bc3", true)) {
            list2.add(item)
        }
    }
    return list2
}

/**
 * Keep the keys in step with toKotlinSimpleName. Function0 to Function22 map to kotlin.FunctionN,
 * and any other name gives null.
 */
public fun toKotlinFqName(str: String): String? = when (str) {
    "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
    "java.lang.Integer" -> "kotlin.Int"
    "java.lang.Cloneable" -> "kotlin.Cloneable"
    "java.lang.annotation.Annotation" -> "kotlin.Annotation"
    "java.lang.Comparable" -> "kotlin.Comparable"
    "java.util.Map" -> "kotlin.collections.Map"
    "java.util.Set" -> "kotlin.collections.Set"
    "double" -> "kotlin.Double"
    "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
    "java.lang.CharSequence" -> "kotlin.CharSequence"
    "java.util.Collection" -> "kotlin.collections.Collection"
    "java.lang.Float" -> "kotlin.Float"
    "java.lang.Short" -> "kotlin.Short"
    "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
    "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
    "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
    "int" -> "kotlin.Int"
    "byte" -> "kotlin.Byte"
    "char" -> "kotlin.Char"
    "long" -> "kotlin.Long"
    "boolean" -> "kotlin.Boolean"
    "java.util.List" -> "kotlin.collections.List"
    "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
    "float" -> "kotlin.Float"
    "short" -> "kotlin.Short"
    "java.lang.Character" -> "kotlin.Char"
    "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
    "java.lang.Boolean" -> "kotlin.Boolean"
    "java.lang.Byte" -> "kotlin.Byte"
    "java.lang.Enum" -> "kotlin.Enum"
    "java.lang.Long" -> "kotlin.Long"
    "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
    "java.util.Iterator" -> "kotlin.collections.Iterator"
    "java.util.ListIterator" -> "kotlin.collections.ListIterator"
    "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
    "java.lang.Double" -> "kotlin.Double"
    "java.lang.Number" -> "kotlin.Number"
    "java.lang.Object" -> "kotlin.Any"
    "java.lang.String" -> "kotlin.String"
    "java.lang.Iterable" -> "kotlin.collections.Iterable"
    "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
    "java.lang.Throwable" -> "kotlin.Throwable"
    "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
    else -> functionTypeFqName(str)
}

private fun functionTypeFqName(str: String): String? {
    for (n2 in 0..22) if (str == "kotlin.jvm.functions.Function$n2")
        return "kotlin.Function$n2"
    return null
}

public fun closeSafely(mv: SuspendingJob, e: Throwable?) {
    if (e == null) {
        // starts flushAndClose as a coroutine; a start failure is handed to the completion
        val d = d0(
            1, mv, SuspendingJob::class.java, "flushAndClose",
            "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11.toByte()
        )
        val defaultLogger2 = defaultLogger
        try {
            pl2.a(ExceptionSupport.E(fh4(d)), Unit)
            return
        } catch (e1: Throwable) {
            js3.o(defaultLogger2, e1)
            throw NullPointerException()
        }
    }
    mv.a(e)
}

public fun nullsFirstCompare(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
    // Nulls sort first and two nulls are equal; for example (null, 3) gives -1 and (3, null) gives
    // 1.
    if (comparable == null) {
        return if (comparable2 == null) {
            return 0
        } else -1
    }
    return if (comparable2 == null) {
        1
    } else {
        comparable.compareTo(comparable2)
    }
}

public fun withVariance(uq: uq9, mq2: mq9?): uq9 {
    // A null mq2 or an invariant uq returns uq unchanged. Matching variance gives a plain
    // projection, and any other variance gives a StarProjection.
    if (mq2 == null || uq.a() == g5a.INVARIANT) {
        return uq
    }
    return if (mq2.h() == uq.a()) {
        if (!uq.c()) {
            val qw = uq.b()
            SimpleProjection(qw)
        } else {
            val e = LockedStorage.e
            SimpleProjection(LazyCapture(e, n2(uq, 17.toByte())))
        }
    } else {
        val d = d11(uq)
        val d2 = NullabilityInfo.d
        val z = StarProjection(uq, d, false, d2)
        SimpleProjection(z)
    }
}

public fun createBatteryState(context: Context): BatteryState {
    val v: BatteryProvider = BatteryProvider(context, 1.toByte())
    // Below API 31 the level is 0 and BatteryInfo is not consulted.
    val level = if (Build.VERSION.SDK_INT >= 31) {
        BatteryInfo.a.a(context)
    } else {
        0
    }
    return BatteryState(
        v, BatteryHolder(level)
    )
}
