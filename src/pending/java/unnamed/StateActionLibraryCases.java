package unnamed;

import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.util.Patterns;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of StateAction, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never StateAction with these kinds.
 */
final class StateActionLibraryCases {
    public final Object invoke(byte action, MutableState mutableState, Object obj) {
        switch (action) {
            case 8: {
                NodeCoordinates coordinates = (NodeCoordinates) mutableState.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                // A null value is reported through Checks.failWith and Failures.raise instead of
                // being returned.
                Checks.failWith("Required value was null.");
                Failures.raise();
                return obj;
            }
            case 9: {
                NodeCoordinates coordinates = (NodeCoordinates) mutableState.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                Checks.failWith("Required value was null.");
                Failures.raise();
                return obj;
            }
            case 18:
                return new MapperHolder((Mapper) mutableState.getValue());
            case 19:
                return (LazyListItemProvider) ((ThunkSupplier) mutableState.getValue()).invoke();
            case 20:
                return new ComposeScope((Mapper) mutableState.getValue());
        }
        return Unit.INSTANCE;
    }
}
