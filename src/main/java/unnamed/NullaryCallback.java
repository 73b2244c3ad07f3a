/*
 * Kotlin function reference that takes no arguments; invoking it calls initialize(null) on its
 * receiver and returns Unit. The receiver given to the constructor must be a BeaconInitializer, or
 * invoke throws a ClassCastException. The other constructor arguments describe the referenced
 * function to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NullaryCallback extends FunctionReferenceImpl implements Function0 {
    public final byte index;

    public NullaryCallback(int arity, Object receiver, Class declaringClass, String name, String signature, int numberOfParameters, byte index) {
        super(arity, receiver, declaringClass, name, signature, numberOfParameters);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every index value takes the same path, including values outside 0 to 6, so index does
        // not change what invoke does.
        switch (this.index) {
            case 0:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 1:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 2:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 3:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 4:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 5:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            case 6:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
            default:
                ((BeaconInitializer) this.receiver).initialize(null);
                return Unit.INSTANCE;
        }
    }
}
