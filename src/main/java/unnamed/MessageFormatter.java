/*
 * Formats a message string for an int id during Compose composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface MessageFormatter {
    public abstract String formatMessage(int id, Composer composer);
}
