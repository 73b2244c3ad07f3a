/*
 * Suggestion-list entry that wraps one MessageInfo. Equality, hash code and text form all delegate
 * to that wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PersonItem implements SuggestionItem {
    public final MessageInfo autocompletable;

    public PersonItem(MessageInfo autocompletable) {
        // getClass() throws NullPointerException for a null argument. So a PersonItem never holds
        // null, and hashCode can call the wrapped value directly.
        autocompletable.getClass();
        this.autocompletable = autocompletable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonItem)) {
            return false;
        }
        PersonItem that = (PersonItem) other;
        MessageInfo otherAutocompletable = that.autocompletable;
        boolean allMatch = Intrinsics.areEqual(this.autocompletable, otherAutocompletable);
        return allMatch;
    }

    @Override
    public final int hashCode() {
        return this.autocompletable.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonItem(autocompletable=" + this.autocompletable + ")";
    }
}
