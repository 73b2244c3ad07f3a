package unnamed;

import android.icu.message2.MessageFormatter;

/**
 * Implemented by types that expose a MessageFormatter through getMessage.
 */
public interface MessageHolder {
    MessageFormatter getMessage();
}
