/*
 * A suspend function object that refreshes agenda widgets in the given scope: kind 0 calls
 * onUpdate for appWidgetIds, and any other kind calls onUpdateAll.
 */
package unnamed

import android.content.Context
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetReceiver
import kotlinx.coroutines.CoroutineScope

public class AgendaWidgetUpdater(
    val receiver: AgendaWidgetReceiver,
    val context: Context,
    val appWidgetIds: IntArray,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                receiver.onUpdate(scope, context, appWidgetIds)
            }
            else -> {
                receiver.onUpdateAll(scope, context, appWidgetIds)
            }
        }
    }
}
