/*
 * Copies a map of string keys to string translations into a new insertion-ordered map, dropping or
 * shortening entries and logging each change through Timber when the coordinator reports logs
 * enabled. The input must be a Map whose keys and values are Strings, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class TranslationSanitizer {
    public static final TranslationSanitizer INSTANCE = new TranslationSanitizer();

    // Drops entries with blank keys and trims values longer than 160 characters.
    public final Object sanitizeTranslations(Object translations) {
        Map source = (Map) translations;
        // Empty input returns Kotlin's shared read-only empty map, not a new mutable one.
        if (source.isEmpty()) {
            return MapsKt.emptyMap();
        }

        Map destination = new LinkedHashMap<>(source.size());
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // isBlank is true for empty and whitespace-only keys, so a key of "  " is dropped.
            if (StringsKt.isBlank(key)) {
                boolean loggingEnabled = false;
                // If reading the logging flag throws, logging stays off and the entry is still
                // skipped.
                try {
                    loggingEnabled = BeaconCoordinator.instance.areLogsEnabled();
                } catch (Exception e) {
                }

                if (loggingEnabled) {
                    Timber.tag("TranslationSanitizer").w("Translation with invalid key removed");
                }
                continue;
            }

            if (value.length() > 160) {
                boolean loggingEnabled = false;
                try {
                    loggingEnabled = BeaconCoordinator.instance.areLogsEnabled();
                } catch (Exception e) {
                }

                if (loggingEnabled) {
                    Timber.tag("TranslationSanitizer").w("Translation value exceeds max length and will be trimmed");
                }

                // Keeps the first 160 characters, so a 200-character value becomes 160 characters,
                // while a value of exactly 160 characters skipped this branch and stays unchanged.
                value = StringsKt.take(value, 160);
            }
            destination.put(key, value);
        }

        return destination;
    }
}
