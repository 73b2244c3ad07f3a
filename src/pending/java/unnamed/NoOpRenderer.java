/*
 * Renderer whose d call only invokes renderer.i() and ignores its other arguments. A shared
 * instance is built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpRenderer extends xa3 {
    public static final NoOpRenderer instance = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int first, int second, int flags) {
        super(first, second, flags);
    }

    @Override
    public final void d(ce5 renderNode, p00 animator, tn8 renderer, mp7 processors, im6 renderPropertyList) {
        renderer.i();
    }
}
