package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * Text from a string resource with format arguments; an argument that is itself a
 * MessageFormatter is resolved first.
 */
data class ResourceMessage(val id: Int, val args: List<Any?>) : MessageFormatter {
    @OptIn(InternalComposeApi::class)
    override fun formatMessage(changed: Int, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *args.map { it.resolveArg(composer) }.toTypedArray())
}

private fun Any?.resolveArg(composer: Composer): Any? = if (this is MessageFormatter) formatMessage(0, composer) else this

/**
 * The text in the current composition.
 */
@Composable
fun MessageFormatter.asString(): String = formatMessage(0, currentComposer)
