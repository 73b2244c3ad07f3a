/*
 * BaseModifier subclass that carries one integer status code fixed at construction.
 */
package unnamed;

public final class StatusCodeModifier extends BaseModifier {
    public final int statusCode;

    public StatusCodeModifier(int statusCode) {
        this.statusCode = statusCode;
    }
}
