/*
 * Builds a table indexed by ChainMode ordinal: SPREAD maps to 1, SPREAD_INSIDE to 2 and PACKED to
 * 3, and any other constant keeps 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

// Maps ChainMode ordinals to the case labels of switches over ChainMode.
public abstract class ChainModeSwitchMapping {
  public static final int[] $SwitchMap$unnamed$ChainMode = new int[ChainMode.values().length];

  static {
    // Each assignment is guarded on its own, so a constant missing at run time only leaves its
    // slot at 0.
    try {
      $SwitchMap$unnamed$ChainMode[ChainMode.SPREAD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ChainMode[ChainMode.SPREAD_INSIDE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ChainMode[ChainMode.PACKED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
