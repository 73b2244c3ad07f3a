package unnamed;

/**
 * The direction of a transition that SwitchMapHolder's switch reads: only IN has a case.
 */
public enum TransitionDirection {
    IN
}
