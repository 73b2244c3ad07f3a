/*
 * Defines the 400 to 499 status range as a shared constant at class load.
 */
package unnamed;

public abstract class HttpStatusRanges {
public static final MatchResult CLIENT_ERROR;

static {
    new MatchResult(200, 299, 1);
    CLIENT_ERROR = new MatchResult(400, 499, 1);
    new MatchResult(500, 599, 1);
}
}
