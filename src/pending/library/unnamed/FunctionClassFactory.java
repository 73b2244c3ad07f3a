/*
 * Creates class descriptors on demand for function-type names, using a module and storage manager
 * supplied at construction. createClass filters the id, asks UrlPatternRegistry.DEFAULT for an id
 * and arity, and builds a FunctionClassDescriptor from the first FunctionDescriptorSource found
 * among the package's class names. isFunctionName applies the same prefix and registry checks
 * without building anything. getClassNames always returns an empty collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionClassFactory implements ClassDescriptorFactory {
    public final ModuleDescriptor module;
    public final StorageManager storageManager;

    public FunctionClassFactory(ModuleDescriptor module, StorageManager storageManager) {
        this.module = module;
        this.storageManager = storageManager;
    }

    @Override
    public final Collection getClassNames(ClassTypeName packageFqn) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final ClassDescriptor createClass(Target classId) {
        // Local and declaration ids are rejected first. Only names starting with "Function",
        // "KFunction", "SuspendFunction" or "KSuspendFunction" (case-sensitive) go on to the
        // package match.
        if (!classId.isLocal && !classId.isDeclaration()) {
            String className = classId.className.fqName.name;
            if (StringPrefixes.startsWith(className, "Function", false) || StringPrefixes.startsWith(className, "KFunction", false)
                    || StringPrefixes.startsWith(className, "SuspendFunction", false)
                    || StringPrefixes.startsWith(className, "KSuspendFunction", false)) {
                ClassTypeName packageFqName = classId.packageName;
                // A null match means the package and name form no function kind the registry
                // knows, and control falls through to return null.
                MatchResult result = UrlPatternRegistry.DEFAULT.match(packageFqName, className);
                if (result != null) {
                    IdBuilder id = result.id;
                    int arity = result.arity;
                    // The package's class-name list is obtained through the storage manager and
                    // then filtered down to FunctionDescriptorSource entries.
                    Iterable iterable = (List) StorageUtils.getValue(this.storageManager.getPackage(packageFqName).classNames, PropertyHolder.properties[0]);
                    ArrayList sources = new ArrayList<>();
                    for (Object next : iterable) {
                        if (next instanceof FunctionDescriptorSource) {
                            sources.add(next);
                        }
                    }
                    ArrayList otherSources = new ArrayList<>();
                    // Nothing is collected here, so otherSources always stays empty.
                    for (Object source : sources) {}
                    if (IterableUtils.firstOrNull(otherSources) == null) {
                        // The first matching source, together with the registry's id and arity and
                        // this factory's module, becomes the new descriptor.
                        FunctionDescriptorSource source = (FunctionDescriptorSource) IterableUtils.first(sources);
                        return new FunctionClassDescriptor(this.module, source, id, arity);
                    }
                    Unsupported.fail();
                }
            }
        }
        // Reached for local or declaration ids, names without one of the four prefixes, and
        // registry misses.
        return null;
    }

    @Override
    public final boolean isFunctionName(ClassTypeName packageFqn, Key className) {
        // Applies the same four prefixes and registry match as createClass, but goes through
        // StringExtensions and skips the local and declaration checks.
        String name = className.getName();
        return (StringExtensions.startsWith(name, "Function", false) || StringExtensions.startsWith(name, "KFunction", false)
                || StringExtensions.startsWith(name, "SuspendFunction", false)
                || StringExtensions.startsWith(name, "KSuspendFunction", false))
                && UrlPatternRegistry.DEFAULT.match(packageFqn, name) != null;
    }
}
