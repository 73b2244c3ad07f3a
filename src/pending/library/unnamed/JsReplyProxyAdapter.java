/*
 * Wraps a JsReplyProxyBoundaryInterface in a JsReplyProxyBase subtype, storing it unchanged in the
 * final boundary field.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter extends JsReplyProxyBase {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.boundary = jsReplyProxyBoundaryInterface;
    }
}
