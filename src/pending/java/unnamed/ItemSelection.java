/*
 * Holds a mutable set of enabled item types, seeded from DESIGN_ITEM_TYPE plus GADGET_ITEM_TYPE,
 * and an empty item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ItemSelection {

  public final Set enabledItems =
      CollectionUtils3.toMutableSet(
          SetOps.plus(DesignItemTypes.DESIGN_ITEM_TYPE, (Iterable) GadgetItemTypes.GADGET_ITEM_TYPE));

  public final ArrayList items = new ArrayList<>();
}
