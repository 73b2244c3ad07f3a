/*
 * Supplies the default value for one of many named locals, chosen by the kind byte given to the
 * constructor. Most kinds have no usable default and fail, either through
 * ProviderErrors.missingProvider with the local's name or by throwing an exception directly. The
 * other kinds return null, Unit, a fresh DefaultValue, or the shared DefaultValues.DEFAULT. Any
 * unlisted kind gets whatever createState returns for Boolean.FALSE.
 */
package unnamed;

import kotlin.Unit;

public final class LocalProviderDefault implements ThunkSupplier {
    /**
     * Selects the branch in invoke: values 0 to 28 have explicit cases, and any other value,
     * including negatives, takes the default branch.
     */
    public final byte kind;

    public LocalProviderDefault(byte b) {
        this.kind = b;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ProviderErrors.missingProvider("LocalUriHandler");
                // This guarantees invoke never returns on this path; if missingProvider returns
                // normally, a NullPointerException is raised instead.
                throw null;
            case 1:
                throw new IllegalStateException("No default context");
            case 2:
                return null;
            case 3:
                ProviderErrors.missingProvider("LocalViewConfiguration");
                throw null;
            case 4:
                ProviderErrors.missingProvider("LocalWindowInfo");
                throw null;
            case 5:
                // Kind 5 builds a new DefaultValue on each call, whereas kind 20 returns one
                // shared constant.
                return new DefaultValue();
            case 6:
                return null;
            case 7:
                ProviderErrors.missingProvider("LocalAutofillTree");
                throw null;
            case 8:
                ProviderErrors.missingProvider("LocalAutofillManager");
                throw null;
            case 9:
                ProviderErrors.missingProvider("LocalClipboardManager");
                throw null;
            case 10:
                ProviderErrors.missingProvider("LocalClipboard");
                throw null;
            case 11:
                ProviderErrors.missingProvider("LocalFontFamilyResolver");
                throw null;
            case 12:
                ProviderErrors.missingProvider("LocalGraphicsContext");
                throw null;
            case 13:
                return null;
            case 14:
                ProviderErrors.missingProvider("LocalDensity");
                throw null;
            case 15:
                ProviderErrors.missingProvider("LocalFocusManager");
                throw null;
            case 16:
                ProviderErrors.missingProvider("LocalFontLoader");
                throw null;
            case 17:
                ProviderErrors.missingProvider("LocalHapticFeedback");
                throw null;
            case 18:
                throw new IllegalStateException("No default glance id");
            case 19:
                ProviderErrors.missingProvider("LocalInputManager");
                throw null;
            case 20:
                return DefaultValues.DEFAULT;
            case 21:
                ProviderErrors.missingProvider("LocalLayoutDirection");
                throw null;
            case 22:
                ProviderErrors.missingProvider("LocalProvidableLocaleList");
                throw null;
            case 23:
            // Kinds 23 and 24 share one null result, as do kinds 2, 6 and 13 in their own cases.
            case 24:
                return null;
            case 25:
                ProviderErrors.missingProvider("LocalTextToolbar");
                throw null;
            case 26:
                // Kind 26 is the only failing kind that reports to ErrorLog before throwing.
                ErrorLog.report("Unexpected call to default provider");
                throw new IllegalUsage();
            case 27:
                // Kinds 27 and 28 both yield the Kotlin Unit singleton.
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // This is reached for every kind outside 0 to 28.
                return ViewHelpers2.createState(Boolean.FALSE);
        }
    }
}
