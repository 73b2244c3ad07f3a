package unnamed

import androidx.compose.ui.node.TraversableNode
import java.lang.Math
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle

import com.evberio.bc4.app.main.start.StartClearFragment
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.search.ui.SearchFragment
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment
import com.evberio.shared.library.origin.feature.settings.SettingsFragment

import dev.hotwire.core.turbo.errors.LoadError
import dev.hotwire.core.turbo.session.Session
import dev.hotwire.core.turbo.session.SessionCallback

import java.util.concurrent.CancellationException

// Single-argument callback whose behaviour is selected by [type]; [target] is the captured value.
class TaskDispatcher2(val target: Any?, val type: Byte) : Callback {

    /**
     * Builds a dispatcher with type 29, which takes the else branch (context-menu node traversal);
     * the handler argument is not stored.
     */
    constructor(target: TaskDispatcher2, handler: ActionHandler3) : this(target, 29)

    /**
     * Each branch casts target and d to the types it needs, so pairing a type with the wrong
     * target or argument throws ClassCastException.
     */
    override fun invoke(d: Any?): Any? {
        return when (type.toInt()) {
            0 -> {
                val source = target as FloatSource
                d as ActionScope
                // The progress property is set only for a strictly positive value; zero or
                // negative leaves it untouched.
                if (source.invoke() > 0.0f) {
                    val info = ProgressInfo(source.invoke(), FloatBounds(1.0f))
                    d.set(PropertyKeys.progress, info)
                }
                Unit
            }
            1 -> {
                val channel = target as CancellableChannel
                val error = d as Throwable?
                if (error != null) {
                    // A null error means normal completion and cancels nothing; an existing
                    // CancellationException is reused as is, any other throwable is wrapped with
                    // its message or a fixed text.
                    val cause = (error as? CancellationException)
                        ?: CommonUtils.cancellationException(error.message ?: "Channel was cancelled", error)
                    channel.cancel(cause)
                }
                Unit
            }
            2 -> {
                (target as ValueSink).offer(d)
                Unit
            }
            3 -> {
                val effect = target as RecomposerEffect
                val cause = d as Throwable?
                val shutdownCause = CommonUtils.cancellationException("Recomposer effect job completed", cause)
                // Under stateLock: with a live runner job the state only moves to ShuttingDown and
                // the final step waits for the job's completion handler; without one the close
                // cause is recorded and the state goes straight to ShutDown.
                synchronized(effect.stateLock) {
                    val job = effect.runnerJob
                    if (job != null) {
                        effect.state.update(RecomposerState.ShuttingDown)
                        job.cancel(shutdownCause)
                        effect.pendingRunner = null
                        job.onCompletion(ShutdownHandler(effect, cause, 9))
                    } else {
                        effect.closeCause = shutdownCause
                        effect.state.update(RecomposerState.ShutDown)
                    }
                }
                Unit
            }
            4 -> {
                (target as SnapshotSink).onEvent(d as ChangeEvent)
                Unit
            }
            5 -> {
                val annotation = target as AnnotationValue
                val items = d as List<*>
                // Keeps every item whose key differs from the annotation's key, in order; an empty
                // input gives an empty result.
                val result = CollectionUtils.sizedListFor(items)
                for (item in items) {
                    if (!ComposeUtils.equalsNullSafe((item as Todo).key, annotation.key)) {
                        result.add(item)
                    }
                }
                result
            }
            6 -> {
                val holder = target as FocusHolder
                holder.focusTarget = d as FocusTarget
                Unit
            }
            7 -> {
                val check = (target as SettingsPrefsHolder).check
                // With no check set, every value passes.
                if (check != null) check.test(d) else true
            }
            8 -> {
                val flow = target as ScrollSignalFlow
                val delta = d as Float
                val position = flow.position
                // The remainder carries the sub-pixel part between calls. Example: position 10,
                // delta 2.7, remainder 0.4, max 100 gives proposed 13.1, consumed 3.1, position
                // 13, remainder about 0.1.
                val proposed = position.current() + delta + flow.remainder
                val clamped = MathUtils.clamp(proposed, 0.0f, flow.maxPosition.current().toFloat())
                val withinBounds = proposed == clamped
                val consumed = clamped - position.current()
                val rounded = Math.round(consumed)
                position.update(position.current() + rounded)
                flow.remainder = consumed - rounded
                // When clamped, the amount actually consumed is returned instead of delta. With
                // max 12 in the example above, consumed is 2 and the remainder becomes 0.
                if (!withinBounds) consumed else delta
            }
            9 -> {
                val controller = target as NestedFlingController
                val offset = d as PackedOffset
                val resolved = controller.resolveOffset(controller.state, offset.packedValue, controller.mode)
                PackedOffset(resolved)
            }
            10 -> {
                val fragment = target as SearchFragment
                val location = d as String
                fragment.navigator.route(location)
                Unit
            }
            11 -> {
                val candidates = target as Candidates
                val candidate = d as Candidate
                // The candidate is chosen only when its value is accepted; otherwise nothing
                // happens.
                if (candidates.accepts(candidate.value)) {
                    candidate.choose()
                }
                Unit
            }
            12 -> {
                val holder = target as ValueHolder4
                SlidingPaneBackCallback.assign(d as ActionScope, holder.value)
                Unit
            }
            13 -> {
                val supplier = target as MeasureSupplier
                (d as MutableList<Float>).add(supplier.invoke() as Float)
                // Appends one measured value and always reports true.
                true
            }
            14 -> Session.s(target as LoadError.NotPresent, d as SessionCallback)
            15 -> Session.u(target as LoadError.NotReady, d as SessionCallback)
            16 -> {
                val job = target as ActionKey
                // The incoming throwable is ignored; the job is always cancelled with a null
                // cause.
                d as Throwable?
                job.cancel(null)
                Unit
            }
            17 -> {
                val fragment = target as SettingsFragment
                val deviceState = fragment.deviceState
                val enabled = d as Boolean
                var handled = false
                // Returns true only when a background task was launched. Enabling with
                // notifications off requests the permission and returns false; below API 33
                // nothing is requested.
                if (enabled) {
                    if (!(deviceState.value as NotificationPermissionRequester).settings.areNotificationsEnabled()) {
                        val requester = deviceState.value as NotificationPermissionRequester
                        // The runtime notification permission only exists from API 33 on
                        if (Build.VERSION.SDK_INT >= 33) {
                            requester.pendingRequest?.request(requester.permission)
                        }
                    } else {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(fragment.viewModel), null, null, BackgroundTask(2, null, 19), 3)
                        handled = true
                    }
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(fragment.viewModel), null, null, BackgroundTask(2, null, 18), 3)
                    handled = true
                }
                handled
            }
            18 -> {
                val holder = target as DensityHolder
                val scope = d as TwoFactorErrorHandler
                // Elevation is 3 units scaled by density; at density 2.0 it is 6.
                scope.setShadowElevation(scope.layerDensity.density * 3.0f)
                scope.setShape(holder.shape)
                scope.setClip(holder.clip)
                scope.setAmbientShadowColor(holder.ambientShadowColor)
                scope.setSpotShadowColor(holder.spotShadowColor)
                Unit
            }
            19 -> {
                val fragment = target as ShareTargetProjectsFragment
                val selection = d as ShareSelection
                val navigator = fragment.navigator
                // The project id is written into the fragment's own arguments bundle when it has
                // one, otherwise into a new bundle.
                val location = fragment.accountConfig.baseUrl() + "/native/share_target/tools"
                val bundle = fragment.arguments ?: Bundle()
                bundle.putLong("key_share_target_project_id", selection.projectId)
                navigator.route(location, bundle = bundle)
                Unit
            }
            20 -> {
                val fragment = target as SignupPasswordFragment
                val password = d as String
                // Name, email, company and opt-in come from the form state; only the password
                // comes from the argument.
                val details = (fragment.formViewModel.value as SignupFormState).details()
                val viewModel = fragment.viewModel.value as FormBridgeComponent
                val name = details.name
                val email = details.email
                val company = details.company
                val optIn = details.optIn
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, SignupTask(viewModel, name, email, company, password, optIn, null), 3)
                Unit
            }
            21 -> {
                val layer = target as ModifiedContentLambda
                val scope = d as TwoFactorErrorHandler
                scope.setScaleX(layer.scaleX)
                scope.setScaleY(layer.scaleY)
                scope.setAlpha(layer.alpha)
                // Translation and X/Y rotation are always reset to zero; only Z rotation comes
                // from the layer.
                scope.setTranslationX(0.0f)
                scope.setTranslationY(0.0f)
                scope.setShadowElevation(layer.shadowElevation)
                scope.setRotationX(0.0f)
                scope.setRotationY(0.0f)
                scope.setRotationZ(layer.rotationZ)
                val distance = layer.cameraDistance
                // These three fields are assigned directly, so each sets its own dirty bit and
                // only when the value actually changes.
                if (scope.cameraDistance != distance) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x800
                    scope.cameraDistance = distance
                }
                scope.setTransformOrigin(layer.transformOrigin)
                scope.setShape(layer.shape)
                scope.setClip(layer.clip)
                scope.setAmbientShadowColor(layer.ambientShadowColor)
                scope.setSpotShadowColor(layer.spotShadowColor)
                val mode = layer.compositingMode
                if (scope.compositingMode != mode) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x80000
                    scope.compositingMode = mode
                }
                val effect = layer.layerEffect
                if (!ComposeUtils.equalsNullSafe(scope.layerEffect, effect)) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x100000
                    scope.layerEffect = effect
                }
                Unit
            }
            22 -> {
                val manager = target as SingleSubscriptionManager
                val subscription = manager.subscription
                if (!ComposeUtils.equalsNullSafe(manager.subscription, subscription)) {
                    StateChecks.reportIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleWatched = manager.workingSoleWatchedObject
                // Rule: one watched object sits in the single slot, and a second moves both into a
                // set. The slot must be null whenever the set exists.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = d
                    } else {
                        // A second watched object promotes the single slot to a set
                        val set = ValueHolder()
                        set.add(soleWatched)
                        set.add(d)
                        manager.workingWatchSet = set
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        StateChecks.reportIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(d)
                }
                Unit
            }
            23 -> {
                val wrapper = target as Wrapper
                ComposeUtils.equalsNullSafe((d as KeyedEntry).key, wrapper)
            }
            24 -> {
                val holder = target as Holder
                synchronized(holder.lock) {
                    // Throws NullPointerException if called with no current scope or owner, so it
                    // must run while a scope is being recorded.
                    val scope = holder.currentScope!!
                    val owner = scope.owner!!
                    val token = scope.token
                    var entries = scope.entries
                    // The entries cache is created on first read and registered under the owner in
                    // the same step.
                    if (entries == null) {
                        entries = NodeKindCache()
                        scope.entries = entries
                        scope.entriesByOwner.put(owner, entries)
                    }
                    scope.recordRead(d, token, owner, entries)
                }
                Unit
            }
            25 -> {
                val fragment = target as StartClearFragment
                val activity = fragment.activity
                // A detached fragment has no activity, so nothing is finished.
                activity?.finish()
                Unit
            }
            26 -> {
                val callback = target as BiCallback
                val converter = ConverterDefaults.defaultConverter
                val pair = d as PendingPair
                // The pending value is mapped back through the default converter's reverse before
                // both are handed on.
                callback.invoke(pair.held.value, converter.reverse.invoke(pair.pending))
                Unit
            }
            27 -> {
                val drawable = target as Drawable
                val scope = d as DrawHost
                val canvas = scope.drawContext().canvas()
                // The size packs width and height as float bits in the high and low 32 bits
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasBridge.nativeCanvas(canvas))
                Unit
            }
            28 -> {
                val argument = target as CallbackArgument
                (d as Callback).invoke(argument)
                Unit
            }
            else -> {
                val dispatcher = target as TaskDispatcher2
                val node = d as TraversableNode
                // Only ContextMenuDataNode is accepted: its data goes to the wrapped dispatcher
                // and true is returned. Any other node reports an illegal state and yields null.
                if (node is ContextMenuDataNode) {
                    dispatcher.invoke(node.data)
                    true
                } else {
                    ErrorUtils.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
        }
    }
}
