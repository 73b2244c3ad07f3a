/*
 * Callback that takes a FocusPropagation, tries a focus move from host, and returns TRUE, the
 * attempt's result, or null. Type 0 moves toward a given FocusTargetNode through
 * LogTagUtils.tryMoveFocus. Any other type searches from a FloatRect through FocusSearch.search.
 * Both paths first check that target is still the owner's focused node.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusFilter implements Mapper {
    public final byte type;
    public final FocusTargetNode target;
    public final FocusTargetNode host;
    public final Object element;
    public final byte flags;
    public final StatefulLambda policy;

    public FocusFilter(FocusTargetNode target, FocusTargetNode host, Object element, int flags,
                       StatefulLambda policy, byte type
    ) {
        this.type = type;
        this.target = target;
        this.host = host;
        this.element = element;
        // flags is narrowed to a byte, so only its low 8 bits reach the move and search calls.
        this.flags = (byte) flags;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean result = null;
        switch (type) {
            case 0: {
                FocusTargetNode node = (FocusTargetNode) element;
                FocusPropagation propagation = (FocusPropagation) object;
                // When target is no longer focused, the callback returns TRUE and no move is
                // attempted.
                if (target != ((FocusOwnerImpl) ComposeUtils3.getOwner(host).getFocusOwner()).getFocusedTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean moved = LogTagUtils.tryMoveFocus(host, node, flags, policy);
                    // Stays null when nothing moved and the event was already handled
                    if (moved || !propagation.isHandled())
                        result = moved;
                }
            } break;

            default: {
                FloatRect rect = (FloatRect) element;
                FocusPropagation propagation = (FocusPropagation) object;
                if (target != ((FocusOwnerImpl) ComposeUtils3.getOwner(host).getFocusOwner()).getFocusedTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean search = FocusSearch.search(flags, policy, host, rect);
                    // This gives the same three outcomes as type 0. The search result is returned
                    // when it succeeded or the event is unhandled; otherwise the result stays
                    // null.
                    if (search || !propagation.isHandled())
                        result = search;
                }
            } break;
        }
        return result;
    }
}
