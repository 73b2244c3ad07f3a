/*
 * Runs one of several suspend actions chosen by tag, casting payload to the type that case
 * expects; input is not read. Case 9 returns an Int, cases 5 and 12 return what the called routine
 * yields, and the rest return Unit, including unknown tags that reach the empty branch.
 */
package unnamed

import java.lang.Math
import android.util.Log
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.web.ui.WebFragment

/**
 * Library cases of SuspendTask, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class (6: the Ktor OkHttp engine's shutdown of its clients once its requests job ends; 12: the await of a blocking run's pending
 * result, see DispatchingSuspendActionLibraryCases case 5).
 * The libraries construct their own lambdas, never SuspendTask with these kinds.
 */
internal class SuspendTaskLibraryCases(val tag: Byte, val payload: Any?) {
    suspend fun invoke(input: Any?): Any? {
        return when (tag.toInt()) {
        5 -> Scopes.runScoped(FlowAction(3, null, (payload as FlingController).channel))
        6 -> {
            val handler = payload as ProfileHandler
            // The finally block runs whether the await completes, throws or is cancelled, so each
            // client's monitor is stopped and its executor shut down in every outcome. Each
            // entry's monitor stops before its own executor.
            try {
                AvatarLoader.jobOf(handler.tasks).await()
            } finally {
                for (entry in handler.clients.entries) {
                    val value = entry.value as ConnectionEntry
                    value.monitor.stop()
                    value.client.executor().shutdown()
                }
            }
            Unit
        }

        9 -> {
            val holder = payload as ValueHolder2
            val defaults = holder.defaults as MpcHolder
            val tagName = holder.logTag as String
            val data = (holder.store as DelegatingFlow).dataStore.data
            val stored = FlowValues.firstValue(MappedFlow(data, holder, 10)) as Int?
            Log.v(tagName, "Stored mpc is $stored")
            Log.v(tagName, "Default mpc is ${defaults.mpc}")
            // A missing stored value is read as null and counts as 0. With nothing stored and a
            // default of 4 the result is 4, while stored 7 against default 4 gives 7.
            val max = Math.max(stored ?: 0, defaults.mpc)
            Log.v(tagName, "Mpc value used $max")
            max
        }

        12 -> (payload as AwaitableTask).execute()
        11 -> {
            (payload as LayoutAwareElement).animatable.snapTo(0.0f)
            Unit
        }

        19 -> {
            val controller = payload as ScrollController
            val counter = IntBox()
            counter.value = 1
            val flow = SnapshotFlows.fromSnapshot(SnapshotProducer(controller, counter, 1))
            FlowActions.collectWith(flow, ScrollAction(controller, null))
            Unit
        }

        21 -> {
            (payload as PositionedElement).animatable.snapTo(PackedPoint(9205357640488583168L))
            Unit
        }

        22 -> {
            val manager = payload as Marker
            var cutText: RichText? = null
            // Cutting happens only with a non-empty selection, an editable field and no password
            // transformation; otherwise nothing changes and the clipboard is left alone.
            if (!TextRanges.isCollapsed(manager.currentValue().selection) &&
                manager.isEditable() &&
                manager.transformation !is PasswordMask
            ) {
                cutText = TextValues.selectedText(manager.currentValue())
                val before = TextValues.textBefore(manager.currentValue(), manager.currentValue().text.text.length)
                val after = TextValues.textAfter(manager.currentValue(), manager.currentValue().text.text.length)
                val builder = RichTextBuilder(before)
                builder.append(after)
                val remaining = builder.build()
                // The remaining text gets a collapsed cursor at the selection's start.
                val cursor = TextRanges.start(manager.currentValue().selection)
                val newValue = Marker.createValue(remaining, RangeFactory.of(cursor, cursor))
                manager.onValueChange.invoke(newValue)
                manager.setHandleState(HandleMode.None)
                manager.editState.edited = true
            }
            // The clipboard is written only after the edited value has been passed on, and only
            // when a cut took place and a clipboard is present.
            if (cutText != null) {
                val clipboard = manager.clipboard
                if (clipboard != null) {
                    (clipboard as PlatformClipboard).setClip(ClipTexts.toClip(cutText))
                }
            }
            Unit
        }

        23 -> {
            val subscriber = payload as StateSubscriber
            val box = ValueBox()
            // Cases 23 and 24 each create a fresh box, so counts start anew on every run; the two
            // differ in the kind passed, 7 or 12.
            EventFlow.collectFrom(subscriber.eventBus.updates, CountingCollector(box, subscriber, 7))
            Unit
        }

        24 -> {
            val counter = IntBox()
            val controller = payload as PaneController
            EventFlow.collectFrom(controller.eventBus.updates, CountingCollector(counter, controller, 12))
            Unit
        }

            else -> {}
        }
    }
}
