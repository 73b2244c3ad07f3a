/*
 * Returns the KSerializer held as the value of CardKind's serializer holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnimationSerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) CardKind.getSerializer().getValue();
    }
}
