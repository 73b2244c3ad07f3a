package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * `kind` fixes which argument type is expected and what is written to the state. A wrong argument
 * type throws ClassCastException. Most kinds return Unit.
 */
public final class StateSetterLambda implements Mapper {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object arg) {
        Object result = null;

        switch (kind) {
            case 0: {
                var it = (String) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 1: {
                var it = (NodeCoordinates) arg;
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

                // Does not write the state. The state must hold a Mapper, and its result is
                // returned as a float.
                result = ((Number) ((Mapper) this.state.getValue()).invoke(it)).floatValue();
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

            case 8: {
                var it = (Offset) arg;

                ((Mapper) this.state.getValue()).invoke(it);

                result = Unit.INSTANCE;
            }
            break;

            case 9: {
                var it = (TextLayout) arg;

                // Stores true only when the text has more than one line.
                state.setValue(it.content.lineCount > 1);

                result = Unit.INSTANCE;
            }
            break;

            case 10: {
                var it = (TextLayout) arg;

                state.setValue(it.content.lineCount > 1);

                result = Unit.INSTANCE;
            }
            break;

            case 11: {
                var it = (Boolean) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            case 12: {
                var it = (PositionEvent) arg;

                state.setValue(new Offset(it.position));

                result = Unit.INSTANCE;
            }
            break;

            case 13: {
                var it = (PositionEvent) arg;

                state.setValue(new Offset(it.position));

                result = Unit.INSTANCE;
            }
            break;

            case 14: {
                var it = (NodeCoordinates) arg;

                state.setValue(it);

                result = Unit.INSTANCE;
            }
            break;

            default: {
                // Converts local position 0L to window coordinates and stores the result as an
                // Offset.
                var long1 = ((NodeCoordinates) arg).localToWindow(0L);

                this.state.setValue(new Offset(long1));

                result = Unit.INSTANCE;
            }
            break;
        }

        return result;
    }

}
