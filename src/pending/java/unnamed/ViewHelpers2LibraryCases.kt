/*
 * Gathers Compose, RecyclerView, set and coroutine helpers. renderSelectionHandle and
 * rememberState keep objects in the composer's slots and create them only when a slot is empty or
 * a key argument changes. The three scroll functions derive offset, extent and count from
 * startChild and endChild behind the same empty guard. The set helpers build new LinkedHashSets
 * instead of changing their input, while addUnique and removeAndPruneEmpty grow and shrink a
 * nullable list. invokeWithRetry and invokeWithRetryBody work in two steps keyed by frame.d, and
 * fallbackAllowed is top-level state written only by setLayoutTransitionsEnabled.
 */
@file:JvmName("ViewHelpers2LibraryCases")

package unnamed

import java.lang.Math
import java.lang.NoSuchMethodError
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.evberio.shared.library.origin.R
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Collections

// The library functions that R8 merged into ViewHelpers2; the served libraries replace them, so this
// file stays out of the build.

/** Cleared once the direct call turns out to be missing on an older platform. */
var fallbackAllowed = true

/**
 * dirty merges the caller's flags with bits from impl.d on the direction ordinal (32 or 16) and
 * impl.h on the manager (256 or 128). When impl.N lets the body run, it keeps a drag observer, a
 * position provider and a pointer handler in slots, rebuilding each only when its key changes or
 * the slot still holds im1.a. Otherwise impl.Q() skips the body.
 */
fun renderSelectionHandle(isStart: Boolean, direction: ResizeDirection, manager: SelectionDragObserver, composer: jm1, changed: Int) {
    val impl = composer as do3
    impl.Z(-1344558920)
    val dirty = changed or (if (impl.d(direction.ordinal)) 32 else 16) or (if (impl.h(manager)) 256 else 128)
    if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
        val managerChanged = impl.f(manager)
        var observer = impl.K()
        val empty = im1.a
        if (managerChanged || observer == empty) {
            observer = h89(manager, isStart)
            impl.i0(observer)
        }
        val dragObserver = observer as SyncSession
        val managerInstanceChanged = impl.h(manager)
        var positionProvider = impl.K()
        if (managerInstanceChanged || positionProvider == empty) {
            positionProvider = l89(manager, isStart)
            impl.i0(positionProvider)
        }
        val provider = positionProvider as si6
        // reversed comes from ib9.h on the packed range. The start handle uses the range start as
        // its offset, and the end handle uses the range end.
        val reversed = ib9.h(manager.l().b)
        // The start offset sits in the high 32 bits of the packed range, the end offset in the low ones.
        val offset = (if (isStart) manager.l().b shr 32 else manager.l().b and 0xffffffffL).toInt()
        val state = manager.d
        val layout = state?.d()
        val lineHeight: Float
        // Without a layout, the line height falls back to 0.
        if (layout != null) {
            lineHeight = y07.j(layout.a, offset)
        } else {
            lineHeight = 0.0f
        }
        val observerChanged = impl.h(dragObserver)
        var handlerValue = impl.K()
        if (observerChanged || handlerValue == empty) {
            handlerValue = bj(dragObserver, 8.toByte())
            impl.i0(handlerValue)
        }
        val handler = handlerValue as PointerInputEventHandler
        val base = a06.a
        // Only dirty shifted left by 3 and masked with 0x3f0 is forwarded to os3.m.
        os3.m(provider, isStart, direction, reversed, 0L, lineHeight, s09.a(base, dragObserver, handler), impl, dirty shl 3 and 0x3f0, 16)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    // When the composer returns a scope, b15 built from the same arguments is stored in its d.
    if (scope != null) {
        scope.d = b15(isStart, direction, manager, changed, 2.toByte())
    }
}

/**
 * Returns a list holding element exactly once: a null list becomes a new one, and an element
 * already present is not added again.
 */
fun addUnique(element: Any?, list: ArrayList<Any?>?): ArrayList<Any?> {
    var result = list
    if (result == null) {
        result = ArrayList<Any?>()
    }
    if (!result.contains(element)) {
        result.add(element)
    }
    return result
}

fun ifNotEmpty(value: sc8): sc8 {
    val source = value.a
    // source.b() runs before p is read. A p above 0 returns value; otherwise the shared sc8.c is
    // returned.
    source.b()
    if (source.p > 0) {
        return value
    }
    return sc8.c
}

fun countVisibleItems(state: um7, helper: wm6, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.i, smooth: Boolean): Int {
    // All three scroll helpers return 0 when there are no children, no items or a missing child
    // view. Non-smooth counts positions inclusively, so positions 3 and 7 give 5. Smooth returns
    // the distance from helper.e(startChild) to helper.b(endChild), capped at helper.l().
    if (layoutManager.childCount == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smooth) {
        return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    }
    val extent = helper.b(endChild) - helper.e(startChild)
    return Math.min(helper.l(), extent)
}

fun computeScrollOffset(state: um7, helper: wm6, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.i, smooth: Boolean, reverse: Boolean): Int {
    val minPosition: Int
    val maxPosition: Int
    if (layoutManager.childCount == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    val itemsBefore: Int
    // Reverse counts items after the last child: 100 items with children at 10 to 19 give 100 - 19
    // - 1 = 80, while forward gives 10.
    if (reverse) {
        itemsBefore = Math.max(0, state.b() - maxPosition - 1)
    } else {
        itemsBefore = Math.max(0, minPosition)
    }
    if (!smooth) {
        return itemsBefore
    }
    // Smooth multiplies that count by the average extent per child and adds helper.k() -
    // helper.e(startChild). Ten items before and 500 across 10 children give 500 plus that
    // difference.
    return Math.round(itemsBefore * (Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat()
        / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) + (helper.k() - helper.e(startChild)))
}

fun estimateItemCount(state: um7, helper: wm6, startChild: View?, endChild: View?, layoutManager: androidx.recyclerview.widget.i, smooth: Boolean): Int {
    if (layoutManager.childCount == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smooth) {
        return state.b()
    }
    // Smooth estimates the total as the average extent per child times the item count, so 500
    // across 10 children with 100 items gives 5000.
    return ((helper.b(endChild) - helper.e(startChild)).toFloat()
        / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.b()).toInt()
}

fun isHandleVisible(manager: SelectionDragObserver, isStart: Boolean): Boolean {
    val state = manager.d
    // Returns false when the manager has no state or the state has no coordinates. Otherwise c37.g
    // tests manager.j(isStart) against the bounds from c37.y.
    if (state != null) {
        val coordinates = state.c()
        if (coordinates != null) {
            val bounds = c37.y(coordinates)
            return c37.g(manager.j(isStart), bounds)
        }
    }
    return false
}

/** Copies [set] without the first element equal to [element]. */
fun withoutFirst(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(rr5.O(set.size))
    // The removed flag ensures at most one item equal by eh4.A is dropped, and iteration keeps the
    // original order.
    var removed = 0
    for (item in set) {
        var keep = 1
        if (removed == 0 && eh4.A(item, element)) {
            removed = 1
            keep = 0
        }
        if (keep != 0) {
            result.add(item)
        }
    }
    return result
}

fun minus(set: Set<Any?>, elements: AbstractCollection<*>): Set<Any?> {
    val other = uf1.convertToListIfNotCollection(elements)
    // Empty elements yield a copy through toSet. A Set is probed per item with contains, and any
    // other collection goes through removeAll on a copy.
    if (other.isEmpty()) {
        return yf1.toSet(set)
    }
    if (other is Set<*>) {
        val result = LinkedHashSet<Any?>()
        for (item in set) {
            if (!(other as Set<Any?>).contains(item)) {
                result.add(item)
            }
        }
        return result
    }
    val result = LinkedHashSet<Any?>(set)
    result.removeAll(other)
    return result
}

fun createState(initial: Any?): bu6 {
    val policy = av7.j
    return bu6(initial, policy)
}

fun plusAll(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
    val otherSize = pf1.collectionSizeOrNull(elements)
    val expectedSize: Int
    // Capacity uses the combined size when elements reports one, else twice the set size, so 3
    // items plus an unsized iterable plan for 6.
    if (otherSize != null) {
        expectedSize = set.size + otherSize.toInt()
    } else {
        expectedSize = set.size shl 1
    }
    val capacity = rr5.O(expectedSize)
    val result = LinkedHashSet<Any?>(capacity)
    result.addAll(set)
    uf1.addAll(result, elements)
    return result
}

fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(rr5.O(set.size + 1))
    result.addAll(set)
    // Insertion order is kept, so a new element comes last, and one already present is not moved.
    result.add(element)
    return result
}

/** Keeps one state object across recompositions and refreshes it with [value]. */
fun rememberState(value: Any?, composer: jm1): e56 {
    val impl = composer as do3
    var remembered = impl.K()
    // im1.a marks an empty slot, so the state is created only once. setValue runs on every call,
    // so readers see the latest value.
    if (remembered == im1.a) {
        remembered = createState(value)
        impl.i0(remembered)
    }
    val state = remembered as e56
    state.setValue(value)
    return state
}

fun removeAndPruneEmpty(element: Any?, list: ArrayList<Any?>?): ArrayList<Any?>? {
    if (list != null) {
        list.remove(element)
        // An emptied list comes back as null, so a later addUnique starts a new one.
        if (list.isEmpty()) {
            return null
        }
    }
    return list
}

fun singletonSet(element: Any?): Set<Any?> {
    return Collections.singleton(element)
}

fun setLayoutTransitionsEnabled(group: ViewGroup, enabled: Boolean) {
    // API 29 and up calls v8a.b directly. Below that the call is tried until one NoSuchMethodError
    // turns fallbackAllowed off, after which it is skipped for every group.
    if (Build.VERSION.SDK_INT >= 29) {
        v8a.b(group, enabled)
    } else if (fallbackAllowed) {
        try {
            v8a.b(group, enabled)
        } catch (noSuchMethodError: NoSuchMethodError) {
            fallbackAllowed = false
        }
    }
}

fun encodeString(text: String, charset: Charset): ByteArray {
    val directCharset = f81.a
    // The charset f81.a goes through String.toByteArray. Any other charset encodes the whole
    // string with a fresh encoder through tq0.k.
    if (charset == directCharset) {
        val bytes = text.toByteArray(directCharset)
        return bytes
    }
    return tq0.k(charset.newEncoder(), text, 0, text.length)
}

fun toExtractedText(value: ScreenContext): ExtractedText {
    val extracted = ExtractedText()
    val content = value.a.c
    extracted.text = content
    extracted.startOffset = 0
    extracted.partialEndOffset = content.length
    // A partialStartOffset of -1 reports the whole text rather than a changed range. Selection
    // start and end come from ib9.g and ib9.f on the packed selection.
    extracted.partialStartOffset = -1
    val selection = value.b
    extracted.selectionStart = ib9.g(selection)
    extracted.selectionEnd = ib9.f(selection)
    // Marked single-line when the text holds no line break.
    extracted.flags = if (!wx8.P(value.a.c, '\n')) 1 else 0
    return extracted
}

/** Reads [l] as an unsigned value and converts it to a double. */
fun longToUnitDouble(l: Long): Double {
    // The top 53 bits scaled by 2048, plus the low 11 bits, keep the sign bit as magnitude, so -1
    // gives about 1.8446744073709552E19.
    return (l ushr 11) * 2048.0 + (l and 0x7ffL)
}

fun invokeWithRetry(dispatcher: TypedCodecDispatcher, task: SuspendLambdaTask, continuation: Continuation3): Any? {
    val frame: SuspendContinuation17
    // A frame whose label has the sign bit set is being resumed, so the bit is cleared and the
    // frame reused. Any other continuation gets a new frame that wraps it.
    if (continuation is SuspendContinuation17) {
        val label: Int = continuation.d
        if ((label and Int.MIN_VALUE) != 0) {
            continuation.d = label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SuspendContinuation17(continuation)
        }
    } else {
        frame = SuspendContinuation17(continuation)
    }
    return invokeWithRetryBody(dispatcher, task, frame)
}

private fun invokeWithRetryBody(dispatcher: TypedCodecDispatcher, initialTask: SuspendLambdaTask, frame: SuspendContinuation17): Any? {
    var task: SuspendLambdaTask
    task = initialTask
    val result: Any? = frame.c
    val suspended: Any? = fw1.COROUTINE_SUSPENDED
    val label = frame.d
    // Label 0 is the first entry. The task is saved in frame.a and the label set to 1 before bi.m
    // runs, so a resume enters the second branch.
    if (label == 0) {
        x57.v(result)
        val outcome: Any? = try {
            frame.a = task
            frame.d = 1
            bi.m(SuspendLambdaTaskLibraryCases(task, dispatcher, null, 17.toByte()), frame)
        } catch (error: TimeoutCancellation) {
            return handleRetry(error, task)
        }
        // If bi.m suspended, the marker is returned and the result later arrives through frame.c.
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
    if (label != 1) {
        vla.p("call to 'resume' before 'invoke' with coroutine")
        return null
    }
    // On resume the task comes back from frame.a, and x57.v runs on the stored result before it is
    // returned.
    task = frame.a
    try {
        x57.v(result)
        return result
    } catch (error: TimeoutCancellation) {
        return handleRetry(error, task)
    }
}

/** Swallows only the cancellation raised for [task]; any other one is rethrown. */
private fun handleRetry(error: TimeoutCancellation, task: SuspendLambdaTask): Any? {
    // The match compares error.c with the task's hashCode.
    if (error.c != task.hashCode()) {
        throw error
    }
    return null
}

/** Hands the continuation back to its dispatcher so other work can run first. */
fun awaitYield(continuation: Continuation3): Any? {
    val context = continuation.context
    // ns3.u checks the context first. A continuation that is not an ol2 returns Unit at once
    // without suspending.
    ns3.u(context)
    val dispatched = i61.E(continuation) as? ol2
    val outcome: Any?
    if (dispatched == null) {
        outcome = Unit
    }
    else {
        val dispatcher = dispatched.f
        // When pl2.c holds, the continuation is dispatched with its own context; otherwise with
        // the context plus a wla element. Both branches set the result to Unit and d to 1 before
        // dispatching.
        if (pl2.c(dispatcher, context)) {
            dispatched.i = Unit
            dispatched.d = 1
            dispatcher.h0(context, dispatched)
        }
        else {
            val yieldContext = context.plus(wla(wla.a))
            dispatched.i = Unit
            dispatched.d = 1
            dispatcher.h0(yieldContext, dispatched)
        }
        outcome = fw1.COROUTINE_SUSPENDED
    }
    if (outcome == fw1.COROUTINE_SUSPENDED) {
        return outcome
    }
    return Unit
}
