/*
 * Extends Continuation3 with an isActive check and methods taking a cause, a value, a token or a
 * block.
 */
package unnamed;

public interface g01 extends Continuation3 {
    boolean a(Throwable cause);

    ModuleNotifier d(Object value, Renderable block);

    boolean isActive();

    void q(Object token, Renderable block);

    void x(Object token);
}
