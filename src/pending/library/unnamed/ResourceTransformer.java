/*
 * Interface combining CacheKey with a transform of a decoded resource to a target width and
 * height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformer extends CacheKey {
   DecodeResult transform(Context context, DecodeResult resource, int width, int height);
}
