/*
 * Gives each ViewMode ordinal a case number, List 1 and Tiles 2, for switches on ViewMode;
 * ordinals left unset stay 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ViewModeSwitchMap {
  public static final int[] $SwitchMap$unnamed$ViewMode;

  static {
    int[] values = new int[ViewMode.values().length];
    try {
      values[ViewMode.List.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      values[ViewMode.Tiles.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ViewMode = values;
  }
}
