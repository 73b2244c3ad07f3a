@file:JvmName("SharedBridges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.padding
import kotlinx.coroutines.CoroutineScope

/**
 * Library calls that the decompiled Java cannot name itself: members whose JVM names carry the
 * value-class suffix, and inline functions. Dp arguments are plain floats (Float.NaN for
 * Dp.Unspecified), colours their packed value.
 */

/**
 * [DrawScope.drawArc] with a colour given as its packed value and every other argument at its
 * default: the arc fills the whole draw size from the top left, fully opaque.
 */
fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean) {
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter)
}

/** The draw size of [scope] as its packed value (width in the high 32 bits, height in the low). */
fun drawSize(scope: DrawScope): Long = scope.size.packedValue

/**
 * [DrawScope.drawLine] from [start] to [end] (packed offsets) in a colour given as its packed
 * value, [strokeWidth] wide with cap 0 butt, 1 round or 2 square; no path effect, fully opaque.
 */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
    val strokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, strokeCap)
}

/** [Updater.set] of a node being emitted: [setter] runs with [value] when inserting or when [value] changed. */
fun <T, V> set(composer: Composer, setter: (T, V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

/** Modifier.padding on all four sides. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(start, top, end, bottom). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(start, top, end, bottom). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.size(size). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.size(width, height). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.width. */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.height. */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** GlanceModifier.padding with only the top given. */
fun paddingTop(modifier: GlanceModifier, top: Float): GlanceModifier = modifier.padding(top = top.dp)

/** GlanceModifier.height. */
fun height(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

/** Modifier.widthIn(min, max). */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/** Modifier.heightIn(min, max). */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

/** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

/** Modifier.defaultMinSize(minWidth, minHeight). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** Modifier.background in a colour given as its packed value. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.clickable with no label or role. */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick = onClick)

/** Arrangement.spacedBy(space). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Color.copy(alpha) of a packed colour. */
fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Transparent, packed. */
fun transparent(): Long = Color.Transparent.value.toLong()

/** Color.Unspecified, packed. */
fun unspecified(): Long = Color.Unspecified.value.toLong()

/** Color.Black, packed. */
fun black(): Long = Color.Black.value.toLong()

/** TextStyle.copy(fontWeight). */
fun copy(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)

/** The material3 indeterminate CircularProgressIndicator with its default colours. */
@Composable
fun circularProgressIndicator(modifier: Modifier) = CircularProgressIndicator(modifier)

/** rememberCoroutineScope() with its default context. */
@Composable
fun rememberCoroutineScope(): CoroutineScope = androidx.compose.runtime.rememberCoroutineScope()

/** A packed colour (as [AppColors] holds them) as a Compose colour. */
val Long.color: Color
    get() = Color(toULong())

/**
 * ThemeTokens.ThemeWrapper with its default palette (light or dark after the night mode) around
 * [content]; inside it Material 3 takes its colours from the same palette, so the Material
 * components of the screens stay readable on the palette's backgrounds.
 */
@Composable
fun ThemeWrapper(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val themed = @Composable { MaterialColors(content) } as (Composer, Int) -> Unit
    ThemeTokens.ThemeWrapper(null, themed, currentComposer, 0, 1)
}

@Composable
private fun MaterialColors(content: @Composable () -> Unit) {
    val colors = ThemeTokens.localTheme.current as AppColors
    val scheme = if (isSystemInDarkTheme()) {
        darkColorScheme(
            primary = colors.primary.color, onPrimary = colors.onPrimary.color,
            secondary = colors.secondary.color, onSecondary = colors.onSecondary.color,
            background = colors.background.color, onBackground = colors.onBackground.color,
            surface = colors.background.color, onSurface = colors.onBackground.color,
            surfaceContainer = colors.sheet.color, outline = colors.outline.color,
            error = colors.error.color, onError = colors.onError.color,
        )
    } else {
        lightColorScheme(
            primary = colors.primary.color, onPrimary = colors.onPrimary.color,
            secondary = colors.secondary.color, onSecondary = colors.onSecondary.color,
            background = colors.background.color, onBackground = colors.onBackground.color,
            surface = colors.background.color, onSurface = colors.onBackground.color,
            surfaceContainer = colors.sheet.color, outline = colors.outline.color,
            error = colors.error.color, onError = colors.onError.color,
        )
    }
    MaterialTheme(colorScheme = scheme, content = content)
}
