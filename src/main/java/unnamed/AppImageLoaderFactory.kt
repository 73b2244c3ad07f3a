package unnamed

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Builds the app's Coil image loader on first use. Its requests go through the HTTP client
 * registered for image loading, which adds the app's user agent and, on app hosts, the account's
 * bearer token.
 */
class AppImageLoaderFactory(private val application: Application) : ImageLoaderFactory, KoinComponent {
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(application)
            .okHttpClient { get<OkHttpClient>(imageLoaderHttpClientQualifier) }
            .build()
}
