/*
 * Holds a target and a kind byte; invoke casts the target by kind and runs one action. Kind 13
 * decodes an image in three reads of one source: a peeked bounds pass, an optional peeked EXIF
 * pass, then the full decode. Config, sample size and density scaling are set between those reads,
 * and a flip or rotation is applied to the result. Kind 18 passes the preview adapter's Compose
 * root to AndroidComposeView.i and may call kp8.c(). Kind 20 copies certificates into an
 * X509Certificate list, and kind 21 turns a region key into a '+'-prefixed calling code.
 */
package unnamed

import androidx.compose.runtime.LazyValueHolder
import androidx.compose.runtime.ProvidedValue
import java.lang.Integer
import java.lang.Math
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import coil.compose.AsyncImagePainter
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import dev.hotwire.core.bridge.BridgeDestination
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Library cases of LambdaDispatcher6, kept out of the build: Coil's painter state and bitmap decoding,
 * the Compose preview adapter, certificate list conversion and region calling codes, which the
 * served libraries run themselves.
 */
internal class LambdaDispatcher6LibraryCases(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : yl3 {

    /**
     * The density argument is not kept; only the state becomes the target, with kind 5.
     */
    constructor(state: xm, density: cc2) : this(state, 5)

    /**
     * Selects the action by kind; every value not listed, including negative ones, throws
     * IllegalStateException.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        8 -> (target as AsyncImagePainter).D.value as p74
        13 -> {
            val decoder = target as vi0
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.b
            val imageSource = decoder.a
            val safeSource = si0(imageSource.j())
            val bufferedSource = ci7(safeSource)
            // Decode the bounds of the image to get the original width/height.
            options.inJustDecodeBounds = true
            // Only the final decode reads bufferedSource directly; the bounds and EXIF passes go
            // through peek(), so the later reads still see the image from its start.
            BitmapFactory.decodeStream(xp0(bufferedSource.peek(), 1), null, options)
            (safeSource.d as Exception?)?.let { throw it }

            // Cleared so the full decode returns pixels instead of only outWidth, outHeight and
            // outMimeType.
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // RESPECT_ALL always reads EXIF, IGNORE never does, and RESPECT_PERFORMANCE reads it
            // only for MIME types in r33.a; any other value makes invoke return null.
            val readExif = when (decoder.d) {
                n33.RESPECT_PERFORMANCE -> mimeType != null && r33.a.contains(mimeType)
                n33.IGNORE -> false
                n33.RESPECT_ALL -> true
                else -> {
                    Failures.unreachable()
                    return null
                }
            }
            val exifData = if (readExif) {
                val exif = j33(qt0(xp0(bufferedSource.peek(), 1)))
                val orientation = exif.c()
                // EXIF orientations 2, 4, 5 and 7 are mirrored images, and each is split into a
                // horizontal flip plus a turn; for example, 4 gives flipped with 180 and 7 gives
                // flipped with 90.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val degrees = when (exif.c()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                c33(flipped, degrees)
            } else {
                c33.c
            }
            val rotationDegrees = exifData.b.toInt()
            val isFlipped = exifData.a

            (safeSource.d as Exception?)?.let { throw it }

            // Pick the bitmap config: ARGB_8888 when the image must be flipped or rotated,
            // RGB_565 for JPEGs where allowed, and RGBA_F16 when the source is in that format.
            options.inMutable = false
            val context = decodeOptions.a
            val requestedDimensions = decodeOptions.c
            options.inPremultiplied = true
            var inPreferredConfig: Bitmap.Config? = decodeOptions.b
            // HARDWARE is swapped out too, because the flip or rotation step calls
            // Bitmap.createBitmap with decoded.config, and that call rejects HARDWARE.
            if ((isFlipped || rotationDegrees > 0) &&
                (inPreferredConfig == null || inPreferredConfig == Bitmap.Config.HARDWARE)) {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // This runs after the rotation check, so a flipped or rotated JPEG can still end as
            // RGB_565 when the flag read here is set.
            if (decodeOptions.f && inPreferredConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                inPreferredConfig = Bitmap.Config.RGB_565
            }

            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && inPreferredConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    inPreferredConfig
                }

            val metadata = imageSource.h()
            // Sizes are computed unless metadata is a vs7 and the requested dimensions equal
            // km8.c. In that case BitmapFactory scales from the density in metadata.p to the
            // display density, without sampling.
            if (metadata !is vs7 || requestedDimensions != km8.c) {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Non-positive bounds, as when the bounds pass could not read a size, skip scaling
                // entirely.
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 and 270 the width and height are swapped, because the bitmap is
                    // turned only after decoding.
                    val srcWidthPx = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeightPx = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth

                    val scale = decodeOptions.d
                    val dstWidthPx =
                        if (requestedDimensions == km8.c) srcWidthPx else k.d(requestedDimensions.a, scale)
                    val dstHeightPx =
                        if (requestedDimensions == km8.c) srcHeightPx else k.d(requestedDimensions.b, scale)

                    // BitmapFactory sample sizes are powers of two.
                    val widthSample = Integer.highestOneBit(srcWidthPx / dstWidthPx)
                    val heightSample = Integer.highestOneBit(srcHeightPx / dstHeightPx)
                    val switchMap = l62.`$SwitchMap$unnamed$t28`
                    // Example: a 4000x3000 source and a 1000x1000 target give samples 4 and 2 (the
                    // quotient 3 rounds down to 2); switch value 1 takes 2, and value 2 takes 4.
                    var sampleSize = when (switchMap[scale.ordinal]) {
                        1 -> Math.min(widthSample, heightSample)
                        2 -> Math.max(widthSample, heightSample)
                        else -> {
                            Failures.unreachable()
                            return null
                        }
                    }
                    // A target larger than the source gives a quotient of 0, whose highestOneBit
                    // is 0, so the size is raised to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // Relative scale from the sampled source size to the target size.
                    val widthScale = dstWidthPx / (srcWidthPx / sampleSize.toDouble())
                    val heightScale = dstHeightPx / (srcHeightPx / sampleSize.toDouble())

                    // The min/max choice is the reverse of the sample step, so both stages lean
                    // the same way. Continuing the example with sample 2, the scales are 1000/2000
                    // = 0.5 and 1000/1500 ≈ 0.667, and value 1 takes 0.667.
                    var multiplier = when (switchMap[scale.ordinal]) {
                        1 -> Math.max(widthScale, heightScale)
                        2 -> Math.min(widthScale, heightScale)
                        else -> {
                            Failures.unreachable()
                            return null
                        }
                    }
                    // When the flag read here is set, upscaling is capped, so the result is never
                    // larger than the sampled source.
                    if (decodeOptions.e && multiplier > 1.0) {
                        multiplier = 1.0
                    }

                    val isOriginalScale = multiplier == 1.0
                    options.inScaled = !isOriginalScale
                    if (!isOriginalScale) {
                        if (multiplier > 1.0) {
                            // The ratio is carried as inTargetDensity/inDensity with one side at
                            // Int.MAX_VALUE; for example, a multiplier of 0.5 gives inDensity
                            // Int.MAX_VALUE and inTargetDensity from vs5.F0 of about 1.07e9.
                            options.inDensity = vs5.F0(2.147483647E9 / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = vs5.F0(2.147483647E9 * multiplier)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.p
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            }

            // If decoding throws, i68.v receives the source and the error before the error is
            // rethrown; on success the source is closed just after.
            var decoded: Bitmap? = try {
                BitmapFactory.decodeStream(xp0(bufferedSource, 1), null, options)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    i68.v(bufferedSource, e)
                }
            }
            bufferedSource.close()
            (safeSource.d as Exception?)?.let { throw it }

            // Prepare the Bitmap and return.
            if (decoded != null) {
                // Matching the display density keeps BitmapDrawable from rescaling the bitmap
                // again.
                decoded.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val pivotX = decoded.width / 2.0f
                    val pivotY = decoded.height / 2.0f
                    // The flip is applied before the turn, matching how the EXIF table split
                    // mirrored orientations.
                    if (isFlipped) matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    val mapped = RectF(0.0f, 0.0f, decoded.width.toFloat(), decoded.height.toFloat())
                    matrix.mapRect(mapped)
                    // Turning a non-square bitmap about its centre moves its corner off the
                    // origin; for example, 400x200 turned 90 maps to left 100, top -100, so it
                    // shifts by (-100, 100).
                    if (mapped.left != 0.0f || mapped.top != 0.0f) {
                        matrix.postTranslate(-mapped.left, -mapped.top)
                    }
                    val flipped = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(flipped).drawBitmap(decoded, matrix, p33.a)
                    decoded.recycle()
                    decoded = flipped
                }
                // The second argument is true when the image was sampled or density-scaled.
                return j62(BitmapDrawable(context.resources, decoded), options.inSampleSize > 1 || options.inScaled)
            }
            Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            null
        }
        18 -> {
            val adapter = target as ComposeViewAdapter
            // The adapter's first child must be a ComposeView or the cast throws; if its first
            // child is not an AndroidComposeView, only the root step is skipped.
            val composeView = adapter.getChildAt(0) as ComposeView
            val androidComposeView = composeView.getChildAt(0) as? AndroidComposeView
            if (androidComposeView != null) {
                AndroidComposeView.i(androidComposeView.root)
            }

            var hasPendingChanges = false
            // kp8.c() is called only when the observer read under this lock is non-null and its
            // h() returns true, and only after the lock is released.
            synchronized(kp8.c) {
                val observer = kp8.j.h
                if (observer != null && observer.h()) {
                    hasPendingChanges = true
                }
            }
            if (hasPendingChanges) {
                kp8.c()
            }
            Unit
        }
        20 -> {
            val certificates = (target as fv3).a() as Iterable<Certificate>
            // The list is presized from the iterable, with 10 when the size is unknown; any
            // element that is not an X509Certificate makes the cast throw ClassCastException.
            val list = ArrayList<X509Certificate>(pf1.collectionSizeOrDefault(certificates, 10))
            for (certificate in certificates) {
                list.add(certificate as X509Certificate)
            }
            list
        }
        21 -> {
            var key = target as RegionKey
            // A key with extras is rebuilt from language and country only, so lookups ignore
            // extras.
            if (!key.extras.isEmpty()) {
                key = RegionKey(key.language, key.country)
            }
            // A region without an entry yields null rather than a bare '+'.
            val code = CallingCodes.byRegion[key] as String?
            if (code != null) "+" + code else null
        }
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}
