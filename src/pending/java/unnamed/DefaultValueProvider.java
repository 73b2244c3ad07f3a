package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.evberio.bc4.feature.web.ui.WebBottomSheetFragment;
import com.evberio.bc4.feature.web.ui.WebFragment;

import java.lang.annotation.Annotation;

import kotlin.Unit;

/**
 * Each kind maps to one fixed default; several kinds share a result, and a kind above 27 or
 * negative throws the WorkRequest message.
 */
public final class DefaultValueProvider implements ThunkSupplier {

    public final byte kind;

    /**
     * The first argument is ignored; both constructors behave alike.
     */
    public DefaultValueProvider(Object ignored, byte kind) {
        this.kind = kind;
    }

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return EmptyHolder.INSTANCE;
            case 3:
                // Each call builds a new pair, so callers never share one.
                return new PackedIntPair(0L);
            case 4:
                return new PackedIntPair(0L);
            case 5:
                return EmptyCollections.INSTANCE;
            case 6:
                // One name and one null annotation entry per constant, in values() order: three
                // here, eleven for case 19. Both arrays must track the enum.
                return CertificateUtils.createEnumDescriptor("com.evberio.shared.library.origin.feature.settings.theme.Theme", ThemeMode.values(),
                        new String[]{"Light", "Dark", "SystemDefault"}, new Annotation[][]{null, null, null});
            case 7:
                // Kinds 7 to 16 never return; any caller reaching one fails with the named
                // message.
                throw new IllegalStateException("Colors not initialized");
            case 8:
                throw new IllegalStateException("Colors not initialized");
            case 9:
                throw new IllegalStateException("Typography not initialized");
            case 10:
                throw new IllegalStateException("Typography not initialized");
            case 11:
                throw new IllegalStateException("Dimensions not initialized");
            case 12:
                throw new IllegalStateException("Dimensions not initialized");
            case 13:
                throw new IllegalStateException("Elevations not initialized");
            case 14:
                throw new IllegalStateException("Elevations not initialized");
            case 15:
                throw new IllegalStateException("Alphas not initialized");
            case 16:
                throw new IllegalStateException("Alphas not initialized");
            case 17:
                // A fresh state starting at false on each call; kind 25 does the same.
                return ViewHelpers2.createState(false);
            case 18:
                return Unit.INSTANCE;
            case 19:
                return CertificateUtils.createEnumDescriptor("com.evberio.bc4.feature.todos.model.TodoNodeColor", Color3.values(),
                        new String[]{"white", "red", "orange", "yellow", "green", "blue", "aqua", "purple", "gray",
                        "pink", "brown"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 20:
                return true;
            case 21:
                return new MutableBounds();
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    int stable = WebBottomSheetFragment.stable;
                    return new DefaultRequestSpec();
                }
            case 24:
                {
                    int stable = WebFragment.stable;
                    return new DefaultRequestSpec();
                }
            case 25:
                return ViewHelpers2.createState(false);
            case 26:
                {
                    ExtensionBackend backend = null;
                    // Throwable is caught so absent extension classes, such as a
                    // NoClassDefFoundError, yield null instead of crashing.
                    try {
                        ClassLoader classLoader = WindowTracker.class.getClassLoader();
                        LayoutComponentProvider provider;
                        if (classLoader != null) {
                            provider = new LayoutComponentProvider(classLoader, new ConsumerBridge(classLoader));
                        } else {
                            provider = null;
                        }
                        if (provider != null) {
                            WindowLayoutComponent component = provider.getLayoutComponent();
                            if (component != null) {
                                ConsumerBridge bridge = new ConsumerBridge(classLoader);
                                // Examples: level 7 picks Api6, levels 2 to 5 pick Api2, and 0 or
                                // below gets the plain ExtensionBackend.
                                int level = ExtensionsLevel.vendorApiLevel();
                                // Pick the backend matching the vendor's window extensions level.
                                backend = level >= 9 ? new ExtensionBackendApi9(component, bridge)
                                        : level >= 6 ? new ExtensionBackendApi6(component, bridge)
                                        : level >= 2 ? new ExtensionBackendApi2(component, bridge)
                                        : level == 1 ? new ExtensionBackendApi1(component, bridge) : new ExtensionBackend();
                            }
                        }
                    } catch (Throwable e) {
                        // Window extensions are optional; no backend is returned when they fail to load.
                    }
                    // Null when the class loader or layout component is absent or loading threw.
                    return backend;
                }
            case 27:
                return new VariantHolder((byte) 0);
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
