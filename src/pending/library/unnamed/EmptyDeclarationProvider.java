/*
 * A shared DeclarationScope that declares nothing for any key: every name set is EmptySets.EMPTY,
 * function lookup returns an empty list, and property and field lookups return null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyDeclarationProvider implements DeclarationScope {
    public static final EmptyDeclarationProvider INSTANCE = new EmptyDeclarationProvider();

    @Override // unnamed.DeclarationScope
    public final Set<Key2> getClassifierNames() {
        return EmptySets.EMPTY;
    }

    @Override // unnamed.DeclarationScope
    public final ReflectiveProperty getContributedProperty(Key2 key) {
        // getClass() makes a null key throw NullPointerException here, while getContributedField
        // accepts null.
        key.getClass();
        return null;
    }

    @Override // unnamed.DeclarationScope
    public final List getContributedFunctions(Key2 key) {
        return CollectionUtils.emptyList();
    }

    @Override // unnamed.DeclarationScope
    public final FieldMember getContributedField(Key2 key) {
        return null;
    }

    @Override // unnamed.DeclarationScope
    public final Set<Key2> getFunctionNames() {
        return EmptySets.EMPTY;
    }

    @Override // unnamed.DeclarationScope
    public final Set<Key2> getVariableNames() {
        return EmptySets.EMPTY;
    }
}
