package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Library cases of DefaultValueProvider, kept out of the build: a packed int pair at zero, an empty
 * collection, fresh mutable bounds, the androidx.window extensions backend for the vendor's API
 * level, a variant holder and WorkManager's expedited-work message, which the served libraries
 * build themselves. The app never builds DefaultValueProvider with these kinds.
 */
final class DefaultValueProviderLibraryCases implements ThunkSupplier {

    public final byte kind;

    DefaultValueProviderLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                // Each call builds a new pair, so callers never share one.
                return new PackedIntPair(0L);
            case 4:
                return new PackedIntPair(0L);
            case 5:
                return EmptyCollections.INSTANCE;
            case 21:
                return new MutableBounds();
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
