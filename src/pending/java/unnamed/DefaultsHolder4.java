/*
 * Interface constant exposing DefaultSpec.DEFAULT as a shared default value.
 */
package unnamed;

public interface DefaultsHolder4 {
   DefaultSpec defaultValue = DefaultSpec.DEFAULT;
}
