/*
 * Holds session state: the current and previous Renderable states, a retry limit, a polling timer,
 * listeners and a subscription. The constructor sets maxRetries to 3 and an initial current state.
 * It then runs applyOptions with flags 2 to set previousState, and createSubscription to build the
 * dispatcher. reset zeroes the retry limit and replaces both states.
 */
package unnamed;

public final class SessionController {
    public Renderable currentState;
    public Renderable previousState;
    public LambdaDispatcher3 subscription;
    public int maxRetries;
    public final PollingLoop timer = new PollingLoop(2, null);
    public final ControllerLambda listeners = new ControllerLambda((byte) 23);

    public SessionController() {
        RenderableLambda initialState = new RenderableLambda((byte) 15);
        maxRetries = 3;
        currentState = initialState;
        applyOptions(this, 2);
        createSubscription(this);
    }

    /**
     * Builds a ControllerLambda from the controller and stores it, wrapped in a LambdaDispatcher3,
     * as the subscription, replacing any earlier one.
     */
    public static void createSubscription(SessionController controller) {
        ControllerLambda callback = new ControllerLambda(controller);
        controller.subscription = new LambdaDispatcher3(callback, (byte) 19);
    }

    // Bit 1 leaves maxRetries untouched; bit 2 clears the flag passed to the new previous state.
    public static void applyOptions(SessionController controller, int flags) {
        int retries;
        if ((flags & 1) != 0) {
            retries = -1;
        } else {
            retries = 3;
        }
        // With flags 2, as the constructor passes: bit 1 is clear, so maxRetries is set to 3. Bit
        // 2 is set, so the FlagRenderable receives false.
        FlagRenderable state = new FlagRenderable((flags & 2) == 0);
        if (retries != -1) {
            controller.maxRetries = retries;
        }
        controller.previousState = state;
    }

    /**
     * Unlike the constructor, reset leaves maxRetries at 0. The subscription, timer and listeners
     * are not touched.
     */
    public final void reset() {
        this.maxRetries = 0;
        this.currentState = new RenderableLambda((byte) 13);
        this.previousState = new RenderableLambda((byte) 14);
    }
}
