package unnamed

import android.content.SharedPreferences
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of the Beacon API requests, chosen by kind: 0 adds the device id, any other kind sets
 * the User-Agent. context is the request context whose converter holds the device preferences.
 */
class BeaconRequestInterceptor(private val context: BeaconPreferences, private val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val devicePrefs = context.converter as WebViewProviderAdapter
        val builder = chain.request().newBuilder()
        when (kind.toInt()) {
            0 -> builder.header("Beacon-Device-ID", devicePrefs.getOrCreateDeviceId())
            else -> {
                // A missing app_id is written as the text "null". Example with app_id "a1",
                // manufacturer "M", model "X" and release "14": "a1 Android/7.0.2 (M; X; Android 14)".
                val appId = (devicePrefs.delegate as SharedPreferences).getString("app_id", null)
                builder.header(
                    "User-Agent",
                    "$appId Android/7.0.2 (${headerSafe(Build.MANUFACTURER)}; ${headerSafe(Build.MODEL)}; Android ${Build.VERSION.RELEASE})"
                )
            }
        }
        return chain.proceed(builder.build())
    }
}

/** [value] with each character that a user-agent part can't hold (outside printable ASCII, or ; ( )) as _. */
fun headerSafe(value: String): String =
    value.map { if (it in ' '..'~' && it !in ";()") it else '_' }.joinToString("")
