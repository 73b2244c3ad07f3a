package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.melvinia.beacon.internal.domain.extension.SuggestedArticleExtensionsKt;
import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion;
import com.melvinia.beacon.internal.domain.model.BeaconUser;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;
import com.melvinia.beacon.ui.BeaconActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Sets up the Beacon SDK, queues its init, logout, identify, suggestion and session-attribute
 * actions, then opens BeaconActivity.
 */
public final class BeaconInitializer {

    private static final String BEACON_ID = "YOUR_BEACON_ID";

    public final Context context;

    public final BeaconConfig2 config;

    public final AppBuildConfig appInfo;

    public final MemoryInfo memoryInfo;

    public BeaconInitializer(Context context, BeaconConfig2 config) {
        this.context = context;
        this.config = config;
        this.appInfo = config.appInfo;
        this.memoryInfo = config.memoryInfo;
    }

    public final void initialize(UserIdentity user) {
        // BeaconCore.init is skipped when no application context is available; the rest still runs
        // against the shared instance.
        Context applicationContext = this.context.getApplicationContext().getApplicationContext();
        if (applicationContext != null) {
            BeaconCore.init(applicationContext);
        }
        BeaconCore beacon = BeaconProvider.beacon;
        // Stored Beacon state and the pending action queue are read and changed only while holding
        // the shared beacon lock, so concurrent calls cannot interleave these steps.
        synchronized (beacon) {
            BeaconCore shared = BeaconCore.shared;
            String storedBeaconId = ((SharedPreferences) ((BeaconPreferences) BeaconCore.store().preferences).prefs).getString("beacon_id", null);
            // Data stored for a different Beacon ID is dropped before switching
            if (storedBeaconId != null && !storedBeaconId.equals(BEACON_ID)) {
                // Cookies and web storage are wiped only while a web session is active; the cached
                // web view is cleared and destroyed either way.
                if (BeaconWebViewCache.activeSession != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                    WebStorage.getInstance().deleteAllData();
                }
                WebView webView = BeaconWebViewCache.webView;
                if (webView != null) {
                    webView.clearCache(true);
                }
                BeaconWebView beaconWebView = BeaconWebViewCache.webView;
                if (beaconWebView != null) {
                    beaconWebView.destroy();
                }
                // Dropping the reference keeps the destroyed web view from being reused.
                BeaconWebViewCache.webView = null;
                // Removing device_id and the registered flag keeps the old Beacon ID's device
                // record from carrying over.
                SharedPreferences devicePrefs = (SharedPreferences) ((DeviceIdStore) BeaconCore.store().deviceStore).prefs;
                SharedPreferences.Editor deviceEditor = devicePrefs.edit();
                deviceEditor.remove("device_id");
                deviceEditor.apply();
                ((DeviceIdStore) BeaconCore.store().deviceStore).setRegistered(false);
            }
            // The reset runs on every call, not only when the Beacon ID changed.
            shared.reset();
            SharedPreferences prefs = (SharedPreferences) ((BeaconPreferences) BeaconCore.store().preferences).prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("beacon_id", BEACON_ID);
            editor.apply();
            // Read after any removal above, so a changed Beacon ID never gets the old device_id.
            String deviceId = ((DeviceIdStore) BeaconCore.store().deviceStore).getDeviceId();
            // The init action goes through replaceOrInsert, unlike the later actions, which are
            // plainly added.
            ActionQueues.replaceOrInsert(BeaconCore.pendingActions, new InitAction(BEACON_ID, deviceId), new ActionMatcher((byte) 12), new ActionMatcher((byte) 14));
        }
        SharedPreferences settings = (SharedPreferences) ((BeaconPreferences) BeaconCore.store().preferences).prefs;
        SharedPreferences.Editor settingsEditor = settings.edit();
        // The logging preference is forced off on every initialize.
        settingsEditor.putBoolean("logs_enabled", false);
        settingsEditor.apply();
        // An empty or whitespace-only Beacon ID throws BeaconException.
        if (isBlank(BEACON_ID)) {
            throw new BeaconException("A Beacon ID is required to initialize the library");
        }
        if (isLoggingEnabled()) {
            LogTree tree = Timber.a;
            tree.tag("Beacon");
            tree.debug("logout() called with false");
        }
        // Logs out any previous user but keeps the device ID and does not end an active chat, per
        // the options below.
        synchronized (BeaconProvider.beacon) {
            SharedPreferences userPrefs = (SharedPreferences) ((BeaconPreferences) BeaconCore.store().preferences).prefs;
            SharedPreferences.Editor userEditor = userPrefs.edit();
            userEditor.remove("user");
            userEditor.apply();
            SharedPreferences chatPrefs = (SharedPreferences) ((BeaconPreferences) BeaconCore.store().preferences).prefs;
            SharedPreferences.Editor chatEditor = chatPrefs.edit();
            chatEditor.remove("active_chat_id");
            chatEditor.apply();
            Map logoutOptions = MapUtils.toMap(new ValuePair[]{
                    new ValuePair("endActiveChat", Boolean.FALSE),
                    new ValuePair("persistDeviceId", Boolean.TRUE)
            });
            BeaconCore.pendingActions.add(new LogoutAction(logoutOptions));
        }
        // A null user skips identification, so the session stays logged out.
        if (user != null) {
            String email = user.email;
            String name = user.name;
            // Throws BeaconException when BeaconState reports not initialized.
            if (!BeaconState.isInitialized()) {
                throw new BeaconException("Beacon must be initialized, use Beacon.Builder()");
            }
            // A null or blank email does not identify anyone; it only logs a warning when debug
            // logging is on.
            if (email != null && !isBlank(email)) {
                if (isLoggingEnabled()) {
                    LogTree tree = Timber.a;
                    tree.tag("Beacon");
                    tree.debug("identify() called");
                }
                BeaconUser beaconUser = new BeaconUser(email, name, null, null, null);
                BeaconProvider.beacon.identify(beaconUser);
            } else if (isLoggingEnabled()) {
                LogTree tree = Timber.a;
                tree.tag("Beacon");
                tree.warn("identify() called with null or blank email. Call logout instead!");
            }
        }
        // Any element in config.suggestions ends initialize here, whether null or not. Everything
        // below therefore runs only with no suggestions, and list stays empty.
        Iterable suggestions = this.config.suggestions;
        ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(suggestions, 10));
        Iterator iterator = suggestions.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                ThrowHelper.nullValue();
                return;
            }
            ErrorHelper.fail();
            return;
        }
        String suggestionsMessage = "setOverrideSuggestedArticlesOrLinks() called with " + list.size() + " suggestion(s)";
        if (isLoggingEnabled()) {
            LogTree tree = Timber.a;
            tree.tag("Beacon");
            tree.debug(suggestionsMessage);
        }
        List<BeaconArticleSuggestion> articleSuggestions = SuggestedArticleExtensionsKt.toBeaconArticleSuggestions(list);
        synchronized (BeaconProvider.beacon) {
            ((BeaconPreferences) BeaconCore.store().preferences).saveSuggestions(articleSuggestions);
            BeaconCore.pendingActions.add(new SuggestionsAction(articleSuggestions));
        }
        // For example, versionName "2.3" and versionCode 41 give "2.3 (41)".
        String appVersion = this.appInfo.versionName + " (" + this.appInfo.versionCode + ')';
        String str = StringConcat.concat(this.appInfo.manufacturer, " ", this.appInfo.model);
        MemoryInfo memoryInfo = this.memoryInfo;
        // Only devices below version 31 with less than 5 GB of memory are not treated as high performance
        boolean highPerformance = !(memoryInfo.sdkVersion < 31 && memoryInfo.totalMemory < 5368709120L);
        // Total-Memory divides bytes by 2^30 as a float, so 4294967296 bytes reads "4.0 GB".
        Map attributes = MapUtils.toMap(new ValuePair[]{
                new ValuePair("App", "Example App"),
                new ValuePair("App-Version", appVersion),
                new ValuePair("Device", str),
                new ValuePair("Android-SDK", String.valueOf(this.appInfo.sdkInt)),
                new ValuePair("Device-High-Performance", String.valueOf(highPerformance)),
                new ValuePair("Total-Memory", memoryInfo.totalMemory / 1.0737418E09F + " GB")
        });
        String attributesMessage = "setSessionAttributes() called with " + attributes.size() + " attribute(s)";
        if (isLoggingEnabled()) {
            LogTree tree = Timber.a;
            tree.tag("Beacon");
            tree.debug(attributesMessage);
        }
        // More than 20 attributes are dropped without saving or queueing. A map that is empty
        // after sanitizing is skipped too.
        if (attributes.size() <= 20) {
            synchronized (BeaconProvider.beacon) {
                Map sanitized = (Map) ((AttributeSanitizer) BeaconCore.store().attributeFilter).sanitize(attributes);
                if (!sanitized.isEmpty()) {
                    ((BeaconPreferences) BeaconCore.store().preferences).saveSessionAttributes(sanitized);
                    BeaconCore.pendingActions.add(new SessionAttributesAction(sanitized));
                }
            }
        }
        // Opened last, after every action has been queued.
        BeaconActivity.open(this.context);
    }

    // Any failure while reading the logging state counts as disabled
    private static boolean isLoggingEnabled() {
        try {
            return BeaconProvider.beacon.isDebugLogging();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An empty string counts as blank, and a null value throws NullPointerException. The scan goes
     * by code point, so a surrogate pair is tested as one character.
     */
    private static boolean isBlank(String value) {
        int length = value.length();
        int codePoint;
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = value.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
        }
        return true;
    }

}
