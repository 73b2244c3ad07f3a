/*
 * Interface exposing one constant, DEFAULT, bound to the DefaultsCompanion singleton.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}
