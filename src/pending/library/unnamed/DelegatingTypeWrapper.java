/*
 * Abstract type that forwards its arguments, nullability, function descriptor and member scope to
 * the type returned by delegate(). Converting it to a type ref or session handle ignores the
 * context and wraps the delegate in a new wrapper from newWrapper, which by default is a
 * BaseWrapper; subclasses can override newWrapper to return another wrapper.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingTypeWrapper extends AbstractKotlinType {
    public abstract AbstractKotlinType delegate();

    @Override
    public final List getArguments() {
        return delegate().getArguments();
    }

    @Override
    public NullabilityInfo getNullabilityInfo() {
        return delegate().getNullabilityInfo();
    }

    @Override
    public final FunctionDescriptor getFunctionDescriptor() {
        return delegate().getFunctionDescriptor();
    }

    @Override
    public boolean isNullable() {
        return delegate().isNullable();
    }

    @Override
    public KotlinTypeRef toTypeRef(TypeContext typeContext) {
        return wrapDelegate(typeContext);
    }

    @Override
    public SessionHandle toSessionHandle(TypeContext typeContext) {
        return wrapDelegate(typeContext);
    }

    public AbstractKotlinType wrapDelegate(TypeContext typeContext) {
        AbstractKotlinType abstractKotlinTypeDelegate = delegate();
        // The getClass call throws NullPointerException when delegate() returns null, before
        // newWrapper receives it.
        abstractKotlinTypeDelegate.getClass();
        return newWrapper(abstractKotlinTypeDelegate);
    }

    @Override
    public final MemberScopeProvider getMemberScopeProvider() {
        return delegate().getMemberScopeProvider();
    }

    public DelegatingTypeWrapper newWrapper(AbstractKotlinType delegate) {
        return new BaseWrapper(delegate);
    }
}
