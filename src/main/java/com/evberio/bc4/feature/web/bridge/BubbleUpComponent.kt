package com.evberio.bc4.feature.web.bridge

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.evberio.shared.library.bubbleup.BubbleUpSchedule
import com.evberio.shared.library.bubbleup.BubbleUpSheet
import com.evberio.shared.library.bubbleup.BubbleUpTimes
import com.evberio.shared.library.bubbleup.bubbleUpOptions
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import java.time.Clock
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.serialization.Serializable

/**
 * The "bubble-up" component: when the page asks, the native bubble-up sheet offers when the item
 * should resurface; the choice goes back to the page as "schedule" (with the time) or "pop".
 */
class BubbleUpComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    @Serializable
    data class ConnectData(val bubbled: Boolean = false, val showNow: Boolean = false)

    @Serializable
    data class ScheduleData(val bubbleUpAt: String)

    private val clock: Clock = Clock.systemDefaultZone()

    override fun onReceive(message: Message) {
        if (message.event != "connect" && message.event != "display") return
        val data = decodeMessageData(message.jsonData, ConnectData.serializer(), ConnectData::class.java) ?: ConnectData()
        showSheet(message, data)
    }

    private fun showSheet(message: Message, data: ConnectData) {
        val activity: Activity = delegate.destination.fragment.activity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val options = bubbleUpOptions(clock, data.bubbled, data.showNow)
        val sheetView = ComposeView(activity)
        val close = { content.removeView(sheetView) }
        sheetView.setContent {
            BubbleUpSheet(
                options = options,
                onSchedule = { schedule ->
                    close()
                    val at = scheduledTime(schedule).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    replyWith(message.replacing("schedule", encodeMessageData(ScheduleData(at), ScheduleData.serializer(), ScheduleData::class.java)))
                },
                onPop = {
                    close()
                    replyWith(message.replacing("pop", "{}"))
                },
                onDismiss = { close() },
            )
        }
        content.addView(sheetView)
    }

    /** When a schedule resurfaces the item, as of now. */
    private fun scheduledTime(schedule: BubbleUpSchedule): ZonedDateTime {
        val now = ZonedDateTime.now(clock)
        val defaultTime = BubbleUpTimes.DEFAULT_TIME
        return when (schedule) {
            BubbleUpSchedule.Now -> now
            BubbleUpSchedule.LaterToday -> now.with(BubbleUpTimes.LATER_TODAY_TIME)
            BubbleUpSchedule.Tomorrow -> now.plusDays(1).with(defaultTime)
            BubbleUpSchedule.Weekend -> now.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).with(defaultTime)
            BubbleUpSchedule.NextWeek -> now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).with(defaultTime)
            is BubbleUpSchedule.PickedDate -> schedule.date.atTime(defaultTime).atZone(now.zone)
        }
    }
}
