package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.evberio.bc4.feature.widgets.R

/**
 * The agenda widget's rows, as ListItemContent draws them: a section's header, a section's empty state, an entry
 * (its kind's icon, title, time and project) and the overdue count; ListItemContent gives each its modifier, with the
 * entry's and the count's taps.
 */
object ItemViews {
    /** The modifier every row starts from; the first commit's helper adds nothing that any file tells. */
    @JvmStatic
    fun decorate(modifier: GlanceModifier): GlanceModifier = modifier

    /**
     * The empty state's modifier, given the widget's account id; the first commit's helper does nothing with it that
     * any file tells.
     */
    @JvmStatic
    fun background(modifier: GlanceModifier, accountId: Long): GlanceModifier = modifier

    /** An entry's, an empty state's and the count's row: 4 dp above and below. */
    @JvmStatic
    fun rowStyle(modifier: GlanceModifier, mask: Int): GlanceModifier = modifier.padding(vertical = 4.dp)

    @JvmStatic
    @Composable
    fun TitleItemView(item: SectionHeaderItem, modifier: GlanceModifier) {
        val context = LocalContext.current
        Text(
            context.getString(
                when (item.section) {
                    AgendaSection.Overdue -> R.string.widget_agenda_header_overdue
                    AgendaSection.Today -> R.string.widget_agenda_header_today
                    AgendaSection.Later -> R.string.widget_agenda_header_later
                },
            ),
            modifier = modifier.padding(top = 4.dp, bottom = 4.dp),
            style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontWeight = FontWeight.Bold),
        )
    }

    @JvmStatic
    @Composable
    fun TintedItemView(item: EmptyStateItem, modifier: GlanceModifier) {
        val context = LocalContext.current
        Text(
            context.getString(
                when (item.type) {
                    EmptyStateType.TodayEmpty -> R.string.widget_agenda_empty_today
                    EmptyStateType.LaterEmpty -> R.string.widget_agenda_empty_later
                },
            ),
            modifier = modifier,
            style = TextStyle(color = GlanceTheme.colors.onSurface),
        )
    }

    @JvmStatic
    @Composable
    fun DetailItemView(item: AgendaEntryRow, modifier: GlanceModifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(GlanceModifier.size(24.dp).background(ImageProvider(item.type.backgroundRes)), contentAlignment = Alignment.Center) {
                Image(ImageProvider(item.type.iconRes), null)
            }
            Spacer(GlanceModifier.width(8.dp))
            Column {
                Text(item.title, style = TextStyle(color = GlanceTheme.colors.onSurface), maxLines = 1)
                Text(listOfNotNull(item.time, item.bucketName).joinToString(" · "), style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant), maxLines = 1)
            }
        }
    }

    @JvmStatic
    @Composable
    fun OverdueItemView(item: AgendaOverdueSummary, modifier: GlanceModifier) {
        val context = LocalContext.current
        Text(
            context.resources.getQuantityString(R.plurals.widget_agenda_overdue_count, item.count, item.count),
            modifier = modifier,
            style = TextStyle(color = GlanceTheme.colors.onSurface),
        )
    }

    /** The line between two entries: 1 dp of the widget's divider colour. */
    @JvmStatic
    @Composable
    fun Divider(modifier: GlanceModifier) {
        Spacer(modifier.fillMaxWidth().height(1.dp).background(ColorProvider(R.color.divider)))
    }
}
