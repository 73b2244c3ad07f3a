/*
 * Builds, once when the class loads, a table from DockToolType ordinals to case numbers so switch
 * statements can branch on a plain int. Slots for constants not listed keep 0, which matches no
 * numbered case.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ToolTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$DockToolType;

  static {
    // Maps each DockToolType ordinal to a case number from 1 to 8.
    int[] map = new int[DockToolType.values().length];
    // Each entry has its own try so a constant absent at run time leaves only its slot at 0
    // instead of failing the whole initializer.
    try {
      map[DockToolType.CAMPFIRE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.EMAIL_FORWARDS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.MESSAGE_BOARD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.COLUMN_BOARD.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.AUTOMATED_QUESTIONS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.SCHEDULE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.TODOS.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[DockToolType.DOCS.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$DockToolType = map;
  }
}
