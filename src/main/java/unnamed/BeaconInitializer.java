/*
 * Starts a support Beacon session for one user and opens its screen. initialize first sets up
 * BeaconCoordinator. Under the coordinator instance lock it then resets state tied to the fixed
 * Beacon ID and queues an init message. After that it writes logs_enabled as false, clears the
 * stored user and chat, queues a logout, identifies the user when an email is given, stores empty
 * article suggestions and stores session attributes, then starts BeaconActivity. All steps share
 * BeaconCoordinator.cachedState and the coordinator's preferences, and the user check relies on
 * beacon_id having been written earlier in the same call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.evberio.shared.feature.supportbeacon.model.UserInformation;
import com.melvinia.beacon.internal.domain.extension.SuggestedArticleExtensionsKt;
import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion;
import com.melvinia.beacon.internal.domain.model.BeaconUser;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;
import com.melvinia.beacon.ui.BeaconActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import timber.log.Timber;

public final class BeaconInitializer {

    /**
     * Written to the beacon_id preference, compared with the stored value to decide whether old
     * web data is wiped, and sent inside the InitMessage.
     */
    private static final String BEACON_ID = "YOUR_BEACON_ID";

    public final Context context;

    public final BeaconConfig2 config;

    /**
     * appInfo and memoryInfo are read from config once, at construction; in this class they feed
     * only the session attributes.
     */
    public final AppBuildConfig appInfo;

    public final MemoryInfo memoryInfo;

    public BeaconInitializer(Context context, BeaconConfig2 config) {
        this.context = context;
        this.config = config;
        this.appInfo = config.appInfo;
        this.memoryInfo = config.memoryInfo;
    }

    public final void initialize(UserInformation user) {
        // BeaconCoordinator.initialize is skipped when no application context is available; the
        // rest still runs against the shared instance.
        Context applicationContext = this.context.getApplicationContext().getApplicationContext();
        if (applicationContext != null) {
            BeaconCoordinator.initialize(applicationContext);
        }
        BeaconCoordinator beacon = BeaconCoordinator.instance;
        // Holding the coordinator lock keeps the read of beacon_id, the wipe, the queue reset and
        // the new init message together against other blocks that lock the same instance.
        synchronized (beacon) {
            // On a first run nothing is stored yet, so the value is null and the wipe below is
            // skipped.
            String storedBeaconId = ((SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing).getString("beacon_id", null);
            // Data stored for a different Beacon ID is dropped before switching
            if (storedBeaconId != null && !storedBeaconId.equals(BEACON_ID)) {
                // Cookies and web storage are wiped only while a Beacon web view exists; the cached
                // web view is cleared and destroyed either way.
                if (WebViewHolder.cachedWebView != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Passing null asks for no completion callback; flush then writes the removal
                    // to storage.
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                    WebStorage.getInstance().deleteAllData();
                }
                WebView webView = WebViewHolder.cachedWebView;
                if (webView != null) {
                    // true also deletes the cache files on disk, not only the in-memory cache.
                    webView.clearCache(true);
                }
                BeaconWebView beaconWebView = WebViewHolder.cachedWebView;
                if (beaconWebView != null) {
                    beaconWebView.destroy();
                }
                WebViewHolder.cachedWebView = null;
                SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) BeaconCoordinator.getDependencies().devicePreferences).delegate;
                SharedPreferences.Editor deviceEditor = devicePrefs.edit();
                // Only the device_id key is removed from the device preferences, and the push
                // token flag is reset, both before getOrCreateDeviceId runs below.
                deviceEditor.remove("device_id");
                deviceEditor.apply();
                ((WebViewProviderAdapter) BeaconCoordinator.getDependencies().devicePreferences).setPushTokenRegistered(false);
            }
            // The reset runs on every call, not only when the Beacon ID changed: messages queued by
            // an earlier initialize are dropped.
            BeaconCoordinator.cachedState.clear();
            SharedPreferences prefs = (SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing;
            SharedPreferences.Editor editor = prefs.edit();
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the read of beacon_id further down in this call sees the new value.
            editor.putString("beacon_id", BEACON_ID);
            editor.apply();
            String deviceId = ((WebViewProviderAdapter) BeaconCoordinator.getDependencies().devicePreferences).getOrCreateDeviceId();
            // The init action goes through replaceOrAdd, replacing an earlier one or going first,
            // unlike the later actions, which are plainly added.
            BeaconMessagesKt.replaceOrAdd(BeaconCoordinator.cachedState, new InitMessage(BEACON_ID, deviceId), message -> message instanceof InitMessage, list -> list.isEmpty() ? null : 0);
        }
        SharedPreferences settings = (SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing;
        SharedPreferences.Editor settingsEditor = settings.edit();
        // Set to false before any isLoggingEnabled check in this method.
        settingsEditor.putBoolean("logs_enabled", false);
        settingsEditor.apply();
        if (isBlank(BEACON_ID)) {
            throw new BeaconException("A Beacon ID is required to initialize the library");
        }
        if (isLoggingEnabled()) {
            Timber.tag("Beacon").d("logout() called with false");
        }
        // A logout done on every call: the stored user and active chat ID are removed, then a
        // LogoutEvent is queued with endActiveChat false and persistDeviceId true.
        synchronized (BeaconCoordinator.instance) {
            SharedPreferences userPrefs = (SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing;
            SharedPreferences.Editor userEditor = userPrefs.edit();
            userEditor.remove("user");
            userEditor.apply();
            SharedPreferences chatPrefs = (SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing;
            SharedPreferences.Editor chatEditor = chatPrefs.edit();
            chatEditor.remove("active_chat_id");
            chatEditor.apply();
            Map logoutOptions = MapsKt.mapOf(new Pair[]{
                    new Pair("endActiveChat", Boolean.FALSE),
                    new Pair("persistDeviceId", Boolean.TRUE)
            });
            BeaconCoordinator.cachedState.add(new LogoutEvent(logoutOptions));
        }
        // With a null user the session stays logged out from the step above.
        if (user != null) {
            String email = user.getEmail();
            String name = user.getName();
            // Throws BeaconException when no Beacon ID is stored yet.
            String initializedBeaconId = ((SharedPreferences) ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).backing).getString("beacon_id", null);
            // beacon_id was written earlier in this call, so this passes unless the preference
            // became null or blank in between.
            if (initializedBeaconId == null || isBlank(initializedBeaconId)) {
                throw new BeaconException("Beacon must be initialized, use Beacon.Builder()");
            }
            // An email of only whitespace, such as two spaces, counts as missing: setUser is not
            // called and at most a warning is logged.
            if (email != null && !isBlank(email)) {
                if (isLoggingEnabled()) {
                    Timber.tag("Beacon").d("identify() called");
                }
                BeaconUser beaconUser = new BeaconUser(email, name, null, null, null);
                BeaconCoordinator.instance.setUser(beaconUser);
            } else if (isLoggingEnabled()) {
                Timber.tag("Beacon").w("identify() called with null or blank email. Call logout instead!");
            }
        }
        // Any element in config.suggestions ends initialize here with an exception, whether null or
        // not. Everything below therefore runs only with no suggestions, and list stays empty.
        List suggestions = this.config.suggestions;
        ArrayList list = new ArrayList<>(suggestions.size());
        Iterator iterator = suggestions.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                throw new NullPointerException();
            }
            throw new NoWhenBranchMatchedException();
        }
        // list is empty here, so the message ends in "called with 0 suggestion(s)".
        String suggestionsMessage = "setOverrideSuggestedArticlesOrLinks() called with " + list.size() + " suggestion(s)";
        if (isLoggingEnabled()) {
            Timber.tag("Beacon").d(suggestionsMessage);
        }
        List<BeaconArticleSuggestion> articleSuggestions = SuggestedArticleExtensionsKt.toBeaconArticleSuggestions(list);
        // The converted suggestions go both to preferences and to cachedState under the same lock.
        synchronized (BeaconCoordinator.instance) {
            ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).saveArticleSuggestions(articleSuggestions);
            BeaconCoordinator.cachedState.add(new ArticleSuggestionsStateItem(articleSuggestions));
        }
        // Example: versionName 2.4 and versionCode 31 give "2.4 (31)".
        String appVersion = this.appInfo.versionName + " (" + this.appInfo.versionCode + ')';
        String device = this.appInfo.deviceManufacturer + " " + this.appInfo.deviceModel;
        // Example: SDK 30 with 4294967296 bytes gives false; SDK 30 with 8589934592 bytes, or SDK
        // 31 with any memory, gives true.
        MemoryInfo memoryInfo = this.memoryInfo;
        // Only devices below version 31 with less than 5 GB of memory are not treated as high performance
        boolean highPerformance = !(memoryInfo.sdkVersion < 31 && memoryInfo.totalMemory < 5368709120L);
        // Six entries; Total-Memory divides the byte count by 2^30 as a float, so 8589934592 bytes
        // shows as "8.0 GB".
        Map attributes = MapsKt.mapOf(new Pair[]{
                new Pair("App", "Example App"),
                new Pair("App-Version", appVersion),
                new Pair("Device", device),
                new Pair("Android-SDK", String.valueOf(this.appInfo.androidSdkLevel)),
                new Pair("Device-High-Performance", String.valueOf(highPerformance)),
                new Pair("Total-Memory", memoryInfo.totalMemory / 1.0737418E09F + " GB")
        });
        String attributesMessage = "setSessionAttributes() called with " + attributes.size() + " attribute(s)";
        if (isLoggingEnabled()) {
            Timber.tag("Beacon").d(attributesMessage);
        }
        // With the six attributes built above this always holds; a map over 20 entries would skip
        // saving and queueing entirely.
        if (attributes.size() <= 20) {
            synchronized (BeaconCoordinator.instance) {
                Map sanitized = (Map) ((TranslationSanitizer) BeaconCoordinator.getDependencies().attributeSanitizer).sanitizeTranslations(attributes);
                // If the sanitizer leaves nothing, no attributes are saved or queued.
                if (!sanitized.isEmpty()) {
                    ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).saveSessionAttributes(sanitized);
                    BeaconCoordinator.cachedState.add(new SessionAttributesStateItem(sanitized));
                }
            }
        }
        // Started with the context passed to the constructor, not the application context used for
        // the coordinator.
        BeaconActivity.open(this.context);
    }

    // Any failure while reading the logging state counts as disabled
    private static boolean isLoggingEnabled() {
        try {
            return BeaconCoordinator.instance.areLogsEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Walks by code point and uses Character.isWhitespace, so an empty string is blank and a
     * non-breaking space is not; a null value throws NullPointerException.
     */
    private static boolean isBlank(String value) {
        int length = value.length();
        int codePoint;
        // charCount steps two chars past a surrogate pair, so i always lands on the start of a
        // code point; for " a" the loop returns false at index 1.
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = value.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
        }
        return true;
    }

}
