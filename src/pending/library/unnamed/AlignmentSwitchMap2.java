/*
 * Maps each AnchorType constant, by ordinal, to a fixed case number from 1 to 9 for use in switch
 * statements.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class AlignmentSwitchMap2 {
  /**
   * Sized to the number of constants at class load, so any ordinal is a valid index. A constant
   * not listed below keeps 0, which matches no case. For example, RIGHT maps to 2 whatever its
   * ordinal is.
   */
  public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

  // Each entry is guarded so that a missing constant leaves the others in place.
  static {
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.CENTER.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$AnchorType[AnchorType.NONE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
