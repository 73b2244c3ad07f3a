/*
 * Runs one UI callback chosen by kind over two untyped slots, whose roles differ by case.
 * Sometimes first holds the callback and second the data, sometimes the reverse. Most cases pass
 * one field of the data object to the callback, some act only when a state value allows it, and
 * the listed library kinds are forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunnable implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every app case returns Unit; the library kinds return what ActionRunnableLibraryCases returns.
        switch (kind) {
            // Library kinds (23 is the library half's default) run in ActionRunnableLibraryCases.
            case 0: case 1: case 2: case 3: case 4: case 12: case 15: case 16: case 17: case 18: case 19: case 20: case 22: case 23:
                // A fresh ActionRunnableLibraryCases is built on each call with the same slots and
                // kind, so both classes must agree on the kind numbers.
                return new ActionRunnableLibraryCases(first, second, kind).invoke();

            case 5: {
                ((Function1) first).invoke(((ImageItem) second).value);
                return Unit.INSTANCE;
            }

            case 6: {
                ChecklistItem item = (ChecklistItem) first;
                Function1 callback = (Function1) second;

                // The callback is skipped while the state is a FlagsHolder; any other state, null
                // included, passes item.value.
                if (!(item.state instanceof FlagsHolder)) {
                    callback.invoke(item.value);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ChecklistState state = (ChecklistState) first;
                Function0 action = (Function0) second;

                // The action runs only while enabled is true.
                if (state.enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Function2 function = (Function2) first;
                ItemDetails details = (ItemDetails) second;
                // Both ItemDetails parts go to the two-argument function, first then second.
                function.invoke(details.first, details.second);
                return Unit.INSTANCE;
            }

            case 9: {
                ChecklistState state = (ChecklistState) first;
                MutableState mutableState = (MutableState) second;

                // This case only ever writes false; when active is true the state is left as it
                // is.
                if (!state.active) {
                    mutableState.setValue(false);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                ChecklistState state = (ChecklistState) first;
                Function1 callback = (Function1) second;

                String s = state.text;
                // A null text skips the callback, so the callback never receives null.
                if (s != null) {
                    callback.invoke(s);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Function1 callback = (Function1) first;
                UiCompletedTodosFooter footer = (UiCompletedTodosFooter) second;

                callback.invoke(footer.value);
                return Unit.INSTANCE;
            }

            case 13: {
                Function1 callback = (Function1) first;
                Tagged2 data = (Tagged2) second;

                // The cast makes the boxed argument a Long, so 5 arrives as 5L.
                callback.invoke((long) data.value);
                return Unit.INSTANCE;
            }

            case 14: {
                Function1 callback = (Function1) first;
                ViewModelProducer producer = (ViewModelProducer) second;

                callback.invoke(producer.value);
                return Unit.INSTANCE;
            }

            // Kind 21; the app builds no kind without a case here.
            default: {
                Function1 callback = (Function1) first;
                IndexItem item = (IndexItem) second;

                // Each call wraps item.value in a new IndexWrapper2.
                callback.invoke(new IndexWrapper2(item.value));
                return Unit.INSTANCE;
            }

        }
    }
}
