package unnamed;

public final class PrivateToThisVisibility extends NamedOrderable {
    /**
     * Single shared instance. getName returns a display form that differs from the name passed to
     * the constructor.
     */
    public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String name, boolean ENTITY_REFERENCE) {
        super(name, ENTITY_REFERENCE);
    }

    @Override
    public final String getName() {
        return "private/*private to this*/";
    }
}
