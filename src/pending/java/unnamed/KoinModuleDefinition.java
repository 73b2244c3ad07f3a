/*
 * Builds objects for dependency injection, with one switch choosing what to build. Most cases take
 * a Koin Scope and a ParametersHolder, null-check both, resolve their dependencies from the scope
 * by class (some under a qualifier) and return a newly built service. Case 28 instead treats its
 * arguments as an object and an Integer. Any kind without its own case falls to the default, which
 * builds a ResourcesService.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.evberio.bc4.app.main.MainActivity;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.Map;
import java.util.WeakHashMap;

import io.ktor.client.HttpClient;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A single two-argument function shared by many definitions and selected by kind: Koin dependency
 * factories (12-25 and the default) and a remembered value (28). Every case casts its arguments,
 * so a wrong type throws ClassCastException. The library cases (Glance emittable field setters
 * 0-3 and 6-9, Compose range, duration and map builders 4, 5, 10, 11, remembered tooling values
 * 26 and 27) are kept in KoinModuleDefinitionLibraryCases.
 */
public final class KoinModuleDefinition implements Function2 {
    /**
     * Set once in the constructor and read by invoke on every call to choose the case.
     */
    public final byte kind;

    public KoinModuleDefinition(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Calling getClass() on a null scope or params throws NullPointerException before
                // anything is resolved; the same check opens each scope-based case.
                scope.getClass();
                params.getClass();
                // Resolves the Context from the scope without a qualifier and names the database
                // file "log_database".
                RoomDatabase.Builder builder = Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), PublicLogDatabase.class, "log_database");
                // Sets the three flags before build() so they apply to the built database:
                // migration not required, destructive on downgrade, tables not all dropped.
                builder.fallbackToDestructiveMigration(false);
                // build() creates the database with the builder's settings, and the result is cast
                // to PublicLogDatabase.
                return (PublicLogDatabase) builder.build();
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Cases 13 to 15 each resolve the HttpClient under a different key, so each
                // service receives the client registered for its own key.
                return new InvitationClient((HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), KoinQualifiers.invitationsHttpClientQualifier, null));
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                return new AuthRemoteService((HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), KoinQualifiers.launchpadHttpClientQualifier, null));
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                return new SignupApi((HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), KoinQualifiers.existingCustomerSignupHttpClientQualifier, null));
            }
            case 16: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                return new AuthStore();
            }
            case 17: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                Object ignoredExceptions = SentryInitializer.IGNORED_EXCEPTIONS;
                AuthStore authStore = (AuthStore) scope.get(Reflection.getOrCreateKotlinClass(AuthStore.class), null, null);
                return new SentryInitializer();
            }
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Combines fixed literal values with device details read from Build each time the
                // factory runs.
                int sdkLevel = Build.VERSION.SDK_INT;
                String manufacturer = Build.MANUFACTURER;
                // Each getClass() call throws NullPointerException if the platform field is null,
                // before AppBuildConfig is built.
                manufacturer.getClass();
                String model = Build.MODEL;
                model.getClass();
                String securityPatch = Build.VERSION.SECURITY_PATCH;
                securityPatch.getClass();
                return new AppBuildConfig("com.example.app", 489, "5.4.0", "release", sdkLevel, manufacturer, model, securityPatch);
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Passes the Kotlin class of MainActivity, not an instance of it.
                return new MainActivityProvider(Reflection.getOrCreateKotlinClass(MainActivity.class));
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Resolves AppBuildConfig and MemoryInfo without a qualifier and passes an empty
                // list as the third argument.
                return new BeaconConfig2((AppBuildConfig) scope.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null), (MemoryInfo) scope.get(Reflection.getOrCreateKotlinClass(MemoryInfo.class), null, null), CollectionsKt.emptyList());
            }
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                return new ViewModelHolder();
            }
            case 22: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                return new AppCacheManager();
            }
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Wraps the ObjectStore resolved from the scope.
                return new StoreHolder((ObjectStore) scope.get(Reflection.getOrCreateKotlinClass(ObjectStore.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Builds eight pairs, each keyed by one Kotlin class and holding an instance
                // resolved under a different class. For example, the ServiceConfig key holds
                // whatever the scope returns for ServiceConfigSource. All eight lookups run here,
                // before ServiceRegistry is built, so each of those types must already be
                // resolvable from this scope.
                return new ServiceRegistry(new Pair[]{new Pair(Reflection.getOrCreateKotlinClass(ServiceConfig.class), scope.get(Reflection.getOrCreateKotlinClass(ServiceConfigSource.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(AppBuildConfigSetting.class), scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(StageSetting.class), scope.get(Reflection.getOrCreateKotlinClass(DevToolsSettings.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), scope.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(TextStyleProvider.class), scope.get(Reflection.getOrCreateKotlinClass(TextStyleSource.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(SaveObjectTarget.class), scope.get(Reflection.getOrCreateKotlinClass(SaveObjectSource.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(KeyboardVisibilityEvent.class), scope.get(Reflection.getOrCreateKotlinClass(KeyboardVisibilitySource.class), null, null)), new Pair(Reflection.getOrCreateKotlinClass(SaveStateImpl.class), scope.get(Reflection.getOrCreateKotlinClass(ObjectSaveFlow.class), null, null))});
            }
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Gives ScopeFactory the scope itself, so its later lookups go through the same
                // scope.
                return new ScopeFactory(scope);
            }
            // The casts throw ClassCastException unless obj2 is an Integer and obj is a jm1 that
            // is also a do3. X runs before the RememberedValue is created and p(false) runs after
            // it, so the creation sits between the two calls.
            case 28: {
                ((Integer) obj2).intValue();
                ((do3) ((jm1) obj)).X(4786065);
                RememberedValue value2 = new RememberedValue();
                ((do3) ((jm1) obj)).p(false);
                return value2;
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                scope.getClass();
                params.getClass();
                // Reads Resources from the Android context registered with the scope, and
                // getClass() rejects a null result.
                Resources resources = ModuleExtKt.androidContext(scope).getResources();
                resources.getClass();
                                // Resolves the three stores by class without a qualifier, in the
                                // same order they are passed to ResourcesService.
                                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                CacheStore cacheStore = (CacheStore) scope.get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
                AppStateStore appStateStore = (AppStateStore) scope.get(Reflection.getOrCreateKotlinClass(AppStateStore.class), null, null);
                return new ResourcesService(resources, configStore, cacheStore, appStateStore);
            }
        }
    }
}
