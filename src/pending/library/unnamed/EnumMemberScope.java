/*
 * Member scope for the static side of a Java class. It merges the class's own indexed members, the
 * parent's static scope, members contributed by extensions and, for enum classes, the synthetic
 * values, valueOf and entries members. Name sets are built from the member index plus inherited
 * and synthetic names. Per-name lookups fill collections supplied by the caller, resolving
 * inherited candidates against what is already there through the override strategy from the
 * resolver components. Fake overrides are collapsed to their single original so that inherited
 * properties can be grouped before resolution.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EnumMemberScope extends JavaScopeBase {
    public static final int DEFAULT_FLAGS;
    public final JavaClassDescriptor ownerDescriptor;
    public final ReflectedClass classDescriptor;

    public EnumMemberScope(StateHolder3 c, ReflectedClass classDescriptor, JavaClassDescriptor ownerDescriptor) {
        super(c, null);
        this.classDescriptor = classDescriptor;
        this.ownerDescriptor = ownerDescriptor;
    }

    @Override
    public final ClassifierModel findClassifier(Key2 name, LookupReason location) {
        // Returns null for every name and location, so no classifiers are found through this
        // scope.
        return null;
    }

    @Override
    public final Set computeFunctionNames(KindFilter kindFilter, Callback nameFilter) {
        // Starts from the index's function names, then adds parent static names (none when there
        // is no parent scope), the enum synthetic names and the names from extensions. Being a
        // Set, the result drops duplicates. Both filter arguments are ignored.
        Set result = CollectionOps.toMutableSet((Iterable) ((MemberIndex) this.memberIndex.invoke()).functionNames());
        JavaClassDescriptor owner = this.ownerDescriptor;
        StaticScope parentScope = ScopeLookup.parentStaticScope(owner);
        Set parentNames;
        if (parentScope != null) {
            parentNames = parentScope.functionNames();
        } else {
            parentNames = null;
        }

        result.addAll((Collection) (parentNames == null ? NoNames.INSTANCE : parentNames));
        // values and valueOf are listed only for enum classes; computeNonDeclaredFunctions
        // supplies their descriptors.
        if (this.classDescriptor.klass.isEnum()) {
            result.addAll(ListUtils.listOf(new Key2[]{EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF}));
        }

        StateHolder3 context = this.context;
        result.addAll(((CompositeNode) ((ResolverComponents) context.components).extensions).collectGroups(owner, context));
        return result;
    }

    @Override
    public final void addSyntheticFunctions(Key2 name, ArrayList descriptors) {
        StateHolder3 context = this.context;
        ExtensionProvider extensions = ((ResolverComponents) context.components).extensions;
        JavaClassDescriptor owner = this.ownerDescriptor;
        ((CompositeNode) extensions).contributeFunctions(owner, name, descriptors, context);
    }

    @Override
    public final MemberIndex createMemberIndex() {
        // Built over the reflected class with the member filter; both name-set methods read their
        // declared names from this index.
        return new PropertyIndex(this.classDescriptor, MemberFilters.MEMBER_FILTER);
    }

    @Override
    public final void computeNonDeclaredFunctions(LinkedHashSet result, Key2 name) {
        JavaClassDescriptor owner = this.ownerDescriptor;
        StaticScope parentScope = ScopeLookup.parentStaticScope(owner);
        // Inherited static functions with this name, looked up as super members, are resolved
        // against the functions already in result, and those returned are added. With no parent
        // scope the candidate set is empty.
        result.addAll(ComposeHelper.resolveStaticOverrides(name,
                (Collection) (parentScope == null ? NoNames.INSTANCE : CollectionOps.toSet((Iterable) parentScope.functions(name, LookupReason.WHEN_GET_SUPER_MEMBERS))),
                result, owner, ((ResolverComponents) this.context.components).overrideSupport.strategy));
        if (this.classDescriptor.klass.isEnum()) {
            // Returns after adding values, since a name matching values cannot also match valueOf.
            if (name.equals(EnumMemberNames.VALUES)) {
                result.add(Util.valuesFunction(owner));
                return;
            }

            if (name.equals(EnumMemberNames.VALUE_OF)) {
                result.add(Util.valueOfFunction(owner));
            }
        }
    }

    @Override
    public final void computeNonDeclaredProperties(Key2 name, ArrayList result) {
        // Walks the superclasses depth-first from the owner, and PropertyCollector gathers
        // same-named properties into deserializedEnumDescriptors.
        LinkedHashSet deserializedEnumDescriptors = new LinkedHashSet();
        NameLookup condition = new NameLookup(name, (byte) 24);
        JavaClassDescriptor ownerClassDescriptor = this.ownerDescriptor;
        GraphSearch.depthFirst(SingletonLists.listOf(ownerClassDescriptor), Traversals.SUPER_CLASSES,
                new PropertyCollector(ownerClassDescriptor, deserializedEnumDescriptors, condition));
        StateHolder3 context = this.context;
        // When result already holds properties, all inherited candidates are resolved together
        // against them. Otherwise candidates are grouped by unwrapped original, so two fake
        // overrides of one inherited property form one group and are resolved in a single call.
        if (!result.isEmpty()) {
            result.addAll(ComposeHelper.resolveStaticOverrides(name, deserializedEnumDescriptors, result, ownerClassDescriptor,
                    ((ResolverComponents) context.components).overrideSupport.strategy));
        } else {
            // group by original descriptor
            LinkedHashMap functionsByOriginal = new LinkedHashMap();
            Iterator iterator = deserializedEnumDescriptors.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                TypedDescriptor functionDescriptor = unwrapFakeOverride((TypedDescriptor) element);
                Object group = functionsByOriginal.get(functionDescriptor);
                if (group == null) {
                    group = new ArrayList();
                    functionsByOriginal.put(functionDescriptor, group);
                }
                ((List) group).add(element);
            }

            // New descriptors wait here until every group is done, so each group is resolved
            // against the same, still empty result rather than earlier groups' output.
            ArrayList allNewFunctions = new ArrayList();

            for (Map.Entry functionsEntry : (Set<Map.Entry>) functionsByOriginal.entrySet()) {
                CollectionUtils2.addAll(allNewFunctions, ComposeHelper.resolveStaticOverrides(name, (Collection) functionsEntry.getValue(), result,
                        ownerClassDescriptor, ((ResolverComponents) context.components).overrideSupport.strategy));
            }

            result.addAll(allNewFunctions);
        }

        // entries is added only for enum classes and only when entriesProperty returns a
        // descriptor.
        if (this.classDescriptor.klass.isEnum() && name.equals(EnumMemberNames.ENTRIES)) {
            PropertyImpl entries = Util.entriesProperty(ownerClassDescriptor);
            if (entries != null) {
                result.add(entries);
            }
        }
    }

    @Override
    public final Set computePropertyNames(KindFilter kindFilter) {
        // Field names from the index are combined with names collected from superclasses under the
        // property-name filter, plus entries for enum classes. kindFilter is ignored.
        Set result = CollectionOps.toMutableSet((Iterable) ((MemberIndex) this.memberIndex.invoke()).fieldNames());
        MemberFilters propertyNames = MemberFilters.PROPERTY_NAMES;
        JavaClassDescriptor owner = this.ownerDescriptor;
        GraphSearch.depthFirst(SingletonLists.listOf(owner), Traversals.SUPER_CLASSES,
                new PropertyCollector(owner, result, propertyNames));
        if (this.classDescriptor.klass.isEnum()) {
            result.add(EnumMemberNames.ENTRIES);
        }

        return result;
    }

    @Override
    public final DeclarationModel getOwner() {
        return this.ownerDescriptor;
    }

    /**
     * Recurses through overridden members until it reaches members that are not fake overrides,
     * and expects them to collapse to one distinct original. For example, a fake override of two
     * fake overrides that both lead to the same declaration returns that declaration.
     */
    public static TypedDescriptor unwrapFakeOverride(TypedDescriptor original) {
        MemberKind kind = original.getKind();
        if (kind != MemberKind.FAKE_OVERRIDE) {
            return original;
        }
        Collection overriddenDescriptors = original.overriddenMembers();
        Iterable iterable = (Iterable) overriddenDescriptors;
        ArrayList unwrapped = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
        for (TypedDescriptor descriptor : (Iterable<TypedDescriptor>) iterable) {
            unwrapped.add(unwrapFakeOverride(descriptor));
        }
        return (TypedDescriptor) CollectionOps.single(CollectionOps.distinct(unwrapped));
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
