/*
 * Type constructor for a captured type projection. It has no parameters and returns null from t(),
 * and its single supertype is the projected type when the projection's variance is OUT_VARIANCE,
 * otherwise the type from d().o(). d() reads its builtIns from the unwrapped projected type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements c11 {
    public final uq9 projection;
    public ProjectionCache projectionCache;

    public CapturedTypeConstructor(uq9 typeProjection) {
        if (typeProjection != null) {
            this.projection = typeProjection;
            // The result of a() is discarded here. The constructor's only check is that a null
            // projection throws NullPointerException.
            this.projection.a();
            return;
        }
        throw null;
    }

    @Override
    public final Collection c() {
        boolean z = true;
        ProjectedType superType;
        if (this.projection.a() != g5a.OUT_VARIANCE) {
            z = false;
        }
        if (z) {
            superType = this.projection.b();
        } else {
            superType = d().o();
        }
        // A null supertype throws NullPointerException instead of producing an empty list.
        if (superType != null) {
            return ListBuildersKt.listOf(superType);
        }
        throw null;
    }

    @Override
    public final List getParameters() {
        return CollectionUtils.emptyList();
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final uq9 n() {
        return this.projection;
    }

    @Override
    public final qc1 t() {
        return null;
    }

    @Override
    public final sv4 d() {
        sv4 builtIns = this.projection.b().unwrap().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
