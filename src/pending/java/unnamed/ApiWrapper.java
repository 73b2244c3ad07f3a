/*
 * Final subclass that hands its ApiHandle to ApiHandleBase and adds nothing else.
 */
package unnamed;

public final class ApiWrapper extends ApiHandleBase {
    public ApiWrapper(ApiHandle h) {
        super(h);
    }
}
