/*
 * Flips a session flag by reading its current first value and writing its negation; kind 0 picks
 * the primary flag, others the secondary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlagToggler(private val kind: Byte, private val viewModel: CommentsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> viewModel.session.setPrimaryFlag(!viewModel.session.primaryFlag.firstValue())
            else -> viewModel.session.setSecondaryFlag(!viewModel.session.secondaryFlag.firstValue())
        }
    }
}
