package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetReceiver

/**
 * Runs the agenda widget update for a bundle payload.
 */
internal suspend fun AgendaWidgetReceiver.launchBundleUpdate(
    scope: CoroutineScope,
    context: Context,
    appWidgetId: Int,
    data: Bundle,
) {
    // Forwards to updateFromBundle, passing scope and appWidgetId through unchanged.
    updateFromBundle(scope, context, appWidgetId, data)
}

/**
 * Runs the agenda widget update for a text payload.
 */
internal suspend fun AgendaWidgetReceiver.launchTextUpdate(
    scope: CoroutineScope,
    context: Context,
    appWidgetId: Int,
    data: String,
) {
    // Forwards to updateFromText in the same way.
    updateFromText(scope, context, appWidgetId, data)
}
