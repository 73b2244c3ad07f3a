package unnamed;

import java.lang.NoSuchFieldError;

// Maps RecordableType ordinals (the main menu destinations) to switch case indices.
public abstract class EnumSwitchMapHolder {
   /**
    * Indexed by RecordableType ordinal; each known constant maps to a case number from 1 to 11,
    * and any slot left at 0 matches no case.
    */
   public static final int[] $SwitchMap$unnamed$RecordableType;

   static {
      int[] map = new int[RecordableType.values().length];
      // Each lookup is guarded on its own, so a constant missing at runtime leaves only its slot
      // at 0 while the rest are still filled.
      try {
         map[RecordableType.MyPing.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.Project.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.Adminland.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.MyAssignments.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.BoostReport.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.MySavedDrafts.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.MySchedule.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.GlobalCalendar.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.Activity.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.Reports.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[RecordableType.Everything.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RecordableType = map;
   }
}
