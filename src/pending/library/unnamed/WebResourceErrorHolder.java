/*
 * Holds a web resource error both as a framework object and as a support-library boundary
 * interface.
 */
package unnamed;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebResourceErrorHolder extends WebErrorBase {

	public WebResourceError frameworkError;

	public WebResourceErrorBoundaryInterface supportError;
}
