package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ColorSwitchMap {
  public static final int[] $SwitchMap$unnamed$LabelColor;

  static {
    // Maps each LabelColor ordinal to a fixed case number from 1 to 14.
    int[] map = new int[LabelColor.values().length];
    // Each write has its own try, so a constant missing at run time leaves its entry 0 without
    // failing class setup; unlisted constants also stay 0.
    try {
      map[LabelColor.Default.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Gray.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.White.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Brown.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Yellow.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Orange.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Red.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Pink.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Purple.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Violet.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Blue.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Aqua.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Green.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      map[LabelColor.Lime.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LabelColor = map;
  }
}
