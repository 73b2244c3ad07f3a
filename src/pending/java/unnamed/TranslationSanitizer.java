package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public final class TranslationSanitizer implements ItemSelectionListener {
    public static final TranslationSanitizer INSTANCE = new TranslationSanitizer();

    @Override
    public final void onSelect(AuthSession owner, SelectionValue data) {
        Renderable structData = (Renderable) data;
        // Stores a new lambda under SELECTION_CHANGED, replacing any earlier value for that key.
        owner.properties.set(ItemSelectionEvents.SELECTION_CHANGED, new TwoStepSuspendLambda(structData, null, (byte) 1));
    }

    // Drops entries with blank keys and trims values longer than 160 characters.
    public final Object sanitizeTranslations(Object translations) {
        Map source = (Map) translations;
        // An empty input returns the shared empty map, not a new mutable one.
        if (source.isEmpty()) {
            return EmptyMap.INSTANCE;
        }

        // LinkedHashMap keeps the source iteration order in the result.
        Map destination = new LinkedHashMap<>(source.size());
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Blank keys are dropped before the length check, so their values are never trimmed or
            // kept.
            if (StringBlankUtils.isBlank(key)) {
                boolean loggingEnabled = false;
                try {
                    // A failing flag check is swallowed and treated as logging off, so sanitizing
                    // never fails on it.
                    loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
                } catch (Exception e) {
                }

                if (loggingEnabled) {
                    LogTree tree = Timber.a;
                    tree.tag("TranslationSanitizer");
                    tree.log("Translation with invalid key removed");
                }
                continue;
            }

            // Exactly 160 characters is kept as is. Only longer values are cut.
            if (value.length() > 160) {
                boolean loggingEnabled = false;
                try {
                    loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
                } catch (Exception e) {
                }

                if (loggingEnabled) {
                    LogTree tree = Timber.a;
                    tree.tag("TranslationSanitizer");
                    tree.log("Translation value exceeds max length and will be trimmed");
                }

                value = StringBlankUtils.truncate(160, value);
            }
            destination.put(key, value);
        }

        return destination;
    }
}
