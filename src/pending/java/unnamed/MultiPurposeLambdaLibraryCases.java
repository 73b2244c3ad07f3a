/*
 * One two-argument function whose behaviour is picked by the kind byte. Kinds 0-2 and 12-15 assign
 * the second argument to a field of the builder passed first and return Unit. Kind 3 hands both
 * arguments to StartLocationRegistry. Kinds 6-9 query an Item's intrinsic sizes, and 10 and 11
 * turn scroll or text state into saveable lists. Kinds 16-18 are fold steps over context elements.
 * Kinds 4 and 5, and any value without a case, end in IllegalArgumentException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dev.hotwire.core.security.Origin;
import dev.hotwire.core.security.StartLocationRegistry;

import java.time.Clock;

import kotlin.Unit;

// Library cases of MultiPurposeLambda, kept out of the build (the served libraries hold them):
// builder field setters (0-2, 12-15), Hotwire's start location registry (3), Compose's intrinsic
// sizes (6-9) and scroll and text savers (10, 11), and coroutines' thread-context folds (16-18).
public final class MultiPurposeLambdaLibraryCases implements BinaryFunction {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final byte kind;

    public MultiPurposeLambdaLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                ((ComponentBuilder) first).payload = ((PayloadHolder) second).payload;
                return Unit.INSTANCE;
            case 1:
                ((ComponentBuilder) first).options = (BuilderOptions) second;
                return Unit.INSTANCE;
            case 2:
                ((SourceBuilder) first).source = (SourceSpec) second;
                return Unit.INSTANCE;
            case 3:
                return StartLocationRegistry.a((Origin) first, (Integer) second);
            case 6:
                // Kinds 6 to 9 differ only in which of the four intrinsic measurements they ask
                // the Item for, passing the Integer argument straight through.
                return ((Item) first).minIntrinsicWidth((Integer) second);
            case 7:
                return ((Item) first).maxIntrinsicWidth((Integer) second);
            case 8:
                return ((Item) first).minIntrinsicHeight((Integer) second);
            case 9:
                return ((Item) first).maxIntrinsicHeight((Integer) second);
            case 10:
                {
                    ScrollPositionState state = (ScrollPositionState) second;
                    // The first argument is unused here; the list holds the position as a Float
                    // and whether the orientation is Vertical. Example: position 120.5 with a
                    // Horizontal orientation gives [120.5, false].
                    return CollectionUtils.listOf(new Object[]{Float.valueOf(state.position.floatValue()),
                            Boolean.valueOf((AxisOrientation) state.orientation.getValue() == AxisOrientation.Vertical)});
                }
            case 11:
                {
                    Object[] saved = new Object[2];
                    SaveScope saveScope = (SaveScope) first;
                    EditableTextValue value = (EditableTextValue) second;
                    // Both entries go through their own saver with the same scope, so restoring
                    // must read the text at index 0 and the selection at index 1.
                    saved[0] = Savers.save(value.text, Savers.TEXT_SAVER, saveScope);
                    long selection = value.selection;
                    // The selection is a long, wrapped in a SelectionRange so the range saver can
                    // take it.
                    saved[1] = Savers.save(new SelectionRange(selection), Savers.RANGE_SAVER, saveScope);
                    return CollectionUtils.arrayListOf(saved);
                }
            case 12:
                ((LabeledSourceBuilder) first).label = (String) second;
                return Unit.INSTANCE;
            case 13:
                ((LabeledSourceBuilder) first).source = (SourceSpec) second;
                return Unit.INSTANCE;
            case 14:
                ((LabeledSourceBuilder) first).style = (StyleSpec) second;
                return Unit.INSTANCE;
            case 15:
                ((LabeledSourceBuilder) first).count = (Integer) second;
                return Unit.INSTANCE;
            case 16:
                {
                    // Counts thread-local elements while folding over the context
                    ContextElement element = (ContextElement) second;
                    // Elements that are not ThreadLocalElement leave the accumulator as it was.
                    if (element instanceof ThreadLocalElement) {
                        Integer count = null;
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        }
                        int intValue;
                        // A non-Integer accumulator, such as an element stored by an earlier step,
                        // counts as 1. Trace: accumulator 0 and a thread-local element stores the
                        // element itself; the next such element gives 2, the one after gives 3.
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        if (intValue == 0) {
                            first = element;
                        } else {
                            first = intValue + 1;
                        }
                    }
                    return first;
                }
            case 17:
                {
                    ThreadLocalElement found = (ThreadLocalElement) first;
                    ContextElement element = (ContextElement) second;
                    Object result = null;
                    // The first thread-local element met is kept and later ones are ignored; if
                    // none is met, the result stays null.
                    if (found != null) {
                        result = found;
                    } else if (element instanceof ThreadLocalElement) {
                        result = (ThreadLocalElement) element;
                    }
                    return result;
                }
            case 18:
                {
                    ThreadStateHolder holder = (ThreadStateHolder) first;
                    ContextElement element = (ContextElement) second;
                    if (element instanceof ThreadLocalElement) {
                        ThreadLocalElement threadLocal = (ThreadLocalElement) element;
                        CoroutineContextRef context = holder.context;
                        Object state = threadLocal.captureState();
                        Object[] values = holder.values;
                        int index = holder.index;
                        // The captured state and its element share one index, which then moves on
                        // by one. Both arrays need a slot for every thread-local element in the
                        // context, or the write throws ArrayIndexOutOfBoundsException.
                        values[index] = state;
                        ThreadLocalElement[] elements = holder.elements;
                        holder.index = index + 1;
                        elements[index] = threadLocal;
                    }
                    return holder;
                }
        }
        throw new IllegalArgumentException("Unknown kind: " + kind);
    }
}
