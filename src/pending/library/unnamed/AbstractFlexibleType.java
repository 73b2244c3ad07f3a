/*
 * Models a type with a lower and an upper bound. Every type query (annotations, constructor,
 * arguments, member scope, nullability) is answered by the lower bound through getLowerBound, so a
 * subclass that overrides it redirects all of them. toString goes through the default renderer.
 */
package unnamed;

import java.util.List;

public abstract class AbstractFlexibleType extends SessionHandle implements SettingsMarker {
    public final AbstractKotlinType lowerBound;
    public final AbstractKotlinType upperBound;

    // the type all queries are delegated to
    public AbstractKotlinType getLowerBound() {
        return this.lowerBound;
    }

    public AbstractFlexibleType(AbstractKotlinType abstractKotlinType, AbstractKotlinType abstractKotlinType2) {
        super();
        this.lowerBound = abstractKotlinType;
        this.upperBound = abstractKotlinType2;
    }

    @Override
    public final MemberScopeProvider getAnnotations() {
        return getLowerBound().getAnnotations();
    }

    @Override
    public final NullabilityInfo getConstructor() {
        return getLowerBound().getConstructor();
    }

    @Override
    public final List getArguments() {
        return getLowerBound().getArguments();
    }

    @Override
    public FunctionDescriptor getMemberScope() {
        return getLowerBound().getMemberScope();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getLowerBound().isMarkedNullable();
    }

    public String renderFlexible(TypeRenderer descriptorRendererImpl, TypeRenderer descriptorRendererImpl2) {
        // Debug mode is read from the second renderer's options, while both bounds are rendered
        // with the first.
        if (descriptorRendererImpl2.options.isDebugMode()) {
            // For bounds rendered as A and B this yields (A..B).
            return "(" + descriptorRendererImpl.renderType(this.lowerBound) + ".." + descriptorRendererImpl.renderType(this.upperBound) + ")";
        }
        // Otherwise the first renderer combines the two rendered bounds, given the built-ins of
        // this type.
        return descriptorRendererImpl.renderFlexibleType(descriptorRendererImpl.renderType(this.lowerBound), descriptorRendererImpl.renderType(this.upperBound), TypeExtensions.getBuiltIns(this));
    }

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.renderType(this);
    }
}
