/*
 * Handles mouse-wheel scrolling. onWheelEvent sums the pointer scroll deltas, scales them by the
 * negated scaled scroll factors and queues them in pendingDeltas when the list can move that way.
 * dispatchWheelScroll merges the queued deltas and feeds their times and offsets to the velocity
 * tracker. It then runs a WheelScrollAnimation toward the summed target, during which
 * takeNextDelta pulls later deltas with a timeout. Finally it reports a fling velocity to
 * onScrollStopped, either tracked or derived from the remaining distance. Offsets are packed
 * longs, with x float bits in the high 32 bits and y in the low 32.
 */
package unnamed

import java.lang.Math
import android.view.ViewConfiguration

class FlingController(controller: NestedFlingController, val viewConfiguration: ViewConfigurationHolder, onScrollStopped: ScrollStopListener, density: ScreenDensity) : TaskGroup(controller, onScrollStopped, density) {
	var scrollJob: ScrollJob? = null

	/**
	 * Deltas accepted by onWheelEvent wait here until sumPending or takeNextDelta removes them.
	 */
	val pendingDeltas: ErrorHandler = QueueFactory.create(Int.MAX_VALUE, 6, null)

	companion object {

		suspend fun takeNextDelta(logic: FlingController, pending: ObjectBox, target: FloatBox, controller: NestedFlingController, animation: ObjectBox, timeoutMillis: Long): Boolean {
			// A negative timeout returns false without waiting.
			if (timeoutMillis < 0) {
				return false
			}

			val task = SuspendTask(5.toByte(), null, logic)
			// A null result from the timed wait means no delta arrived, and the method returns
			// false.
			val next = TimeoutUtils.runWithTimeout(timeoutMillis, task) as WheelDelta?

			if (next != null) {
				val time = next.timeMillis
				val offset = next.offset

				// The new delta replaces the pending one, the target becomes its axis value and
				// the animation state restarts from zero.
				pending.element = WheelDelta(offset, time)
				target.element = controller.axisValue(controller.reverseOffset(offset))
				animation.element = AnimationStates.create(0.0F, 0.0F, 30)
				val tracker = logic.velocityTracker
				(tracker.xTracker as AxisTracker).addDataPoint(time, java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
				(tracker.yTracker as AxisTracker).addDataPoint(time, java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()))

				// Returns true only when the new target is not negligible, so the animation
				// continues only for a real distance.
				return !ScrollMath.isNegligible(target.element)
			} else {
				return false
			}
		}

		// Combines every queued delta into a single one, or returns null when none is queued.
		fun sumPending(queue: ErrorHandler): WheelDelta? {
			val reader = PendingDeltaReader(queue, 0.toByte())
			var sum: WheelDelta? = null
			val deltas = SequenceBuilders.iteratorOf(DeltaSequenceBlock(reader, null))

			while (deltas.hasNext()) {
				val next = deltas.next() as WheelDelta
				sum =
					if (sum == null)
						next
					else
						sum.plus(next)
			}

			return sum
		}
	}

	override fun scrollInScope(scope: ScrollContext, delta: Float): Float {
		val controller = this.controller
		// The delta is turned into an offset, passed to performScroll, and the consumed offset is
		// turned back into a float along the axis.
		val offset = controller.toOffset(controller.reverseDelta(delta))
		val scopeController = scope.controller

		return controller.toFloat(controller.reverseOffset(scopeController.performScroll(scopeController.scrollScope, offset, 1)))
	}

	override suspend fun dispatchWheelScroll(logic: NestedFlingController, delta: WheelDelta, threshold: Float, maxSpeed: Float) {
		val tracker = this.velocityTracker
		val target = FloatBox()
		val pending = ObjectBox()
		pending.element = delta
		val time = delta.timeMillis
		val offset = delta.offset
		(tracker.xTracker as AxisTracker).addDataPoint(time, java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
		(tracker.yTracker as AxisTracker).addDataPoint(time, java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()))
		// Deltas queued before this call are merged into the pending one, so a single animation
		// covers all of them.
		val queued = sumPending(this.pendingDeltas)

		if (queued != null) {
			val queuedTime = queued.timeMillis
			val queuedOffset = queued.offset
			(tracker.xTracker as AxisTracker).addDataPoint(queuedTime, java.lang.Float.intBitsToFloat((queuedOffset shr 32).toInt()))
			(tracker.yTracker as AxisTracker).addDataPoint(queuedTime, java.lang.Float.intBitsToFloat((queuedOffset and 4294967295L).toInt()))
			pending.element = (pending.element as WheelDelta).plus(queued)
		}

		target.element = logic.toFloat(logic.reverseOffset((pending.element as WheelDelta).offset))

		// With a negligible target, nothing animates and no velocity is reported.
		if (ScrollMath.isNegligible(target.element))
			return

		val animation = ObjectBox()
		animation.element = AnimationStates.create(0.0F, 0.0F, 30)

		runScroll(WheelScrollAnimation(target, animation, pending, threshold, this, maxSpeed, logic, null))

		// The tracker velocity is computed with no cap, using Float.MAX_VALUE.
		var velocity = Vectors.pack((tracker.xTracker as AxisTracker).calculateVelocity(Float.MAX_VALUE), (tracker.yTracker as AxisTracker).calculateVelocity(Float.MAX_VALUE))

		// Without tracked velocity, derive one from the remaining distance, capped by the maximum speed.
		if (velocity == 0L) {
			// For example, a target of 250 with maxSpeed 5 gives min(2.5, 5) = 2.5, and the speed
			// is the reversed sign times 2.5 × 1000, that is 2500 in magnitude.
			val min = Math.min(Math.abs(target.element) / 100.0F, maxSpeed)
			val speed = logic.reverseDelta(Math.signum(target.element)) * min * 1000.0F

			// A zero speed keeps the velocity at 0. Otherwise the speed is placed on the
			// controller's axis.
			velocity = if (speed == 0.0F)
				0L
			else {
				if (logic.orientation == ScrollAxis.Horizontal) {
					Vectors.pack(speed, 0.0F)
				} else {
					Vectors.pack(0.0F, speed)
				}
			}
		}

		this.onScrollStopped.invoke(FlingVelocity(velocity))
	}

	override fun onWheelEvent(event: TouchEventState): Boolean {
		val config = this.viewConfiguration.value as ViewConfiguration
		// The factors are negated so that the scaled delta moves the content in the opposite
		// direction to the raw wheel delta.
		val verticalFactor = -config.getScaledVerticalScrollFactor()
		val horizontalFactor = -config.getScaledHorizontalScrollFactor()
		val changes = event.changes
		var total = OffsetBox(0L)
		val size = changes.size
		var consumed = false
		// Every pointer change's scroll delta is added into one packed offset.
		for (i in 0 until size) {
			total = OffsetBox(OffsetBox.plus(total.value, (changes.get(i) as PointerChange).scrollDelta))
		}
		val sum = total.value
		// The x float is taken from the high 32 bits and y from the low 32 bits; each is scaled,
		// then both are repacked in the same layout.
		val scaledX = java.lang.Float.intBitsToFloat((sum shr 32).toInt()) * horizontalFactor
		val scaledY = java.lang.Float.intBitsToFloat((sum and 4294967295L).toInt()) * verticalFactor
		val scrollDelta = (java.lang.Float.floatToRawIntBits(scaledX)
			.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(scaledY).toLong() and 4294967295L)
		val controller = this.controller
		val axisDelta = controller.axisValue(controller.reverseOffset(scrollDelta))
		// A zero delta on the scroll axis leaves consumed false.
		if (axisDelta != 0.0f) {
			val state = controller.scrollableState
			consumed = if (axisDelta > 0.0f) {
				state.canScrollForward()
			} else {
				state.canScrollBackward()
			}
		}
		return if (consumed) {
			// The queued delta is timestamped with the first change's uptime.
			val wheelDelta = WheelDelta(scrollDelta, (event.changes.first() as PointerChange).uptimeMillis)
			// The event counts as consumed only if the queue accepts the delta. If scrolling is
			// not possible that way, consumesByDefault decides.
			this.pendingDeltas.offer(wheelDelta) !is FailedResult
		} else {
			this.consumesByDefault
		}
	}
}
