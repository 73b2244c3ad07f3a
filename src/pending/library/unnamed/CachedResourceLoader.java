/*
 * Supplies package fragments for class ids, memoized through the lazy storage. Only ids under the
 * built-ins package can yield a fragment, which is read from a resource stream. collectPackages
 * adds the memoized fragment when it is non-null. isEmpty reads the memo's cache first and calls c
 * directly when there is no finished entry. getSubPackages always returns an empty set.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedResourceLoader implements PackageProvider {
    public DeserializerComponents components;
    public final LazyStorage resolver;
    public final AnnotationLoader annotationLoader;
    public final MemoizedFunction packages;

    public CachedResourceLoader(LazyStorage resolver, ClassDataFinder classDataFinder, AnnotationLoader annotationLoader) {
        this.resolver = resolver;
        this.annotationLoader = annotationLoader;
        this.packages = resolver.memoize(new IndexedLambda(this, (byte) 2));
    }

    @Override
    public final boolean isEmpty(ClassTypeName classId) {
        MemoizedFunction packages = this.packages;
        Object cached = ((ConcurrentHashMap) packages.cache).get(classId);
        // Only a finished cached entry is reused. A missing entry, or one still COMPUTING, goes
        // straight to c, which avoids re-entering a computation in progress but loads the package
        // again without caching it.
        return (cached != null && cached != ComputationState.COMPUTING ? (PackageFragment) packages.invoke(classId) : c(classId)) == null;
    }

    @Override
    public final void collectPackages(ClassTypeName classId, ArrayList list) {
        Object fragment = this.packages.invoke(classId);
        if (fragment != null) {
            list.add(fragment);
        }
    }

    public final BuiltInsResult c(ClassTypeName classId) {
        SegmentName builtInsPackage = BuiltInNames.BUILT_INS_PACKAGE;
        InputStream stream;
        // Ids outside the built-ins package never open a stream and so yield null.
        if (!classId.path.startsWith(builtInsPackage)) {
            stream = null;
        } else {
            stream = ResourceStreams.open(BuiltInsPaths.fileFor(classId));
        }
        // A null stream also yields null rather than an error.
        if (stream != null) {
            return AppHelpers.createBuiltInsPackage(classId, this.resolver, this.annotationLoader, stream);
        }
        return null;
    }

    @Override
    public final Collection getSubPackages(ClassTypeName packageFqName, UnaryFunction nameFilter) {
        return EmptySets.EMPTY;
    }
}
