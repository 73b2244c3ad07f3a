/*
 * A deferred loader. invoke asks the owner context's ItemLoader for items, using the stored
 * source, filter, sort order, limit and scope, and returns them as a list. A kind of 0 calls
 * loadItems; any other kind calls loadExtraItems.
 */
package unnamed;

public final class ListSupplier implements ThunkSupplier {

    public final int limit;

    public final FilterSpec filter;

    public final StateStore source;

    public final byte kind;

    public final ScopeInfo scope;

    public final ListOwner owner;

    public final CallableKind sortOrder;

    public ListSupplier(ListOwner owner, StateStore source, FilterSpec filter, CallableKind sortOrder, int limit, ScopeInfo scope, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.limit = limit;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ListOwner owner = this.owner;
        switch (kind) {
            // The owner's components must be ReaderComponents and their loader an ItemLoader.
            // Otherwise these casts throw ClassCastException when invoked.
            case 0: return CollectionUtils3.toList(((ItemLoader) ((ReaderComponents) owner.context.components).loader).loadItems(this.source, this.filter, this.sortOrder, this.limit, this.scope));
            default: return CollectionUtils3.toList(((ItemLoader) ((ReaderComponents) owner.context.components).loader).loadExtraItems(this.source, this.filter, this.sortOrder, this.limit, this.scope));
        }
    }
}
