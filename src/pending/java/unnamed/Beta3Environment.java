package unnamed;

import java.util.Set;

/**
 * Singleton: equals treats any two Beta3Environment objects as equal, which matches the constant
 * hashCode.
 */
@ib8
public final class Beta3Environment implements EnvironmentConfig {
    public static final Beta3Environment INSTANCE;
    public static final Set aliases;
    public static final y05 serializerLazy;

    static {
        Beta3Environment beta3environment = new Beta3Environment();
        INSTANCE = beta3environment;
        // Only one alias is registered for this environment.
        aliases = kt8.a("beta3");
        // The serializer is created on the first serializer() call, not during class
        // initialization.
        serializerLazy = LazyFactory.J(j65.PUBLICATION, new ReleaseChannelProvider((byte) 18));
    }

    @Override
    public final String getLaunchpadUrl() {
        return "https://accounts.example";
    }

    @Override
    public final Set getAliases() {
        return aliases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Beta3Environment) ? false : true;
    }

    @Override
    public final String getUrl() {
        return "https://beta3.staging.example";
    }

    @Override
    public final int hashCode() {
        // Fixed value, so every instance hashes alike, as equals requires.
        return 899307488;
    }

    public final mr4 serializer() {
        return (mr4) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Beta3";
    }
}
