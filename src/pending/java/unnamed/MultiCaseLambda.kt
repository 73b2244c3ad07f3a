/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, with the captured value cast to
 * a different type in each branch. A branch either answers a yes/no question about the argument,
 * applies captured settings to a placement, layer or drawing scope, builds or launches a helper
 * object, or writes the argument into a field of the captured object. Any index from 19 upward
 * runs the last branch.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import io.ktor.client.statement.HttpResponse
import kotlin.jvm.functions.Function1
import android.os.Bundle
import android.view.View
import java.util.Date
import java.util.WeakHashMap
import kotlin.jvm.internal.Lambda

// Shared body for several one-argument lambdas; caseIndex selects which body runs.
class MultiCaseLambda(val captured: Any?, val caseIndex: Byte) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts p1 and captured without checking, so pairing a caseIndex with the wrong
     * captured type fails with a cast exception when the lambda is called.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> return p1 == captured

            // Places every item of the captured list at offset 0,0, in list order.
            1 -> {
                val placement = p1 as PlacementContext
                val list = captured as ArrayList<*>
                val size = list.size
                for (i in 0 until size) {
                    PlacementContext.placeAt(placement, list[i] as PlacedItem, 0, 0)
                }
                return Unit
            }

            // Each component is clamped before packing: lightness and alpha to 0..1, and both axes
            // to -0.5..0.5. For example, lightness 1.3 and axisA -0.7 become 1.0 and -0.5. The
            // packed Oklab color is then converted into the captured color space.
            2 -> {
                val labColor = p1 as LabColor
                var lightness = labColor.lightness
                if (lightness < 0.0f) lightness = 0.0f
                if (lightness > 1.0f) lightness = 1.0f
                var axisA = labColor.axisA
                if (axisA < -0.5f) axisA = -0.5f
                if (axisA > 0.5f) axisA = 0.5f
                val rawAxisB = labColor.axisB
                val lowerAxisB = if (rawAxisB < -0.5f) -0.5f else rawAxisB
                val axisB = if (lowerAxisB > 0.5f) 0.5f else lowerAxisB
                val rawAlpha = labColor.alpha
                val lowerAlpha = if (rawAlpha < 0.0f) 0.0f else rawAlpha
                val alpha = if (lowerAlpha > 1.0f) 1.0f else lowerAlpha
                val converted = PackedColor.convert(
                    CommonUtils.packColor(lightness, axisA, axisB, alpha, ColorSpaces.Oklab),
                    captured as ColorSpaceRef
                )
                return PackedColor(converted)
            }

            // A NaN field means that property is left untouched. If only one origin coordinate is
            // set, the other defaults to 0.5, so 0.2/NaN becomes 0.2/0.5. If only one scale is
            // set, the other becomes 1.0.
            3 -> {
                val eu = p1 as LayerScope
                val transform = captured as LayerTransform
                if (!transform.originX.isNaN() || !transform.originY.isNaN()) {
                    val fx = if (transform.originX.isNaN()) 0.5f else transform.originX
                    val fy = if (transform.originY.isNaN()) 0.5f else transform.originY
                    eu.setTransformOrigin(MotionUtils.transformOrigin(fx, fy))
                }
                if (!transform.translationX.isNaN()) eu.setTranslationX(transform.translationX)
                if (!transform.translationY.isNaN()) eu.setTranslationY(transform.translationY)
                if (!transform.rotationX.isNaN()) eu.setRotationX(transform.rotationX)
                if (!transform.rotationY.isNaN()) eu.setRotationY(transform.rotationY)
                if (!transform.rotationZ.isNaN()) eu.setRotationZ(transform.rotationZ)
                if (!transform.cameraDistance.isNaN()) eu.setCameraDistance(transform.cameraDistance)
                if (!transform.scaleX.isNaN() || !transform.scaleY.isNaN()) {
                    eu.setScaleX(if (transform.scaleX.isNaN()) 1.0f else transform.scaleX)
                    eu.setScaleY(if (transform.scaleY.isNaN()) 1.0f else transform.scaleY)
                }
                if (!transform.alpha.isNaN()) eu.setAlpha(transform.alpha)
                return Unit
            }

            // True when the argument differs from the holder's current state value.
            4 -> {
                val holder = captured as ValueHolder
                return p1 != holder.state.value
            }

            5 -> {
                val eu = p1 as LayerScope
                val alphaState = (captured as FadeController).alpha
                eu.setAlpha((alphaState.value as Number).toFloat())
                return Unit
            }

            // Tests whether the transition name of the entry's view is in the captured collection;
            // a null name matches only if the collection holds null.
            6 -> {
                val entryArg = p1 as Map.Entry<*, *>
                val list: Iterable<Any?> = captured as Collection<Any?>
                val view = entryArg.value as View
                val weakViews: WeakHashMap<*, *> = ViewLookup.weakViews
                val element = view.transitionName
                val r = list.contains(element)
                return r
            }

            7 -> {
                val owner = p1 as CallbackOwner
                val key = captured as EventKey
                return BoundHandler(key, owner, 1.toByte())
            }

            // Clips to the recorded path only when clipping is enabled, the clip is ready and a
            // path exists; otherwise the content draws unclipped. The canvas is saved before
            // clipping and restored in finally, so the restore runs even when drawContent throws.
            8 -> {
                val drawScope = p1 as DrawingScope
                val capture = captured as ClipDrawNode
                val recorder = capture.clipPath
                if (capture.clipEnabled && capture.clipReady && recorder != null) {
                    val canvas = drawScope.drawContext()
                    val prevTx = canvas.currentSize()
                    val state = canvas.currentCanvas()
                    state.save()
                    try {
                        ((canvas.owner as ContextHandle).context as CanvasContext).currentCanvas().clip(recorder)
                        capture.drawContent(drawScope)
                    } finally {
                        DrawUtils.restore(canvas, prevTx)
                    }
                } else capture.drawContent(drawScope)
                return Unit
            }

            // Any Throwable passed in leads to cancel(false) on the captured future.
            9 -> {
                val cause = p1 as Throwable
                val future = captured as PendingFuture
                future.cancel(false)
                return Unit
            }

            // True when there is no bundle or the key is missing. For example, with a bundle
            // holding only "id", "name" yields true and "id" yields false.
            10 -> {
                val string = p1 as String
                val holder = captured as BundleHolder
                val bundle = holder.value
                return bundle == null || !(bundle as Bundle).containsKey(string)
            }

            11 -> {
                val drawScope = p1 as DrawingScope
                val drawer = captured as DrawDelegate
                drawer.onDraw(drawScope)
                return Unit
            }

            // Launches a PendingTask for the captured host with the nullable integer and variant
            // 12.
            12 -> {
                val i = p1 as Int?
                val host = captured as TaskHost
                val task = PendingTask(host, i, null, 12.toByte())
                TaskLauncher.launch(task)
                return Unit
            }

            13 -> {
                val timeArg = p1 as Date
                val captor = captured as io.sentry.android.replay.capture.c
                // The value passed to l is one more than what e() returns at this moment.
                val newCount = captor.e() + 1
                captor.l(newCount)
                captor.n(timeArg)
                captor.q.b(io.sentry.android.replay.capture.c.v[7], captor, java.lang.Boolean.TRUE)
                return Unit
            }

            // The call to h() is paired with closeFinally in finally, which receives the Throwable
            // if addAll failed and null on a normal return. The list returned is f after the new
            // elements have been appended.
            14 -> {
                val list = p1 as ArrayList<*>
                val captureStrategyArg = captured as io.sentry.android.replay.w
                val c = captureStrategyArg.c
                c.h()
                var threw: Throwable? = null
                try {
                    val f = captureStrategyArg.f
                    f.addAll(list)
                    return f
                } catch (t: Throwable) {
                    threw = t
                    throw t
                } finally {
                    CoroutineUtils2.closeFinally(c, threw)
                }
            }

            15 -> {
                val entry = p1 as RouteEntry
                val holder = captured as EntryHolder
                return (entry.let { holder.content }) as EntryContent
            }

            // An empty captured list writes nothing. Otherwise the elements are joined with the
            // default ", " separator and passed to s under the key "proxies".
            16 -> {
                val t1 = p1 as io.sentry.t1
                val list = captured as List<*>
                val isEmpty = list.isEmpty()
                return if (!isEmpty) {
                    val str = list.joinToString(transform = io.sentry.okhttp.c.d)
                    t1.s(str, "proxies")
                    Unit
                } else Unit
            }

            // A status from SpanStatus.fromHttpStatusCode is passed to a only while status is
            // still null.
            17 -> {
                val t = p1 as io.sentry.t1
                val ref = captured as HttpResponse
                val code = ref.statusCode
                t.s(code, "http.response.status_code")
                if (t.status == null) {
                    val status = io.sentry.SpanStatus.fromHttpStatusCode(code)
                    t.a(status)
                }
                return Unit
            }

            18 -> {
                // Any Number is accepted and truncated by toLong, so 12.9 is stored as 12.
                val timestamp = (p1 as Number).toLong()
                val span = captured as io.sentry.protocol.r
                span.o = timestamp
                return Unit
            }

            else -> {
                // Uses the same conversion as branch 18, but stores the value in field f.
                val captureTime = (p1 as Number).toLong()
                val transaction = captured as io.sentry.protocol.s
                transaction.f = captureTime
                return Unit
            }
        }
    }
}
