/*
 * Exposes a function's overridden descriptors, return type, parameters, dispatch receiver and
 * whether it is suspend, on top of TypeConstructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends TypeConstructor {
    Collection getOverriddenDescriptors();

    KotlinType getReturnType();

    List getParameters();

    ClassifierDescriptor getDispatchReceiver();

    boolean isSuspend();
}
