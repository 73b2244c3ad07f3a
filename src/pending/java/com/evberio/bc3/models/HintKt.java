/*
 * Holds an extension-style function that stores a Hint through AppVersionStore. The new hint goes
 * first and replaces any stored hint that shares its account id and type.
 */
package com.evberio.bc3.models;

import android.content.Context;

import com.evberio.bc3.state.AppVersionStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HintKt {
    /**
     * Saves a hint to {@link AppVersionStore} ahead of the stored ones, dropping any stored hint with the same
     * {@link Hint#getAccountId()} and type
     */
    public static final void cache(Hint $this$cache, Context context) {
        Iterable storedHints = AppVersionStore.INSTANCE.getHints(context);
        Collection remainingHints = new ArrayList();
        Iterator it = storedHints.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Hint storedHint = (Hint) element;
            // Keeps a stored hint if its account id or its type differs, with null equal to null.
            // Stored [A(acct 1, x), B(acct 1, y)] and caching C(acct 1, x) leaves only B.
            if (!(storedHint.getAccountId() == null ? $this$cache.getAccountId() == null : storedHint.getAccountId().equals($this$cache.getAccountId()))
                    || !($this$cache.getType() == null ? storedHint.getType() == null : $this$cache.getType().equals(storedHint.getType()))) {
                remainingHints.add(element);
            }
        }
        List list = (List) remainingHints;
        // Index 0 puts the new hint first, so the saved list becomes [C, B].
        list.add(0, $this$cache);
        AppVersionStore.INSTANCE.setHints(context, list);
    }
}
