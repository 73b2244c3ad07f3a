/*
 * Lists three navigation hosts, each pairing the resource id of its host with a configuration name
 * string; getDefault returns Home.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.evberio.shared.library.origin.R;


public enum NavHostDestination {
   MyStuff(R.id.my_stuff_nav_host, "my-stuff"),
   Home(R.id.home_nav_host, "home"),
   Hey(R.id.hey_nav_host, "hey");

   /**
    * Built once from values(), so the entries keep declaration order: MyStuff, Home, Hey.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private static final NavHostDestination Default = NavHostDestination.Home;
   private final int navigatorHostId;
   private final String configurationName;

   NavHostDestination(int navigatorHostId, String configurationName) {
      this.navigatorHostId = navigatorHostId;
      this.configurationName = configurationName;
   }

   public static final NavHostDestination getDefault() {
      return Default;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getConfigurationName() {
      return this.configurationName;
   }

   public final int getNavigatorHostId() {
      return this.navigatorHostId;
   }
}
