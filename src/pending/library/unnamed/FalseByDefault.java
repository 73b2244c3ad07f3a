/*
 * A FeatureToggle whose isEnabled is false unless an implementor overrides it.
 */
package unnamed;

public abstract interface FalseByDefault extends FeatureToggle {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
