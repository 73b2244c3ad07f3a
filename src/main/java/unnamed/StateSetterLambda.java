/*
 * One Function1 class serves as many different Compose callbacks. The kind byte, fixed at
 * construction, picks what invoke does with its argument and with the shared MutableState. Most
 * kinds cast the argument, or a value derived from it, into the state and return Unit. Kinds 5 and
 * 8 instead call a Function1 held in the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    /**
     * Selects the branch in invoke. Any value other than 0 to 14 takes the default branch.
     */
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object arg) {
        Object result = null;

        // Each branch casts arg to the type that branch expects, so an argument of another type
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 1: {
                var it = (LayoutCoordinates) arg;
                this.state.setValue(it);
                result = Unit.INSTANCE;
            }
            break;

            case 2: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 3: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 4: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 5: {
                var it = (Float) arg;

                // Does not write the state. The state must hold a Function1, and its result is
                // returned as a float.
                result = ((Number) ((Function1) this.state.getValue()).invoke(it)).floatValue();
            }
            break;

            case 6: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 7: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            // Leaves the state unchanged: it passes the Offset to the Function1 stored in the
            // state and discards that call's result.
            case 8: {
                var it = (Offset) arg;

                ((Function1) this.state.getValue()).invoke(it);

                result = Unit.INSTANCE;
            }
            break;

            // Kinds 9 and 10 store a Boolean rather than the layout result. A result with 2 lines
            // stores true, and one with 1 line stores false.
            case 9: {
                var it = (TextLayoutResult) arg;

                state.setValue(it.getLineCount() > 1);

                result = Unit.INSTANCE;
            }
            break;

            case 10: {
                var it = (TextLayoutResult) arg;

                state.setValue(it.getLineCount() > 1);

                result = Unit.INSTANCE;
            }
            break;

            case 11: {
                var it = (Boolean) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            // Kinds 12 and 13 store whatever ComposeBridgesKt.pointerPosition derives from the
            // pointer change, not the change itself.
            case 12: {
                var it = (PointerInputChange) arg;

                state.setValue(ComposeBridgesKt.pointerPosition(it));

                result = Unit.INSTANCE;
            }
            break;

            case 13: {
                var it = (PointerInputChange) arg;

                state.setValue(ComposeBridgesKt.pointerPosition(it));

                result = Unit.INSTANCE;
            }
            break;

            case 14: {
                var it = (LayoutCoordinates) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            // The default branch covers every kind outside 0 to 14. It stores
            // ComposeBridgesKt.windowOrigin of the coordinates, not the coordinates themselves.
            default: {
                this.state.setValue(ComposeBridgesKt.windowOrigin((LayoutCoordinates) arg));

                result = Unit.INSTANCE;
            }
            break;
        }

        return result;
    }

}
