/*
 * Computes one of several lazily evaluated values for Kotlin reflection, chosen by the classId
 * byte given at construction: allowed annotation targets, report-level strings, the built-ins
 * instance, package-part member scopes, a descriptor scope and a type parameter's owning
 * container. invoke casts the single source object to the type its case expects, so the byte and
 * the object passed to the constructor must agree or the cast fails. Case 5 shares a concurrent
 * cache held by the module's components, so concurrent builds of the same package scope settle on
 * one stored instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

/**
 * Library cases of DeferredProvider, kept out of the build: kotlin-reflect's lazy values (annotation
 * targets, report levels, JvmBuiltIns, package-part and type-parameter scopes), which the served
 * kotlin-reflect computes itself.
 */
final class DeferredProviderLibraryCases implements ThunkSupplier {
    /**
     * Selects the branch in invoke; 0 to 6 and 25 are handled, and any other value makes invoke
     * return null.
     */
    public final byte classId;
    /**
     * The only input every case reads; its runtime type must match the case chosen by classId.
     */
    public final Object source;

    /**
     * The first argument is dropped; only obj2 is kept as the source.
     */
    DeferredProviderLibraryCases(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.source = obj2;
    }

    DeferredProviderLibraryCases(Object obj, byte b) {
        this.classId = b;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Case 0: the target argument may be an array of targets or a single enum target,
                // and the single one is wrapped in a one-element list so both kinds go through the
                // same mapper.
                TermSubstitution terms = ((PingList) this.source)._value;
                AnnotationValue mappedTargets = null;
                if (terms instanceof ArrayArgument) {
                    mappedTargets = TargetArgumentMapper.mapTargets(((ArrayArgument) terms).getElements());
                } else if (terms instanceof EnumArgument) {
                    mappedTargets = TargetArgumentMapper.mapTargets(ListBuilders.listOf(terms));
                }
                // Any other argument kind, or a null mapper result, gives an empty map rather than
                // a map holding null.
                if (mappedTargets != null) {
                    return Collections.singletonMap(AnnotationNames.ALLOWED_TARGETS, mappedTargets);
                }
                return EmptyMap.INSTANCE;
            }
            case 1: {
                // Case 1: the global level's description comes first, then an optional
                // "under-migration:" entry, then one "@key:level" entry per user level; for
                // example global level G plus one user entry K at level L gives [G, "@K:L"].
                ReportLevelSettings it = (ReportLevelSettings) this.source;
                List asList = ListBuilders.createListBuilder();
                asList.add(it.globalLevel.getDescription());
                ReportLevel migrationLevel = it.migrationLevel;
                if (migrationLevel != null) {
                    asList.add("under-migration:" + migrationLevel.getDescription());
                }
                // Entry order follows the userLevels map's own iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) it.userLevels.entrySet()) {
                    asList.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
                }
                return (String[]) ListBuilders.build(asList).toArray(new String[0]);
            }
            case 2: {
                // Case 2: runs the initializer and then clears it, so a later call finds it null
                // and reaches the assertion below.
                BuiltInsHolder jvmBuiltIns = (BuiltInsHolder) this.source;
                BuiltInsInitializer createBuiltIns = jvmBuiltIns.initializer;
                if (createBuiltIns != null) {
                    SourceWrapper builtInsWithCompatMembers = (SourceWrapper) createBuiltIns.invoke();
                    jvmBuiltIns.initializer = null;
                    return builtInsWithCompatMembers;
                }
                MultiDispatcher.throwAssertion("JvmBuiltins instance has not been initialized properly");
                return null;
            }
            case 3: {
                // Case 3: asks the part resolver for one scope per class file in the fragment's
                // parts map, skipping parts for which it returns null.
                PackagePartScopes scopes = (PackagePartScopes) this.source;
                LazyPackagePart fragment = scopes.fragment;
                Iterable iterable = (Iterable) ((Map) StorageValues.getValue(fragment.partsStorage, LazyPackagePart.PROPERTIES[0])).values();
                ArrayList arrayList = new ArrayList();
                for (KotlinClassFile part : (Iterable<KotlinClassFile>) iterable) {
                    DeserializedScope scope = ((DeserializerComponents) scopes.context.components).partResolver.createPartScope(fragment, part);
                    if (scope != null) {
                        arrayList.add(scope);
                    }
                }
                return (MemberScopeProvider[]) UiHelpers2.filterValid(arrayList).toArray(new MemberScopeProvider[0]);
            }
            case 4:
                // Case 4: builds a scope directly from the owner's descriptor.
                return ScopeFactory.create(((ScopeOwner) this.source).getDescriptor());
            case 5: {
                // Case 5: returns the member scope for one Kotlin class file, cached per class key
                // in the components' concurrent map.
                PackagePartData packageData = (PackagePartData) this.source;
                LazyValue classLazy = packageData.kotlinClass;
                KotlinClassFile classFqName = (KotlinClassFile) classLazy.invoke();
                // With no class file for this package part an empty scope is returned and nothing
                // is cached.
                if (classFqName == null) {
                    return EmptyMemberScope.INSTANCE;
                }
                LazyValue moduleData = packageData.moduleData;
                Object c = moduleData.invoke();
                // getClass here only forces a NullPointerException when the module data is null.
                c.getClass();
                ComponentHolder components = ((RuntimeModuleData) c).components;
                PartScopeResolver moduleClassResolver = (PartScopeResolver) components.resolver;
                ConcurrentHashMap parts = (ConcurrentHashMap) components.cache;
                Class cls = classFqName.klass;
                ClassKey jClass = ClassIds.classIdOf(cls);
                // A cache hit returns the stored scope without rebuilding anything.
                Object createdBy = parts.get(jClass);
                if (createdBy == null) {
                    QualifiedName expectedType = ClassIds.classIdOf(cls).packageName;
                    ClassHeader header = classFqName.header;
                    HeaderKind expectedParts = header.kind;
                    HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                    List parts3;
                    // A multifile facade lists its part classes by internal name in header.data;
                    // each name is looked up and parts that cannot be found are skipped. Any other
                    // class kind uses the class file itself as its only part.
                    if (expectedParts == multifileKind) {
                        String[] partNames = header.data;
                        if (expectedParts != multifileKind) {
                            partNames = null;
                        }
                        List names = partNames != null ? Arrays.asList(partNames) : CollectionUtils.emptyList();
                        ArrayList found = new ArrayList();
                        parts3 = found;
                        for (Object partName : names) {
                            InternalName internalName = InternalName.byInternalName((String) partName);
                            // An internal name such as a/b/C becomes the dotted name a.b.C, which
                            // splits into package a.b and class name C for the lookup key.
                            QualifiedName qualifiedName = new QualifiedName(internalName.value.replace('/', '.'));
                            ClassKey partKey = new ClassKey(qualifiedName.parent(), qualifiedName.path.lastSegment());
                            ClassFinder finder = (ClassFinder) components.finder;
                            ((DeserializerConfig) moduleClassResolver.getComponents().config).getClass();
                            KotlinClassFile partClass = AvatarLoader.findKotlinClass(finder, partKey, MetadataVersions.DEFAULT);
                            if (partClass != null) {
                                found.add(partClass);
                            }
                        }
                    } else {
                        parts3 = ListBuilders.listOf(classFqName);
                    }
                    // Part scopes are created against a new fragment for the class's package.
                    EmptyPackageFragment packageFragment = new EmptyPackageFragment((ModuleHandle) moduleClassResolver.getComponents().module, expectedType, (byte) 0);
                    ArrayList newParts = new ArrayList();
                    for (Object obj : parts3) {
                        DeserializedScope part = moduleClassResolver.createPartScope(packageFragment, (KotlinClassFile) obj);
                        if (part != null) {
                            newParts.add(part);
                        }
                    }
                    List moduleData3 = CollectionUtils3.toList(newParts);
                    // The chained scope's debug name records both the package and the class file.
                    MemberScopeProvider debugName = SharedHelpers.chainedScope("package " + expectedType + " (" + classFqName + ")", moduleData3);
                    // putIfAbsent keeps whichever scope was stored first; if another thread stored
                    // one in the meantime, that one is returned and the scope built here is
                    // discarded.
                    createdBy = parts.putIfAbsent(jClass, debugName);
                    if (createdBy == null) {
                        createdBy = debugName;
                    }
                }
                createdBy.getClass();
                return (MemberScopeProvider) createdBy;
            }
            case 6: {
                // Case 6: a class container maps straight to its reflection class; a callable
                // container is turned, through a visitor, into a wrapper tied to the class that
                // owns the callable.
                Declaration container = ((TypeParameterHolder) this.source).getContainer();
                container.getClass();
                if (container instanceof ClassDeclaration) {
                    return ClassMapping.toReflectClass((ClassDeclaration) container);
                }
                // Any container that is neither a class nor a callable fails, with the container
                // in the message.
                if (!(container instanceof CallableDeclaration)) {
                    KeyManagerAdapter.failWith(container, "Unknown type parameter container: ");
                    return null;
                }
                Declaration outer = ((CallableDeclaration) container).getContainer();
                outer.getClass();
                ReflectClass ownerClass;
                // A callable's owner is its enclosing class when it has one; otherwise the
                // callable must be deserialized and come from a Kotlin class file, whose Java
                // class is looked up in the registry.
                if (outer instanceof ClassDeclaration) {
                    ownerClass = ClassMapping.toReflectClass((ClassDeclaration) outer);
                } else {
                    DeserializedMember member = container instanceof DeserializedMember ? (DeserializedMember) container : null;
                    if (member == null) {
                        KeyManagerAdapter.failWith(container, "Non-class callable descriptor must be deserialized: ");
                        return null;
                    }
                    ContainerSource containerSource = member.getContainerSource();
                    KotlinClassSource classSource = containerSource instanceof KotlinClassSource ? (KotlinClassSource) containerSource : null;
                    KotlinClassFile kotlinClass = classSource != null ? classSource.kotlinClass : null;
                    if (kotlinClass == null) {
                        KeyManagerAdapter.failWith(member, "Container of deserialized member is not resolved: ");
                        return null;
                    }
                    ownerClass = (ReflectClass) ClassRegistry.INSTANCE.classOf(kotlinClass.klass);
                }
                // The visitor, given the owner class, produces the container returned here; a null
                // result fails at getClass.
                Object obj2 = container.accept(new CompatWrapper(ownerClass), Unit.INSTANCE);
                obj2.getClass();
                return (TypeParameterContainer) obj2;
            }
            case 25:
                // Case 25: runs the holder's factory with the shared type context instance.
                return (MemberScopeProvider) ((ScopeFactoryHolder) this.source).factory.invoke(TypeContext.INSTANCE);
        }
        return null;
    }
}
