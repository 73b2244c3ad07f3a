package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergeableSource {

    public abstract boolean matches(Object entity);

    public abstract TodoItem createState(Object entity);

    /**
     * Returns a concatenated list of sources where this one is located last
     */
    public List<MergeableSource> mergeWith(List<? extends MergeableSource> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // Kotlin's plus returns a new list, so for [a, b] the result is [a, b, this] and the
        // argument stays as it was; if this is already in entities it appears twice.
        return CollectionsKt.plus(entities, this);
    }

    public abstract Object emit(TodoApi todoApi, Continuation continuation);

}
