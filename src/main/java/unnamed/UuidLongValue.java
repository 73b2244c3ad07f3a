/*
 * Holds a random long taken from the high 64 bits of a new random UUID, returned unchanged by
 * getValue.
 */
package unnamed;

import java.util.UUID;

public final class UuidLongValue extends ValueWrapper implements ComposeExtensionHolder {
    public final long value = UUID.randomUUID().getMostSignificantBits();

    @Override // unnamed.ComposeExtensionHolder
    public final long getValue() {
        return this.value;
    }
}
