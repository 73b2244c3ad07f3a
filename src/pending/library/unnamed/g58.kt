/*
 * Moves values along one orientation, with each value packed as two 32-bit floats in a Long: the
 * high half is read for Horizontal and the low half for Vertical, and e flips signs. a runs a d58
 * block through g and a.a while i is set, then wraps what is left in i6a. c either passes an
 * adjusted amount to the optional b or runs an f58 block directly. d splits an amount between a
 * parent reached through f.a and the given connection.
 */
package unnamed

import java.lang.Math
import android.view.ViewTreeObserver

import androidx.compose.ui.platform.AndroidComposeView

import java.lang.reflect.Method

import kotlin.Unit

class g58(
    @JvmField var a: b58,
    @JvmField var b: cj?,
    @JvmField var c: gb3?,
    @JvmField var d: um6,
    @JvmField var e: Boolean,
    @JvmField var f: ab6,
    @JvmField val g: a58,
    @JvmField val h: y48,
) {
    /**
     * True only while a() is in progress; a() clears it when it completes, when it resumes and
     * when a step throws.
     */
    @JvmField var i: Boolean = false
    @JvmField var j: Byte = 1
    @JvmField var k: n48 = v48.a
    @JvmField val l: e58 = e58(this)
    @JvmField val m: uf7 = uf7(this, 9)

    fun a(value: Long, completion: zt1): Any? {
        // Reuses the caller's continuation when it is resuming this call.
        val continuation: c58 = if (completion is c58 && (completion.f and Int.MIN_VALUE) != 0) {
            // Clears the sign bit so that the label read below is the plain 0 or 1.
            completion.f -= Int.MIN_VALUE
            completion
        } else {
            c58(this, completion)
        }
        val result = continuation.c
        val suspended = fw1.COROUTINE_SUSPENDED
        val label = continuation.f
        val ref: dn7
        // Label 1 means g suspended earlier and this call is the resume, so ref is restored from
        // the continuation.
        if (label != 0) {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = continuation.a
            try {
                x57.v(result)
            } catch (e: Throwable) {
                i = false
                throw e
            }
        } else {
            x57.v(result)
            ref = dn7()
            ref.a = value
            i = true
            val outcome: Any? = try {
                val priority = k56.Default
                val block = d58(this, ref, value, null)
                continuation.a = ref
                continuation.f = 1
                g(priority, block, continuation)
            } catch (e: Throwable) {
                i = false
                throw e
            }
            if (outcome == suspended) {
                return suspended
            }
        }
        // ref.a starts as value and is shared with the d58 block, so it carries whatever the block
        // left in it.
        i = false
        val remaining = ref.a
        return i6a(remaining)
    }

    /**
     * Decides whether c routes through b: true if a reports d() or c(), otherwise only when b is
     * present and its e() is true.
     */
    fun b(): Boolean {
        if (!a.d() && !a.c()) {
            val effect = this.b
            if (effect == null || !effect.e()) {
                return false
            }
        }
        return true
    }

    fun c(amount: Long, conditional: Boolean, continuation: q09): Any? {
        if (conditional) {
            val current = this.c
            val fallback = v48.a
            // With conditional set and c an i82, nothing is moved and Unit is returned at once.
            if (current is i82) {
                return Unit
            }
        }
        // Axis code 1 is passed for Horizontal and 2 for any other orientation.
        val adjusted = i6a.a(0.0F, 0.0F, if (d == um6.Horizontal) 1 else 2, amount)
        val block = f58(this, null)
        val effect = this.b
        if (effect != null && b()) {
            val outcome = effect.b(adjusted, block, continuation)
            if (outcome == fw1.COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }
        // Without a usable b, the f58 block runs here on the caller's continuation, with d set to
        // the adjusted amount.
        val directBlock = f58(this, continuation)
        directBlock.d = adjusted
        val unit = Unit
        val outcome = directBlock.invokeSuspend(unit)
        if (outcome == fw1.COROUTINE_SUSPENDED) {
            return outcome
        }
        return unit
    }

    fun d(connection: n48, amount: Long, kind: Int): Long {
        val owner = this.f.a
        val noParent: eb6? = null
        val parent: eb6? = if (owner != null) owner.h1() else null
        val zero = 0L
        // The parent, if any, consumes first through I; with no owner or no parent, nothing is
        // pre-consumed.
        val preConsumed: Long = if (parent != null) parent.I(kind, amount) else 0L
        val remaining = ni6.e(amount, preConsumed)
        // remaining is cut to this axis and sign-flipped by f, read as one float by h, passed to
        // connection.a, repacked on the same axis by i and flipped back, so consumed holds only
        // the axis component.
        val consumed = f(i(connection.a(h(f(if (d == um6.Horizontal) ni6.a(remaining, 0.0F, 1) else ni6.a(remaining, 0.0F, 2))))))
        val node: c06 = this.g
        if (node.E) {
            val viewTreeObserver: ViewTreeObserver = (hm0.O(node) as AndroidComposeView).viewTreeObserver
            // Notifies scroll-changed listeners through the hidden dispatch method.
            try {
                // The Method is looked up once and cached in AndroidComposeView.e1; any exception
                // from the lookup or the call is dropped, and the result is unaffected.
                var method: Method? = AndroidComposeView.e1
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    AndroidComposeView.e1 = method
                }
                method.invoke(viewTreeObserver)
            } catch (ignored: Exception) {
            }
        }
        val left = ni6.e(remaining, consumed)
        val ownerAfter = this.f.a
        val parentAfter: eb6? = if (ownerAfter != null) ownerAfter.h1() else noParent
        // The parent gets a second pass with what was consumed and what is left, and the three
        // consumed parts are combined through ni6.f.
        val postConsumed = if (parentAfter != null) parentAfter.a0(consumed, left, kind) else zero
        return ni6.f(ni6.f(preConsumed, consumed), postConsumed)
    }

    fun e(value: Float): Float {
        // Mirrors f for a single float: with e set, 2.5 becomes -2.5.
        return if (e) value * -1.0F else value
    }

    fun f(value: Long): Long {
        if (e) {
            return ni6.g(value, -1.0F)
        }
        return value
    }

    fun g(mode: k56, block: om3, completion: zt1): Any? {
        val outcome = a.a(mode, ak5(this, block, null, 12), completion)
        if (outcome == fw1.COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    /**
     * A Long holding 3.0F bits in its high half and 5.0F bits in its low half gives 3.0 for
     * Horizontal and 5.0 otherwise.
     */
    fun h(value: Long): Float {
        return java.lang.Float.intBitsToFloat(
            (if (d == um6.Horizontal) value shr 32 else value and 0xffffffffL).toInt()
        )
    }

    fun i(value: Float): Long {
        // Both 0.0 and -0.0 compare equal to 0.0F here, so either packs to 0L; any other value
        // fills only this axis's half and leaves the other half zero.
        if (value == 0.0F) {
            return 0L
        }
        if (d == um6.Horizontal) {
            return java.lang.Float.floatToRawIntBits(value).toLong() shl 32
        }
        return java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL
    }

    // Returns the dominant axis component when it matches the orientation, else 0.
    fun j(value: Long): Float {
        val lowBits = (0xffffffffL and value).toInt()
        val abs = Math.abs(java.lang.Float.intBitsToFloat(lowBits))
        val highBits = (value shr 32).toInt()
        val angle = Math.atan2(abs.toDouble(), Math.abs(java.lang.Float.intBitsToFloat(highBits)).toDouble()).toFloat()
        val orientation = this.d
        // The angle reaches 45 degrees when the low part is at least as large as the high part, so
        // a tie counts as vertical; for example, high 1.0 and low 2.0 give about 1.107, which
        // returns 2.0 for Vertical.
        if (angle >= 0.7853981633974483) {
            if (orientation == um6.Vertical) {
                return java.lang.Float.intBitsToFloat(lowBits)
            }
            return 0.0F
        }
        if (orientation == um6.Horizontal) {
            return java.lang.Float.intBitsToFloat(highBits)
        }
        return 0.0F
    }
}
