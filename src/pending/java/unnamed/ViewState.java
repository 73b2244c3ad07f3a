/*
 * Mutable holder of public fields, three of them boolean flags, with no behavior of its own.
 */
package unnamed;

public final class ViewState {
    public Object value;
    public om3 filter;
    public sn1 selection;
    public boolean isEnabled;
    public boolean isExpanded;
    public iw6 sortOrder;
    public bu6 pendingSort;
    public boolean isLoading;
}
