/*
 * Places one measured item inside a placement scope, with the mode byte choosing how the position
 * is found. Modes 0 and 3 use x and y as given, while the other modes treat x and y as the
 * available space and center the item in it.
 */
package unnamed;

import kotlin.Unit;

public final class CenteredDrawAction implements Mapper {
    public final byte mode;
    public final MeasuredItem bounds;
    public final int x;
    public final int y;

    public CenteredDrawAction(MeasuredItem bounds, int x, int y, byte mode) {
        this.mode = mode;
        this.bounds = bounds;
        this.x = x;
        this.y = y;
    }

    // mode 2: centered in both directions, rounded to whole pixels
    public CenteredDrawAction(int x, MeasuredItem bounds, int y) {
        this.mode = 2;
        this.x = x;
        this.bounds = bounds;
        this.y = y;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        PlacingScope scope = (PlacingScope) scopeObj;
        switch (mode) {
            case 0:
                PlacingScope.place(scope, this.bounds, this.x, this.y);
                return Unit.INSTANCE;
            case 1:
                // Integer division truncates toward zero: x 10 with width 5 gives 2, and a wider
                // item gives a negative offset, e.g. x 4 with width 10 gives -3.
                PlacingScope.place(scope, bounds, (x - bounds.width) / 2, (y - bounds.height) / 2);
                return Unit.INSTANCE;
            case 2:
                PlacingScope.place(scope, bounds, MathHelpers.roundToInt((x - bounds.width) / 2.0f), MathHelpers.roundToInt((y - bounds.height) / 2.0f));
                return Unit.INSTANCE;
            case 3:
                PlacingScope.place(scope, this.bounds, this.x, this.y);
                return Unit.INSTANCE;
            default:
                // Any other mode value centers with truncation like mode 1, but goes through
                // placeRelative.
                PlacingScope.placeRelative(scope, this.bounds, (x - bounds.width) / 2, (y - bounds.height) / 2);
                return Unit.INSTANCE;
        }
    }
}
