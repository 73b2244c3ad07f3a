/*
 * Dispatches on caseId to callbacks that combine captured with one or two call arguments. These
 * include snapshot apply observers that queue changed states and wake a waiter, and a
 * coroutine-context fold that checks where a flow emission comes from. Others copy and filter
 * headers, search for a delimiter, read menu labels, and pack alignment offsets into a Long. Any
 * caseId not listed, not only the vertical case, runs the else branch and casts captured to
 * VerticalAlign. Cases 4 and 12 decide under a lock and act on the decision only after releasing
 * it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.ScatterSetWrapper
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.PopupLayout
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.bc4.feature.web.ui.chat.PingFragment
import com.evberio.shared.feature.devtools.R
import dev.hotwire.navigation.fragments.HotwireFragment
import dev.hotwire.navigation.navigator.Navigator

/**
 * Library cases of ComposeLambdaDispatcher, kept out of the build: lambdas of Compose (Popup content,
 * Recomposer and snapshot apply observers, text-classification menu labels, alignment offsets),
 * kotlinx.coroutines (flow context check), Ktor (header merging) and the Kotlin standard library
 * (delimiter search) that R8 merged into the app's class. The libraries construct their own
 * lambdas, never ComposeLambdaDispatcher with these kinds.
 */
class ComposeLambdaDispatcherLibraryCases(
    @JvmField val captured: Any?,
    @JvmField val caseId: Byte
) {
    /**
     * p1 and p2 are cast per case, and a wrong type throws ClassCastException. Cases that take one
     * argument ignore p2.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId.toInt()) {
            2 -> {
                val popup = captured as PopupLayout
                val composable = p1 as ComposableImpl
                // The flags come from ChangedFlags.update(1) rather than from p2, which this case
                // ignores.
                popup.a(ChangedFlags.update(1), composable)
                return Unit
            }
            4 -> {
                val recomposer = captured as SnapshotRecomposer
                val changed = p1 as Set<Any?>
                var continuation: ResumableContinuation? = null
                synchronized(recomposer.stateLock) {
                    // This compares enum order: below Idle, the changed set is dropped,
                    // pendingChanges is untouched and no continuation is resumed.
                    if ((recomposer.currentState.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val pending = recomposer.pendingChanges
                        // For a ScatterSetWrapper, the backing set's metadata is scanned directly
                        // instead of iterating the Set interface. Both paths keep the same
                        // elements.
                        if (changed is ScatterSetWrapper) {
                            val scatterSet = changed.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Metadata with fewer than two entries gives a lastGroup below 0, so
                            // nothing is scanned.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Skip groups in which no slot holds an element
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // Every group but the last gets 8 slots, and the last gets
                                        // 7. For example, group 0 with lastGroup 2 gives
                                        // (-2).inv() ushr 31 = 0 and so 8 slots, while group 2
                                        // gives (0).inv() ushr 31 = 1 and so 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A slot whose low metadata byte is below 128 is read
                                            // as an element at index group * 8 + slot.
                                            if ((slots and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // Every element is kept except an ObservedState
                                                // whose isReadIn(1) is false, the same rule as the
                                                // plain loop below.
                                                if (element !is ObservedState || element.isReadIn(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // Fewer than 8 slots means the last group was just
                                        // scanned, so the scan ends.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is ObservedState && !element.isReadIn(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        continuation = recomposer.takeAwaitingContinuation() as ResumableContinuation?
                    }
                }
                // resumeWith runs after the synchronized block, so stateLock is no longer held
                // while the waiter resumes.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            5 -> {
                val guard = captured as FlowCollectorGuard
                // count is the running fold value, and the value returned below is the next one.
                var count = p1 as Int
                val element = p2 as ContextElement
                val key = element.key
                val collectElement = guard.collectContext.get(key)
                // The Job element is checked by ancestry rather than equality, so an emission from
                // a scope coroutine inside the collector's job still passes.
                if (key === JobKeyHolder.key) {
                    val collectJob = collectElement as CoroutineJob?
                    var job: CoroutineJob? = element as CoroutineJob
                    var emissionParent: CoroutineJob? = null
                    // Walk up through scope coroutines until the collector's job or another job is reached
                    while (job != null) {
                        if (job === collectJob || job !is ScopedCoroutine) {
                            emissionParent = job
                            break
                        }
                        // The parent handle is read with a volatile Unsafe read at
                        // parentHandleOffset. A null handle ends the walk with emissionParent left
                        // null.
                        val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(job, JobOffsets.parentHandleOffset) as ParentHandle?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        job = null
                    }
                    // With no collector job, a walk ending at a null handle leaves both values
                    // null and passes. With a collector job, reaching a different non-scope job
                    // throws.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A Job element adds to the count only when the collect context also has a
                    // job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that differs from the collect context's entry forces
                    // Int.MIN_VALUE, and later increments from the remaining elements leave it
                    // negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            12 -> {
                val observer = captured as ReadObservation
                val changed = p1 as Set<Any?>
                var channel: SignalChannel? = null
                synchronized(observer.lock) {
                    val readSet = observer.readSet
                    if (readSet == null) {
                        // With no read set, only singleRead is checked against the changed set.
                        if (changed.contains(observer.singleRead)) {
                            channel = observer.invalidations
                        }
                    } else {
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var slots = metadata[group]
                                // Skip groups in which no slot holds an element
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The first changed element found selects the channel, and
                                        // break@scan leaves both loops, so later elements are not
                                        // tested.
                                        if ((slots and 0xffL) < 128L && changed.contains(elements[(group shl 3) + slot])) {
                                            channel = observer.invalidations
                                            break@scan
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // trySend runs outside the lock, and only when a read value changed.
                channel?.trySend(Unit)
                return Unit
            }
            14 -> {
                val observer = captured as ChangeObserver
                val changed = p1 as Set<*>
                val pending = observer.pendingChanges
                retry@ while (true) {
                    val old = pending.get()
                    val updated: Collection<*>
                    // Notifications are merged without a lock: a first set A is stored as is, a
                    // set B then makes the list [A, B], and a set C makes [A, B, C].
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = listOf(old, changed)
                    } else {
                        // Any other stored type is reported, and this call returns null without
                        // storing the set.
                        if (old !is List<*>) {
                            ErrorReporter.report("Unexpected notification")
                            UnreachableSignal.raise()
                            return null
                        }
                        updated = old + listOf(changed)
                    }
                    // Start over when another thread replaced the pending value first
                    while (!pending.compareAndSet(old, updated)) {
                        // A failed compareAndSet while the value still equals old is simply tried
                        // again with the same updated value.
                        if (pending.get() !== old) {
                            continue@retry
                        }
                    }
                    // A notification merged while claimScheduling returns false schedules nothing
                    // and relies on the pending value stored above.
                    if (observer.claimScheduling()) {
                        observer.scheduler.invoke(NoArgLambdaDispatcher(observer, 29.toByte()))
                    }
                    return Unit
                }
            }
            15 -> {
                val holder = captured as Store
                val key = p1 as String
                val value = p2 as List<*>
                holder.putAllValues(key, value)
                return Unit
            }
            16 -> {
                val delimiters = captured as CharArray
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                // ignoreCase is false, so characters must match exactly. The length in the pair is
                // 1 because each delimiter is one character: delimiters [','] on "a,b" from index
                // 0 give (1, 1), and no match gives null.
                val index = input.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            17 -> {
                val classification = captured as TextClassification
                val composable = p1 as ComposableImpl
                composable.startReplaceGroup(950061013)
                // label is nullable, and Kotlin's toString on a null receiver yields the text
                // "null", which this case then returns.
                val label: CharSequence? = classification.label
                val text = label.toString()
                // The replace group started above is ended before the text is returned, keeping
                // group start and end paired.
                composable.end(false)
                return text
            }
            18 -> {
                val action = captured as RemoteAction
                val composable = p1 as ComposableImpl
                composable.startReplaceGroup(-1376593684)
                // This follows the same pattern as case 17, with the action's title as the text.
                val title = action.title.toString()
                composable.end(false)
                return title
            }
            19 -> {
                val host = captured as ComposeContentHost
                val composable = p1 as ComposableImpl
                // As in case 2, the flags come from ChangedFlags.update(1) and p2 is ignored.
                host.Content(ChangedFlags.update(1), composable)
                return Unit
            }
            24 -> {
                val request = captured as RequestBuilder
                val name = p1 as String
                val values = p2 as List<*>
                // All values for the name are passed at once to the request's headers.
                request.headers.putAllValues(name, values)
                return Unit
            }
            26 -> {
                val feature = captured as HeaderFilterAction
                val name = p1 as String
                val values = p2 as List<*>
                // Matching uses exact string equality, so Content-Length and Content-Type are
                // skipped only in this letter case, and other spellings go through the rules
                // below.
                when (name) {
                    "Content-Length", "Content-Type" -> {}
                    else -> {
                        // These headers are sent once per value instead of as a joined list
                        if (HttpHeaderRules.repeatedHeaders.contains(name)) {
                            for (value in values) {
                                feature.invoke(name, value as String)
                            }
                        } else {
                            // Non-repeated values are joined into one call: [a, b] gives "a,b",
                            // while Cookie [x=1, y=2] gives "x=1; y=2".
                            val separator = if (name == "Cookie") "; " else ","
                            feature.invoke(name, values.joinToString(separator))
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val horizontal = captured as HorizontalAlign
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirectionKind
                // Width is stored in the upper 32 bits of the packed size and offset
                val x = horizontal.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32
                return PackedOffset(x)
            }
            else -> {
                val vertical = captured as VerticalAlign
                val size = p1 as PackedSize
                // Height is stored in the lower 32 bits of the packed size and offset
                val y = vertical.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return PackedOffset(y)
            }
        }
    }
}
