/*
 * Holds a mutable title and an initially empty, untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {

   public String title;
   public final ArrayList items = new ArrayList();
}
