/*
 * Built once at class load, maps five visibility singletons to ranks: default and private 0,
 * private-to-this and internal-to-team 1, internal 2.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class PriorityMap {
  public static final MapBuilder priorityMap;

  static {
    MapBuilder builder = new MapBuilder();
    builder.put(DefaultVisibility.INSTANCE, 0);
    builder.put(PrivateVisibility.INSTANCE, 0);
    builder.put(PrivateToThisVisibility.INSTANCE, 1);
    builder.put(InternalToTeamVisibility.INSTANCE, 1);
    builder.put(InternalVisibility.INSTANCE, 2);
    priorityMap = builder.build();
  }
}
