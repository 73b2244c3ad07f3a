/*
 * A one-argument callback that branches on kind, using a target fixed at construction and the
 * argument passed to invoke. Its cases complete or fail a pending result, cancel jobs, close and
 * remove input sessions, and register a Context in a dependency module. Others fetch lazy items
 * and content, apply drag deltas to grid and list scroll states, build prefetch disposers and fill
 * serialization descriptor builders. Kinds without a case return Unit and do nothing.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.ui.util.fastRoundToInt
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.app.main.MainApplication
import com.evberio.bc4.feature.hey.ui.InboxFragment
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment
import com.evberio.bc4.feature.notes.ui.NotesWebFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.chip.Chip
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.messaging.FirebaseMessaging
import dev.hotwire.core.turbo.webview.WebViewInfo
import java.time.Clock
import java.time.Instant
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * Library cases of LambdaDispatcher2, kept out of the build (the served libraries hold them):
 * coroutines' completion and cancellation handlers (0x00, 0x01, 0x13), Compose text input sessions
 * (0x03), koin-android's Context declaration (0x04), Compose lazy grid and list items, scrolling,
 * prefetch and item content (0x05-0x08, 0x0a, 0x0b, 0x10), and kotlinx-serialization descriptors
 * (0x17, 0x1b, 0x1c).
 */
class LambdaDispatcher2LibraryCases(
    val target: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * The extra argument is dropped; only target and kind are stored.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) : this(target, kind)

    override fun invoke(p1: Any?): Any? {
        val p = target
        return when (kind) {
            0x00.toByte() -> {
                p as ResultForwarder
                p1 as Throwable?
                val pending = p.pending
                // A null throwable means normal completion; otherwise the pending result completes
                // with a failed outcome that carries the throwable.
                if (p1 == null) {
                    pending.complete()
                } else {
                    pending.completeWith(FailedOutcome(false, p1))
                }
                Unit
            }

            0x01.toByte() -> {
                p as TrackedJob
                p1 as Throwable?
                p.cancel(null)
                Unit
            }

            0x03.toByte() -> {
                p as InputSessionRegistry
                p1 as InputSessionHandle
                // The connection is closed and cleared first, so a later close of the same handle
                // finds null and skips it.
                val connection = p1.connection
                if (connection != null) {
                    connection.closeConnection()
                    p1.connection = null
                }
                val contextMenuItems = p.sessions
                var index = -1
                // Finds the first index that holds this handle, compared with equals; a handle
                // that is not registered leaves index at -1, and nothing is removed.
                for (i in 0 until contextMenuItems.size) {
                    if (contextMenuItems.content[i] == p1) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    contextMenuItems.removeAt(index)
                }
                // The all-closed callback runs whenever the registry ends up empty, even when the
                // handle was not found and the registry was already empty.
                if (contextMenuItems.size == 0) {
                    p.onAllSessionsClosed.invoke()
                }
                Unit
            }

            0x04.toByte() -> {
                p as Context
                p1 as DependencyModule
                // An Application gets a singleton typed as Application with Context added as a
                // secondary type; any other Context is registered directly as a Context singleton.
                if (p is Application) {
                    // The application is declared once and also made resolvable as a Context.
                    val root = ScopeIndex.rootQualifier
                    val definition = DefinitionSpec(
                        root, Application::class, null, ContextDefinition(p, 0), DefinitionKind.Singleton, emptyList()
                    )
                    val factory = ModuleIndex.registerSingleton(definition, p1)
                    val contextType = Context::class
                    definition.secondaryTypes.add(contextType)
                    val name = KClassNames.fullName(contextType)
                    // The key joins the Context class name and the root qualifier with colons, so
                    // Context lookups reach the factory registered for the Application.
                    val key = StringBuilder(name).append(':').append("").append(':').append(root).toString()
                    p1.mappings.put(key, factory)
                } else {
                    p1.register(
                        SingletonFactory(
                            DefinitionSpec(
                                ScopeIndex.rootQualifier, Context::class, null, ContextDefinition(p, 1),
                                DefinitionKind.Singleton, emptyList()
                            )
                        )
                    )
                }
                Unit
            }

            0x05.toByte() -> (p as GridItemSource).itemAt(p1 as Int)
            0x06.toByte() -> {
                p as GridScrollState
                // The drag amount is negated to get a scroll delta. If the delta points toward an
                // edge the state cannot scroll past, -0 is returned and nothing is consumed.
                var delta = -(p1 as Float)
                if (delta < 0f && !p.canScrollBackward() || delta > 0f && !p.canScrollForward()) return -0f

                // Each call must start with at most half a pixel pending; the reset at the end of
                // this case keeps that true for the next call.
                if (!(abs(p.pendingScroll) <= 0.5f)) {
                    PreconditionErrors.fail("entered drag with non-zero pending scroll")
                }

                // Sub-pixel drags build up, and the layout shifts only once more than half a pixel
                // is pending. For example, 0.3 and then 0.3 gives 0.6, which rounds to a shift of
                // 1 pixel.
                p.pendingScroll += delta
                if (abs(p.pendingScroll) > 0.5f) {
                    val pending = p.pendingScroll
                    val pixels = MathUtils.roundToInt(pending)
                    var p2pLayer: GridLayoutResult? =
                        (p.layoutResultState.value as GridLayoutResult).withScrollDelta(pixels, !p.hasLookaheadPassed)
                    if (p2pLayer != null) {
                        val approach = p.approachResult
                        // An existing approach result must shift too. If it cannot, the main shift
                        // is dropped so the two layouts stay in step.
                        if (approach != null) {
                            val approachLayer = approach.withScrollDelta(pixels, true)
                            if (approachLayer != null) {
                                p.approachResult = approachLayer
                            } else {
                                p2pLayer = null
                            }
                        }
                    }
                    if (p2pLayer != null) {
                        p.applyResult(p2pLayer, p.hasLookaheadPassed, true)
                        p.placementInvalidator.value = Unit
                        // The amount reported is the consumed part: what was pending before, minus
                        // what is still pending.
                        p.notifyScrolled(pending - p.pendingScroll, p2pLayer)
                    } else {
                        p.remeasureNode?.n()
                        p.notifyScrolled(pending - p.pendingScroll, p.currentResult())
                    }
                }
                // Anything still above half a pixel was not consumed. It is taken out of delta and
                // pending is reset, so the returned value, negated back to the drag's sign, covers
                // only what scrolled.
                if (abs(p.pendingScroll) > 0.5f) {
                    delta -= p.pendingScroll
                    p.pendingScroll = 0f
                }
                -delta
            }

            // The invoke argument is not read; the disposer is built from the prefetch state
            // alone.
            0x07.toByte() -> EffectDisposer(p as GridPrefetchState, 8)
            0x08.toByte() -> EffectDisposer(p as ListPrefetchState, 10)
            0x0a.toByte() -> (p as LazyItemContentFactory).contentFor(p1 as Int, p.defaultContent)
            0x0b.toByte() -> {
                p as ListScrollState
                var delta = -(p1 as Float)
                if (delta < 0f && !p.canScrollBackward() || delta > 0f && !p.canScrollForward()) return -0f

                if (!(abs(p.pendingScroll) <= 0.5f)) {
                    PreconditionErrors.fail("entered drag with non-zero pending scroll")
                }

                // Unlike the grid case, the list state records that a scroll happened before the
                // delta is applied.
                p.hasScrolled = true

                p.pendingScroll += delta
                if (abs(p.pendingScroll) > 0.5f) {
                    val pending = p.pendingScroll
                    val pixels = pending.fastRoundToInt()
                    var p2pLayer: ListLayoutResult? =
                        (p.layoutResultState.value as ListLayoutResult).withScrollDelta(pixels, !p.hasLookaheadPassed)
                    if (p2pLayer != null) {
                        val newRel = p.approachResult
                        if (newRel != null) {
                            val approachLayer = newRel.withScrollDelta(pixels, true)
                            if (approachLayer != null) {
                                p.approachResult = approachLayer
                            } else {
                                p2pLayer = null
                            }
                        }
                    }
                    if (p2pLayer != null) {
                        p.applyResult(p2pLayer, p.hasLookaheadPassed, true)
                        p.placementInvalidator.value = Unit
                        p.notifyScrolled(pending - p.pendingScroll, p2pLayer)
                    } else {
                        p.remeasureNode?.n()
                        p.notifyScrolled(pending - p.pendingScroll, p.currentResult())
                    }
                }
                if (abs(p.pendingScroll) > 0.5f) {
                    delta -= p.pendingScroll
                    p.pendingScroll = 0f
                }
                delta.let { -it }
            }

            0x10.toByte() -> (p as ListItemSource).itemAt(p1 as Int)
            0x13.toByte() -> {
                p as ObservedJob
                p1 as Throwable?
                p.cancel(null)
                Unit
            }

            0x17.toByte() -> {
                p as AnnotatedSerializer
                p1 as DescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                p1.annotations = p.annotations as List<Annotation>
                Unit
            }

            0x1b.toByte() -> {
                p as TypeDescriptor
                p1 as Int

                // Describes element p1 as "name: serialName"; for example, an element named id
                // with serial name kotlin.String gives "id: kotlin.String".
                p.elementName(p1) + ": " + p.elementDescriptor(p1).serialName()
            }

            0x1c.toByte() -> {
                p as PolymorphicTypeSerializer
                p1 as DescriptorBuilder
                // The polymorphic descriptor has two elements: type, a string, and value, a
                // contextual descriptor named after the base class, such as Polymorphic<Shape> for
                // a base class Shape.
                p1.element("type", PrimitiveDescriptors.string)
                p1.element(
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + p.baseClass.simpleName + ">",
                        SerialKinds.contextual,
                        emptyArray()
                    )
                )
                p1.annotations = p.annotations
                Unit
            }

            else -> {}
        }
    }
}
