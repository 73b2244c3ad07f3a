package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A colour that is worked out during composition (a fixed value, or one read from the theme);
 * resolve gives the packed Compose colour.
 */
public interface Color2 {
    long resolve(Composer composer);
}
