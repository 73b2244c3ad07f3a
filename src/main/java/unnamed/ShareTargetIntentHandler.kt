/*
 * Recognizes send-style share intents, extracts the shared stream URIs, and routes the current
 * navigator to the share-target recents page with those URIs in a bundle. match returns null for
 * any other action, or when the stream extra holds neither a Uri nor a Uri list. createResult acts
 * on the data that match produced.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import dev.hotwire.navigation.activities.HotwireActivityDelegate

/**
 * Intent.ACTION_SEND (share target) intent handler.
 */
class ShareTargetIntentHandler(
    val activityDelegate: HotwireActivityDelegate,
) : IntentHandler<ContentUriData>() {
    override fun match(intent: Intent): ContentUriData? {
        if (intent.action !in listOf(Intent.ACTION_SEND, Intent.ACTION_SENDTO, Intent.ACTION_SEND_MULTIPLE)) {
            return null
        }

        val sdkInt = Build.VERSION.SDK_INT
        // A single Uri extra is tried first. The typed lookup is used on Android 14 and later;
        // older releases use the untyped lookup with a safe cast.
        val uri: Uri? = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        }

        // If there is no single Uri, a Uri list is read instead. If neither is present, the intent
        // is left unmatched.
        val uris = uri?.let { listOf(it) } ?: (
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
            }
        ) ?: return null

        return ContentUriData(uris)
    }

    override fun createResult(data: ContentUriData): DeepLinkResult {
        // With no current navigator nothing is routed, yet the intent is still reported as
        // consumed.
        activityDelegate.currentNavigator?.let { navigator ->
            val path = HotwireDestinationDefaults.defaultDestination.current().baseUrl() +
                "/native/share_target/recents"

            val bundle = Bundle()
            bundle.putParcelableArray("data_generic_files", (data.contentUris as List<Uri>).toTypedArray())

            navigator.route(path, bundle = bundle)
        }

        return DeepLinkResult.IntentConsumed
    }
}
