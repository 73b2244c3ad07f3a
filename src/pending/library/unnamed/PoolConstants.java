/*
 * Five LocalKey constants created once at class load, each from a default provider chosen by a
 * variant byte plus a second byte flag. SLOW_SPEC is the only one that passes 0 for that flag; the
 * other four pass 1.
 */
package unnamed;

public abstract class PoolConstants {
    public static final LocalKey ANIMATION_SPEC;
    public static final LocalKey FAST_SPEC;
    public static final LocalKey SLOW_SPEC;
    public static final LocalKey BOUNCE_SPEC;
    public static final LocalKey LINEAR_SPEC;

    static {
        ANIMATION_SPEC = new LocalKey(new SpecProvider((byte) 27), (byte) 1);
        FAST_SPEC = new LocalKey(new LocalProviderDefault((byte) 1), (byte) 1);
        SLOW_SPEC = new LocalKey(new LocalProviderDefault((byte) 13), (byte) 0);
        BOUNCE_SPEC = new LocalKey(new LocalProviderDefault((byte) 18), (byte) 1);
        LINEAR_SPEC = new LocalKey(new LocalProviderDefault((byte) 20), (byte) 1);
    }
}
