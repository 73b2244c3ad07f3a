package com.evberio.bc4.feature.web.bridge

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.evberio.shared.library.bubbleup.BubbleUpSchedule
import com.evberio.shared.library.bubbleup.BubbleUpSheet
import com.evberio.shared.library.bubbleup.bubbleUpOptions
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import java.time.Clock
import kotlinx.serialization.Serializable
import unnamed.DateEvent
import unnamed.PopEvent
import unnamed.ScheduleWrapper

/**
 * The "bubble-up" component: when the page asks ("display"), the native bubble-up sheet offers when
 * the item should resurface; the choice goes back to the page on "display" as the schedule's name
 * ("now", "today", "tomorrow", "weekend", "next_week", "picked_date" with the date, or "pop").
 */
class BubbleUpComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    @Serializable
    data class ConnectData(val bubbled: Boolean = false, val showNow: Boolean = false)

    @Serializable
    data class DisplayData(val schedule: String, val pickedDate: String?)

    private val clock: Clock = Clock.systemDefaultZone()

    override fun onReceive(message: Message) {
        if (message.event != "display") return
        val data = decodeMessageData(message.jsonData, ConnectData.serializer(), ConnectData::class.java) ?: ConnectData()
        showSheet(data)
    }

    private fun showSheet(data: ConnectData) {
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
                    reply(ScheduleWrapper(schedule))
                },
                onPop = {
                    close()
                    reply(PopEvent)
                },
                onDismiss = { close() },
            )
        }
        content.addView(sheetView)
    }

    /**
     * Answers the page's last "display" message with the sheet's pick: "pop", or the schedule's name;
     * only a picked date also sends the date.
     */
    private fun reply(event: DateEvent) {
        val data = when (event) {
            is PopEvent -> DisplayData("pop", null)
            is ScheduleWrapper -> DisplayData(scheduleName(event.schedule), (event.schedule as? BubbleUpSchedule.PickedDate)?.date?.toString())
            else -> throw NoWhenBranchMatchedException()
        }
        replyTo("display", encodeMessageData(data, DisplayData.serializer(), DisplayData::class.java))
    }

    private fun scheduleName(schedule: BubbleUpSchedule): String = when (schedule) {
        BubbleUpSchedule.Now -> "now"
        BubbleUpSchedule.LaterToday -> "today"
        BubbleUpSchedule.Tomorrow -> "tomorrow"
        BubbleUpSchedule.Weekend -> "weekend"
        BubbleUpSchedule.NextWeek -> "next_week"
        is BubbleUpSchedule.PickedDate -> "picked_date"
    }
}
