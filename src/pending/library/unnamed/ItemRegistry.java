/*
 * Starts one task per id in a batch; each task is launched in the registry's scope with the id
 * paired with the shared URL string.
 */
package unnamed;

import java.net.URL;
import java.util.Set;

public final class ItemRegistry {
    public final ItemScope scope;
    public final LockObject lock = new LockObject((byte) 7);

    public ItemRegistry(ItemScope scope) {
        this.scope = scope;
    }

    public final void launchAll(String URL, Set batch) {
        // Fails on a null URL before any task starts.
        URL.getClass();

        for(Object item : batch) {
            String ID = (String) item;
            KeyValuePair tuple = new KeyValuePair(ID, URL);
            CaseDispatcher task = new CaseDispatcher(this, tuple, (byte) 14);
            ScopeLauncher.launch(this.scope, false, true, task);
        }

    }
}
