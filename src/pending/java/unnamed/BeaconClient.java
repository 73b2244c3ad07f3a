package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import com.squareup.moshi.Moshi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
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
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * All fields are typed Object and hold different kinds per constructor. The casts in the Context
 * constructor rely on the types it assigned itself.
 */
public final class BeaconClient {
    public final Object attributes;
    public final Object allInterceptors;
    public final Object interceptors;
    public final Object flow;
    public final Object modules;
    public final Object userFlow;
    public final Object stateFlow;
    public final Object store;

    /**
     * Builds nested provider sets. userFlow and flow are always included. Flag-gated entries are
     * added step by step, so modules contains interceptors, and allInterceptors adds stateFlow.
     */
    public BeaconClient(BeaconStore store) {
        this.store = store;
        // attributes is empty here, so merging it into interceptors adds nothing.
        this.attributes = CollectionUtils.emptyList();
        ProviderThunk thunk = new ProviderThunk(new ClientLambda(this, (byte) 0), (byte) 5);
        this.userFlow = thunk;
        this.stateFlow = new ProviderThunk(new ClientLambda(this, (byte) 1), (byte) 2);
        this.flow = new ProviderThunk(new ClientLambda(this, (byte) 2), (byte) 3);
        // thunk and flow must exist before this set is built because the set contains them.
        Set processorEntries = ViewHelpers2.plusAll(
                ArrayUtils.setOf(new ProviderEntry[]{thunk, (ProviderEntry) flow}),
                FeatureGates.enabled ?
                        (Collection) ViewHelpers2.singletonSet(new ProviderThunk(new ClientLambda(this, (byte) 6), (byte) 1)) :
                        (Collection) CollectionUtils.emptyList()
        );
        this.interceptors = ViewHelpers2.plusAll(
                ViewHelpers2.plusAll(
                        ViewHelpers2.plusAll(
                                processorEntries,
                                (Iterable) (ComposeAnimationWrapper.isInfiniteTransitionSupported ?
                                        (Collection) ViewHelpers2.singletonSet(
                                                new ProviderThunk(new ClientLambda(this, (byte) 7), (byte) 4)) :
                                        (Collection) SetConstants.EMPTY)
                        ),
                        (Iterable) attributes
                ),
                (Iterable) (ToggleFlags.enabled ?
                        (Collection) ViewHelpers2.singletonSet(stateFlow) :
                        (Collection) SetConstants.EMPTY)
        );
        this.modules = ViewHelpers2.plusAll(
                (Set) interceptors,
                (Iterable) (FlagSet.enabled ?
                        (Collection) ArrayUtils.setOf(
                                new ProviderEntry[]{
                                        new ProviderThunk(new ClientLambda(this, (byte) 3), (byte) 0),
                                        new ClassProviderEntry(
                                                ClassRegistry.registry.forClass(FlowConfigType.class),
                                                new ClientLambda(this, (byte) 4)),
                                        new ClassProviderEntry(
                                                ClassRegistry.registry.forClass(FlowUserType.class),
                                                new ClientLambda(this, (byte) 5))
                                }
                        ) :
                        (Collection) CollectionUtils.emptyList())
        );
        this.allInterceptors = ViewHelpers2.plusAll(
                (Set) modules,
                (Iterable) ViewHelpers2.singletonSet(stateFlow)
        );
    }

    /**
     * Each field gets its own state holder. Flags start FALSE and the float values start at 1.0.
     */
    public BeaconClient() {
        this.store = ViewHelpers2.createState(Boolean.FALSE);
        this.attributes = new FloatValue(1.0f);
        this.userFlow = ViewHelpers2.createState(Boolean.FALSE);
        this.stateFlow = new FloatValue(1.0f);
        this.flow = ViewHelpers2.createState(Boolean.FALSE);
        this.interceptors = ViewHelpers2.createState(new TimeSpan(TimeSpan.value));
        this.modules = ViewHelpers2.createState(Boolean.FALSE);
        this.allInterceptors = ViewHelpers2.createState(new ElapsedTime(ElapsedTime.value));
    }

    /**
     * Opens the store and device preferences and migrates the legacy preference file. It then
     * ensures an app_id and builds the push API client.
     */
    public BeaconClient(Context context) {
        // Only the application context is kept, so the passed Context, which may be shorter-lived,
        // is not retained.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        BeaconPreferences beaconPrefs = new BeaconPreferences();
        beaconPrefs.backing = applicationContext.getApplicationContext()
                .getSharedPreferences("com.melvinia.beacon.beaconPrefs", 0);
        beaconPrefs.converter = ComposeUtilKt.createJsonFormat(new JsonFormatFactory((byte) 15));
        this.store = beaconPrefs;
        WebViewProviderAdapter deviceAdapter = new WebViewProviderAdapter();
        deviceAdapter.delegate = applicationContext.getApplicationContext()
                .getSharedPreferences("com.melvinia.beacon.devicePrefs", 0);
        this.attributes = deviceAdapter;
        this.userFlow = new EmailValidator();
        this.stateFlow = new ProfileInstallerAdapter((byte) 29);
        this.flow = new UserMapper();
        this.interceptors = new TranslationSanitizer();
        this.allInterceptors = TypeSystemImpl.TAG_12;
        File prefsDir = new File(applicationContext.getApplicationInfo().dataDir, "shared_prefs");

        SharedPreferences legacyPrefs = null;
        // The legacy file is opened only if it exists on disk; installs without it skip migration.
        if (new File(prefsDir, "com.melvinia.beacon.prefs.xml").exists()) {
            legacyPrefs = applicationContext.getSharedPreferences("com.melvinia.beacon.prefs", 0);
        }
        AbstractJsonFormat json = ComposeUtilKt.createJsonFormat(new JsonFormatFactory((byte) 13));

        // Migrates values from the legacy preference files, then deletes them
        if (legacyPrefs != null) {
            Map all = legacyPrefs.getAll();
            all.getClass();
            // Migration runs only when the legacy file holds data and no app_id is stored yet.
            // Once app_id is set, here or by the fallback below, it does not run again.
            if (!all.isEmpty() && ((SharedPreferences) ((WebViewProviderAdapter) this.attributes).delegate).getString("app_id", null) == null) {
                String appId = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.APP_ID");
                if (appId != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.attributes).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("app_id", appId);
                    editor.apply();
                }

                // The legacy install id is stored under the new key device_id.
                String installId = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.INSTALL_ID");
                if (installId != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.attributes).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("device_id", installId);
                    editor.apply();
                }

                String pushToken = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.PUSH_TOKEN");
                if (pushToken != null) {
                    SharedPreferences devicePrefs = (SharedPreferences) ((WebViewProviderAdapter) this.attributes).delegate;
                    devicePrefs.getClass();
                    SharedPreferences.Editor editor = devicePrefs.edit();
                    editor.putString("push_token", pushToken);
                    editor.apply();
                }

                // The contains check keeps an absent key from being migrated as false.
                if (legacyPrefs.contains("com.melvinia.beacon.PUSH_TOKEN_REGISTERED")) {
                    ((WebViewProviderAdapter) this.attributes)
                            .setPushTokenRegistered(legacyPrefs.getBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", false));
                }

                String beaconId = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.BEACON_ID");
                if (beaconId != null) {
                    SharedPreferences prefsBacking = (SharedPreferences) beaconPrefs.backing;
                    prefsBacking.getClass();
                    SharedPreferences.Editor editor = prefsBacking.edit();
                    editor.putString("beacon_id", beaconId);
                    editor.apply();
                }

                // A user is migrated only when an email exists. The other fields may be null.
                String email = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.EMAIL");
                if (email != null) {
                    String name = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.NAME");
                    String company = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.COMPANY");
                    String jobTitle = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.JOB_TITLE");
                    String avatar = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.AVATAR");
                    String attrsJson = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.USER_ATTRIBUTES");

                    // A missing, undecodable or empty attribute JSON becomes EmptyMap, so
                    // BeaconUser never gets null attributes.
                    Map attrMap;
                    if (attrsJson == null) {
                        attrMap = null;
                    } else {
                        Object decodedMap;
                        try {
                            StringSerializer strSer = StringSerializer.INSTANCE;
                            MapSerializer mapSer = new MapSerializer(strSer, strSer, (byte) 1);
                            Map<String, String> map = (Map<String, String>) json.decodeFromString(mapSer, attrsJson);
                            decodedMap = map;
                        } catch (Throwable t) {
                            decodedMap = new DecodeFailure(t);
                        }
                        attrMap = (Map) (decodedMap instanceof DecodeFailure ? null : decodedMap);
                        if (attrMap == null || attrMap.isEmpty()) {
                            attrMap = null;
                        }
                    }
                    if (attrMap == null) {
                        attrMap = EmptyMap.INSTANCE;
                    }

                    BeaconUser user = new BeaconUser(email, name, company, jobTitle, avatar, null, attrMap);
                    beaconPrefs.saveUser(user);
                }

                String sessionAttrs = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.SESSION_ATTRIBUTES");
                // Decode failures are ignored per item, so one bad value neither stops the rest
                // nor prevents the legacy files being deleted.
                if (sessionAttrs != null) {
                    try {
                        StringSerializer strSer2 = StringSerializer.INSTANCE;
                        MapSerializer mapSer2 = new MapSerializer(strSer2, strSer2, (byte) 1);
                        Map<String, String> sessionMap2 = (Map<String, String>) json.decodeFromString(mapSer2, sessionAttrs);
                        beaconPrefs.saveSessionAttributes(sessionMap2);
                    } catch (Exception e) {
                    }
                }

                String prefilledForm = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.PREFILL_FORM");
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
                                null,
                                32,
                                null
                        );
                        BeaconContactForm.Companion contactCompanion = BeaconContactForm.Companion;
                        KSerializer contactSer = contactCompanion.serializer();
                        ViewScopedJob job = (ViewScopedJob) beaconPrefs.converter;
                        // The form is re-encoded with the store's converter, not the migration
                        // json, so the stored form uses the store's own format.
                        String encoded = job.encode(contactSer, form);

                        SharedPreferences prefsBacking = (SharedPreferences) beaconPrefs.backing;
                        prefsBacking.getClass();
                        SharedPreferences.Editor editor = prefsBacking.edit();
                        editor.putString("prefilled_contact_form", encoded);
                        editor.apply();
                    } catch (Exception e) {
                    }
                }

                String configOverrides = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.CONFIG_OVERRIDES");

                // Three states: null when the key is absent, so the setting stays unset rather
                // than turning into false.
                Boolean showPrefilledFields = legacyPrefs.getBoolean("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS", false);
                if (!legacyPrefs.contains("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS")) {
                    showPrefilledFields = null;
                }
                // A config is saved even without stored overrides, using an all-default
                // BeaconConfigOverrides. Only a decode failure skips saving.
                try {
                    BeaconConfigOverrides overrides =
                            configOverrides != null ? (BeaconConfigOverrides) json.decodeFromString(BeaconConfigOverrides.Companion.serializer(), configOverrides)
                            : new BeaconConfigOverrides((Boolean) null, (Boolean) null, (Boolean) null, (ContactFormConfig) null, (String) null, (FocusMode) null, false, 119, (DefaultConstructorMarker) null);
                    beaconPrefs.saveConfig(BeaconConfigExtensionsKt.withShowPrefilledCustomFields(
                            BeaconConfigOverridesExtensionsKt.toBeaconConfig(overrides), showPrefilledFields));
                } catch (Exception e) {
                }

                String suggestions = PreferenceReader.read(legacyPrefs, "com.melvinia.beacon.ARTICLE_SUGGESTION_WITH_LINK_SUPPORT_OVERRIDES");
                if (suggestions != null) {
                    try {
                        SuggestedArticle.SuggestedArticleWithId.Companion sugCompanion = SuggestedArticle.SuggestedArticleWithId.Companion;
                        KSerializer sugSer = sugCompanion.serializer();
                        ListSerializer listSer = new ListSerializer(sugSer, (byte) 0);
                        List sugList = (List) json.decodeFromString(listSer, suggestions);
                        int sugCount = CollectionUtils2.collectionSizeOrDefault(sugList, 10);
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

                if (legacyPrefs.contains("com.melvinia.beacon.LOGS_ENABLED")) {
                    boolean logsEnabled = legacyPrefs.getBoolean("com.melvinia.beacon.LOGS_ENABLED", false);
                    SharedPreferences logsPrefs = (SharedPreferences) beaconPrefs.backing;
                    logsPrefs.getClass();
                    SharedPreferences.Editor logsEditor = logsPrefs.edit();
                    logsEditor.putBoolean("logs_enabled", logsEnabled);
                    logsEditor.apply();
                }

                // Reached after every migration step has been attempted. Earlier failures are
                // swallowed, so deletion still happens.
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.chat_prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.cookie_prefs");
                applicationContext.deleteSharedPreferences("com.melvinia.beacon.prefs.draft");
            }
        }

        // Runs after migration, so a migrated app_id wins. A missing or blank value falls back to
        // the package name.
        String appIdPrimary = ((SharedPreferences) ((WebViewProviderAdapter) this.attributes).delegate).getString("app_id", null);
        if (appIdPrimary == null || StringBlankUtils.isBlank(appIdPrimary)) {
            WebViewProviderAdapter idWrapper = (WebViewProviderAdapter) this.attributes;
            String pkg = applicationContext.getPackageName();
            pkg.getClass();
            SharedPreferences appIdPrefs = (SharedPreferences) idWrapper.delegate;
            appIdPrefs.getClass();
            SharedPreferences.Editor appIdEditor = appIdPrefs.edit();
            appIdEditor.putString("app_id", pkg);
            appIdEditor.apply();
        }
        BeaconPreferences storeWrapper = (BeaconPreferences) this.store;
        WebViewProviderAdapter deviceIdWrapper = (WebViewProviderAdapter) this.attributes;
        storeWrapper.getClass();
        deviceIdWrapper.getClass();
        // Here BeaconPreferences holds the store and the device adapter in backing and converter,
        // not preferences and a JSON format.
        BeaconPreferences requestContext = new BeaconPreferences();
        requestContext.backing = storeWrapper;
        requestContext.converter = deviceIdWrapper;
        InterceptorChain interceptors = new InterceptorChain();

        // Interceptors run in insertion order: request 0, request 1, config, then the body
        // interceptor only when the feature flag is on.
        RequestInterceptor reqInt1 = new RequestInterceptor(requestContext, (byte) 0);
        interceptors.interceptors.add(reqInt1);

        RequestInterceptor req2 = new RequestInterceptor(requestContext, (byte) 1);
        interceptors.interceptors.add(req2);

        ConfigInterceptor configInt = new ConfigInterceptor((byte) 6);
        interceptors.interceptors.add(configInt);
        if (FeatureFlags.INSTANCE.isEnabled()) {
            MetricKey metricKey = Metrics.key;
            BodyInterceptor bodyInt = new BodyInterceptor(metricKey);
            PayloadPart part = PayloadPart.BODY;
            part.getClass();
            bodyInt.part = part;
            interceptors.interceptors.add(bodyInt);
        }
        HttpClientBuilder httpClient = new HttpClientBuilder(interceptors);

        PathBuilder pathBuilder = new PathBuilder((byte) 5);
        ModuleHolder moduleHolder = new ModuleHolder((byte) 3);
        pathBuilder.entries.add(0, moduleHolder);
        Moshi moshi = new Moshi(pathBuilder);

        Platform platform = Platform.PLATFORM;
        ArrayList adapterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();

        BaseUrlBuilder urlBuilder = new BaseUrlBuilder();
        urlBuilder.parse(null, "https://beaconapi.melvinia.net/v1/");
        ParsedHttpUrl resolvedUrl = urlBuilder.build();
        ArrayList pathSegments = resolvedUrl.pathSegments;
        // The base URL must end in '/'. A trailing slash leaves an empty last path segment. A URL
        // ending in "/v1" would leave "v1" and fail.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            ThrowHelper.throwWithValue(resolvedUrl, "baseUrl must end in /: ");
            throw null;
        }
        adapterFactories.add(new QualifierAdapterFactory(moshi));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList combinedCallAdapters = new ArrayList(callAdapterFactories);
        CallbackAdapter callbackAdapter = new CallbackAdapter(callbackExecutor);
        combinedCallAdapters.addAll(Arrays.asList(new AdapterFactory[]{BuiltinAdapters.INSTANCE, callbackAdapter}));
        // Capacity covers the adapter factories plus the two added around them: 1 factory + 2 = 3.
        // Order is unit adapter, the Moshi factory, then Instance.INSTANCE.
        ArrayList allConverterFactories = new ArrayList(adapterFactories.size() + 2);
        UnitAwareAdapterFactory unitAdapter = new UnitAwareAdapterFactory();
        unitAdapter.unitSupported = true;
        allConverterFactories.add(unitAdapter);
        allConverterFactories.addAll(adapterFactories);
        allConverterFactories.addAll(Collections.singletonList(Instance.INSTANCE));
        List resolvedAdapters = Collections.unmodifiableList(allConverterFactories);
        List resolvedCallAdapters = Collections.unmodifiableList(combinedCallAdapters);
        SvgRenderer svgRenderer = new SvgRenderer(httpClient, resolvedUrl, resolvedAdapters, resolvedCallAdapters, callbackExecutor);
        // Proxy.newProxyInstance accepts only interfaces, so anything else is rejected before
        // building the proxy.
        if (!PushApiService.class.isInterface()) {
            ThrowHelper.throwWithMessage("API declarations must be interfaces.");
            throw null;
        }

        // Walks PushApiService and all its superinterfaces breadth-first. A type parameter
        // anywhere is rejected, and the message names both the offending interface and
        // PushApiService.
        ArrayDeque<Class<?>> queue = new ArrayDeque<>(1);
        queue.add(PushApiService.class);
        while (!queue.isEmpty()) {
            Class<?> clazz = queue.removeFirst();
            if (clazz.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("Type parameters are unsupported on ");
                sb.append(clazz.getName());
                if (clazz != PushApiService.class) {
                    sb.append(" which is an interface of ");
                    sb.append(PushApiService.class.getName());
                }
                String msg = sb.toString();
                throw new IllegalArgumentException(msg);
            }
            Collections.addAll(queue, clazz.getInterfaces());
        }
        // Every call on pushApiService is dispatched to RetrofitHandler backed by svgRenderer.
        Object proxyInstance = Proxy.newProxyInstance(PushApiService.class.getClassLoader(), new Class[]{PushApiService.class}, new RetrofitHandler(svgRenderer));
        proxyInstance.getClass();
        PushApiService pushApiService = (PushApiService) proxyInstance;
        BeaconPreferences inner = new BeaconPreferences(requestContext, pushApiService);
        BeaconPreferences outer = (BeaconPreferences) this.store;
        WebViewProviderAdapter deviceId = (WebViewProviderAdapter) this.attributes;
        ShareIntentBuilder intentBuilder = new ShareIntentBuilder(outer, deviceId, inner);
        // Assigned last because ShareIntentBuilder needs the finished store, device preferences
        // and API service.
        this.modules = intentBuilder;
        TypeSystemImpl typeSystem = (TypeSystemImpl) this.allInterceptors;
        typeSystem.getClass();
        // Writes a static field, so the most recently constructed client decides cachedState.
        TodoUiUtils.cachedState = typeSystem;
    }
}
