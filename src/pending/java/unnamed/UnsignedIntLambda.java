/*
 * Reads or writes a counter as an unsigned 32-bit value: kind 0 returns the current count widened
 * to a long, and any other kind stores the low 32 bits of the boxed argument.
 */
package unnamed;

import kotlin.Unit;

public final class UnsignedIntLambda implements Mapper {
    public final byte kind;
    public final UnsignedCounter counter;

    public UnsignedIntLambda(UnsignedCounter counter, byte kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Masking keeps the value unsigned: a stored -1 reads as 4294967295, not -1.
                long value = this.counter.read() & 4294967295L;
                return new PackedIntPair(value);
            default:
                UnsignedIntBox box = (UnsignedIntBox) argument;
                this.counter.write((int) (box.value & 4294967295L));
                return Unit.INSTANCE;
        }
    }
}
