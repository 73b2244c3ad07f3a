/*
 * Interface holding one constant, defaultContext, set to FallbackValue.DEFAULT.
 */
package unnamed;

public interface CoroutineDefaults {
    public static final FallbackValue defaultContext = FallbackValue.DEFAULT;
}
