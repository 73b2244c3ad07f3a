/*
 * Serves as one Action for three lazy computations on a ClassDescriptorBase, chosen by kind: 0
 * builds the owner's default type, 1 wraps the owner's unsubstituted scope in an
 * InnerScopeWrapper, and any other value yields a ReceiverParameterRef for the owner.
 */
package unnamed;

import java.util.List;

public final class DeferredTypeComputation implements Action {
    public final byte kind;
    public final ClassDescriptorBase owner;

    public DeferredTypeComputation(ClassDescriptorBase owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ClassDescriptorBase owner = this.owner;
        switch (kind) {
            case 0:
                {
                    MemberScopeProvider scope = owner.getUnsubstitutedScope();
                    ScopeRefiner refiner = new ScopeRefiner(this, (byte) 1);
                    // read only to make sure TypeHelpers is initialized
                    ErrorTypeRef placeholder = TypeHelpers.placeholderType;
                    SimpleTypeRef type;
                    // An error class gets an error type carrying UNABLE_TO_SUBSTITUTE_TYPE and the
                    // owner's text, in place of a type built from its constructor.
                    if (ErrorTypes.isErrorClass(owner)) {
                        type = ErrorTypes.createErrorType(ErrorReason.UNABLE_TO_SUBSTITUTE_TYPE, owner.toString());
                    } else {
                        TypeConstructorRef constructor = owner.getTypeConstructor();
                        // A missing constructor or scope is reported through reportNull and then
                        // ends in a NullPointerException from throw null.
                        if (constructor == null) {
                            TypeHelpers.reportNull(12);
                            throw null;
                        }
                        if (scope == null) {
                            TypeHelpers.reportNull(13);
                            throw null;
                        }
                        // Each type parameter of the constructor gets its default projection as
                        // its type argument.
                        List arguments = TypeHelpers.getDefaultProjections(constructor.getParameters());
                        type = ComposeUtilKt.createTypeWithMemberScope(NullabilityInfo.empty, constructor, arguments, false, scope, refiner);
                    }
                    return type;
                }
            case 1:
                return new InnerScopeWrapper(owner.getUnsubstitutedScope());
            default:
                return new ReceiverParameterRef(owner);
        }
    }
}
