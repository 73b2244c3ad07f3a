/*
 * Something with a size, an attribute map and an invalidate hook. The three factory getters
 * default to null, so an implementer overrides only the ones it supplies, and callers must handle
 * null.
 */
package unnamed;

import java.util.Map;

public abstract interface RenderableNode {
    public abstract Map getAttributes();

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void invalidate();

    default Mapper getContentFactory() {
        return null;
    }

    default Mapper getOverlayFactory() {
        return null;
    }

    default BinaryFunction getBackgroundFactory() {
        return null;
    }
}
