/*
 * Stateless singleton CoroutineLauncher whose only own behavior is printing "Idle()".
 */
package unnamed;

public final class IdleState extends CoroutineLauncher {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
