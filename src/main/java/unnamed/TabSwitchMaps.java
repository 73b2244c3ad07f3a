/*
 * Builds two ordinal-indexed lookup tables that turn NavHostDestination and MyStuffTab constants
 * into dense case numbers starting at 1; for example, Home's slot holds 2 and Notes's slot holds
 * 4. Each store is wrapped in a NoSuchFieldError catch, so a constant absent at run time leaves
 * its slot at 0 instead of failing class initialisation. Any ordinal not listed also reads 0, and
 * sizing each array from values().length keeps every ordinal in range.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class TabSwitchMaps {
   public static final int[] $SwitchMap$unnamed$NavigationTab;
   public static final int[] $SwitchMap$unnamed$MyStuffSection;

   static {
      int[] tabMap = new int[NavHostDestination.values().length];
      try {
         tabMap[NavHostDestination.MyStuff.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         tabMap[NavHostDestination.Home.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         tabMap[NavHostDestination.Hey.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$NavigationTab = tabMap;
      int[] sectionMap = new int[MyStuffTab.values().length];
      try {
         sectionMap[MyStuffTab.Tasks.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sectionMap[MyStuffTab.Events.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sectionMap[MyStuffTab.Bookmarks.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sectionMap[MyStuffTab.Notes.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$MyStuffSection = sectionMap;
   }
}
