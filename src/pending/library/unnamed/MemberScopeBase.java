/*
 * Default member scope that contributes nothing. Lookups by name and the descriptor query return
 * an empty list, and the classifier lookup returns null. The function and variable name sets are
 * derived from getContributedDescriptors, so a subclass that overrides only that method also
 * changes both name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MemberScopeBase implements MemberScopeProvider {

    @Override
    public Collection getContributedFunctions(Key2 name, LookupLocation location) {
        return CollectionUtils.emptyList();
    }

    @Override
    public Set getFunctionNames() {
        // Only NamedMember elements add a name. The LinkedHashSet keeps first-seen order and
        // stores a name shared by several overloads once.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, NameFilters.ALL_NAMES);
        LinkedHashSet destination = new LinkedHashSet<>();
        for (Object element : descriptors) {
            if (element instanceof NamedMember) {
                IdentifierName result = ((NamedMember) element).getName();
                destination.add(result);
            }
        }
        return destination;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Key2 name, LookupLocation location) {
        return null;
    }

    @Override
    public Set getVariableNames() {
        // Same collection as getFunctionNames, but it asks for the VARIABLES kind.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.VARIABLES, NameFilters.ALL_NAMES);
        LinkedHashSet destination = new LinkedHashSet<>();
        for (Object element : descriptors) {
            if (element instanceof NamedMember) {
                IdentifierName result = ((NamedMember) element).getName();
                destination.add(result);
            }
        }
        return destination;
    }

    @Override
    public Collection getContributedVariables(Key2 name, LookupLocation location) {
        return CollectionUtils.emptyList();
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Callback nameFilter) {
        return CollectionUtils.emptyList();
    }

}
