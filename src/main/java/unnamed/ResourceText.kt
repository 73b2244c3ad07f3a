package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * Text from a string resource, resolved with the composition's context.
 */
data class ResourceText(@JvmField val id: Int) : MessageFormatter {
    @OptIn(InternalComposeApi::class)
    override fun formatMessage(changed: Int, composer: Composer): String =
        composer.consume(LocalContext).getString(id)
}
