/*
 * Singleton two-argument function reference to the BridgeMessageHandler constructor that takes a
 * String and a BridgeDelegate, built by casting the two arguments in order.
 */
package unnamed;

import dev.hotwire.core.bridge.BridgeDelegate;

public final class InitConstructorReference extends FunctionRef implements BinaryFunction {
    public static final InitConstructorReference INSTANCE = new InitConstructorReference(2, BridgeMessageHandler.class, "<init>", "<init>(Ljava/lang/String;Ldev/hotwire/core/bridge/BridgeDelegate;)V", 0);

    public InitConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // getClass throws NullPointerException on a null argument, so nulls fail before the
        // constructor runs.
        obj.getClass();
        obj2.getClass();
        return new BridgeMessageHandler((String) obj, (BridgeDelegate) obj2);
    }
}
