/*
 * Holds the state of one draggable element: the coroutine scope and callbacks it was given, a
 * float offset state, and two boolean states that start false.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DragState {
    public final CoroutineScope scope;
    public final DragCallbacks callbacks;
    public final ColorSamplerState offset;
    public final LazyHolder isDragged;
    public final LazyHolder isAnimating;

    public DragState(CoroutineScope scope, DragCallbacks callbacks) {
        // Only scope is checked; callbacks is stored as given, even if it is null.
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        this.scope = scope;
        this.callbacks = callbacks;
        this.offset = ObjectFactory.createFloatState(0.0f);
        // Both flags start from one shared boxed false; the drag offset starts at zero.
        Boolean initialValue = Boolean.valueOf(false);
        this.isDragged = ViewHelpers2.createState(initialValue);
        this.isAnimating = ViewHelpers2.createState(initialValue);
    }
}
