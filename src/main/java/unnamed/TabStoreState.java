/*
 * Calls the store's getTabState once, in the constructor, and keeps the returned Flow alongside
 * the store.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class TabStoreState {
    public final NavigationTabStore source;
    public final Flow sourceState;

    public TabStoreState(NavigationTabStore navigationTabStore) {
        this.source = navigationTabStore;
        this.sourceState = navigationTabStore.getTabState();
    }
}
