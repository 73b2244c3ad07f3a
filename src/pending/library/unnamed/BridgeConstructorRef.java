/*
 * Two-argument function reference to the BridgeInstance constructor. Invoke casts its arguments to
 * a String name and a BridgeDelegate, and dereferences both so that null throws
 * NullPointerException. It then returns a new BridgeInstance.
 */
package unnamed;

import dev.hotwire.core.bridge.BridgeDelegate;

public final class BridgeConstructorRef extends kn3
        implements BinaryFunction {

    @Override
    public final Object invoke(Object p1, Object p2) {
        String name = (String) p1;
        BridgeDelegate delegate = (BridgeDelegate) p2;
        name.getClass();
        delegate.getClass();

        return new BridgeInstance(name, delegate);
    }

    /**
     * This shared instance describes the constructor, with arity 2 and the init signature of
     * String and BridgeDelegate.
     */
    public static final BridgeConstructorRef CONSTRUCTOR_REF =
            new BridgeConstructorRef(2, BridgeInstance.class,
                    "<init>",
                    "<init>(Ljava/lang/String;Ldev/hotwire/core/bridge/BridgeDelegate;)V",
                    0);

    public BridgeConstructorRef(int i, Class owner, String methodName,
                                String signature, int m) {
        super(i, owner, methodName, signature, m);
    }
}
