package unnamed;

import com.google.android.exoplayer2.Renderer;

/**
 * Adds nothing to Renderer; all behavior is inherited.
 */
public final class FallbackRenderer extends Renderer {
}
