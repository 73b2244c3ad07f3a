@file:JvmName("SharedBridges")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Library calls that the shared pieces' Java classes cannot name themselves (members whose JVM
 * names carry the value-class suffix).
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
