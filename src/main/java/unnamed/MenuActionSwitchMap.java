/*
 * Maps MenuAction ordinals to switch case numbers: MoreOptions gets 1 and every other ordinal
 * stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class MenuActionSwitchMap {
   public static final int[] $SwitchMap$unnamed$MenuAction;

   static {
      int[] ordinals = new int[MenuAction.values().length];
      try {
         ordinals[MenuAction.MoreOptions.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MenuAction = ordinals;
   }
}
