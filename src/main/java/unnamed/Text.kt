package unnamed

import androidx.compose.runtime.Composer

/**
 * Text given as a plain string, shown as it is.
 */
data class Text(@JvmField val value: String) : MessageFormatter {
    override fun formatMessage(changed: Int, composer: Composer): String = value
}
