/*
 * Holds one state object and a kind byte; the four-argument invoke dispatches on kind. Kind 0
 * resolves a typeface for a family, weight, style and synthesis through the state's resolver. Kind
 * 4 works as a cursor factory: it binds stored query arguments onto an SQLiteQuery by recorded
 * type and returns a new SQLiteCursor over it. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

/**
 * Library cases of LambdaDispatcher, kept out of the build: Compose's paragraph font resolution and
 * the SQLite cursor factory, which the served libraries run themselves.
 */
final class LambdaDispatcherLibraryCases implements QuaternaryFunction {
    public final byte kind;
    public final Object state;

    LambdaDispatcherLibraryCases(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Object state = this.state;

        switch (kind) {
            case 0: {
                ParagraphFontState fontState = (ParagraphFontState) state;
                FontFamilySpec fontFamily = (FontFamilySpec) p1;
                FontWeightSpec weight = (FontWeightSpec) p2;
                FontStyleValue style = (FontStyleValue) p3;
                FontSynthesisValue synthesis = (FontSynthesisValue) p4;
                FontResolver resolver = fontState.fontResolver;
                // The resolver must be a DefaultFontResolver, or the cast throws
                // ClassCastException.
                TypefaceResult result = ((DefaultFontResolver) resolver).resolve(fontFamily, weight, style.style, synthesis.value);
                Typeface typeface;
                if (!(result instanceof FixedTypefaceResult)) {
                    // A non-fixed result is wrapped in a new ShareIntentBuilder linked to the
                    // previous typefaceState and stored back, so the state keeps the latest
                    // holder; the typeface is read from its tertiary field.
                    Object current = (fontState.typefaceState = new ShareIntentBuilder(result, fontState.typefaceState)).tertiary;
                    typeface = (Typeface) current;
                } else {
                    typeface = (Typeface) ((FixedTypefaceResult) result).value;
                }
                return typeface;
            }
            case 4: {
                QueryHolder holder = (QueryHolder) state;
                // p1 is not read here, because the cursor needs only the driver, edit table and
                // query.
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // requireNonNull makes a null query fail with NullPointerException before any
                // binding.
                ProgramBinder binder = new QueryProgramBinder(Objects.requireNonNull(query));
                QueryArguments arguments = (QueryArguments) holder.statement;
                // Binds the stored arguments (1-based) by their recorded type before the cursor is created.
                int length = arguments.bindingTypes.length;
                // Positions are SQLite's 1-based parameters, so slot 0 of each array is skipped;
                // for example, bindingTypes of length 3 binds positions 1 and 2.
                for (int index = 1; index < length; index++) {
                    int type = arguments.bindingTypes[index];
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves the position unbound.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        binder.bindNull(index);
                                    }
                                } else {
                                    binder.bindBlob(index, arguments.blobBindings[index]);
                                }
                            } else {
                                binder.bindString(index, arguments.stringBindings[index]);
                            }
                        } else {
                            binder.bindDouble(index, arguments.doubleBindings[index]);
                        }
                    } else {
                        binder.bindLong(index, arguments.longBindings[index]);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
