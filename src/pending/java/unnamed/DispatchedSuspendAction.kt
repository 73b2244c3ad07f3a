/*
 * Runs one TextFieldState action chosen by kind: 0 refreshes, 1 saves with the current saved flag,
 * and any other value loads with false.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

class DispatchedSuspendAction(
    private val kind: Byte,
    private val owner: TextFieldState
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> owner.refresh()
            1 -> {
                owner.save(owner.savedFlag.value as Boolean)
            }
            else -> {
                owner.load(false)
            }
        }
    }
}
