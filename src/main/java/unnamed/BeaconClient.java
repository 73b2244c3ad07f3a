/*
 * Builds the support beacon's dependencies from an Android context in one constructor: two private
 * preference stores, an e-mail validator, a user mapper, an attribute sanitizer, and an HTTP stack
 * for push registration. Between those steps it may copy values once from a legacy preference file
 * into the new stores. The copy runs only when that file exists, holds at least one entry, and the
 * device store has no app_id yet. Afterwards app_id is always filled in, so later constructions
 * skip the copy. The finished store and device preferences are paired into one request context.
 * That context is shared by two request interceptors and by the push subscription delegate, which
 * is built last.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;

import com.melvinia.beacon.internal.data.remote.api.PushApiService;
import com.melvinia.beacon.internal.domain.extension.BeaconConfigExtensionsKt;
import com.melvinia.beacon.internal.domain.extension.BeaconConfigOverridesExtensionsKt;
import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion;
import com.melvinia.beacon.internal.domain.model.BeaconContactForm;
import com.melvinia.beacon.internal.domain.model.BeaconUser;
import com.melvinia.beacon.model.BeaconConfigOverrides;
import com.melvinia.beacon.model.ContactFormConfig;
import com.melvinia.beacon.model.FocusMode;
import com.melvinia.beacon.model.PreFilledForm;
import com.melvinia.beacon.model.SuggestedArticle;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The support beacon's dependencies. All fields are typed Object; the casts rely on the types the
 * constructor assigned: the preference store, the device preferences, the e-mail validator, the
 * user mapper, the attribute sanitizer and the push subscription delegate.
 */
public final class BeaconClient {
    /**
     * Wraps the device-level preference file, where the keys app_id, device_id and push_token are
     * written.
     */
    public final Object devicePreferences;
    public final Object attributeSanitizer;
    public final Object userMapper;
    public final Object pushDelegate;
    public final Object emailValidator;
    /**
     * The beacon-level store. It holds beacon_id, the user, session attributes, the prefilled
     * form, config, article suggestions and logs_enabled.
     */
    public final Object preferences;

    /**
     * The statement order matters: preferences and devicePreferences must be assigned before the
     * migration below reads them through the fields.
     */
    public BeaconClient(Context context) {
        Context applicationContext = context.getApplicationContext();
        // getClass() is used as a bare null check: a null application context throws
        // NullPointerException here, before any file is opened.
        applicationContext.getClass();
        BeaconPreferences beaconPrefs = new BeaconPreferences();
        beaconPrefs.backing = applicationContext.getApplicationContext()
                .getSharedPreferences("com.melvinia.beacon.beaconPrefs", Context.MODE_PRIVATE);
        // The store encodes with Json.Default; the prefilled-form migration below encodes through
        // this same converter.
        beaconPrefs.converter = Json.Default;
        this.preferences = beaconPrefs;
        WebViewProviderAdapter deviceAdapter = new WebViewProviderAdapter();
        deviceAdapter.delegate = applicationContext.getApplicationContext()
                .getSharedPreferences("com.melvinia.beacon.devicePrefs", Context.MODE_PRIVATE);
        this.devicePreferences = deviceAdapter;
        this.emailValidator = new EmailValidator();
        this.userMapper = new UserMapper();
        this.attributeSanitizer = new TranslationSanitizer();
        // Looks for the legacy XML file directly on disk, so the legacy store is opened only when
        // the file already exists; otherwise legacyPrefs stays null and the migration is skipped.
        File prefsDir = new File(applicationContext.getApplicationInfo().dataDir, "shared_prefs");

        SharedPreferences legacyPrefs = null;
        if (new File(prefsDir, "com.melvinia.beacon.prefs.xml").exists()) {
            legacyPrefs = applicationContext.getSharedPreferences("com.melvinia.beacon.prefs", Context.MODE_PRIVATE);
        }
        Json json = Json.Default;

        // Migrates values from the legacy preference files, then deletes them
        if (legacyPrefs != null) {
            Map all = legacyPrefs.getAll();
            all.getClass();
            // Copies nothing when the legacy file is empty or app_id is already set, for example
            // on a second launch after a completed migration.
            if (!all.isEmpty() && ((SharedPreferences) ((WebViewProviderAdapter) this.devicePreferences).delegate).getString("app_id", null) == null) {
                // Legacy keys are renamed as they move: APP_ID becomes app_id, INSTALL_ID becomes
                // device_id and PUSH_TOKEN becomes push_token. Each value is written only when
                // present, with its own apply().
                String appId = legacyPrefs.getString("com.melvinia.beacon.APP_ID", null);
                if (appId != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.devicePreferences).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("app_id", appId);
                    editor.apply();
                }

                String installId = legacyPrefs.getString("com.melvinia.beacon.INSTALL_ID", null);
                if (installId != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.devicePreferences).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("device_id", installId);
                    editor.apply();
                }

                String pushToken = legacyPrefs.getString("com.melvinia.beacon.PUSH_TOKEN", null);
                if (pushToken != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.devicePreferences).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("push_token", pushToken);
                    editor.apply();
                }

                // Checked with contains() so that an absent flag is not written into the new store
                // as false.
                if (legacyPrefs.contains("com.melvinia.beacon.PUSH_TOKEN_REGISTERED")) {
                    ((WebViewProviderAdapter) this.devicePreferences)
                            .setPushTokenRegistered(legacyPrefs.getBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", false));
                }

                // Unlike the ids above, the beacon id goes into the beacon store, not the device
                // store.
                String beaconId = legacyPrefs.getString("com.melvinia.beacon.BEACON_ID", null);
                if (beaconId != null) {
                    SharedPreferences prefsBacking = (SharedPreferences) beaconPrefs.backing;
                    prefsBacking.getClass();
                    SharedPreferences.Editor editor = prefsBacking.edit();
                    editor.putString("beacon_id", beaconId);
                    editor.apply();
                }

                // A user is migrated only when an e-mail was stored; name, company, job title and
                // avatar may each be null.
                String email = legacyPrefs.getString("com.melvinia.beacon.EMAIL", null);
                if (email != null) {
                    String name = legacyPrefs.getString("com.melvinia.beacon.NAME", null);
                    String company = legacyPrefs.getString("com.melvinia.beacon.COMPANY", null);
                    String jobTitle = legacyPrefs.getString("com.melvinia.beacon.JOB_TITLE", null);
                    String avatar = legacyPrefs.getString("com.melvinia.beacon.AVATAR", null);
                    String attrsJson = legacyPrefs.getString("com.melvinia.beacon.USER_ATTRIBUTES", null);

                    Map attrMap;
                    // Any decode failure (Throwable is caught) and an empty object both end up as
                    // emptyMap(). For example, "{}" decodes to an empty map, which is turned into
                    // null and then into emptyMap(), just as unparseable text does.
                    if (attrsJson == null) {
                        attrMap = null;
                    } else {
                        Object decodedMap;
                        try {
                            StringSerializer strSer = StringSerializer.INSTANCE;
                            KSerializer mapSer = BuiltinSerializersKt.MapSerializer(strSer, strSer);
                            Map<String, String> map = (Map<String, String>) json.decodeFromString(mapSer, attrsJson);
                            decodedMap = map;
                        } catch (Throwable t) {
                            decodedMap = null;
                        }
                        attrMap = (Map) decodedMap;
                        if (attrMap == null || attrMap.isEmpty()) {
                            attrMap = null;
                        }
                    }
                    if (attrMap == null) {
                        attrMap = MapsKt.emptyMap();
                    }

                    BeaconUser user = new BeaconUser(email, name, company, jobTitle, avatar, null, attrMap);
                    beaconPrefs.saveUser(user);
                }

                // Session attributes that fail to parse are dropped silently, and nothing is saved
                // for them.
                String sessionAttrs = legacyPrefs.getString("com.melvinia.beacon.SESSION_ATTRIBUTES", null);
                if (sessionAttrs != null) {
                    try {
                        StringSerializer strSer = StringSerializer.INSTANCE;
                        KSerializer mapSer = BuiltinSerializersKt.MapSerializer(strSer, strSer);
                        Map<String, String> sessionMap = (Map<String, String>) json.decodeFromString(mapSer, sessionAttrs);
                        beaconPrefs.saveSessionAttributes(sessionMap);
                    } catch (Exception e) {
                    }
                }

                // Converts the legacy form into a BeaconContactForm. Custom field values keyed by
                // integer id become a list; for example {3:"a", 7:"b"} gives fields (3,"a") and
                // (7,"b") in the map's iteration order. Any exception drops the form.
                String prefilledForm = legacyPrefs.getString("com.melvinia.beacon.PREFILL_FORM", null);
                if (prefilledForm != null) {
                    try {
                        PreFilledForm.Companion companion = PreFilledForm.Companion;
                        KSerializer formSer = companion.serializer();
                        PreFilledForm legacyForm = (PreFilledForm) json.decodeFromString(formSer, prefilledForm);
                        String formName = legacyForm.getName();
                        String formEmail = legacyForm.getEmail();
                        String formSubject = legacyForm.getSubject();
                        String formMsg = legacyForm.getMessage();
                        Map<Integer, String> customFields = legacyForm.getCustomFieldValues();
                        ArrayList<BeaconContactForm.BeaconCustomField> fieldList =
                                new ArrayList(customFields.size());
                        Iterator<Map.Entry<Integer, String>> it = customFields.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Integer, String> entry = it.next();
                            int idx = ((Number) entry.getKey()).intValue();
                            String value = entry.getValue();
                            fieldList.add(new BeaconContactForm.BeaconCustomField(idx, value));
                        }
                        BeaconContactForm form = new BeaconContactForm(
                                formName,
                                formEmail,
                                formSubject,
                                formMsg,
                                fieldList,
                                CollectionsKt.emptyList()
                        );
                        BeaconContactForm.Companion contactCompanion = BeaconContactForm.Companion;
                        KSerializer contactSer = contactCompanion.serializer();
                        Json converter = (Json) beaconPrefs.converter;
                        // Encoded with the store's own converter and written straight to the
                        // backing file under prefilled_contact_form.
                        String encoded = converter.encodeToString(contactSer, form);

                        SharedPreferences prefsBacking = (SharedPreferences) beaconPrefs.backing;
                        prefsBacking.getClass();
                        SharedPreferences.Editor editor = prefsBacking.edit();
                        editor.putString("prefilled_contact_form", encoded);
                        editor.apply();
                    } catch (Exception e) {
                    }
                }

                String configOverrides = legacyPrefs.getString("com.melvinia.beacon.CONFIG_OVERRIDES", null);

                // Three-way value: the stored boolean when the key exists, otherwise null, so an
                // absent setting is passed on as unset rather than false.
                Boolean showPrefilledFields = legacyPrefs.getBoolean("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS", false);
                if (!legacyPrefs.contains("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS")) {
                    showPrefilledFields = null;
                }
                // A config is saved whenever the migration runs, even with no legacy overrides: an
                // all-null BeaconConfigOverrides is converted instead. A decode failure skips the
                // save.
                try {
                    BeaconConfigOverrides overrides =
                            configOverrides != null ? json.decodeFromString(BeaconConfigOverrides.Companion.serializer(), configOverrides)
                            : new BeaconConfigOverrides((Boolean) null, (Boolean) null, (Boolean) null, (ContactFormConfig) null, (String) null, (FocusMode) null, false);
                    beaconPrefs.saveConfig(BeaconConfigExtensionsKt.withShowPrefilledCustomFields(
                            BeaconConfigOverridesExtensionsKt.toBeaconConfig(overrides), showPrefilledFields));
                } catch (Exception e) {
                }

                String suggestions = legacyPrefs.getString("com.melvinia.beacon.ARTICLE_SUGGESTION_WITH_LINK_SUPPORT_OVERRIDES", null);
                if (suggestions != null) {
                    try {
                        SuggestedArticle.SuggestedArticleWithId.Companion sugCompanion = SuggestedArticle.SuggestedArticleWithId.Companion;
                        KSerializer sugSer = sugCompanion.serializer();
                        KSerializer listSer = BuiltinSerializersKt.ListSerializer(sugSer);
                        // Only each suggestion's id is kept; every decoded item becomes an
                        // article-id suggestion.
                        List sugList = (List) json.decodeFromString(listSer, suggestions);
                        int sugCount = sugList.size();
                        ArrayList idList = new ArrayList(sugCount);
                        Iterator sugIter = sugList.iterator();
                        while (sugIter.hasNext()) {
                            Object sugItem = sugIter.next();
                            SuggestedArticle.SuggestedArticleWithId sugArticle = (SuggestedArticle.SuggestedArticleWithId) sugItem;
                            String sugId = sugArticle.getId();
                            idList.add(new BeaconArticleSuggestion.BeaconArticleSuggestionArticleId(sugId));
                        }
                        beaconPrefs.saveArticleSuggestions(idList);
                    } catch (Exception e) {
                    }
                }

                // contains() again keeps an absent flag from being written as false.
                if (legacyPrefs.contains("com.melvinia.beacon.LOGS_ENABLED")) {
                    boolean logsEnabled = legacyPrefs.getBoolean("com.melvinia.beacon.LOGS_ENABLED", false);
                    SharedPreferences logsPrefs = (SharedPreferences) beaconPrefs.backing;
                    logsPrefs.getClass();
                    SharedPreferences.Editor logsEditor = logsPrefs.edit();
                    logsEditor.putBoolean("logs_enabled", logsEnabled);
                    logsEditor.apply();
                }

                // Deletion happens even when some of the decodes above failed, because every one
                // of those failures is caught locally.
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.chat_prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.cookie_prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.prefs.draft");
            }
        }

        // Runs on every construction: a missing or blank app_id, such as "  ", is replaced with
        // the application's package name.
        String appIdPrimary = ((SharedPreferences) ((WebViewProviderAdapter) this.devicePreferences).delegate).getString("app_id", null);
        if (appIdPrimary == null || StringsKt.isBlank(appIdPrimary)) {
            WebViewProviderAdapter idWrapper = (WebViewProviderAdapter) this.devicePreferences;
            String pkg = applicationContext.getPackageName();
            pkg.getClass();
            SharedPreferences appIdPrefs = (SharedPreferences) idWrapper.delegate;
            appIdPrefs.getClass();
            SharedPreferences.Editor appIdEditor = appIdPrefs.edit();
            appIdEditor.putString("app_id", pkg);
            appIdEditor.apply();
        }
        BeaconPreferences storeWrapper = (BeaconPreferences) this.preferences;
        WebViewProviderAdapter deviceIdWrapper = (WebViewProviderAdapter) this.devicePreferences;
        storeWrapper.getClass();
        deviceIdWrapper.getClass();
        // BeaconPreferences is reused here as a pair holder: backing holds the beacon store and
        // converter holds the device preferences. The two interceptors and the inner store all
        // share this object.
        BeaconPreferences requestContext = new BeaconPreferences();
        requestContext.backing = storeWrapper;
        requestContext.converter = deviceIdWrapper;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        // Interceptors run in insertion order: request 0, request 1, then the body logging
        // interceptor only when logging is on.
        BeaconRequestInterceptor firstInterceptor = new BeaconRequestInterceptor(requestContext, (byte) 0);
        httpBuilder.addInterceptor(firstInterceptor);

        BeaconRequestInterceptor secondInterceptor = new BeaconRequestInterceptor(requestContext, (byte) 1);
        httpBuilder.addInterceptor(secondInterceptor);

        // Logging is decided once, when the client is built; this client is unaffected if the
        // setting changes later.
        if (BeaconCoordinator.instance.areLogsEnabled()) {
            HttpLoggingInterceptor bodyInt = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
            bodyInt.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(bodyInt);
        }
        OkHttpClient httpClient = httpBuilder.build();

        Moshi moshi = new Moshi.Builder().build();

        // The base URL must end in '/'; Retrofit rejects it otherwise.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://beaconapi.melvinia.net/v1/")
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        // Every call on pushApiService is dispatched by Retrofit's proxy.
        PushApiService pushApiService = retrofit.create(PushApiService.class);
        // Pairs the shared request context with the API service for the delegate.
        BeaconPreferences inner = new BeaconPreferences(requestContext, pushApiService);
        BeaconPreferences outer = (BeaconPreferences) this.preferences;
        WebViewProviderAdapter deviceId = (WebViewProviderAdapter) this.devicePreferences;
        PushSubscriptionDelegate pushDelegate = new PushSubscriptionDelegate(outer, deviceId, inner);
        // Assigned last because the delegate needs the finished store, device preferences and API
        // service.
        this.pushDelegate = pushDelegate;
    }
}
