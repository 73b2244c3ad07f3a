@file:JvmName("WidgetBridges")

package unnamed

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.padding

/**
 * Glance modifiers that the widget's Java classes cannot name themselves (functions of Dp, whose JVM names carry a
 * hash).
 */

/** [GlanceModifier.padding] with only the top given, in dp. */
fun paddingTop(modifier: GlanceModifier, top: Float): GlanceModifier = modifier.padding(top = top.dp)

/** [GlanceModifier.height] in dp. */
fun height(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)
