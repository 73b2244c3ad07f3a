/*
 * Read-only view of another Annotations source that exposes only the entries whose type id passes
 * a predicate. Each iteration copies the matching entries into a new list, and entries with a null
 * type id are never included. Lookups by name ask the predicate first and only then defer to the
 * source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredAnnotations implements Annotations {
    public final Annotations source;
    public final DescriptorCheckAction predicate;

    public FilteredAnnotations(Annotations annotations, DescriptorCheckAction descriptorCheckAction) {
        this.source = annotations;
        this.predicate = descriptorCheckAction;
    }

    @Override // unnamed.Annotations
    public final Iterator iterator() {
        Annotations annotations = this.source;
        // A new list is filled on every call, so each iterator costs one full pass over the source
        // and holds the entries that matched at that moment.
        ArrayList arrayList = new ArrayList();
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ClassTypeName classTypeName = ((TypeInfo) next).getTypeId();
            // Entries without a type id are dropped before the predicate runs, because the
            // predicate takes only a ClassTypeName.
            if (classTypeName != null && ((Boolean) this.predicate.invoke(classTypeName)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }

    @Override // unnamed.Annotations
    public final boolean containsElement(ClassTypeName classTypeName) {
        // A null name throws NullPointerException here, before the predicate runs.
        classTypeName.getClass();
        // A name rejected by the predicate reports false without asking the source, so entries
        // that are filtered out stay hidden even when the source holds them.
        return ((Boolean) this.predicate.invoke(classTypeName)).booleanValue() ? this.source.containsElement(classTypeName) : false;
    }

    @Override // unnamed.Annotations
    public final TypeInfo findMatch(ClassTypeName classTypeName) {
        classTypeName.getClass();
        // Uses the same gate as containsElement: a rejected name yields null without a lookup.
        return ((Boolean) this.predicate.invoke(classTypeName)).booleanValue() ? this.source.findMatch(classTypeName) : null;
    }

    @Override // unnamed.Annotations
    public final boolean isEmpty() {
        boolean z;
        Annotations annotations = this.source;
        if ((annotations instanceof Collection) && ((Collection) annotations).isEmpty()) {
            return false;
        }
        Iterator it = annotations.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            ClassTypeName classTypeName = ((TypeInfo) it.next()).getTypeId();
            if (classTypeName != null && ((Boolean) this.predicate.invoke(classTypeName)).booleanValue()) {
                z = true;
                break;
            }
        }
        return z;
    }
}
