/*
 * Recognises one fixed developer-tools deep link in an intent's data and returns Unit on a match
 * or null otherwise; subclasses turn that Unit into a DeepLinkResult.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

public abstract class DevToolsDeepLinkHandler extends IntentHandler<Unit> {
    public Object payload;
    public abstract DeepLinkResult createResult(Unit payload);
    // Matches only the exact developer-tools enable link.
    @Override
    public Unit match(Intent intent) {
        String dataString = intent.getDataString();
        // The ternary turns any other string into null, so the test is a case-sensitive match on
        // the whole URL, query included; an extra or reordered parameter fails.
        if (dataString != null
                && (!dataString.equals("https://app.example/internal/devtools/enable?key=DEVTOOLS_KEY_PLACEHOLDER") ? null
                : dataString) != null) {
            return Unit.INSTANCE;
        }
        return null;
    }
}
