/*
 * Draws the agenda home-screen widget with Glance from the per-widget state that
 * AgendaStateDefinition keeps. provideGlance reads that state through currentState. AgendaContent
 * then lays out a header row with an icon, a schedule link and a refresh link. Under it comes one
 * body chosen by the state's widgetState: nothing while loading, a Message with a button for
 * either failure, or a lazy list of rows once loaded. The header links and the failure buttons all
 * run action callbacks, and the schedule one carries the state's accountId as a parameter.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.itemsIndexed
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.evberio.bc4.feature.widgets.R
import com.evberio.bc4.feature.widgets.ui.GoToMyScheduleAction
import com.evberio.bc4.feature.widgets.ui.OpenBasecampAction
import com.evberio.bc4.feature.widgets.ui.UpdateAgendaAction

/**
 * The agenda home-screen widget: the chosen account's overdue count and its items of today and
 * later, from the state AgendaUpdateWorker stores for each widget.
 */
class AgendaWidget : GlanceAppWidget() {

    /**
     * Binding the state definition here makes currentState below read this widget's own JSON
     * DataStore file. A widget with no file yet renders the default state: loading, account 0 and
     * an empty name.
     */
    override val stateDefinition: GlanceStateDefinition<*> = AgendaStateDefinition

    /**
     * The GlanceId is not read here; currentState inside provideContent supplies the state of the
     * widget being drawn.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                AgendaContent(context, currentState<AgendaWidgetState>())
            }
        }
    }
}

@Composable
private fun AgendaContent(context: Context, state: AgendaWidgetState) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).padding(12.dp),
    ) {
        // The account id travels as an action parameter, so under the default state the schedule
        // action gets 0.
        val scheduleAction = actionRunCallback<GoToMyScheduleAction>(actionParametersOf(GoToMyScheduleAction.accountIdKey to state.accountId))
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(ImageProvider(R.drawable.ic_basecamp), null, colorFilter = ColorFilter.tint(GlanceTheme.colors.primary))
            Spacer(GlanceModifier.width(6.dp))
            // defaultWeight lets the title take whatever width the icon and the refresh link
            // leave. maxLines = 1 keeps the title on one line, so the refresh link stays at the
            // row's end.
            Text(
                context.getString(R.string.widget_agenda_up_next),
                modifier = GlanceModifier.defaultWeight().clickable(scheduleAction),
                style = TextStyle(color = GlanceTheme.colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold),
                maxLines = 1,
            )
            Spacer(GlanceModifier.width(6.dp))
            Text(
                context.getString(R.string.widget_agenda_refresh),
                modifier = GlanceModifier.clickable(actionRunCallback<UpdateAgendaAction>()),
                style = TextStyle(color = GlanceTheme.colors.primary),
            )
        }
        Spacer(GlanceModifier.height(8.dp))
        // The when covers every case of the sealed AgendaWidgetDataState, with SectionKind's two
        // objects listed separately. A new state type therefore stops this from compiling until it
        // gets a branch.
        when (val data = state.widgetState) {
            AgendaLoading -> Unit
            // The account name fills the message's format argument; under the default state it is
            // empty.
            AccountUnavailable -> Message(
                context.getString(R.string.widget_agenda_account_unavailable_message, state.accountName),
                context.getString(R.string.widget_agenda_launch_basecamp),
                actionRunCallback<OpenBasecampAction>(),
            )
            DataUnavailable -> Message(
                context.getString(R.string.widget_agenda_data_unavailable_message),
                context.getString(R.string.widget_agenda_refresh),
                actionRunCallback<UpdateAgendaAction>(),
            )
            is AgendaLoaded -> LazyColumn {
                // Rows are keyed by their id, so ids must differ within one list.
                // AgendaSection.id() and EmptyStateType.id() give -1000 and -2000 minus the
                // ordinal (Today gives -1001), which keeps them apart from record ids.
                // ListItemContent also gets the whole list and the index, and what it returns is
                // invoked in place with the item scope and the current composer.
                itemsIndexed(data.items, itemId = { _, row -> row.id }) { index, row ->
                    ListItemContent(row, state.accountId, data.items, index).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * Fills the body with a centred message and a single button beneath it that runs the given action.
 */
@Composable
private fun Message(message: String, button: String, action: Action) {
    Column(modifier = GlanceModifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = TextStyle(color = GlanceTheme.colors.onBackground, textAlign = TextAlign.Center))
        Spacer(GlanceModifier.height(16.dp))
        Button(button, action)
    }
}
