/*
 * Gives each instance a random long, taken from the most significant 64 bits of a fresh random
 * UUID.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidValue
    extends ParentId
    implements ComposeExtensionHolder {

    public final long mostSignificantBits = UUID.randomUUID().getMostSignificantBits();

    @Override
    public final long getValue() {
        return mostSignificantBits;
    }
}
