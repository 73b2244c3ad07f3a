package unnamed;

import androidx.compose.runtime.MutableState;
import android.net.Uri;
import android.util.Patterns;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Runs one of a fixed set of actions on a single MutableState, chosen by kind. Each action either
 * writes the state and returns Unit.INSTANCE, or reads the state and returns a value.
 */
public final class StateAction implements ThunkSupplier {
    public final byte kind;
    public final MutableState state;

    public StateAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte action = this.kind;
        boolean z = false;
        MutableState mutableState = this.state;
        Object obj = null;
        switch (action) {
            case 0:
                // Toggle. Unboxing throws NullPointerException if the state holds null instead of
                // a Boolean.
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
            case 10:
                // This is the only case that checks the state for null, and it returns null in
                // that case.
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
                // Unboxing makes a null value fail here instead of being returned.
                Boolean flag = (Boolean) mutableState.getValue();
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
            case 18:
                return new MapperHolder((Mapper) mutableState.getValue());
            case 19:
                return (LazyListItemProvider) ((ThunkSupplier) mutableState.getValue()).invoke();
            case 20:
                return new ComposeScope((Mapper) mutableState.getValue());
            case 21:
                // accepted when it is an http(s) web URL or passes isMailtoEmail
                ScreenContext screenContext = (ScreenContext) mutableState.getValue();
                screenContext.getClass();
                String url = screenContext.input.text;
                url.getClass();
                boolean matches = false;
                try {
                    Uri uri = Uri.parse(url);
                    uri.getClass();
                    // The web URL pattern is tried only for an http or https scheme. Any other
                    // scheme is left to the mailto check.
                    if (CollectionUtils3.contains(CollectionUtils.listOf("http", "https"), uri.getScheme())) {
                        matches = Patterns.WEB_URL.matcher(url).matches();
                    }
                } catch (Exception unused) {
                    // A parse failure counts as no match, so the mailto check decides.
                    matches = false;
                }
                if (matches || ComposeUtils2.isMailtoEmail(((ScreenContext) mutableState.getValue()).input.text)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 22:
                // four dot-separated parts, each a number from 0 to 255
                List parts = StringBlankUtils.split(((ScreenContext) mutableState.getValue()).input.text, new String[]{"."}, 6);
                if (parts.size() == 4) {
                    if (!parts.isEmpty()) {
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            MatchResult matchResult = new MatchResult(0, 255, 1);
                            String str = (String) it.next();
                            Integer num = StringSuffixUtils.parseIntOrNull(str);
                            // A part that parseIntOrNull cannot turn into a number gives null,
                            // which ends the loop with false.
                            if (num != null && matchResult.contains(num.intValue())) {
                                z = true;
                            } else {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (z) {
                        return true;
                    }
                }
                return Boolean.valueOf(z);
            case 23:
                // Only empty text fails, so whitespace alone counts as present.
                if (((ScreenContext) mutableState.getValue()).input.text.length() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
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
            default:
                // Any kind outside 0 to 28 lands here and sets true.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
