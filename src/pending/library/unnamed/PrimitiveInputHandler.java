/*
 * Handles one primitive type under the single tag "primitive". The constructor pushes that tag.
 * findTypeByTag returns the stored type only for that tag and fails with an illegal-argument error
 * for any other, and getRank gives 0 for every descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveInputHandler extends PrimitiveInputBase {
    public final PrimitiveType primitiveType;

    public PrimitiveInputHandler(InputContext tagContext, PrimitiveType primitiveType, String defaultTag) {
        super(tagContext, defaultTag);
        // Throws NullPointerException when primitiveType is null.
        primitiveType.getClass();
        this.primitiveType= primitiveType;
        // The tag pushed here is the only tag that findTypeByTag accepts.
        tagStack.add("primitive");
    }

    @Override
    public final PrimitiveType getPrimitiveType() {
        return primitiveType;
    }

    @Override
    public final PrimitiveType findTypeByTag(String tag) {
        tag.getClass();
        if(tag.equals("primitive")) {
            return primitiveType;
        }
        Failures.illegalArgument("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final int getRank(SerialDescriptor descriptor) {
        descriptor.getClass();
        return 0;
    }
}
