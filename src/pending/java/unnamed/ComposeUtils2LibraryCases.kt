/*
 * Suspends until a producer closes and then runs a cleanup action, renders bytes as an escaped
 * text literal, picks a view-model owner's creation extras, tests whether a point touches a path
 * or lies inside an ellipse, decodes a JSON object through a discriminator-aware tree reader,
 * reads a charset-decoded string from a segmented buffer, stops on a closed database connection,
 * and converts between Android rectangles and bounds objects. The functions are independent: none
 * calls another and none keeps state, so each can be changed on its own.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import java.io.EOFException
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Library functions of ComposeUtils2, kept out of the build: top-level functions of served libraries
 * that R8 moved into the app's file class (kotlinx.coroutines' awaitClose, protobuf's byte escaping,
 * lifecycle's default creation extras, Compose UI's outline hit tests and rect conversions,
 * kotlinx.serialization's polymorphic JSON decoding, kotlinx-io's readString, the SQLite driver's
 * open check, and a detached-instance factory). Callers use the real library functions.
 */

fun createDetached(): DetachedInstance {
    // Every call builds a new instance, passing null as the only constructor argument.
    return DetachedInstance(null)
}

suspend fun awaitClose(producer: Producer, block: Action) {
    // Compares the calling coroutine's Job with the producer by identity, so the call must come
    // from the producer's own coroutine; from any other coroutine the check fails before any close
    // handler is registered.
    if (coroutineContext[Job] !== producer) {
        Preconditions.checkFailed("awaitClose() can only be invoked from the producer context")
    }
    try {
        // The close handler only resumes this continuation, so the function stays suspended until
        // the producer closes.
        suspendCancellableCoroutine<Unit> { continuation ->
            producer.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        // Runs in finally, so block executes after a normal close and also when the wait is
        // cancelled or throws.
        block.invoke()
    }
}

fun escapeBytes(bytes: ByteView): String {
    // Starting capacity is the byte count, which is exact only when no byte needs escaping;
    // escapes grow the builder.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // Bytes are signed, so values 128 to 255 arrive as negatives, fail the printable range and
        // take the octal branch.
        val value = bytes.byteAt(i).toInt()
        when (value) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> if (value >= 32 && value <= 126) {
                builder.append(value.toChar())
            } else {
                // Non-printable bytes become three-digit octal escapes
                builder.append('\\')
                // Masking the top digit to two bits keeps negative bytes to three digits: -1 gives
                // 3, then 7 and 7, producing \377, while byte 1 produces \001.
                builder.append((((value ushr 6) and 3) + 48).toChar())
                builder.append((((value ushr 3) and 7) + 48).toChar())
                builder.append(((value and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

fun defaultCreationExtras(owner: ViewModelOwner): CreationExtrasData {
    // An owner that supplies its own defaults returns them unchanged; every other owner gets the
    // shared empty instance.
    if (owner is DefaultExtrasOwner) {
        return owner.defaultViewModelCreationExtras
    }
    return EmptyCreationExtras.instance
}

fun hitsPath(path: ShapePath, x: Float, y: Float): Boolean {
    // The probe is a square 0.01 wide centred on the point, so (10, 20) gives 9.995..10.005 by
    // 19.995..20.005.
    val bounds = FloatBounds(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val probe = ShapePaths.create()
    ShapePath.addBounds(probe, bounds)
    val intersection = ShapePaths.create()
    // Combines path and probe with operation 1 into the fresh intersection path, and only that
    // result is tested for emptiness.
    intersection.combine(path, probe, 1)
    val empty = intersection.nativePath.isEmpty
    // Both temporary paths are reset after emptiness is read, so the result has to be captured
    // first.
    intersection.reset()
    probe.reset()
    return !empty
}

fun isInsideEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    // Radii are packed as two float bit patterns: x in the high half, y in the low half
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
    // Uses (dx/rx)^2 + (dy/ry)^2 <= 1 with the boundary counted as inside; radii 2 and 1 with
    // offset (1, 0.5) give 0.25 + 0.25 = 0.5, so the point is inside.
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}

fun decodeWithDiscriminator(
    json: JsonFormat,
    discriminator: String,
    element: JsonObjectElement,
    deserializer: ValueDeserializer
): Any? {
    val descriptor = deserializer.descriptor
    // The descriptor fills two argument positions of the reader together with the discriminator,
    // and the reader then decodes the element with the given deserializer.
    return JsonTreeReader(json, element, descriptor, discriminator, descriptor).decodeValue(deserializer)
}

fun readString(buffer: IoBuffer, byteCount: Long, charset: Charset): String {
    // A byteCount outside 0..Int.MAX_VALUE skips all reading and ends at the out-of-range failure.
    if (byteCount >= 0L && byteCount <= 2147483647L) {
        if (buffer.size < byteCount) {
            throw EOFException("Buffer contains less bytes then required (byteCount: $byteCount, size: ${buffer.size})")
        }
        // Zero is handled after the size check, so an empty request returns an empty string
        // without touching any segment.
        if (byteCount == 0L) {
            return ""
        }
        if (!buffer.exhausted()) {
            val head = buffer.head!!
            val data = head.data
            val pos = head.pos
            val count: Int
            val text: String?
            if (head.limit - pos >= byteCount) {
                count = byteCount.toInt()
                text = String(data, pos, count, charset)
            } else {
                // A count of 0 with null text selects the slow path, and no bytes are skipped.
                count = 0
                text = null
            }
            if (count != 0) {
                if (count < 0) {
                    Preconditions.checkFailed("Returned negative read bytes count")
                }
                if (count > head.size()) {
                    Preconditions.checkFailed("Returned too many bytes")
                }
                // Skips exactly the decoded bytes, so the buffer's read position matches the
                // returned text.
                buffer.skip(count.toLong())
            }
            if (text == null) {
                // Slow path for text spanning segments: byteCount bytes are copied into one array
                // and decoded together, so a character split across segments decodes whole.
                return String(ByteReads.readByteArray(buffer, byteCount.toInt()), charset)
            }
            return text
        }
        // Reached only when exhausted() is true at this point.
        Preconditions.requireFailed("Buffer is empty")
    }
    RangeChecks.outOfRange("byteCount ($byteCount) is not within the range [0..2147483647)")
}

fun ensureOpen(connection: DatabaseConnection) {
    // The connection state's closedFlag is read as an AtomicBoolean; false returns quietly, true
    // leads to the closed-database failure.
    if (!(connection.state.closedFlag as AtomicBoolean).get()) {
        return
    }
    Preconditions.checkFailed("Database is closed")
}

fun toRect(bounds: IntBounds): Rect {
    // Copies the four int edges in left, top, right, bottom order without conversion.
    return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun toRectF(bounds: FloatBounds): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun toFloatBounds(rect: RectF): FloatBounds {
    return FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
}
