/*
 * Collects free-standing helpers for several jobs: a cached vector search icon, header name and
 * value checks with a flat name/value header list, byte search and bulk reads on a segmented
 * buffered source, C-style byte escaping, query re-encoding and a frame-driven float animation
 * loop. The animation functions form one path. animateToTarget, animateFromState and
 * animateToFloat build an animation and hand it to runAnimation, which posts frame callbacks on
 * the context's frame clock. updateAnimationFrame advances a scope and copies it into the shared
 * wp state through copyAnimationState before the caller's block runs. searchIcon is the only
 * top-level mutable state and is filled on first use.
 */
@file:JvmName("UiHelpersLibraryCases")

package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import com.evberio.shared.library.origin.R
import com.google.android.material.snackbar.Snackbar
import java.io.EOFException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

// The library functions that R8 merged into UiHelpers; the served libraries replace them, so this
// file stays out of the build.

var searchIcon: u74? = null

/** Returns the duration scale of the context, 1 when none is installed. */
fun requireNonNegativeScale(context: CoroutineContext): Float {
    // Looks up the scale element under the key hh7.V. With none installed the scale is 1, so play
    // time in updateAnimationFrame equals elapsed time.
    val scale = context.get(hh7.V) as j16?
    val w = if (scale != null) scale.w() else 1f
    if (w >= 0f) {
        return w
    }
    e57.b("negative scale factor")
    return w
}

/**
 * Builds the icon on the first call and stores it in searchIcon, so later calls return the same
 * instance without rebuilding the path.
 */
fun filledSearchIcon(): u74 {
    val cached = searchIcon
    if (cached != null) {
        return cached
    }
    val builder = t74("Filled.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
    val emptyPath = u5a.a
    val fill = eq8(zf1.b)
    // The path holds two sub-paths, each ending with a g() call, starting at (15.5, 14) and (9.5,
    // 14).
    val path = ow0(6.toByte())
    path.q(15.5f, 14f)
    path.n(-0.79f)
    path.p(-0.28f, -0.27f)
    path.h(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f)
    path.h(16f, 5.91f, 13.09f, 3f, 9.5f, 3f)
    path.r(3f, 5.91f, 3f, 9.5f)
    path.r(5.91f, 16f, 9.5f, 16f)
    path.i(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f)
    path.p(0.27f, 0.28f)
    path.v(0.79f)
    path.p(5f, 4.99f)
    path.o(20.49f, 19f)
    path.p(-4.99f, -5f)
    path.g()
    path.q(9.5f, 14f)
    path.h(7.01f, 14f, 5f, 11.99f, 5f, 9.5f)
    path.r(7.01f, 5f, 9.5f, 5f)
    path.r(14f, 7.01f, 14f, 9.5f)
    path.r(11.99f, 14f, 9.5f, 14f)
    path.g()
    // Adds the finished path data with the solid fill to the builder before b() produces the icon.
    t74.a(builder, path.b, fill)
    val icon = builder.b()
    searchIcon = icon
    return icon
}

/**
 * Accepts only visible ASCII from 0x21 to 0x7e, so spaces, tabs and control chars fail. For "a b"
 * the check fails at index 1 with 0x20, with the hex code padded to two digits.
 */
fun checkHeaderName(name: String) {
    if (name.length > 0) {
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') {
                "Unexpected char 0x${c.code.toString(16).padStart(2, '0')} at $i in header name: $name"
            }
        }
        return
    }
    // An empty name skips the loop and reaches vla.r with this message.
    vla.r("name is empty")
}

/**
 * Unlike names, values may hold spaces and tabs, and every other char fails; a newline at index 3
 * is reported as 0x0a at 3.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // When lma.m(name) is true, the value itself is left out of the failure message.
        require(c == '\t' || c in '\u0020'..'\u007e') {
            "Unexpected char 0x${c.code.toString(16).padStart(2, '0')} at $i in $name value" +
                if (lma.m(name)) "" else ": $value"
        }
    }
}

/**
 * Returns the absolute index of the first byte equal to byte before endIndex, or -1. It scans what
 * is already buffered, then asks i(offset + 1) for more and resumes from the old buffer size, so
 * bytes already checked are not scanned again.
 */
fun kq8.indexOf(byte: Byte, endIndex: Long = Long.MAX_VALUE): Long {
    if (0L <= endIndex) {
        if (0L != endIndex) {
            var offset = 0L
            while (offset < endIndex && i(1L + offset)) {
                val buffer = c()
                // Limits the scan to endIndex and to the current buffer size.
                val limit = min(min(endIndex, c().d), buffer.d)
                ima.x(buffer.d, offset, limit)
                // Walks the segments from whichever end of the buffer is closer to the offset.
                val index: Long = run {
                    var head = buffer.a
                    if (offset == limit || head == null) {
                        return@run -1L
                    }
                    var segmentOffset = buffer.d
                    // Starts from the tail when the offset lies in the back half. With 100 bytes
                    // buffered and offset 80, 100 - 80 = 20 < 80, so the walk goes backward from
                    // buffer.c through g links.
                    if (segmentOffset - offset < offset) {
                        var segment = buffer.c
                        while (segment != null && segmentOffset > offset) {
                            // Each segment holds c - b bytes, so subtracting moves segmentOffset
                            // to that segment's start.
                            segmentOffset -= segment.c - segment.b
                            if (segmentOffset <= offset) {
                                break
                            }
                            segment = segment.g
                        }
                        if (segmentOffset == -1L) {
                            return@run -1L
                        }
                        // Scans forward through f links, clamping the start to the offset inside
                        // the first segment and the end to the limit. A hit returns segmentOffset
                        // plus the local index.
                        while (limit > segmentOffset) {
                            val found = y07.n(segment!!, byte, max((offset - segmentOffset).toInt(), 0),
                                min(segment.b(), (limit - segmentOffset).toInt()))
                            if (found != -1) {
                                return@run segmentOffset + found
                            }
                            segmentOffset += segment.b().toLong()
                            segment = segment.f
                            if (segment == null || segmentOffset >= limit) {
                                return@run -1L
                            }
                        }
                        vla.p("Check failed.")
                        return 0L
                    } else {
                        // Front half: walks forward from the head, adding segment sizes until the
                        // next segment start would pass the offset.
                        segmentOffset = 0L
                        while (head != null) {
                            val nextOffset = head.c - head.b + segmentOffset
                            if (nextOffset > offset) {
                                break
                            }
                            head = head.f
                            segmentOffset = nextOffset
                        }
                        if (segmentOffset == -1L) {
                            return@run -1L
                        }
                        while (limit > segmentOffset) {
                            val found = y07.n(head!!, byte, max((offset - segmentOffset).toInt(), 0),
                                min(head.b(), (limit - segmentOffset).toInt()))
                            if (found != -1) {
                                return@run segmentOffset + found
                            }
                            segmentOffset += head.b().toLong()
                            head = head.f
                            if (head == null || segmentOffset >= limit) {
                                return@run -1L
                            }
                        }
                        vla.p("Check failed.")
                        return 0L
                    }
                }
                if (index != -1L) {
                    return index
                }
                // Nothing was found in the buffered range, so the scan resumes from the new buffer
                // end once more data arrives.
                offset = c().d
            }
        }
        return -1L
    }
    // A negative endIndex builds an error message by wrapping the value in the prefix and suffix,
    // then hands it to wp0.h.
    val prefix: String
    val suffix: String
    if (endIndex < 0L) {
        prefix = "startIndex (0) and endIndex ("
        suffix = ") should be non negative"
    } else {
        prefix = "startIndex (0) is not within the range [0..endIndex("
        suffix = "))"
    }
    wp0.h(cl1.m(endIndex, prefix, suffix))
    return 0L
}

fun kq8.readByteArray(byteCount: Int): ByteArray? {
    val count = byteCount.toLong()
    // A negative count reports the error through wp0.h and yields null. Every other count, 0
    // included, goes to readByteArrayOrAll.
    if (count >= 0L) {
        return readByteArrayOrAll(byteCount)
    }
    wp0.h(cl1.m(count, "byteCount (", ") < 0"))
    return null
}

/** Reads [byteCount] bytes, or everything the source can supply when it is -1. */
fun kq8.readByteArrayOrAll(byteCount: Int): ByteArray {
    val count: Int
    // -1 reads everything: limit doubles each round, from Int.MAX_VALUE to twice that and so on,
    // while i(limit) reports more data and the buffer stays below Int.MAX_VALUE bytes.
    if (byteCount == -1) {
        var limit = Int.MAX_VALUE.toLong()
        while (c().d < Int.MAX_VALUE && i(limit)) {
            limit = limit shl 1
        }
        // The array size must fit an Int, so a buffer at or over Int.MAX_VALUE bytes fails here.
        check(c().d < Int.MAX_VALUE) { "Can't create an array of size ${c().d}" }
        count = c().d.toInt()
    } else {
        // For a fixed count, O is called with it before the buffer is read.
        O(byteCount.toLong())
        count = byteCount
    }

    val result = ByteArray(count)
    val buffer = c()
    ima.x(count.toLong(), 0L, count.toLong())
    var offset = 0
    // Copies in a loop because one j call may return fewer bytes than asked. A result of -1 means
    // the buffer ran dry and raises EOFException.
    while (offset < count) {
        val read = buffer.j(result, offset, count)
        if (read == -1) {
            throw EOFException("Source exhausted before reading $count bytes. Only $read bytes were read.")
        }
        offset += read
    }
    return result
}

fun d06.withAlpha(value: Float): d06 {
    // Zero leaves the receiver as it is. Any other value goes to ks3.w as a copy with that value
    // and the remaining arguments as given.
    if (value == 0f) {
        return this
    }
    return ks3.w(this, 0f, 0f, 0f, 0f, value, null, false, 1048319)
}

/** Copies the current frame of the animation scope into the animation state. */
fun copyAnimationState(src: pp, dst: wp) {
    // Copies the value, then the velocity element by element into the destination's own vector,
    // then the two frame times and the running flag. The source's last frame time g lands in
    // dst.f, and its finish time h lands in dst.g.
    dst.c.value = src.e.value
    val dstArr = dst.d; val srcArr = src.f
    for (i in 0 until dstArr.b()) { dstArr.e(i, srcArr.a(i)) }
    dst.g = src.h
    dst.f = src.g
    dst.i = src.i.value as Boolean
}

/** Builds a rect from a packed offset and a packed size. */
fun rectFromOffsetAndSize(offset: Long, size: Long): tl7 {
    // Each Long packs two float bit patterns, the first in the high 32 bits and the second in the
    // low 32. The rect is left, top, left + width, top + height, so offset (10, 20) with size (30,
    // 40) gives (10, 20, 40, 60).
    val x = (offset shr 32).toInt()
    val y = (offset and 0xFFFFFFFFL).toInt()
    return tl7(
        java.lang.Float.intBitsToFloat(x),
        java.lang.Float.intBitsToFloat(y),
        java.lang.Float.intBitsToFloat((size shr 32).toInt()) + java.lang.Float.intBitsToFloat(x),
        java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) + java.lang.Float.intBitsToFloat(y)
    )
}

/** Animates a float from [initialValue] to [targetValue], passing every frame's value to [block]. */
suspend fun animateToTarget(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: vp = jc2.X(0f, 0f, null, 7),
    block: om3,
) {
    // The converter turns floats into animation vectors. A null velocity vector falls back to c()
    // on the vector built from initialValue.
    val converter = sv7.q
    val toVector = converter.a
    val velocityVector = toVector.invoke(initialVelocity) as bq?
    val velocity = velocityVector ?: (toVector.invoke(initialValue) as bq).c()
    val animation = l39(animationSpec, converter, initialValue, targetValue, velocity)
    // Long.MIN_VALUE as the start time makes runAnimation take its first frame from the frame
    // clock instead of a fixed time.
    runAnimation(wp(converter, initialValue, velocity, 56), animation, Long.MIN_VALUE, uf7(block, 26.toByte()))
}

/** Runs [animation] frame by frame on the context's frame clock until it finishes. */
suspend fun runAnimation(state: wp, animation: gp, startTime: Long, block: am3) {
    // Samples value and velocity at play time 0 to seed the frame scope. scopeRef holds the
    // current scope, so the frame callbacks, the loop and the cancellation handler all reach the
    // same one.
    val policyKey = i18.V
    val initialValue = animation.f(0L)
    val initialVelocity = animation.b(0L)
    val scopeRef = en7()
    try {
        // With no start time, the first frame callback q91 receives scopeRef and is posted to the
        // context's frame clock through sv7.K(...).E; the loop below then reads the scope from
        // scopeRef.
        if (startTime == Long.MIN_VALUE) {
            val durationScale = requireNonNegativeScale(coroutineContext)
            val firstFrame = q91(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
            if (animation.a()) {
                if (coroutineContext.get(policyKey) != null) {
                    throw ClassCastException()
                }
                sv7.K(coroutineContext).E(firstFrame)
            } else {
                val frame = a30(firstFrame, 13.toByte())
                sv7.K(coroutineContext).E(frame)
            }
        } else {
            // With a known start time, the scope is built directly, its first frame is applied at
            // startTime, and it is stored in scopeRef.
            val scope = pp(initialValue, animation.e(), initialVelocity, startTime, animation.g(), startTime,
                j98(state, 1.toByte()))
            updateAnimationFrame(scope, startTime, requireNonNegativeScale(coroutineContext), animation, state, block)
            scopeRef.a = scope
        }
        // Keeps posting frame callbacks while the scope's running flag is true. The duration scale
        // is re-read every frame, so a changed scale takes effect mid-run.
        while ((scopeRef.a as pp).i.value as Boolean) {
            val durationScale = requireNonNegativeScale(coroutineContext)
            val nextFrame = k09(scopeRef, durationScale, animation, state, block, 0.toByte())
            if (animation.a()) {
                if (coroutineContext.get(policyKey) != null) {
                    throw ClassCastException()
                }
                sv7.K(coroutineContext).E(nextFrame)
            } else {
                val frame = a30(nextFrame, 13.toByte())
                sv7.K(coroutineContext).E(frame)
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the scope stops running, and the state's running flag is cleared only
        // when the scope's last frame time equals state.f, that is, when the state still holds
        // this run's last frame. The exception is then rethrown.
        val current = scopeRef.a as pp?
        if (current != null) {
            current.i.value = false
        }
        val last = scopeRef.a as pp?
        if (last != null && last.g == state.f) {
            state.i = false
        }
        throw e
    }
}

suspend fun animateFromState(state: wp, decaySpec: r52, sequential: Boolean, block: am3) {
    // Starts a decay from the state's current value and velocity. With sequential set, the run
    // starts at state.f, the last frame time; otherwise it waits for the next frame clock time.
    val value = state.c.value
    val velocity = state.d
    val converter = state.a
    runAnimation(state, q52(decaySpec, converter, value, velocity), if (sequential) state.f else Long.MIN_VALUE,
        block)
}

suspend fun animateToFloat(
    state: wp,
    targetValue: Float?,
    animationSpec: vp = jc2.X(0f, 0f, null, 7),
    sequential: Boolean,
    block: am3 = za8(19.toByte()),
) {
    // Works like animateFromState, but heads toward targetValue with animationSpec, starting from
    // the state's current value and velocity.
    val value = state.c.value
    val converter = state.a
    val velocity = state.d
    runAnimation(state, l39(animationSpec, converter, value, targetValue, velocity),
        if (sequential) state.f else Long.MIN_VALUE, block)
}

/** Add a header with trimmed value. */
fun addHeader(builder: ow0, name: String, value: String) {
    // Names and values alternate in one flat list, so header i has its name at 2i and its value at
    // 2i + 1. With entries [a, 1, b, 2], index 1 gives name "b" and value "2"; a slot past the end
    // throws IndexOutOfBoundsException.
    val entries = builder.b
    entries.add(name)
    entries.add(value.trim())
}

/** Build headers from builder. */
fun buildHeaders(builder: ow0): zv3 =
    zv3(builder.b.toTypedArray())

/** Get header name at index. */
fun nameAt(headers: zv3, index: Int): String =
    headers.a.elementAtOrElse(index * 2) { throw IndexOutOfBoundsException("name[$index]") }

/** Get builder for current headers. */
fun toHeadersBuilder(headers: zv3): ow0 {
    // Adds every entry of headers.a to a new builder's list, keeping the alternating name/value
    // layout.
    val builder = ow0(2.toByte())
    builder.b.addAll(headers.a)
    return builder
}

/** Get header value at index. */
fun valueAt(headers: zv3, index: Int): String =
    headers.a.elementAtOrElse(index * 2 + 1) { throw IndexOutOfBoundsException("value[$index]") }

/** Re-encodes every key and value into a new parameter set. */
fun cw3.canonicalizeQuery(): st6 {
    // Builds a fresh parameter set: every key is encoded with argument 15 and each of its values
    // with 11. A key that m0 maps to null keeps an empty value list.
    val builder = cw3(1.toByte())
    for (key in (a as Map<String, *>).keys) {
        val values = m0(key) ?: emptyList()
        val encodedKey = oe1.e(0, 0, 15, key)
        val encodedValues = values.map { oe1.e(0, 0, 11, it) }
        builder.G(encodedKey, encodedValues)
    }
    return builder.y0()
}

fun updateAnimationFrame(scope: pp, frameTime: Long, durationScale: Float, animation: gp,
        state: wp, block: am3) {
    // Play time is the time elapsed since scope.c divided by the scale, so start 1000, frame 1500
    // and scale 2 give 250. A scale of 0 jumps straight to animation.d().
    val playTime = if (durationScale == 0.0f) {
        animation.d()
    } else {
        ((frameTime - scope.c) / durationScale).toLong()
    }
    scope.g = frameTime
    scope.e.value = animation.f(playTime)
    scope.f = animation.b(playTime)
    // Once the animation reports it is finished at this play time, the finish time is set to this
    // frame and the running flag is cleared, which ends runAnimation's loop.
    if (animation.c(playTime)) {
        scope.h = scope.g
        scope.i.value = false
    }
    // The state is updated before block runs, so the block sees this frame's values in the state.
    copyAnimationState(scope, state)
    block.invoke(scope)
}

/** Escapes bytes C-style; unprintable bytes become three-digit octal escapes. */
fun escapeBytes(bs: ByteArray): String {
    // Each byte is read as 0..255. Tab, newline, form feed, return, double and single quote,
    // backslash, bell, backspace and vertical tab get named escapes.
    val builder = StringBuilder(bs.size)
    for (i in bs.indices) {
        val b = bs[i].toInt() and 0xFF
        when (b) {
            '\t'.code -> builder.append("\\t")
            '\n'.code -> builder.append("\\n")
            12 -> builder.append("\\f")
            '\r'.code -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            '\u0007'.code -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            11 -> builder.append("\\v")
            else -> {
                // Any other byte outside printable 32..126 becomes a backslash and three octal
                // digits: 128 gives \200 and 0 gives \000.
                if (b < 32 || b > 126) {
                    builder.append('\\')
                    builder.append((((b ushr 6) and 3) + 48).toChar())
                    builder.append((((b ushr 3) and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                } else {
                    builder.append(b.toChar())
                }
            }
        }
    }
    return builder.toString()
}
