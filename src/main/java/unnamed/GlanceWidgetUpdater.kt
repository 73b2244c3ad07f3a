/*
 * Looks up account names from the settings store and pushes new agenda state into a Glance widget.
 * The state is written before update() so the redraw reads the new value.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState

class GlanceWidgetUpdater(
    val calendarRepository: CalendarRepository,
    val widgetSource: WidgetSource,
    val settingsStore: SettingsStore,
) {

    /**
     * Returns an empty string when no account has the id; if ids repeat, the first match wins.
     */
    fun findNameById(id: Long): String = settingsStore.accounts.find { it.accountId == id }?.name ?: ""

    // Stores the new widget state, then redraws the widget.
    suspend fun updateWidget(context: Context, id: GlanceId, state: AgendaWidgetState) {
        updateAppWidgetState(context, AgendaStateDefinition, id) { state }
        AgendaWidget().update(context, id)
    }
}
