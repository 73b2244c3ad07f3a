/*
 * Holds a width, height, attribute map and overlay factory fixed at construction, returning them
 * unchanged through the RenderableNode interface.
 */
package unnamed;

import java.util.Map;

public final class MeasuredLayout implements RenderableNode {
    public final int width;
    public final CallbackAdapter layoutResult;
    public final Map map;
    public final int height;

    public MeasuredLayout(int width, int height, Map map, CallbackAdapter layoutResult) {
        this.width = width;
        this.height = height;
        this.map = map;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Map getAttributes() {
        return this.map;
    }

    @Override
    public final Mapper getOverlayFactory() {
        // The CallbackAdapter stored as layoutResult is returned as the Mapper overlay factory.
        return this.layoutResult;
    }

    @Override
    public final void invalidate() {
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
