package unnamed;

public interface ServiceLocator extends ProfileHandler {

    /**
     * Looks up InputContext from the Koin container by class, with both remaining arguments null.
     */
    default InputContext getService() {
        return (InputContext) ((o38) getKoin().c.g).f(ClassRegistry.a.b(InputContext.class), null, null);
    }
}
