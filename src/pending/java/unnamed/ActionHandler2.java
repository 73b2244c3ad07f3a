/*
 * Forwards each event it receives through I0 to the callback held in its public field.
 */
package unnamed;

public final class ActionHandler2 extends c06 implements ms2 {
    public am3 callback;

    @Override
    public final void I0(bz4 event) {
        this.callback.invoke(event);
    }
}
