package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps MessageKind ordinals to switch cases. Only Ping maps to 1, and every other kind stays 0.
 */
public abstract class MessageKindSwitchMap {
  public static final int[] $SwitchMap$unnamed$MessageKind;

  static {
    int[] ordinals = new int[MessageKind.values().length];
    try {
      ordinals[MessageKind.Ping.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // The constant may be missing at run time.
    }
    $SwitchMap$unnamed$MessageKind = ordinals;
  }
}
