/*
 * Splits a fling's velocity among pre-fling, the fling itself and post-fling, returning the total
 * consumed: initial minus what post-fling left over.
 */
package unnamed

class SequentialTimedCoroutine(
  private val layoutInfo: NestedFlingController,
) {

  suspend fun run(initial: i6a): i6a {
    val preFlingConsumed = layoutInfo.initiator.dispatchPreFling(initial)
    val scrollLeft = initial - preFlingConsumed

    val velocityLeft = layoutInfo.flingAndAwait(scrollLeft)

    val postFlingConsumed = layoutInfo.initiator.dispatchPostFling(scrollLeft - velocityLeft, velocityLeft)
    return initial - (velocityLeft - postFlingConsumed)
  }
}
