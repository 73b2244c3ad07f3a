/*
 * Routes one argument to one of many small behaviours chosen by the type byte, casting target and
 * the argument to the types that branch expects, so a mismatched pairing fails with a
 * ClassCastException. Most branches act by side effect and return Unit, while the list filter,
 * scroll, offset and traversal branches return a computed value. The secondary constructor sets
 * type 29, which no branch names, so those instances reach the else branch, whose target is the
 * TaskDispatcher2 that constructor takes.
 */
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

/**
 * Library cases of TaskDispatcher2, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never TaskDispatcher2 with these kinds.
 */
internal class TaskDispatcher2LibraryCases(val target: Any?, val type: Byte) {
    constructor(target: TaskDispatcher2, handler: ActionHandler3) : this(target, 29)


    /**
     * Types 14 and 15 return whatever the Session calls return; other unlisted type values fall to
     * the else branch and need a TaskDispatcher2 target.
     */
    fun invoke(d: Any?): Any? {
        return when (type.toInt()) {
            0 -> {
                val source = target as FloatSource
                d as ActionScope
                // Only a strictly positive value sets progress, so zero or a negative reading
                // leaves the property untouched; the upper bound is fixed at 1.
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
                    // A CancellationException is passed on as is, while any other error is wrapped
                    // with itself as cause and its own message, or the fixed text when the message
                    // is null; a null argument cancels nothing.
                    val cause = (error as? CancellationException)
                        ?: CommonUtils.cancellationException(error.message ?: "Channel was cancelled", error)
                    channel.cancel(cause)
                }
                Unit
            }
            3 -> {
                val effect = target as RecomposerEffect
                val cause = d as Throwable?
                val shutdownCause = CommonUtils.cancellationException("Recomposer effect job completed", cause)
                // The check of runnerJob and the updates to state, pendingRunner and closeCause
                // all happen under stateLock, so the choice between shutting down a live job and
                // marking the effect shut down rests on one consistent view.
                synchronized(effect.stateLock) {
                    val job = effect.runnerJob
                    if (job != null) {
                        effect.state.update(RecomposerState.ShuttingDown)
                        job.cancel(shutdownCause)
                        effect.pendingRunner = null
                        // The completion handler receives the original cause, not the wrapped
                        // shutdownCause.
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
            8 -> {
                val flow = target as ScrollSignalFlow
                val delta = d as Float
                val position = flow.position
                // The carried fractional remainder joins the delta so sub-unit moves accumulate
                // across calls.
                val proposed = position.current() + delta + flow.remainder
                val clamped = MathUtils.clamp(proposed, 0.0f, flow.maxPosition.current().toFloat())
                val withinBounds = proposed == clamped
                val consumed = clamped - position.current()
                val rounded = Math.round(consumed)
                // Example: position 10, max 100, remainder 0.3 and delta 2.4 give proposed 12.7,
                // consumed 2.7, rounded 3, new position 13 and remainder -0.3.
                position.update(position.current() + rounded)
                flow.remainder = consumed - rounded
                // When clamping cut the move short the consumed amount is returned, otherwise the
                // full delta; position 98, max 100, remainder 0 and delta 5 clamp to 100 and
                // return 2.
                if (!withinBounds) consumed else delta
            }
            9 -> {
                val controller = target as NestedFlingController
                val offset = d as PackedOffset
                val resolved = controller.resolveOffset(controller.state, offset.packedValue, controller.mode)
                PackedOffset(resolved)
            }
            12 -> {
                val holder = target as ValueHolder4
                SlidingPaneBackCallback.assign(d as ActionScope, holder.value)
                Unit
            }
            14 -> Session.s(target as LoadError.NotPresent, d as SessionCallback)
            15 -> Session.u(target as LoadError.NotReady, d as SessionCallback)
            18 -> {
                val holder = target as DensityHolder
                val scope = d as TwoFactorErrorHandler
                // Shadow elevation follows the layer density, so a density of 2.0 gives 6.0.
                scope.setShadowElevation(scope.layerDensity.density * 3.0f)
                scope.setShape(holder.shape)
                scope.setClip(holder.clip)
                scope.setAmbientShadowColor(holder.ambientShadowColor)
                scope.setSpotShadowColor(holder.spotShadowColor)
                Unit
            }
            21 -> {
                val layer = target as ModifiedContentLambda
                val scope = d as TwoFactorErrorHandler
                scope.setScaleX(layer.scaleX)
                scope.setScaleY(layer.scaleY)
                scope.setAlpha(layer.alpha)
                // Translation and the X and Y rotations are always reset to zero rather than
                // copied from the layer.
                scope.setTranslationX(0.0f)
                scope.setTranslationY(0.0f)
                scope.setShadowElevation(layer.shadowElevation)
                scope.setRotationX(0.0f)
                scope.setRotationY(0.0f)
                scope.setRotationZ(layer.rotationZ)
                val distance = layer.cameraDistance
                // Unlike the setter calls, these three fields are assigned directly, so each ORs
                // its own bit into dirtyFlags itself and only when the value actually changes.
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
                // The code expects watched objects in either the single slot or the set: the first
                // goes into the slot, a second moves both into a new set and clears the slot, and
                // later ones are added to the set.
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
                // Bounds start at the origin and truncate the unpacked width and height toward
                // zero, so a 100.7 by 50.2 size gives 100 by 50, before the drawable paints onto
                // the canvas that CanvasBridge.nativeCanvas returns.
                drawable.draw(CanvasBridge.nativeCanvas(canvas))
                Unit
            }
            else -> {
                val dispatcher = target as TaskDispatcher2
                val node = d as TraversableNode
                // Only a ContextMenuDataNode has its data forwarded, yielding true; any other node
                // reports the illegal state and yields null if that call returns.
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
