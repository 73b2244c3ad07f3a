/*
 * Runs a loop that waits until the controller reports work, runs one frame through the FrameClock,
 * then takes out the content left pending and resets the frame state. Scratch lists and packed
 * sets are allocated once per run and handed to FrameHandler on every frame. The companion helpers
 * work on the controller under controller.stateLock. resetPending empties the scratch collections,
 * resetting and releasing some composition handles and committing others. drainPendingInserts
 * moves pending inserts into the caller's list. The controller's pending collections are read and
 * cleared here only while stateLock is held.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ScheduledDisposer(val controller: RecomposeController) {

    companion object {
        /**
         * Everything runs under stateLock. Handles in listsPending, setsPendingOne and stateSink
         * are reset and released, each reset coming before its release. Handles in setsPendingTwo
         * are committed. setsPendingThree is only cleared. Every collection is empty on return.
         */
        fun resetPending(
            controller: RecomposeController,
            sessionsToRemove: ArrayList<Any>,
            sessionsPending: ArrayList<Any>,
            listsPending: ArrayList<Any>,
            setsPendingOne: PackedSet,
            setsPendingTwo: PackedSet,
            setsPendingThree: PackedSet,
            stateSink: PackedSet
        ) {
            synchronized(controller.stateLock) {
                sessionsToRemove.clear()
                sessionsPending.clear()

                // The size is read once, and the list is cleared only after the loop, so each
                // index stays valid.
                val sessionsToRemoveSize = listsPending.size
                var index = 0
                while (index < sessionsToRemoveSize) {
                    (listsPending[index] as CompositionHandle).reset()
                    controller.releaseComposition(listsPending[index] as CompositionHandle)
                    index++
                }

                listsPending.clear()

                // Walk the occupied slots of each packed set, eight slots per metadata word.
                val firstElements = setsPendingOne.elements
                val firstMetadata = setsPendingOne.metadata
                // The last metadata word is left out of the scan. With three words, groups 0 and 1
                // are visited; with fewer than two words, the scan is skipped.
                val firstLast = firstMetadata.size - 2
                if (firstLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = firstMetadata[group]
                        // Only words that pass this mask test are scanned byte by byte; the rest
                        // are skipped whole.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // The count is 8 for every group before the last and 7 for the last.
                            // With last = 1: group 0 gives (-1).inv() = 0, so 8; group 1 gives
                            // 0.inv() = -1, which shifts to 1, so 7.
                            val count = 8 - (group - firstLast).inv().ushr(31)
                            var slot = 0

                            while (slot < count) {
                                // The low byte describes the current slot, and only values below
                                // 128 are treated as holding an element.
                                if ((word and 255L) < 128L) {
                                    // Element index = group * 8 + slot, for example group 1, slot
                                    // 2 gives index 10.
                                    val column = firstElements[(group shl 3) + slot] as CompositionHandle
                                    column.reset()
                                    controller.releaseComposition(column)
                                }
                                word = word shr 8
                                slot++
                            }

                            // A count below 8 means the last group was just scanned.
                            if (count != 8) {
                                break
                            }
                        }

                        // This exit covers a last group whose word failed the mask test.
                        if (group == firstLast) {
                            break
                        }

                        group++
                    }
                }

                setsPendingOne.clear()
                val secondElements = setsPendingTwo.elements
                val secondMetadata = setsPendingTwo.metadata
                val secondLast = secondMetadata.size - 2
                if (secondLast >= 0) {
                    var group = 0

                    while (true) {
                        var word = secondMetadata[group]
                        // The same scan as above, but these handles are committed rather than
                        // reset and released.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (group - secondLast).inv().ushr(31)
                            var slot = 0

                            while (slot < count) {
                                if ((word and 255L) < 128L) {
                                    (secondElements[(group shl 3) + slot] as CompositionHandle).commit()
                                }

                                word = word shr 8
                                slot++
                            }

                            if (count != 8) {
                                break
                            }
                        }

                        if (group == secondLast) {
                            break
                        }

                        group++
                    }
                }

                setsPendingTwo.clear()
                // setsPendingThree is cleared without visiting its elements.
                setsPendingThree.clear()
                val thirdElements = stateSink.elements
                val thirdMetadata = stateSink.metadata
                val thirdLast = thirdMetadata.size - 2
                if (thirdLast >= 0) {
                    var group = 0

                    while (true) {
                        var word = thirdMetadata[group]
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (group - thirdLast).inv().ushr(31)
                            var slot = 0

                            while (slot < count) {
                                if ((word and 255L) < 128L) {
                                    val column = thirdElements[(group shl 3) + slot] as CompositionHandle
                                    column.reset()
                                    controller.releaseComposition(column)
                                }

                                word = word shr 8
                                slot++
                            }

                            if (count != 8) {
                                break
                            }
                        }

                        if (group == thirdLast) {
                            break
                        }

                        group++
                    }
                }

                stateSink.clear()
            }
        }

        /**
         * The target is emptied outside the lock. Copying and clearing pendingInserts happen
         * together under stateLock, so no insert is added between them and lost.
         */
        fun drainPendingInserts(target: ArrayList<Any>, controller: RecomposeController) {
            target.clear()
            synchronized(controller.stateLock) {
                var index = 0
                val pending = controller.pendingInserts
                val size = pending.size
                while (index < size) {
                    target.add(pending[index] as MovableContentRef)
                    ++index
                }

                controller.pendingInserts.clear()
            }
        }
    }

    /**
     * The loop never returns by itself, so it ends only through cancellation or an exception from
     * the calls inside it.
     */
    suspend fun run(flow: FrameClock) {
        val sessionsToRemove = ArrayList<Any>()
        val sessionsPending = ArrayList<Any>()
        val listsPending = ArrayList<Any>()
        val setsPendingOne = PackedSet()
        val setsPendingTwo = PackedSet()
        val setsPendingThree = PackedSet()
        val stateSink = SetView(setsPendingThree)
        val setsPendingFour = PackedSet()

        while (true) {
            synchronized(controller.stateLock) {}
            if (!controller.hasWork()) {
                // hasWork is checked again under the lock before the continuation is stored. Work
                // that arrives after the first check resumes at once instead of being missed.
                // resume is called outside the lock.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(controller.stateLock) {
                        if (controller.hasWork()) {
                            continuation
                        } else {
                            // The stored continuation stays there until something else resumes it.
                            controller.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // When shouldContinue is false, the loop starts over and waits for work again.
            if (!controller.shouldContinue()) {
                continue
            }

            flow.withFrame(FrameHandler(controller, setsPendingThree, setsPendingFour, sessionsToRemove, sessionsPending, setsPendingOne, listsPending, setsPendingTwo, stateSink))

            // Under the lock, the pending content is copied and cleared, and the content index
            // maps and pending references are emptied. Each content item is paired with the state
            // removed for it from contentStates, and contentStates is then cleared. With nothing
            // pending, the shared EmptyBags.empty is used.
            val movedContent = synchronized(controller.stateLock) {
                if (controller.pendingContent.isNotEmpty()) {
                    val snapshot = ContentLists.snapshotOf(controller.pendingContent)
                    controller.pendingContent.clear()
                    val contentIndex = controller.contentIndex
                    (contentIndex.forward as IndexMap).clear()
                    (contentIndex.reverse as IndexMap).clear()
                    controller.pendingReferences.clear()
                    val result = ArrayBag(snapshot.size)
                    val items = snapshot.items
                    val count = snapshot.size
                    var index = 0

                    while (index < count) {
                        val content = items[index] as MovableContentRef
                        val state = controller.contentStates.remove(content)
                        result.add(ContentPair(content, state))
                        index++
                    }

                    controller.contentStates.clear()
                    result
                } else {
                    EmptyBags.empty
                }
            }

            val movedItems = movedContent.items
            val movedCount = movedContent.size
            var position = 0

            while (position < movedCount) {
                val pair = movedItems[position] as ContentPair
                val content = pair.content as MovableContentRef
                val state = pair.state as MovableContentData
                position++
            }

            // After every pass, the frame counter goes back to zero and the frame listeners are
            // updated.
            val frameState = controller.frameState
            (frameState.counter as AtomicCounter).set(0)
            (frameState.listeners as CallbackRegistry).update(CallbackFilters(13))
        }
    }
}
