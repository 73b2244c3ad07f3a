/*
 * Receives the lifecycle callbacks of a Transition. The two-argument start and end overloads
 * default to their one-argument forms and drop the flag, so an implementer only needs to override
 * them to see it.
 */
package unnamed;

public interface TransitionListener {
    void onTransitionCancel(Transition transition);

    void onTransitionEnd(Transition transition);

    default void onTransitionEnd(Transition transition, boolean isReturnTriggered) {
        onTransitionEnd(transition);
    }

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);

    void onTransitionStart(Transition transition);

    default void onTransitionStart(Transition transition, boolean isReturnTriggered) {
        onTransitionStart(transition);
    }
}
