/*
 * Read-only view of a list item's span count, expanded flag, index range and item count.
 */
package unnamed;

public interface ListItemState {
    int getSpanCount();

    boolean isExpanded();

    int getMinIndex();

    int getMaxIndex();

    int getItemCount();
}
