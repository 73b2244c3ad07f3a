/*
 * Wraps a SerialDescriptor, adding nothing to what DelegatingDescriptor already does.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WrappedDescriptor extends DelegatingDescriptor {
    public WrappedDescriptor(SerialDescriptor original) {
        super(original);
    }
}
