/*
 * Dispatches on kind to one of three jobs. Kinds 6 to 13 and 19 to 21 write arg2 into a field of
 * the node passed as arg1 and return Unit. Kinds 22 and 23 join a string accumulator with the next
 * element, and kind 24 appends an element to a StringBuilder. Only arg1 and arg2 are read, and a
 * value of the wrong type for its kind fails its cast with ClassCastException.
 */
package unnamed;

import com.evberio.bc4.feature.navigation.R;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of ComposeLambda3, kept out of the build: lambdas of served libraries that R8 merged into
 * the app's class: Glance's node update lambdas (EmittableBox, EmittableText and EmittableColumn
 * setters) and the toString folds of CoroutineContext, Modifier and GlanceModifier. The libraries
 * construct their own lambdas, never ComposeLambda3 with these kinds.
 */
public final class ComposeLambda3LibraryCases {
    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        // Every listed case returns directly, so this null is returned only for a kind that
        // matches no case.
        Object result = null;
        // ComposeLambda3 captures nothing: its invoke(composer, changed) arguments come as arg1 and arg2.
        Object composer = arg1;
        Object changed = arg2;
        switch (kind) {
            case 6:
                rv2 box = (rv2) composer;
                box.d = (ValueTransform) changed;
                return Unit.INSTANCE;
            case 7:
                rv2 emittableBox = (rv2) composer;
                emittableBox.e = (BoxAlignment) changed;
                return Unit.INSTANCE;
            case 8:
                final TextElement text = (TextElement) composer;
                text.text = (String) changed;
                return Unit.INSTANCE;
            case 9:
                final TextElement modifier2 = (TextElement) composer;
                modifier2.modifier = (ValueTransform) changed;
                return Unit.INSTANCE;

            case 10:
                final TextElement style = (TextElement) composer;
                style.style = (TextStyling) changed;
                return Unit.INSTANCE;
            case 11:
                final TextElement alignment = (TextElement) composer;
                alignment.alignment = (AlignmentSpec) changed;
                return Unit.INSTANCE;
            case 12:
                final TextElement enabled = (TextElement) composer;
                enabled.enabled = (Boolean) changed;
                return Unit.INSTANCE;
            case 13:
                final TextElement maxLines = (TextElement) composer;
                maxLines.maxLines = (Integer) changed;
                return Unit.INSTANCE;
            case 19:
                tv2 emittableColumn0 = (tv2) composer;
                emittableColumn0.d = (ValueTransform) changed;
                return Unit.INSTANCE;
            case 20:
                tv2 emittableColumn1 = (tv2) composer;
                // The column's f and e fields take the int unwrapped from the alignment wrapper,
                // not the wrapper object itself.
                emittableColumn1.f = ((HorizontalAlignmentValue) changed).value;
                return Unit.INSTANCE;
            case 21:
                tv2 emittableColumn = (tv2) composer;

                emittableColumn.e = ((VerticalAlignmentValue) changed).value;
                return Unit.INSTANCE;
            case 22:
                String builder = (String) composer;
                Keyed keyed = (Keyed) changed;
                // These getClass calls throw NullPointerException when either argument is null,
                // before any joining happens.
                builder.getClass();
                keyed.getClass();
                // A separator is placed only between elements: accumulator "" with element X gives
                // X's text, while "A" with X gives "A, X".
                return builder.length() == 0
                        ? keyed.toString()
                        : new StringBuilder(builder).append(", ").append(keyed).toString();
            case 23:
                builder = (String) composer;
                LabelPart part = (LabelPart) changed;

                return builder.length() == 0
                        ? part.toString()
                        : new StringBuilder(builder).append(", ").append(part).toString();
            case 24:
                StringBuilder builder2 = (StringBuilder) composer;
                ModifierElement modifier = (ModifierElement) changed;

                // A builder holding zero or one character gets no separator, so the first element
                // directly follows any single opening character; from two characters on, ", "
                // precedes each element.
                if (builder2.length() > 1) {
                    builder2.append(", ");
                }

                // The same builder is returned, so successive calls keep appending to one buffer.
                return builder2.append(modifier);
        }
        return result;
    }
}
