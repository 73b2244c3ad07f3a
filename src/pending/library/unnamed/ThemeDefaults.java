/*
 * Holds defaultStyle, which is set once at class load to DefaultDispatcher.DEFAULT.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final DefaultDispatcher defaultStyle;

   static {
      DefaultDispatcher defaultValue = DefaultDispatcher.DEFAULT;
      defaultStyle = defaultValue;
   }
}
