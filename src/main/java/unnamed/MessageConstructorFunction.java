/*
 * Function reference to the EditorBridgeComponent constructor, exposed as a two-argument function.
 * The shared INSTANCE records arity 2 and the constructor's JVM signature for reflection, and
 * invoke builds a new component from a String name and a BridgeDelegate.
 */
package unnamed;

import dev.hotwire.core.bridge.BridgeDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessageConstructorFunction extends FunctionReferenceImpl implements Function2 {
    public static final MessageConstructorFunction INSTANCE = new MessageConstructorFunction(2, EditorBridgeComponent.class, "<init>",
            "<init>(Ljava/lang/String;Ldev/hotwire/core/bridge/BridgeDelegate;)V", 0);

    public MessageConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments of any other type fail here with ClassCastException.
        String name = (String) p0;
        BridgeDelegate delegate = (BridgeDelegate) p1;
        return new EditorBridgeComponent(name, delegate);
    }
}
