/*
 * Final request handler that passes source and scope straight to RequestHandlerBase.
 */
package unnamed;

public final class ScopedRequestHandler extends RequestHandlerBase {

    public ScopedRequestHandler(RequestSource source, RequestScope scope) {
        super(source, scope);
    }

}
