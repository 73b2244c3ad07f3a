package unnamed;

import io.sentry.internal.gestures.UiElement;

/**
 * Declares no members beyond those of UiElement.
 */
public interface EventSource extends UiElement {
}
