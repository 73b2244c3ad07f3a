/*
 * Accepts Uri models whose scheme is http or https. It loads them by wrapping the full Uri string
 * in a StringUrl and handing that, with the same width, height and options, to the wrapped loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles http and https Uris by passing their string form on to another loader.
 */
public final class HttpUriLoader implements ModelLoader {
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));

  public final ModelLoader modelLoader;

  public HttpUriLoader(ModelLoader modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public final DataRequestHolder buildLoadData(Object model, int width, int height,
      DecodeOptions options) {
    Uri uri = (Uri) model;
    return modelLoader.buildLoadData(new StringUrl(uri.toString()), width, height, options);
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The set lookup is case-sensitive, and a Uri with no scheme yields null here, which the
    // HashSet reports as absent.
    return SCHEMES.contains(uri.getScheme());
  }
}
