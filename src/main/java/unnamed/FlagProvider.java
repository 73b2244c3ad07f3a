/*
 * Supplies a flag as a boxed Boolean, which the type lets be null.
 */
package unnamed;

public interface FlagProvider {
    Boolean getFlag();
}
