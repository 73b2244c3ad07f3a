/*
 * Routes selection events to one of four callbacks chosen by the event's type, together with the
 * host's position, size and root-relative bounds. attach stores the host and registers this node
 * with the SelectionRegistry found through ScaffoldHost.registryKey, moving the registration when
 * that registry changed. It then dispatches the registry's current event at once. detach undoes
 * the registration and forgets the host, and reset clears the remembered key so that the next
 * event with that key is delivered again.
 */
package unnamed;

public final class SelectionDispatchNode extends ModifierNode implements DispatchableItem, Disposable {
    public Callback onFolderSelected;
    public Callback onLinkSelected;
    public Callback onMediaSelected;
    public Callback onRecordSelected;
    public HostView host;
    public SelectionRegistry registry;

    public String lastKey;

    public SelectionDispatchNode(Callback callback, Callback callback2, Callback callback3, Callback callback4) {
        this.onRecordSelected = callback;
        this.onFolderSelected = callback2;
        this.onLinkSelected = callback3;
        this.onMediaSelected = callback4;
    }

    @Override
    public final void attach(final HostView tooltipHost) {
        this.host = tooltipHost;
        SelectionRegistry ownerRegistry = (SelectionRegistry) DpSizeFactory.currentValueOf(this, ScaffoldHost.registryKey);
        // When the registry is unchanged no listener list is touched, but the current event is
        // still dispatched below.
        if (ownerRegistry != this.registry) {
            if (this.registry != null) {
                this.registry.listeners.remove(this);
            }
            SelectionRegistry selectionRegistry = null;
            if (ownerRegistry != null) {
                ownerRegistry.listeners.add(this);
                selectionRegistry = ownerRegistry;
            }
            this.registry = selectionRegistry;
            ownerRegistry = selectionRegistry;
        }
        if (ownerRegistry != null) {
            this.dispatch(ownerRegistry.current);
        }
    }

    @Override
    public final void detach() {
        if (this.registry != null) {
            this.registry.listeners.remove(this);
        }
        this.registry = null;
        this.host = null;
    }

    @Override
    public final void reset() {
        this.lastKey = null;
    }

    public final void dispatch(final BaseStore baseStore) {
        final String hostData = (String) baseStore.key;
        HostView host = this.host;
        if (host == null) {
            return;
        }
        // A host whose tail is no longer attached counts as absent, and the event is dropped
        // without updating lastKey.
        if (!host.getTail().isAttached) {
            host = null;
        }
        if (host == null) {
            return;
        }
        // Consecutive events with the same key are delivered once; lastKey is stored before the
        // type check, so a Timeouts.NONE event also blocks a later event with its key.
        if (hostData.equals(this.lastKey)) {
            return;
        }
        this.lastKey = hostData;
        Callback callback = null;
        if (baseStore instanceof RecordSelectionEvent) {
            callback = this.onRecordSelected;
        }
        else if (baseStore instanceof MediaSelectionEvent) {
            callback = this.onMediaSelected;
        }
        else if (baseStore instanceof FolderSelectionEvent) {
            callback = this.onFolderSelected;
        }
        else if (baseStore instanceof LinkSelectionEvent) {
            callback = this.onLinkSelected;
        }
        else if (!baseStore.equals(Timeouts.NONE)) {
            ThrowHelper.throwUnsupported();
            return;
        }
        if (callback != null) {
            // The rectangle starts at the host's root position for local offset 0L and has the
            // host's size.
            callback.invoke(new SelectionInfo(baseStore.getDefaultDelay(), baseStore.getMaxDelay(),
                    UiHelpers.toRect(host.localToRoot(0L), SizeUtils.toSize(host.size)),
                    LayoutUtils.findRootCoordinates(host).localBoundingBoxOf(host, true)));
        }
    }
}
