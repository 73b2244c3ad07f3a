package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.evberio.bc4.app.main.MainActivity;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;

/**
 * A single two-argument function shared by many definitions and selected by kind: field setters,
 * pair builders, remembered values and dependency factories. Every case casts its arguments, so a
 * wrong type throws ClassCastException.
 */
public final class KoinModuleDefinition implements BinaryFunction {
    public final byte kind;

    public KoinModuleDefinition(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 to 3 and 6 to 9 store the second argument into a field of the first and
            // return Unit.
            case 0:
                ((vv2) obj).a = (ModifierValue) obj2;
                return Unit.INSTANCE;
            case 1: {
                vv2 image = (vv2) obj;
                ((ScaleMode) obj2).getClass();
                image.e = 1;
                return Unit.INSTANCE;
            }
            case 2: {
                vv2 image = (vv2) obj;
                TintFilter filter = (TintFilter) obj2;
                FilterParams filterParams = null;
                // A null filter clears the field instead of failing.
                if (filter != null) {
                    filterParams = filter.params;
                }
                image.c = filterParams;
                return Unit.INSTANCE;
            }
            case 3:
                ((vv2) obj).d = (Float) obj2;
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                return new DurationValue(1L);
            case 5:
                // Builds a two-element list with the start first, then the end.
                return CollectionUtils.listOf(new Integer[]{Integer.valueOf(((LayoutScope) obj2).range.start.value()), Integer.valueOf(((LayoutScope) obj2).range.end.value())});
            case 6:
                ((wv2) obj).d = (ModifierValue) obj2;
                return Unit.INSTANCE;
            case 7:
                ((wv2) obj).e = ((ValueHolder) obj2).value;
                return Unit.INSTANCE;
            case 8:
                ((xv2) obj).f = (Long) obj2;
                return Unit.INSTANCE;
            case 9:
                ((xv2) obj).d = (AlignmentValue) obj2;
                return Unit.INSTANCE;
            case 10:
                return CollectionUtils.listOf(new Integer[]{Integer.valueOf(((RenderContext) obj2).startValue()), Integer.valueOf(((RenderContext) obj2).endValue())});
            case 11: {
                Map map = ((MapHolder) obj2).toMap();
                // An empty map is turned into null, so callers never receive an empty map.
                return !map.isEmpty() ? map : null;
            }
            case 12: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                // Factory cases reject a null scope or null parameters through getClass(). The
                // parameters are otherwise unused.
                scope.getClass();
                params.getClass();
                Builder builder = DatabaseBuilderFactory.builder((Context) scope.resolve(ClassRegistry.access.classOf(Context.class), null, null), PublicLogDatabase.class, "log_database");
                // The three flags are set before build() so they apply to the built database.
                builder.requireMigration = false;
                builder.destructiveOnDowngrade = true;
                builder.dropAllTables = false;
                return (PublicLogDatabase) builder.build();
            }
            case 13: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // Cases 13 to 15 each resolve AuthSession under a different key, so each client
                // receives the session registered for its own key.
                return new InvitationClient((AuthSession) scope.resolve(ClassRegistry.access.classOf(AuthSession.class), null, CommonUtils.invitationsHttpClientKey));
            }
            case 14: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new AuthRemoteService((AuthSession) scope.resolve(ClassRegistry.access.classOf(AuthSession.class), null, CommonUtils.launchpadHttpClientKey));
            }
            case 15: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new SignupApi((AuthSession) scope.resolve(ClassRegistry.access.classOf(AuthSession.class), null, CommonUtils.existingCustomerSignupHttpClientKey));
            }
            case 16: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new AuthStore();
            }
            case 17: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // Reading the static field forces class initialization. AuthStore is resolved
                // before the initializer is built. Neither value is used afterwards.
                Object ignoredExceptions = SentryInitializer.IGNORED_EXCEPTIONS;
                AuthStore authStore = (AuthStore) scope.resolve(ClassRegistry.access.classOf(AuthStore.class), null, null);
                return new SentryInitializer();
            }
            case 18: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // Device values are read when the config is created, and a null Build string
                // throws here.
                int sdkLevel = Build.VERSION.SDK_INT;
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                String model = Build.MODEL;
                model.getClass();
                String securityPatch = Build.VERSION.SECURITY_PATCH;
                securityPatch.getClass();
                // Package name, version code, version name and build type are fixed literals, not
                // read from the device.
                return new AppBuildConfig("com.example.app", 489, "5.4.0", "release", sdkLevel, manufacturer, model, securityPatch);
            }
            case 19: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new MainActivityProvider(ClassRegistry.access.classOf(MainActivity.class));
            }
            case 20: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // The third argument always starts as an empty list.
                return new BeaconConfig2((AppBuildConfig) scope.resolve(ClassRegistry.access.classOf(AppBuildConfig.class), null, null), (MemoryInfo) scope.resolve(ClassRegistry.access.classOf(MemoryInfo.class), null, null), CollectionUtils.emptyList());
            }
            case 21: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new ViewModelHolder();
            }
            case 22: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new AppCacheManager();
            }
            case 23: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                return new StoreHolder((ObjectStore) scope.resolve(ClassRegistry.access.classOf(ObjectStore.class), null, null));
            }
            case 24: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                ClassRegistryAccess registry = ClassRegistry.access;
                // Each pair maps a requested type to the instance resolved for a different type.
                // All eight are resolved eagerly when the registry is built.
                return new ServiceRegistry(new ObjectPair[]{new ObjectPair(registry.classOf(ServiceConfig.class), scope.resolve(registry.classOf(ServiceConfigSource.class), null, null)), new ObjectPair(registry.classOf(AppBuildConfigSetting.class), scope.resolve(registry.classOf(SessionProvider.class), null, null)), new ObjectPair(registry.classOf(StageSetting.class), scope.resolve(registry.classOf(Account2.class), null, null)), new ObjectPair(registry.classOf(PreferencesProvider.class), scope.resolve(registry.classOf(Preferences.class), null, null)), new ObjectPair(registry.classOf(TextStyleProvider.class), scope.resolve(registry.classOf(TextStyleSource.class), null, null)), new ObjectPair(registry.classOf(SaveObjectTarget.class), scope.resolve(registry.classOf(SaveObjectSource.class), null, null)), new ObjectPair(registry.classOf(KeyboardVisibilityEvent.class), scope.resolve(registry.classOf(KeyboardVisibilitySource.class), null, null)), new ObjectPair(registry.classOf(SaveStateImpl.class), scope.resolve(registry.classOf(ObjectSaveFlow.class), null, null))});
            }
            case 25: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // Hands the resolving scope itself to the factory.
                return new ScopeFactory(scope);
            }
            case 26: {
                ((Integer) obj2).intValue();
                ((do3) ((jm1) obj)).X(-466514384);
                RememberedValue value = new RememberedValue();
                ((do3) ((jm1) obj)).p(false);
                return value;
            }
            case 27: {
                ((Integer) obj2).intValue();
                do3 m = (do3) ((jm1) obj);
                m.X(-511854661);
                WeakHashMap views = ViewRegistry.views;
                // Unlike cases 26 and 28, this value is built from the layout current at the
                // moment of creation.
                Object remember = new LayoutState(ComposeInspector.of(m).layout, 48);
                m.p(false);
                return remember;
            }
            case 28: {
                ((Integer) obj2).intValue();
                ((do3) ((jm1) obj)).X(4786065);
                RememberedValue value2 = new RememberedValue();
                ((do3) ((jm1) obj)).p(false);
                return value2;
            }
            // Kind 29 and any unlisted kind take this branch.
            default: {
                ServiceContext scope = (ServiceContext) obj;
                InstanceParams params = (InstanceParams) obj2;
                scope.getClass();
                params.getClass();
                // Resources come from the scope's context and are null-checked before the stores
                // are resolved.
                Resources resources = ScopeContexts.contextOf(scope).getResources();
                resources.getClass();
                ClassRegistryAccess registry = ClassRegistry.access;
                ConfigStore configStore = (ConfigStore) scope.resolve(registry.classOf(ConfigStore.class), null, null);
                CacheStore cacheStore = (CacheStore) scope.resolve(registry.classOf(CacheStore.class), null, null);
                AppStateStore appStateStore = (AppStateStore) scope.resolve(registry.classOf(AppStateStore.class), null, null);
                return new ResourcesService(resources, configStore, cacheStore, appStateStore);
            }
        }
    }
}
