/*
 * Holds a Safe Browsing response either as a framework SafeBrowsingResponse or as a
 * support-library boundary-interface object; both public fields start null.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class WebSafeBrowsingResponse extends SafeBrowsingResponseBase {
  public SafeBrowsingResponse mFrameworkResponse;
  public SafeBrowsingResponseBoundaryInterface mBoundaryInterfaceResponse;
}
