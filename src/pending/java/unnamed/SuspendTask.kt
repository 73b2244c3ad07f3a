package unnamed

import java.lang.Math
import android.util.Log
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.web.ui.WebFragment

/**
 * Runs one of several coroutine bodies, chosen by [tag], against [payload].
 */
@Suppress("StringLiteralDuplication")
class SuspendTask(
    val tag: Byte,
    val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Each branch casts payload to the type its tag expects, so a tag paired with the wrong
     * payload fails with ClassCastException before any work starts.
     */
    @Suppress("LongMethod")
    override suspend fun invoke(input: Any?): Any? = when (tag.toInt()) {
        0 -> {
            val fragment = payload as LoginTwoFactorFragment
            (fragment.getViewModel().events.source as SharedSource).collect(TaggedCollector(fragment, 17))
        }

        1 -> {
            val loginViewModel = payload as LoginViewModel
            FlowActions.collectWith(loginViewModel.eventBus.events, CollectAction(24, null, loginViewModel))
            // Collecting a SharedFlow does not complete normally, so reaching the next line throws
            // IllegalStateException and the branch never yields a value.
            error("SharedFlow never completes, this call should never return.")
        }

        2 -> {
            (payload as FragmentFilesHelper).refresh()
            Unit
        }

        3 -> {
            Scopes.runScoped(ScopeAction(29, null, payload as ChecklistViewModel))
            Unit
        }

        4 -> {
            val block = payload as AuthenticateBlock
            FlowActions.collectWith(block.store.observe(), CollectAction(28, null, block))
            Unit
        }

        5 -> Scopes.runScoped(FlowAction(3, null, (payload as FlingController).channel))
        6 -> {
            val handler = payload as ProfileHandler
            // The finally block runs even if await throws or the coroutine is cancelled, so every
            // client's monitor is stopped and its executor shut down either way.
            try {
                AvatarLoader.jobOf(handler.tasks).await()
            } finally {
                for (entry in handler.clients.entries) {
                    // A value that is not a ConnectionEntry throws here, and the entries after it
                    // are then neither stopped nor shut down.
                    val value = entry.value as ConnectionEntry
                    value.monitor.stop()
                    value.client.executor().shutdown()
                }
            }
            Unit
        }

        7 -> {
            val eventHandler = payload as ViewEventHandler
            EventFlow.collectFrom(eventHandler.eventBus.updates, TaggedCollector(eventHandler, 19))
        }

        8 -> {
            val action = payload as DispatchingSuspendAction
            FlowActions.collectWith(action.store.observe(), EventAction(0, null, action))
            Unit
        }

        9 -> {
            val holder = payload as ValueHolder2
            val defaults = holder.defaults as MpcHolder
            val tagName = holder.logTag as String
            val data = (holder.store as DelegatingFlow).dataStore.data
            // The cast allows null, which the elvis below treats as 0.
            val stored = FlowValues.firstValue(MappedFlow(data, holder, 10)) as Int?
            Log.v(tagName, "Stored mpc is $stored")
            Log.v(tagName, "Default mpc is ${defaults.mpc}")
            // The larger value wins and a missing stored value counts as 0: stored 3 with default
            // 5 gives 5, and stored null with default -2 gives 0.
            val max = Math.max(stored ?: 0, defaults.mpc)
            Log.v(tagName, "Mpc value used $max")
            max
        }

        10 -> {
            val binder = payload as Binder2
            FlowActions.collectWith(binder.eventBus.events, EventAction(4, null, binder))
            error("SharedFlow never completes, this call should never return.")
        }

        11 -> {
            (payload as LayoutAwareElement).animatable.snapTo(0.0f)
            Unit
        }

        12 -> (payload as AwaitableTask).execute()
        13 -> {
            FlowActions.collectWith(GlobalEvents.flow, EmitAction(2, null, 5))
            Unit
        }

        14 -> {
            val manager = payload as AccountSessionManager
            val changes = (manager.settings.value as SettingsStore).changes()
            (FlowValues.firstValue(changes) as SettingsSnapshot).current
        }

        15 -> {
            val viewModel = payload as StatusViewModel
            FlowActions.collectWith(viewModel.store.observe(), EventAction(9, null, viewModel))
            Unit
        }

        16 -> {
            (payload as DataBridgeComponent).sync.start()
            Unit
        }

        17 -> {
            val viewModel = payload as ViewModelWithScope
            FlowActions.collectWith(viewModel.eventBus.updates, EventAction(11, null, viewModel))
            error("SharedFlow never completes, this call should never return.")
        }

        18 -> {
            val store = payload as ErrorStateStore
            FlowActions.collectWith(store.eventBus.errors, FlowAction(22, null, store))
            error("SharedFlow never completes, this call should never return.")
        }

        19 -> {
            val controller = payload as ScrollController
            val counter = IntBox()
            counter.value = 1
            val flow = SnapshotFlows.fromSnapshot(SnapshotProducer(controller, counter, 1))
            FlowActions.collectWith(flow, ScrollAction(controller, null))
            Unit
        }

        20 -> {
            val owner = payload as ApiProjectOwner
            Scopes.runScoped(CollectAction(10, null, owner))
            Unit
        }

        21 -> {
            (payload as PositionedElement).animatable.snapTo(PackedPoint(9205357640488583168L))
            Unit
        }

        22 -> {
            val manager = payload as Marker
            var cutText: RichText? = null
            // A cut happens only for a non-collapsed selection in an editable field whose
            // transformation is not PasswordMask; otherwise nothing changes and nothing is copied.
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
                // The new selection is collapsed at the old selection's start, where the removed
                // text was.
                val cursor = TextRanges.start(manager.currentValue().selection)
                val newValue = Marker.createValue(remaining, RangeFactory.of(cursor, cursor))
                manager.onValueChange.invoke(newValue)
                manager.setHandleState(HandleMode.None)
                manager.editState.edited = true
            }
            // The text is already removed before this point, so with a null clipboard the cut text
            // is dropped.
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
            EventFlow.collectFrom(subscriber.eventBus.updates, CountingCollector(box, subscriber, 7))
            Unit
        }

        24 -> {
            val counter = IntBox()
            val controller = payload as PaneController
            EventFlow.collectFrom(controller.eventBus.updates, CountingCollector(counter, controller, 12))
            Unit
        }

        25 -> {
            val block = payload as SuspendBlock
            block.invoke()
            Unit
        }

        26 -> {
            val locator = payload as ServiceLocator
            locator.initialize()
            Unit
        }

        27 -> {
            val source = payload as ListSource
            FlowActions.collectWith(source.eventBus().source, EventAction(13, null, source))
            error("SharedFlow never completes, this call should never return.")
        }

        28 -> {
            // A null or non-Boolean input throws here, before the fragment is touched.
            val keepOn = input as Boolean
            val fragment = payload as WebFragment
            // With no view attached, the flag is not applied and the branch still returns Unit.
            fragment.view?.let { fragmentView ->
                fragmentView.setKeepScreenOn(keepOn)
            }
            Unit
        }

        else -> {
            val viewModel = payload as EventsViewModel
            viewModel.events.collect(TaggedCollector(viewModel, 24))
        }
    }
}
