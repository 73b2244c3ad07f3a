/*
 * Abstract ModifierNode and CursorNode base that exposes one shared FetchPolicyHandler as SHARED.
 */
package unnamed;

public abstract class SharedConstants extends ModifierNode implements CursorNode {
    public static final FetchPolicyHandler SHARED = new FetchPolicyHandler();
}
