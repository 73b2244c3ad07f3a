/*
 * Supplies a two-argument function object that builds a MenuBridgeComponent from a String name and
 * a BridgeDelegate. Its shared INSTANCE describes itself to Kotlin reflection as a reference to
 * that class's constructor.
 */
package unnamed;

import dev.hotwire.core.bridge.BridgeDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BridgeConstructorReference extends FunctionReferenceImpl implements Function2 {
    public static final BridgeConstructorReference INSTANCE = new BridgeConstructorReference(2, MenuBridgeComponent.class, "<init>", "<init>(Ljava/lang/String;Ldev/hotwire/core/bridge/BridgeDelegate;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = (String) obj;
        BridgeDelegate bridgeDelegate = (BridgeDelegate) obj2;
        // The getClass calls throw NullPointerException on a null name or delegate before anything
        // is constructed.
        name.getClass();
        bridgeDelegate.getClass();
        return new MenuBridgeComponent(name, bridgeDelegate);
    }

    public BridgeConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
