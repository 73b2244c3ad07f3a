/*
 * Holds one shared EquivalenceChecker, set at interface initialization to
 * DefaultEquivalenceChecker.INSTANCE.
 */
package unnamed;

public interface SharedDispatcherHolder {
    static EquivalenceChecker dispatcher = createDispatcher();

    static EquivalenceChecker createDispatcher(){
        EquivalenceCheckers.Companion.getClass();
        DefaultEquivalenceChecker dispatcher2 = DefaultEquivalenceChecker.INSTANCE;
        return dispatcher2;
    }
}
