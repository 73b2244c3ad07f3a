/*
 * Builds, once when the class loads, a lookup table from TagColor ordinals to small case numbers,
 * so a switch can branch on a plain int instead of the enum. The array is sized to
 * TagColor.values(), so any ordinal not assigned below keeps 0, which matches none of the numbered
 * cases.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ColorSwitchMap {
  public static final int[] $SwitchMap$unnamed$LabelColor;

  static {
    // Maps each TagColor ordinal to a fixed case number from 1 to 14.
    int[] map = new int[TagColor.values().length];
    // Each assignment sits in its own try so that a constant missing at run time raises
    // NoSuchFieldError for that entry only; its slot stays 0 and the rest of the table still
    // fills.
    try {
      map[TagColor.Default.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Gray.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.White.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Brown.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Yellow.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Orange.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Red.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Pink.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Purple.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Violet.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Blue.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Aqua.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Green.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      map[TagColor.Lime.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LabelColor = map;
  }
}
