/*
 * Stand-alone helpers grouped in one file: JSON error text and excerpts, HTTP header arrays,
 * tables from Java class names to Kotlin names, EditorInfo setup, file moves, credential error
 * mapping, rewriting of nested list nodes, and one large UI function. Most functions keep no
 * state. obtainCachedLayout keeps its latest result in the shared CachedLayout.h, and closeSafely
 * uses defaultLogger. normalizeJsonTree is the one fixed chain: it regroups the top-level
 * children, runs normalizeNode bottom-up, then runs replaceChildren with a TagValueMapper.
 */
@file:JvmName("AppHelpersLibraryCases")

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

// The library functions that R8 merged into AppHelpers; the served libraries replace them, so this
// file stays out of the build.

var iconCache: u74? = null

/**
 * Built once when the file's class loads; closeSafely passes it to js3.o when its pl2.a call
 * throws.
 */
val defaultLogger = bj1(2.toByte())

/**
 * q() holds two floats in one long: the upper 32 bits are read when m().e is Horizontal and the
 * lower 32 bits otherwise, so a packed (3.0, 7.0) gives 3.0 horizontally and 7.0 vertically.
 */
public fun mainAxisOffset(n: NestedScrollHandler): Float {
    return if (n.m().e == Orientation2.Horizontal) Float.fromBits((n.q() shr 32).toInt())
    else Float.fromBits((n.q() and 4294967295L).toInt())
}

/**
 * Adds each part only when it is present: with i = 5, s = "Expected quote", s1 = "$.a" and the
 * rest null, the result is "Unexpected JSON token at offset 5: Expected quote at path: $.a"; a
 * negative i drops the offset prefix.
 */
public fun buildJsonErrorMessage(i: Int, s: String, s1: String?, s2: String?, s3: String?): String {
    val stringBuilder = StringBuilder()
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

/**
 * Reuse goes in this order: the caller's yy1, then the shared CachedLayout.h, and only then a new
 * CachedLayout. gy and ng must be the same objects, while the resolved defaults and the density
 * are compared by value.
 */
public fun obtainCachedLayout(yy1: CachedLayout?, gy: gy4, rb: ShapeSpec, cc: DensityScope, ng: ng3): CachedLayout {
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
    // The newest build replaces CachedLayout.h, so all callers share one slot and a call with
    // other inputs replaces the stored layout.
    CachedLayout.h = cachedLayout2
    return cachedLayout2
}

public fun withLayoutModifier(d: d06, zg: zg4): d06 = (d.x(vg4(zg)))

/**
 * The reported position is u1.b - 1, one before u1.b.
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
 * When n.r() is true the value tested is -f; otherwise it is mainAxisOffset(n) and f is ignored.
 * The result is true when that value is not above 0, so 0, negative values and NaN all give true;
 * r() true with f = 3 tests -3.
 */
public fun isOffsetNotPositive(n: NestedScrollHandler, f: Float): Boolean = !((if (n.r()) -f else mainAxisOffset(n)) > 0f)

/**
 * With no extra arguments, the first value is returned unchanged.
 */
public inline fun maxOf(i: Int, vararg iss: Int): Int {
    var result: Int = i
    for (i1 in iss) result = Math.max(result, i1)
    return result
}

/**
 * Input shorter than 200 characters is returned unchanged. For a 300-character input with i = 100
 * the window is 70 to 130, giving "....." plus 60 characters plus "....."; with i = 10 the start
 * clamps to 0 and no leading marker is added.
 */
public fun truncateAroundIndex(i: Int, sequence: CharSequence): CharSequence {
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
        // When i is -1, the excerpt is the last 60 characters after a leading marker.
        val n2 = sequence.length - 60
        if (n2 > 0) {
            return "....." + sequence.subSequence(n2, sequence.length).toString()
        }
    }
    return sequence
}

/**
 * The key clause appears only when s is non-null; the number is appended through its own string
 * form, so NaN or Infinity shows as written.
 */
public fun specialFloatingPointMessage(s: String?, number: Number): String {
    return tma.f(
        StringBuilder("Unexpected special floating-point value ").append(number), if (s != null) tma.c(" with key ", s, ". ") else ". ", "By default, non-finite floating point values are prohibited because they do not conform JSON specification."
    )
}

/**
 * When every top-level child is an ArrayNodeMarker, each child's own list is wrapped in a single
 * RemoteViewsNode unless it already has exactly one element; otherwise the top-level list itself
 * is wrapped the same way. An empty top-level list fails the first test and, with size 0, gets one
 * empty RemoteViewsNode. normalizeNode runs before replaceChildren, so the mapper sees the
 * regrouped tree.
 */
public fun normalizeJsonTree(vp: vp7) {
    val c = vp.c
    if (c.isNotEmpty() && c.all { it is ArrayNodeMarker }) {
        for (value in c) {
            val c2 = (value as ArrayNodeMarker).c
            val size = c2.size
            if (size != 1) {
                val s2: IndentedListBase = RemoteViewsNode()
                // Elements are copied out before clear, because clearing first would leave nothing
                // to move; the list then holds only the new node.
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
    normalizeNode(vp)
    replaceChildren(vp, TagValueMapper(18.toByte()))
}

/**
 * Children are handled before their parent, so a marker a child gains here is already present when
 * the parent checks its children.
 */
public fun normalizeNode(cw: IndentedListBase) {
    val c = cw.c
    for (value in c) {
        if (value is IndentedListBase) {
            normalizeNode(value)
        }
    }

    // A missing width entry counts as WrapFlex.a, so a node without an explicit width is treated
    // as wrapping.
    val entry = cw.c().a(null, Keys.M) as ModifierEntry?
    val defaultFlex: Flex = WrapFlex.a
    // a wrapping container takes the marker width when any child has it
    if ((if (entry != null) entry.a else defaultFlex) is WrapFlex && c.isNotEmpty()) {
        for (child in c) {
            val mod = (child as ListNode).c().a(null, Keys.O) as ModifierEntry?
            if (mod?.a is Marker) {
                // One marked child is enough; the loop stops at the first one.
                cw.b(cw.c().d(ModifierEntry(Marker.a)))
                break
            }
        }
    }
    // Height follows the width rule, using Keys.N on the parent and Keys.P on the children; the
    // width and height outcomes do not depend on each other.
    val sizeEntry = cw.c().a(null, Keys.N) as SizeEntry?
    if ((if (sizeEntry != null) sizeEntry.a else defaultFlex) is WrapFlex && c.isNotEmpty()) {
        for (child in c) {
            val mod = (child as ListNode).c().a(null, Keys.P) as SizeEntry?
            if (mod?.a is Marker) {
                cw.b(AppHelpersLayout.withMarkerHeight(cw.c()))
                // Returning here ends the function, since no steps follow.
                return
            }
        }
    }
}

/**
 * Flattens the map into one array of alternating names and values in the map's iteration order, so
 * {"A": "1", "B": "2"} becomes ["A", "1", "B", "2"]. Each pair is passed through Strings.C0 and
 * then checked, name first.
 */
public fun toHeaders(map: MutableMap<String, String>): MethodOptions {
    val ss = arrayOfNulls<String>(map.size shl 1)
    var i = 0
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

/**
 * Requires an even number of arguments and no null element; either failure goes through
 * Preconditions.r and returns null without building anything.
 */
public fun headersOf(vararg ss: String?): MethodOptions? {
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
            // Each element is passed through Strings.C0 before the pair checks below.
            ss2[i] = Strings.C0(ss1[i]!! as CharSequence).toString()
            ++i
        } else {
            Preconditions.r("Headers cannot be null")
            return null
        }
    }
    // last is the start index of the final pair to check; a negative value skips the loop.
    val last = MathUtils.p(0, ss2.size - 1, 2)
    if (last >= 0) {
        var step = 0
        while (true) {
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
 * Keeps two remembered values in order. A ViewRef for the current View is rebuilt when f(view2) is
 * true or the slot holds im1.a. A ViewRefCallback built from that ViewRef is rebuilt when
 * h(viewRef3) is true. Both go to ComposeEffects.d, and the ViewRef is returned.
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
 * Maps a JVM class name to a Kotlin simple name. Primitive and boxed forms share a name, so "int"
 * and "java.lang.Integer" both give "Int", and every companion-object class gives "Companion". The
 * keys must stay in step with toKotlinFqName; anything unmatched goes to functionTypeName.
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

/**
 * Only arities 0 to 22 are recognised: "kotlin.jvm.functions.Function3" gives "Function3", and
 * Function23 gives null.
 */
private fun functionTypeName(str: String): String? {
    for (n in 0..22) if (str == "kotlin.jvm.functions.Function$n")
        return "Function$n"
    return null
}

/**
 * The block returns COROUTINE_SUSPENDED in every case, so the caller does not continue until
 * something resumes the continuation handed to g8.
 */
public suspend fun suspendAndFail(e: Exception) {
    // hands the exception to the default dispatcher and suspends the caller
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        vl2.a.e0(continuation.context, g8(continuation, e, false, 5.toByte()))
        COROUTINE_SUSPENDED
    }
}

/**
 * Each exact type string maps to one exception class built with the message. The public-key DOM
 * type goes through PublicKeyDomException.create and falls back to xp3 when a
 * TypeMismatchException is thrown. Every other string becomes xp3 with the original message.
 */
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
    if (Strings2.J(s, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
        // The DOM path needs the message as a String, so it is converted once here; a null message
        // stays null.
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

/**
 * Each child is replaced by what tv returns, and the recursion descends into the replacement, not
 * the old child. Only set is used on the list, so its size stays fixed during the loop and i keeps
 * matching the iteration position.
 */
public fun replaceChildren(cw: IndentedListBase, tv: TagValueMapper) {
    val c = cw.c
    var i = 0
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
 * Fills info from z in a fixed order: IME action, hint locales, input type and its flags,
 * selection, text, a fixed ime flag, then the stylus handwriting settings. An unknown action or
 * keyboard type returns early through Preconditions.p, and the fields set before that point stay
 * set.
 */
public fun applyEditorInfo(info: EditorInfo, sequence: CharSequence, l: Long, z: ImeConfig) {
    val e = z.e
    info.imeOptions = when (e) {
        1 -> {
            // Action 1 gives 6 when z.a is true and 0 otherwise, so it depends on the same flag
            // that is tested again further down.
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
    // Hint locales are cleared when f equals LocaleListKey.d; otherwise each entry in f.a adds its
    // Locale, in order.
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
            // At this exit imeOptions and hintLocales have already been written, but inputType has
            // not.
            Preconditions.p("Invalid Keyboard Type")
            return
        }
    }
    var inputType = info.inputType
    val value10 = z.a
    // When z.a is false, a type whose low four bits equal 1 gets 131072, and action 1 then also
    // adds 1073741824 to imeOptions.
    if (!value10) {
        if (inputType and 15 == 1) {
            inputType = inputType or 131072
            info.inputType = inputType
            if (z.e == 1) {
                info.imeOptions = info.imeOptions or 1073741824
            }
        }
    }
    // The capitalization flag chosen by z.b and the 32768 flag from z.c are added only when the
    // low four bits equal 1; a z.b outside 1 to 3 adds nothing.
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
    // l holds the selection: with l = (3 shl 32) or 7, the start is 3 and the end is 7.
    info.initialSelStart = (l shr 32).toInt()
    info.initialSelEnd = (l and 0xFFFFFFFFL).toInt()
    EditorSupport.setText(info, sequence)
    info.imeOptions = info.imeOptions or 33554432
    // stylus handwriting is not offered for password keyboard types
    if (EditorFlags.a) {
        if (d != 7 && d != 10 && d != 8 && d != 23 && d != 24 && d != 25) {
            if (Build.VERSION.SDK_INT >= 35) {
                StylusSupport.setStylusHandwriting(info, true)
            }
            // extras can be null, so a Bundle is created and attached before the flag is stored;
            // each branch repeats this step.
            var bundle = info.extras
            if (bundle == null) {
                bundle = Bundle()
                info.extras = bundle
            }
            bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true)
            // Seven gesture types are supported, but previews are offered only for the first four.
            val listOf4 =
                listOf(SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java, RemoveSpaceGesture::class.java)
            info.setSupportedHandwritingGestures(listOf4)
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

/**
 * Walks each list's children by index and returns every action tag found, grouped by keyed name in
 * first-seen order. A tag "open" on child 2 is keyed "open+2", and that child's modifier list is
 * rewritten to carry the keyed tag. A nested list's tags are collected into their own map and then
 * appended here. Because the index counts within each parent, tags at different levels can share a
 * key and one list.
 */
public fun collectTagValues(cw: IndentedListBase): LinkedHashMap<String, MutableList<Any?>> {
    val c = cw.c
    val linkedHashMap = LinkedHashMap<String, MutableList<Any?>>()
    for ((index, value) in c.withIndex()) {
        val qv = value as ListNode
        val moduleList: ModifierList = qv.c()
        // When moduleList.b(ue2.T) is false, the whole list becomes the right side with no tag.
        val left = if (moduleList.b(ue2.T)) {
            moduleList.a(TagPair(null, EmptyModifierList.a), Keys.L) as TagPair<*, *>
        } else {
            TagPair(null, moduleList)
        }
        val tagEntry = left.a as q8?
        val right = left.c as ModifierList
        val action = tagEntry?.a
        // A tag entry whose value is not an ActionTag is treated as absent.
        val pair = if (action is ActionTag) {
            TagPair(action, right)
        } else {
            TagPair(null, right)
        }
        val actionTag = pair.a as ActionTag?
        val right2 = pair.c as ModifierList
        // A child's action is keyed anew with its index, stored under that key, and put back on the child.
        if (actionTag != null) {
            val keyed = ActionTag(actionTag.a + "+" + index, actionTag.b)
            linkedHashMap.getOrPut(keyed.a) { ArrayList() }.add(keyed)
            qv.b(right2.d(q8(keyed)))
        }
        if (qv is IndentedListBase) {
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

/**
 * A cb4 is rebuilt with each pair from ArrayUtils.V0(zq.c, zq.b) passed through withVariance, with
 * true as the last argument; any other type is wrapped in BaseTransformer with kind 0.
 */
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

/**
 * Writes all of bs in one call, then runs JsonIo.t on the same job.
 */
public suspend fun writeBytes(mv: SuspendingJob, bs: ByteArray) {
    mv.d().M(bs.size, bs)
    JsonIo.t(mv)
}

/**
 * Starts the job first, then passes a DeferredAction for du to job.K, and returns du and the job
 * together.
 */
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

/**
 * The hint names the builder setting that allows such values; the message comes from
 * specialFloatingPointMessage.
 */
public fun nonFiniteNumberError(s: String?, number: Number): JsonHintException {
    return JsonHintException(
        specialFloatingPointMessage(s, number),
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10
    )
}

/**
 * The message names the type returned by cb.h() and its kind.
 */
public fun mapKeyKindError(cb: cb8): JsonHintException {
    val s = "Value of type '" + cb.h() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + cb.kind + "'"
    cb.h()
    return JsonHintException(
        s,
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
        null, 8
    )
}

/**
 * Tries an atomic replacing move first and falls back to a plain replacing move when the atomic
 * move is not supported or the target already exists. If the fallback also fails, both exceptions
 * go to ExceptionSupport.k and the fallback's exception is thrown.
 */
@Throws(IOException::class)
public fun moveFileAtomically(file: File, file2: File) {
    val path: Path = file.toPath()
    val path2: Path = file2.toPath()
    val arrayOf = arrayOf(StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    try {
        Files.move(path, path2, *arrayOf)
    } catch (nSFE: AtomicMoveNotSupportedException) {
        try {
            Files.move(path, path2, StandardCopyOption.REPLACE_EXISTING)
        } catch (nSFE2: IOException) {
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

/**
 * Uses the same keys as toKotlinSimpleName but returns full names: collection interfaces go under
 * kotlin.collections, Map$Entry becomes kotlin.collections.Map.Entry, and each companion-object
 * class becomes its type's Companion, as in "kotlin.Int.Companion".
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

/**
 * "kotlin.jvm.functions.Function3" gives "kotlin.Function3"; arities above 22 give null.
 */
private fun functionTypeFqName(str: String): String? {
    for (n2 in 0..22) if (str == "kotlin.jvm.functions.Function$n2")
        return "kotlin.Function$n2"
    return null
}

/**
 * A null e starts flushAndClose through d0; a non-null e is passed to mv.a, and flushAndClose is
 * not started.
 */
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

/**
 * Nulls sort first: (null, null) gives 0, (null, "a") gives -1, ("a", null) gives 1, and two
 * non-null values use compareTo.
 */
public fun nullsFirstCompare(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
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

/**
 * A missing mq2 or an INVARIANT uq is returned unchanged. When mq2.h() matches uq.a(), the result
 * is a SimpleProjection of uq.b(), or of a LazyCapture when uq.c() is true; otherwise uq is
 * wrapped in a StarProjection.
 */
public fun withVariance(uq: uq9, mq2: mq9?): uq9 {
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

/**
 * Passes hr, a modifier chain built from d and x, and a remembered q55 state to ks3.d. i and i2
 * hold three bits per parameter, and i3 marks which optional arguments default to null. The body
 * rebuilds or reuses its remembered values in a fixed order, or skips them all. In every case it
 * stores a k55 holding every argument of this call.
 */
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
    // i holds one 3-bit field per parameter. When d's field (bits 0-2) is 0, dirty gets 4 if f(d)
    // is true and 2 if not, so i = 0 with f(d) true gives 4. The checks that follow do the same
    // for each next field: x at 0x30, tq at 0x180, and so on.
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
    // This field gets 0x2000000 without any check.
    if ((i and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    val i6 = i3 and 0x200
    var di1 = di
    // Bit 0x200 of i3 marks di as defaulted, which fills its field with 0x30000000 and skips the
    // check; bits 0x400, 0x800 and 0x1000 do the same in dirty1 for g, ei and d2.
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
        // When bit 0 of i is set and x() is false, the given g, ei and d2 are used unchanged;
        // otherwise each defaulted one becomes null.
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            // Both paths clear the field at 0xe000000 in i11.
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
        // i14 combines x's field from i11 with am's field from dirty1; these decide below whether
        // hr is rebuilt.
        val i14 = i13 or ((dirty1 shr 6) and 0x70)
        val e = nd8.o(am, startRestartGroup)
        val changedState = (((i14 and 0xe) xor 6) > 4 && startRestartGroup.f(x)) || (i14 and 6) == 4
        var o = startRestartGroup.K()
        val empty = im1.a
        if (changedState || o === empty) {
            val m = m25()
            // Both values start at Int.MAX_VALUE before being captured into the chain that
            // produces hr.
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
        // y is rebuilt when x's or z's field signals a change, or when nothing has been stored
        // yet.
        if (changedState2 || changedVertical || o1 === empty) {
            o1 = a55(x, z)
            startRestartGroup.i0(o1)
        }
        val y = o1 as y45
        var o2 = startRestartGroup.K()
        // ew2 is built once and reused on every later pass.
        if (o2 === empty) {
            o2 = ComposeEffects.D(startRestartGroup)
            startRestartGroup.i0(o2)
        }
        val ew2 = o2 as ew1
        val nt = startRestartGroup.j(bo1.g) as nt3
        // ep1 is nw8.a when the value read for bo1.y is false, and null otherwise.
        val ep1 = if (!(startRestartGroup.j(bo1.y) as Boolean)) nw8.a else ep
        val i20 = i11 and 0x70
        val i21 = dirty1 shl 18
        // i22 rearranges the fields of i11 and dirty1 so each input to q55 is tested at its own
        // bit position.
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
        // The q55 state is rebuilt when any of the checks above is true or nothing has been stored
        // yet.
        if (changedAny || o4 === empty) {
            o4 = q55(x, z, tq, hr, g1, d4, ew2, nt, ep1, di1, ei1)
            startRestartGroup.i0(o4)
        }
        val j = o4 as j45
        val um = if (z) {
            Orientation2.Vertical
        } else {
            Orientation2.Horizontal
        }
        val d5: d06
        // When z2 is true the extra modifier comes from f55(x), x.p and the orientation; when it
        // is false it is ModifierCompanion.a.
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
        // o5 is rebuilt only when x's field in i11 equals 32, or when nothing has been stored yet.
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
        // When the body is skipped, the given g, ei and d2 pass unchanged into the stored k55.
        startRestartGroup.Q()
        g1 = g
        ei1 = ei
        d4 = d2
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // k55 captures the original i, i2 and i3 together with the resolved di1, g1, ei1 and d4,
        // so it holds every argument of this call.
        scopeUpdateScope.d = k55(d, x, tq, z, gb, z2, cj1, di1, g1, ei1, d4, am, i, i2, i3)
    }
}
