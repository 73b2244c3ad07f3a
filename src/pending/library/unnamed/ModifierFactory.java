/*
 * Stateless singleton that creates clip modifiers, using SignatureRenderer.DEFAULT and true by
 * default, or a caller's source with false appended to an existing modifier.
 */
package unnamed;

public final class ModifierFactory implements ModifierSource {
   public static final ModifierFactory Instance = new ModifierFactory();

   @Override
   public final Chainable createDefault() {
      return (Chainable)(new ClipElement(SignatureRenderer.DEFAULT, true));
   }

   @Override
   public final Chainable wrap(Chainable modifier, ClipSource source) {
      return modifier.combineWith((Chainable)(new ClipElement(source, false)));
   }
}
