package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = TodoNodeIdSerializer.class)
public abstract non-sealed class ValueWrapper implements ProfileUpdate {

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        // Equal to any ValueWrapper, of any subclass, with the same long value. hashCode uses the
        // same value.
        return ((ValueWrapper) obj).getValue() == getValue();
    }

    @Override
    public final int hashCode() {
        long value = getValue();
        return Long.hashCode(value);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TodoNodeIdSerializer.instance;
        }
    }
}
