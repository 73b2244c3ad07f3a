package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel subtype that adds no state or behavior of its own.
 */
public final class ExtensionPlaceholder extends ViewModel {}
