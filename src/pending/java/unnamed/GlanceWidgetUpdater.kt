package unnamed

import android.content.Context

class GlanceWidgetUpdater(
    val calendarRepository: CalendarRepository,
    val widgetSource: WidgetSource,
    val settingsStore: SettingsStore,
) {

    /**
     * Returns an empty string when no entry matches the id.
     */
    fun findNameById(id: Long): String = settingsStore.entries().find { it.a.toLong() == id }?.c ?: ""

    // Stores the new widget state, then redraws the widget.
    suspend fun updateWidget(context: Context, id: zz?, state: AgendaWidgetState) {
        val definition = ge.b
        val update = WidgetStateUpdate(0, null, state)
        // A null id stops the update before any state is written.
        if (id == null) {
            Errors.fail("The glance ID is not the one of an App Widget")
            return
        }
        // The state is stored before the widget is redrawn.
        ds3.a.d(context, definition, my2.w(id.a), update)
        val widget = AgendaWidget(0)
        if (id == null || my2.L(id)) {
            Errors.fail("Invalid Glance ID")
            return
        }
        AgendaWidget.update(widget, context, id.a)
    }
}
