/*
 * Runs one small action on a Compose MutableState each time invoke is called as a no-argument
 * function, chosen by the kind byte fixed at construction. Kinds that hold a Boolean state toggle
 * the value or set it to true or false. Kind 13 clears the value to null, and kinds 10 and 14 read
 * it back. Kinds 21 to 23 check the text of a TextFieldValue state and return a Boolean. Any kind
 * without its own case sets the state to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.util.Patterns;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class StateAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte action = this.kind;
        // Only the validator cases 21 to 23 ever set this to true.
        boolean result = false;
        MutableState mutableState = this.state;
        switch (action) {
            case 0:
                // Toggling unboxes the current value, so a null or non-Boolean state throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Only this case tolerates a null state, returning null instead of throwing.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 14:
                Boolean flag = (Boolean) mutableState.getValue();
                // Unboxing makes a null value throw before it can be returned.
                flag.booleanValue();
                return flag;
            case 15:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                // accepted when it is an http(s) web URL or passes isMailtoEmail
                TextFieldValue fieldValue = (TextFieldValue) mutableState.getValue();
                // These getClass calls throw NullPointerException when the value or its text is
                // null.
                fieldValue.getClass();
                String url = fieldValue.getText();
                url.getClass();
                boolean matches = false;
                try {
                    Uri uri = Uri.parse(url);
                    uri.getClass();
                    if (CollectionsKt.contains(CollectionsKt.listOf("http", "https"), uri.getScheme())) {
                        // WEB_URL must match the whole text, not just part of it.
                        matches = Patterns.WEB_URL.matcher(url).matches();
                    }
                } catch (Exception unused) {
                    // Any exception from parsing or matching counts as not a web URL.
                    matches = false;
                }
                // Falls back to the mailto check on the same text when the web URL test fails.
                if (matches || InputScreenKt.isMailtoEmail(((TextFieldValue) mutableState.getValue()).getText())) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 22:
                // four dot-separated parts, each a number from 0 to 255
                List parts = StringsKt.split(((TextFieldValue) mutableState.getValue()).getText(), new String[]{"."}, false, 0);
                if (parts.size() == 4) {
                    if (!parts.isEmpty()) {
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            IntRange byteRange = new IntRange(0, 255);
                            String part = (String) it.next();
                            Integer num = StringsKt.toIntOrNull(part);
                            // A part that toIntOrNull cannot turn into a number gives null,
                            // which ends the loop with false.
                            if (num != null && byteRange.contains(num.intValue())) {
                                result = true;
                            } else {
                                result = false;
                                break;
                            }
                        }
                    }
                    if (result) {
                        return true;
                    }
                }
                return Boolean.valueOf(result);
            case 23:
                // Any non-empty text counts, including text that is only spaces.
                if (((TextFieldValue) mutableState.getValue()).getText().length() > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 24:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Covers 8, 9, 18 to 20 and every other unlisted byte.
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
