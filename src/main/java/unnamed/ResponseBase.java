/*
 * Abstract ApiBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class ResponseBase extends ApiBase {
}
