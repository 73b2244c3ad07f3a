/*
 * Abstract BaseContainer that adds four public, reassignable raw ArrayList fields.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListBackedContainer extends BaseContainer {
    public ArrayList items;
    public ArrayList extraItems;
    public ArrayList archivedItems;
    public ArrayList pendingItems;
}
