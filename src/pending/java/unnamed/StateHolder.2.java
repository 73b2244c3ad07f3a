/*
 * Owns one CanvasDrawContext, created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder {
    public final CanvasDrawContext drawContext;

    public StateHolder() {
        this.drawContext = new CanvasDrawContext();
    }
}
