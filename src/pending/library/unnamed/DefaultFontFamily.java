/*
 * An x19 whose only own behaviour is printing as "FontFamily.Default".
 */
package unnamed;

public final class DefaultFontFamily extends x19 {
   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}
