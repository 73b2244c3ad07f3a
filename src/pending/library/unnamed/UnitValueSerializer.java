/*
 * Serializer for the Unit singleton that hands the encoding and descriptor to a delegate
 * registered as kotlin.Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValueSerializer implements ValueSerializer {
    public static final UnitValueSerializer INSTANCE = new UnitValueSerializer();
    public final SerialDescriptorDelegate delegate = new SerialDescriptorDelegate("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The delegate's decoded result is discarded, and the shared Unit instance is always
        // returned.
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Unit unit = (Unit) value;
        // A null value throws NullPointerException, and a non-Unit value fails the cast, before
        // anything is written.
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }
}
