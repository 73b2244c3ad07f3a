/*
 * A suspending block that drives [owner] by the code in [index]: 0, 5 and 9 hide the sheet, 2 and
 * 4 partially expand it, 3 and 7 show it, and every other code expands it. The scope argument is
 * never read.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateTask constructor(
    val owner: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    val index: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Codes outside 0 to 11 fall to the else branch and expand, the same as 6.
        when (index.toInt()) {
            7 -> {
                // Shows the sheet only while it is Hidden; in any other state the call returns at
                // once.
                if ((owner.currentValue == SheetValue.Hidden).not()) {
                    return
                }
                owner.show()
            }

            0, 5, 9 -> owner.hide()

            1, 8, 10, 11 -> owner.expand()

            2, 4 -> owner.partialExpand()

            3 -> owner.show()

            6 -> owner.expand()

            else -> owner.expand()
        }
    }
}
