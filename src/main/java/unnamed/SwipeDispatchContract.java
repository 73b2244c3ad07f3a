package unnamed;

/**
 * A card's swipe action together with what it dispatches.
 */
public interface SwipeDispatchContract {
    BubbleUp getSwipeAction();
}
