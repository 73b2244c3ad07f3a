/*
 * Builds a table from fs4 ordinals to case numbers 1 to 49, used by switch statements over fs4.
 * Each constant's number comes from the order of the try blocks below, not from its ordinal, so
 * the numbers stay fixed if fs4's declaration order changes.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EditCommandMapping {
   /**
    * Indexed by fs4 ordinal; a slot left at 0 matches no case.
    */
   public static final int[] $SwitchMap$unnamed$fs4;

   static {
      // One slot per fs4 constant returned by values() at run time, so every ordinal is in range.
      int[] map = new int[fs4.values().length];
      // Each write has its own try, so a constant missing from fs4 at run time throws
      // NoSuchFieldError for that slot only. That slot stays 0 and the later entries are still
      // written.
      try {
         // For example, whatever COPY's ordinal k is, map[k] becomes 1, and a switch on COPY jumps
         // to case 1.
         map[fs4.COPY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.PASTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.CUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 4 to 19 are the movement constants, from LEFT_CHAR through END.
         map[fs4.LEFT_CHAR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.RIGHT_CHAR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.LEFT_WORD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.RIGHT_WORD.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.PREV_PARAGRAPH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.NEXT_PARAGRAPH.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.UP.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DOWN.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.PAGE_UP.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.PAGE_DOWN.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.LINE_START.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.LINE_END.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.LINE_LEFT.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.LINE_RIGHT.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.HOME.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.END.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 20 to 25 are the delete constants.
         map[fs4.DELETE_PREV_CHAR.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DELETE_NEXT_CHAR.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DELETE_PREV_WORD.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DELETE_NEXT_WORD.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DELETE_FROM_LINE_START.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.DELETE_TO_LINE_END.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         // NEW_LINE and TAB take 26 and 27.
         map[fs4.NEW_LINE.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.TAB.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         // SELECT_ALL is 28, and 29 to 44 are the SELECT_ variants of the movement constants.
         // Their order differs from the movement block, with SELECT_LINE_ entries before
         // SELECT_UP, so the two ranges are not related by a fixed offset.
         map[fs4.SELECT_ALL.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LEFT_CHAR.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_RIGHT_CHAR.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LEFT_WORD.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_RIGHT_WORD.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_PREV_PARAGRAPH.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_NEXT_PARAGRAPH.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LINE_START.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LINE_END.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LINE_LEFT.ordinal()] = 37;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_LINE_RIGHT.ordinal()] = 38;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_UP.ordinal()] = 39;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_DOWN.ordinal()] = 40;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_PAGE_UP.ordinal()] = 41;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_PAGE_DOWN.ordinal()] = 42;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_HOME.ordinal()] = 43;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.SELECT_END.ordinal()] = 44;
      } catch (NoSuchFieldError e) {}
      try {
         // DESELECT, UNDO, REDO, CHARACTER_PALETTE and CENTER end the table at 45 to 49.
         map[fs4.DESELECT.ordinal()] = 45;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.UNDO.ordinal()] = 46;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.REDO.ordinal()] = 47;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.CHARACTER_PALETTE.ordinal()] = 48;
      } catch (NoSuchFieldError e) {}
      try {
         map[fs4.CENTER.ordinal()] = 49;
      } catch (NoSuchFieldError e) {}
      // The table is published only after all writes, so readers see it complete once class
      // initialization finishes.
      $SwitchMap$unnamed$fs4 = map;
   }
}
