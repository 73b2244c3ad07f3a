package unnamed;

public final class BooleanPairConstructor extends FunctionReferenceAdapter implements Renderable {

    public static final BooleanPairConstructor CONSTRUCTOR_REF = new BooleanPairConstructor(3, TodoDisplayOptions.class, "<init>(ZZ)V", 4);

    @Override
    public final Object invoke(Object showInspector, Object showAdd, Object continuation) {
        // Unboxes the first two arguments; a null throws NullPointerException and a non-Boolean
        // throws ClassCastException. The third argument is not read.
        return new TodoDisplayOptions(((Boolean)showInspector).booleanValue(), ((Boolean)showAdd).booleanValue());
    }

    public BooleanPairConstructor(int arity, Class owner, String descriptor, int flags) {
        super(arity, owner, descriptor, flags);
    }
}
