@file:JvmName("TextRepHelpers")

package unnamed

import androidx.compose.runtime.Composer

/**
 * The format arguments of a text, resolved during composition: an argument that is itself a text
 * (a MessageFormatter) becomes its string, any other argument is passed on unchanged.
 */
fun resolveFormatArgs(formatArgs: List<*>, composer: Composer): Array<Any?> =
    formatArgs.map { if (it is MessageFormatter) it.formatMessage(0, composer) else it }.toTypedArray()
