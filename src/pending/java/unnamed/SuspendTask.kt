/*
 * Runs one of many coroutine bodies through a suspend function object, picking the body by tag and
 * casting payload to the type that branch expects. Most branches collect a flow from the payload's
 * event bus or store and hand each value to a collector object built with its own tag. Other
 * branches make a one-off call and return Unit. A payload of the wrong type fails with
 * ClassCastException at the branch's cast.
 */
package unnamed

import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.web.ui.WebFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Runs one of several coroutine bodies, chosen by [tag], against [payload].
 */
@Suppress("StringLiteralDuplication")
class SuspendTask(
    val tag: Byte,
    val payload: Any?,
) : suspend (Any?) -> Any? {

    /** The form the coroutine builders' callers use; the continuation slot is unused. */
    constructor(tag: Byte, completion: Continuation<*>?, payload: Any?) : this(tag, payload)

    /**
     * Of the branches handled here, only tag 28 reads input; the library tags pass it on
     * unchanged.
     */
    @Suppress("LongMethod")
    override suspend fun invoke(input: Any?): Any? = when (tag.toInt()) {
        0 -> {
            val fragment = payload as LoginTwoFactorFragment
            (fragment.getViewModel().events.source as SharedSource).collect(EventCollector(fragment, 17))
        }

        1 -> {
            val loginViewModel = payload as LoginViewModel
            loginViewModel.eventBus.events.collect(CollectAction(24, null, loginViewModel))
            // collect returns only if the flow completes, so in that case this branch throws
            // instead of returning a value.
            error("SharedFlow never completes, this call should never return.")
        }

        2 -> {
            (payload as FragmentFilesHelper).refresh()
            Unit
        }

        3 -> {
            // coroutineScope suspends until every child coroutine started by the ScopeAction
            // finishes, and only then returns Unit.
            coroutineScope(ScopeAction(29, null, payload as ChecklistViewModel) as suspend CoroutineScope.() -> Any?)
            Unit
        }

        4 -> {
            val block = payload as AuthenticateBlock
            block.store.observe().collect(CollectAction(28, null, block))
            Unit
        }

        7 -> {
            val eventHandler = payload as ViewEventHandler
            EventFlow.collectFrom(eventHandler.eventBus.updates, EventCollector(eventHandler, 19))
        }

        8 -> {
            val action = payload as DispatchingSuspendAction
            // collectLatest cancels the action still running for an older value when a new one
            // arrives, so only the newest value's work is sure to finish.
            action.store.observe().collectLatest(DispatchingSuspendAction(0, null, action) as suspend (Any?) -> Unit)
            Unit
        }

        10 -> {
            val binder = payload as Binder2
            binder.eventBus.events.collectLatest(DispatchingSuspendAction(4, null, binder) as suspend (Any?) -> Unit)
            error("SharedFlow never completes, this call should never return.")
        }

        13 -> {
            // This branch ignores payload and collects the global flow with a fixed EmitAction.
            GlobalEvents.flow.collect(EmitAction(2, null, 5))
            Unit
        }

        14 -> {
            val manager = payload as AccountSessionManager
            // first suspends until the changes flow emits, and throws NoSuchElementException if
            // the flow completes without emitting.
            val changes = (manager.settings.value as SettingsStore).changes()
            (changes.first() as SettingsSnapshot).current
        }

        15 -> {
            val viewModel = payload as StatusViewModel
            viewModel.dataSource.observe().collectLatest(DispatchingSuspendAction(9, null, viewModel) as suspend (Any?) -> Unit)
            Unit
        }

        16 -> {
            (payload as DataBridgeComponent).sync.start()
            Unit
        }

        17 -> {
            val viewModel = payload as ViewModelWithScope
            viewModel.eventBus.updates.collectLatest(DispatchingSuspendAction(11, null, viewModel) as suspend (Any?) -> Unit)
            error("SharedFlow never completes, this call should never return.")
        }

        18 -> {
            val store = payload as ErrorStateStore
            store.eventBus.errors.collect(FlowAction(22, null, store))
            error("SharedFlow never completes, this call should never return.")
        }

        20 -> {
            val owner = payload as ApiProjectOwner
            coroutineScope(CollectAction(10, null, owner) as suspend CoroutineScope.() -> Any?)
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
            val source = payload as ListSource<*>
            source.eventBus().source.collectLatest(DispatchingSuspendAction(13, null, source) as suspend (Any?) -> Unit)
            error("SharedFlow never completes, this call should never return.")
        }

        28 -> {
            // input must be a non-null Boolean, or the cast throws.
            val keepOn = input as Boolean
            val fragment = payload as WebFragment
            // If the fragment has no view at the moment, the flag is dropped without error.
            fragment.view?.let { fragmentView ->
                fragmentView.setKeepScreenOn(keepOn)
            }
            Unit
        }

        // Library kinds run in SuspendTaskLibraryCases.
        5, 6, 9, 11, 12, 19, 21, 22, 23, 24 -> SuspendTaskLibraryCases(tag, payload).invoke(input)

        else -> {
            // Every tag not listed above, negative ones included, lands here and is cast to
            // EventsViewModel.
            val viewModel = payload as EventsViewModel
            viewModel.events.collect(EventCollector(viewModel, 24))
        }
    }
}
