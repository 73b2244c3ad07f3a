/*
 * Wraps one MessageInfo as an autocomplete entry; equality, hashing and text form all come from
 * that single wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AutocompletableItem implements AutocompleteEntry {
    public final MessageInfo autocompletable;

    public AutocompletableItem(MessageInfo autocompletable) {
        // A null argument throws NullPointerException here, so equals and hashCode can use the
        // field without null checks.
        autocompletable.getClass();
        this.autocompletable = autocompletable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutocompletableItem)) {
            return false;
        } else {
            boolean same = Intrinsics.areEqual(this.autocompletable, ((AutocompletableItem) other).autocompletable);
            return !same ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: two items with equal wrapped values get the same hash.
        return this.autocompletable.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append("AutocompletableItem(autocompletable=");
        text.append(this.autocompletable);
        text.append(')');
        return text.toString();
    }
}
