package com.evberio.bc4.feature.widgets.agenda

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.AgendaWidget

/** Hosts the agenda widget (meta-data widgets.R.xml.agenda_widget_info). */
class AgendaWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * A new AgendaWidget is built for each receiver instance and handed to Glance for updates.
     */
    override val glanceAppWidget: GlanceAppWidget = AgendaWidget()
}
