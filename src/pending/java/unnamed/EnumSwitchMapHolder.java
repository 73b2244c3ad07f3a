package unnamed;

import java.lang.NoSuchFieldError;

// Maps MenuDestination ordinals to switch case indices.
public abstract class EnumSwitchMapHolder {
   /**
    * Indexed by MenuDestination ordinal; each known constant maps to a case number from 1 to 11,
    * and any slot left at 0 matches no case.
    */
   public static final int[] $SwitchMap$unnamed$MenuDestination;

   static {
      int[] map = new int[MenuDestination.values().length];
      // Each lookup is guarded on its own, so a constant missing at runtime leaves only its slot
      // at 0 while the rest are still filled.
      try {
         map[MenuDestination.MyPing.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.Project.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.Adminland.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.MyAssignments.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.BoostReport.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.MySavedDrafts.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.MySchedule.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.GlobalCalendar.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.Activity.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.Reports.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[MenuDestination.Everything.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MenuDestination = map;
   }
}
