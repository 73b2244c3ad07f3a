package unnamed

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sentry options of the app: the exception types the initializer lists are not reported.
 */
class ExceptionFilter(private val initializer: SentryInitializer) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        for (type in initializer.ignoredExceptions) {
            @Suppress("UNCHECKED_CAST")
            options.addIgnoredExceptionForType(type.java as Class<out Throwable>)
        }
    }
}
