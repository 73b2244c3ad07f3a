package unnamed

/**
 * The support beacon's push subscription delegate: the preference store (loads the user), the
 * device preferences (push token and its registered flag) and the API client. Its registration and
 * subscribe steps are among the R8-merged members of ShareIntentBuilder (the constructor taking
 * the same three objects); push registration is not part of this build.
 */
class PushSubscriptionDelegate(
    @JvmField val store: BeaconPreferences,
    @JvmField val devicePreferences: WebViewProviderAdapter,
    @JvmField val apiClient: BeaconPreferences,
)
