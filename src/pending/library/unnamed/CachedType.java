/*
 * Supplies a fixed type id, substitution map and DEFAULT hint. It computes its KotlinTypeRef
 * through a ScopedProvider on the first getType call, after which the same Lazy returns the stored
 * result.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;

public final class CachedType implements TypeInfo {
    public final KotlinType descriptor;
    public final ClassTypeName annotations;
    public final Map substitutions;
    public final Lazy lazyType;

    public CachedType(KotlinType kotlinType, ClassTypeName typeId, Map map) {
        this.descriptor = kotlinType;
        this.annotations = typeId;
        this.substitutions = map;
        // Created last, so the provider, which receives this instance, can only run after the
        // fields above are set; nothing is computed until getType is called.
        this.lazyType = LazyFactory.lazy(LazyMode.PUBLICATION, new ScopedProvider(this, (byte) 16));
    }

    @Override
    public final TypeHint getTypeHint() {
        return TypeHint.DEFAULT;
    }

    @Override
    public final Map getTypeMap() {
        return this.substitutions;
    }

    @Override
    public final ClassTypeName getTypeId() {
        return this.annotations;
    }

    @Override
    public final KotlinTypeRef getType() {
        Object value = this.lazyType.getValue();
        return (KotlinTypeRef) value;
    }
}
