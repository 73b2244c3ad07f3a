/*
 * A CancellationException carrying an integer code and an AnimationState2 reason.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class hi4(
    val code: Int,
    val reason: AnimationState2
) : CancellationException()
