package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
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
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.evberio.bc4.feature.widgets.R
import com.evberio.bc4.feature.widgets.ui.GoToDetailAction
import com.evberio.bc4.feature.widgets.ui.GoToMyScheduleAction
import com.evberio.bc4.feature.widgets.ui.GoToOverdueAction
import com.evberio.bc4.feature.widgets.ui.OpenBasecampAction
import com.evberio.bc4.feature.widgets.ui.UpdateAgendaAction

/**
 * The agenda home-screen widget: the chosen account's overdue count and its items of today and
 * later, from the state AgendaUpdateWorker stores for each widget.
 */
class AgendaWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = AgendaStateDefinition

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
        val scheduleAction = actionRunCallback<GoToMyScheduleAction>(actionParametersOf(GoToMyScheduleAction.accountIdKey to state.accountId))
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(ImageProvider(R.drawable.ic_basecamp), null, colorFilter = ColorFilter.tint(GlanceTheme.colors.primary))
            Spacer(GlanceModifier.width(6.dp))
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
        when (val data = state.widgetState) {
            AgendaLoading -> Unit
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
                items(data.items, itemId = { it.id }) { row -> AgendaRowContent(context, state.accountId, row) }
            }
        }
    }
}

@Composable
private fun Message(message: String, button: String, action: Action) {
    Column(modifier = GlanceModifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = TextStyle(color = GlanceTheme.colors.onBackground, textAlign = TextAlign.Center))
        Spacer(GlanceModifier.height(16.dp))
        Button(button, action)
    }
}

@Composable
private fun AgendaRowContent(context: Context, accountId: Long, row: AgendaItem) {
    val textStyle = TextStyle(color = GlanceTheme.colors.onSurface)
    when (row) {
        is SectionHeaderItem -> Text(
            context.getString(
                when (row.section) {
                    AgendaSection.Overdue -> R.string.widget_agenda_header_overdue
                    AgendaSection.Today -> R.string.widget_agenda_header_today
                    AgendaSection.Later -> R.string.widget_agenda_header_later
                },
            ),
            modifier = GlanceModifier.padding(top = 8.dp, bottom = 4.dp),
            style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontWeight = FontWeight.Bold),
        )
        is AgendaOverdueSummary -> Text(
            context.resources.getQuantityString(R.plurals.widget_agenda_overdue_count, row.count, row.count),
            modifier = GlanceModifier.fillMaxWidth().clickable(
                actionRunCallback<GoToOverdueAction>(actionParametersOf(GoToOverdueAction.overdueAccountIdKey to accountId)),
            ),
            style = textStyle,
        )
        is EmptyStateItem -> Text(
            context.getString(
                when (row.type) {
                    EmptyStateType.TodayEmpty -> R.string.widget_agenda_empty_today
                    EmptyStateType.LaterEmpty -> R.string.widget_agenda_empty_later
                },
            ),
            style = textStyle,
        )
        is AgendaEntryRow -> Row(
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp)
                .clickable(actionRunCallback<GoToDetailAction>(actionParametersOf(GoToDetailAction.urlKey to row.appUrl))),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(GlanceModifier.size(24.dp).background(ImageProvider(row.type.backgroundRes)), contentAlignment = Alignment.Center) {
                Image(ImageProvider(row.type.iconRes), null)
            }
            Spacer(GlanceModifier.width(8.dp))
            Column {
                Text(row.title, style = textStyle, maxLines = 1)
                Text(listOfNotNull(row.time, row.bucketName).joinToString(" · "), style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant), maxLines = 1)
            }
        }
    }
}
