/*
 * Turns pointer input into queued scroll deltas, scroll dispatches and a fling velocity.
 * shouldRefresh negates each position and queues historical and current samples that move along
 * the controlled axis. animateToBounds merges the first delta with anything queued and feeds each
 * sample to the velocity trackers. It then dispatches the scroll and reports the velocity through
 * onVelocity.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

class MapOverlayUpdater(
    action: TaskGroup,
    backgroundExtensions: InputSettings,
    frictionMultiplier: TouchEventState
) : NestedFlingController(action, backgroundExtensions, frictionMultiplier) {

    var overlay: CoroutineExceptionCatcher? = null

    /**
     * With unlimited capacity, trySend fails only when the channel is closed, never because it is
     * full.
     */
    val inputChannel: Channel<ScrollDelta> = Channel(Channel.UNLIMITED)

    suspend fun animateToBounds(
        group: TaskGroup,
        first: ScrollDelta
    ) {
        val tracker = velocityTracker
        val pending = Ref.ObjectRef<ScrollDelta>()
        pending.element = first
        val time = first.uptimeMillis
        val delta = first.delta
        // The delta packs x into the high 32 bits and y into the low 32 bits as float bit
        // patterns.
        tracker.xTracker.addSample(time, Float.fromBits((delta shr 32).toInt()))
        tracker.yTracker.addSample(time, Float.fromBits((delta and 0xffffffffL).toInt()))
        // The whole queued batch arrives as one merged delta, so the trackers get a single sample
        // for it.
        val queued = mergePending(inputChannel)
        if (queued != null) {
            val queuedTime = queued.uptimeMillis
            val queuedDelta = queued.delta
            tracker.xTracker.addSample(queuedTime, Float.fromBits((queuedDelta shr 32).toInt()))
            tracker.yTracker.addSample(queuedTime, Float.fromBits((queuedDelta and 0xffffffffL).toInt()))
            pending.element = pending.element.merge(queued)
        }
        dispatchScroll(ScrollDispatchTask(this, group, pending, null, 9))
        val velocity = packVelocity(
            tracker.xTracker.velocity(Float.MAX_VALUE),
            tracker.yTracker.velocity(Float.MAX_VALUE)
        )
        onVelocity(VelocityValue(velocity))
    }

    fun shouldRefresh(
        event: ScrollInputEvent
    ): Boolean {
        val change = event.changes.firstOrNull()
        var consumed: Boolean
        if (change != null) {
            val history = change.historical
            val size = history.size
            consumed = false
            for (i in 0 until size) {
                val sample = history[i]
                // For example, x = 3f, y = -2f becomes x = -3f, y = 2f.
                val position = sample.position xor SIGN_BITS
                if (action.axisValue(action.applyDirection(position)) != 0.0f) {
                    consumed = inputChannel.trySend(ScrollDelta(position, sample.uptimeMillis, false)).isSuccess || consumed
                }
            }
            val position = change.position xor SIGN_BITS
            // An event of type 12 is queued with the end flag even when its axis value is zero.
            val isEnd = event.type == 12
            if (action.axisValue(action.applyDirection(position)) != 0.0f || isEnd) {
                consumed = inputChannel.trySend(ScrollDelta(position, change.uptimeMillis, isEnd)).isSuccess || consumed
            }
        } else {
            consumed = false
        }
        // When alwaysConsume is set, the result is true even if nothing was queued, such as when
        // the event has no changes.
        return consumed || alwaysConsume
    }

    companion object {
        // 0x8000000080000000: flips the sign bits of both packed floats.
        private const val SIGN_BITS = -0x7fffffff80000000L

        // Drains the deltas already queued in the channel and merges them into one.
        @JvmStatic
        fun mergePending(channel: Channel<ScrollDelta>): ScrollDelta? {
            // Merges the queued deltas in order and returns null when none were queued.
            val poll = ChannelPoll(channel, 1)
            var result: ScrollDelta? = null
            val iterator = iterator<ScrollDelta>(PollingSequence(poll, null))
            while (iterator.hasNext()) {
                var delta = iterator.next()
                if (result != null) {
                    delta = result.merge(delta)
                }
                result = delta
            }
            return result
        }
    }
}
