/*
 * Loads one bitmap per entry of items.value as a coroutine body, then publishes the list into the
 * drawables state. create copies the constructor values into a new instance and keeps the
 * coroutine scope in result. invokeSuspend is entered twice when loading suspends. On first entry
 * it builds and launches an image request per item, marks itself started and awaits all jobs. On
 * resume it takes the awaited list as its input and maps it to drawables.
 */
package unnamed

import android.view.animation.Transformation
import androidx.compose.runtime.MutableState
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.Unit

class DrawableLoader(
    val items: ValueHolder4,
    val context: Context,
    val size: Int,
    val keys: List<*>,
    val drawables: MutableState<in List<BitmapDrawable?>>,
    completion: Continuation2
) : SuspendLambda(2, completion), Action2 {
    var started = false
    var result: Any? = null

    /**
     * The value kept in result is the scope that invokeSuspend reads back as c, where launching
     * needs it to be non-null.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 = DrawableLoader(items, context, size, keys, drawables, completion).also {
        it.result = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation2) as DrawableLoader).invokeSuspend(Unit)

    override fun invokeSuspend(outcome: Any?): Any? {
        val c = result as CoroutineScope?
        val fw = SuspendMarker.COROUTINE_SUSPENDED
        val awaitAllResult: Any?
        if (started) {
            checkResult(outcome)
            awaitAllResult = outcome
        } else {
            checkResult(outcome)
            // Item i takes keys[i] as both memory cache key and extras; getOrNull yields null when
            // keys is shorter than the item list.
            val jobs = (items.value as List<*>).mapIndexed { index, value ->
                val request = ImageRequestBuilder(context).apply {
                    this.target = value
                    this.transformations = ListHelpers.freeze(ArrayHelpers.toList(arrayOf(Transformation())))
                    this.firstFrame = StaticSizeSource(ScaleHolder(ValueWrapper(size), ValueWrapper(size)))
                    this.placeholderResId = null
                    this.errorResId = null
                    this.fallbackResId = null
                    this.memoryCacheKey = keys.getOrNull(index) as String?
                    val orNull = keys.getOrNull(index) as String?
                    this.extras = if (orNull != null) Extras(orNull) else null
                }.build()
                CoroutineBuilders.launchAsync(c!!, null, ScopeLauncher(context, request, null, 9), 3)
            }
            val zas = jobs.toTypedArray()
            val zas1 = zas.copyOf()

            // started must be set before awaiting, so that a resume skips launching and goes
            // straight to mapping the outcome.
            result = null
            started = true
            // With no items there is nothing to await, so drawables becomes an empty list at once.
            awaitAllResult = if (zas1.isEmpty()) {
                emptyList<Any?>()
            } else {
                AwaitAllJobs(zas1).awaitAll(this)
            }
            if (awaitAllResult === fw) {
                return fw
            }
        }
        val iterable = awaitAllResult as List<*>
        // Each result yields its drawable only when it is a BitmapDrawable and null otherwise, so
        // positions stay aligned with items.
        drawables.value = iterable.map {
            val drawable: Drawable? = (it as ImageResult).drawable()
            drawable as? BitmapDrawable
        }
        return Unit
    }

    // The resume value arrives unboxed: a failure is Result's Failure object, never a kotlin.Result,
    // so it is wrapped again for getOrThrow to see and rethrow it.
    private fun checkResult(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
