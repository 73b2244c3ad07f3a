package unnamed

import android.content.Intent

/** The extras of a launching intent that mean it carries content of its own (a share). */
object IntentExtraKeys {
    val all: List<String> = listOf(Intent.EXTRA_STREAM, Intent.EXTRA_TEXT, Intent.EXTRA_SUBJECT)
}
