/*
 * One shared instance is created at class initialization, and each invoke() call returns a new
 * rv2.
 */
package unnamed;

// Function reference to the no-argument constructor of rv2.
public final class ConstructorFunction extends kn3 implements Action {

    public static final ConstructorFunction INSTANCE;

    @Override
    public final Object invoke() {
        return new rv2();
    }

    public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 0, with rv2 as the owner, followed by the name and JVM descriptor of its
        // no-argument constructor.
        INSTANCE = new ConstructorFunction(0, rv2.class, "<init>", "<init>()V", 0);
    }
}
